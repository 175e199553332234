/*
 * JsonAdapter built from a Moshi instance for BmobLocation, a fifteen-field record. Twelve fields
 * are strings, latitude and longitude are doubles, and timeZoneOffset is an int. fromJson loops
 * while reader.j() holds and sends each numbered branch to one nullable local through
 * stringAdapter, doubleAdapter or intAdapter. It then passes all fifteen to the constructor and
 * throws if any is still null. toJson writes the fields back in that same order. A value that
 * reads as null always throws, and no field has a default.
 */
package com.torritor.sunmoon.bmob.model

import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.Moshi
import unnamed.Util
import unnamed.xt

class BmobLocationJsonAdapter(moshi: Moshi) : JsonAdapter<BmobLocation>() {
    /**
     * Fifteen names, spread from an array into the vararg and matching branches 0 to 14 in
     * fromJson. Spreading the array passes the same fifteen arguments as listing them directly.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf(xt.a(-3844687271174032949L), xt.a(
        -3844687292648869429L), xt.a(-3844687348483444277L), xt.a(-3844687365663313461L),
        xt.a(-3844687382843182645L), xt.a(-3844687421497888309L), xt.a(-3844687468742528565L),
        xt.a(-3844687515987168821L), xt.a(-3844687567526776373L), xt.a(-3844687601886514741L),
        xt.a(-3844687636246253109L), xt.a(-3844687674900958773L), xt.a(-3844687696375795253L),
        xt.a(-3844687735030500917L), xt.a(-3844687777980173877L)));
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), xt.a(
        -3844687855289585205L));
    /**
     * Shared by latitude and longitude; javaPrimitiveType requests the primitive double form.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType,
        emptySet(), xt.a(-3844687932598996533L));
    /**
     * Used only for timeZoneOffset.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(),
        xt.a(-3844688005613440565L));
    override fun fromJson(reader: JsonReader): BmobLocation {
        reader.b();
        // One nullable local per field; null after the loop means the input never supplied it.
        var city: String? = null;
        var country: String? = null;
        var latitude: Double? = null;
        var longitude: Double? = null;
        var timeZone: String? = null;
        var timeZoneOffset: Int? = null;
        var l1: String? = null;
        var l2: String? = null;
        var l3: String? = null;
        var l4: String? = null;
        var zipCode: String? = null;
        var countryCode: String? = null;
        var ce1: String? = null;
        var ce2: String? = null;
        // This local is the fifteenth field. In toJson the same name is the parameter, so that
        // field is read there as value.value.
        var value: String? = null;
        while (reader.j()) {
            when (reader.T(options)) {
                -1 -> {
                    reader.n0();
                    reader.o0();
                }
                // A present city that reads as null throws the Util.v result at once. A repeated
                // entry overwrites the earlier value, so the last one wins.
                0 -> city = stringAdapter.fromJson(reader) ?: throw Util.v(
                        xt.a(-3844688349210824245L),
                        xt.a(-3844688370685660725L), reader);
                1 -> country = stringAdapter.fromJson(reader) ?: throw Util.v(
                        xt.a(-3844688392160497205L),
                        xt.a(-3844688447995072053L), reader);
                // 0.0 is kept as a real coordinate; only a null reading throws, so latitude 0.0 is
                // not treated as missing.
                2 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.v(
                        xt.a(-3844688503829646901L),
                        xt.a(-3844688521009516085L), reader);
                3 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.v(
                        xt.a(-3844688538189385269L),
                        xt.a(-3844688555369254453L), reader);
                4 -> timeZone = stringAdapter.fromJson(reader) ?: throw Util.v(
                        xt.a(-3844688572549123637L),
                        xt.a(-3844688611203829301L), reader);
                // timeZoneOffset and timeZone are read independently; nothing here checks that
                // they agree.
                5 -> timeZoneOffset = intAdapter.fromJson(reader) ?: throw Util.v(
                        xt.a(-3844688649858534965L),
                        xt.a(-3844688697103175221L), reader);
                // Branches 6 to 9 fill l1 to l4 with the same string rule as city.
                6 -> l1 = stringAdapter.fromJson(reader) ?: throw Util.v(
                        xt.a(-3844688744347815477L),
                        xt.a(-3844688791592455733L), reader);
                7 -> l2 = stringAdapter.fromJson(reader) ?: throw Util.v(
                        xt.a(-3844688838837095989L),
                        xt.a(-3844688890376703541L), reader);
                8 -> l3 = stringAdapter.fromJson(reader) ?: throw Util.v(
                        xt.a(-3844688941916311093L),
                        xt.a(-3844688976276049461L), reader);
                9 -> l4 = stringAdapter.fromJson(reader) ?: throw Util.v(
                        xt.a(-3844689010635787829L),
                        xt.a(-3844689044995526197L), reader);
                10 -> zipCode = stringAdapter.fromJson(reader) ?: throw Util.v(
                        xt.a(-3844689079355264565L),
                        xt.a(-3844689118009970229L), reader);
                11 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.v(
                        xt.a(-3844689156664675893L),
                        xt.a(-3844689178139512373L), reader);
                12 -> ce1 = stringAdapter.fromJson(reader) ?: throw Util.v(
                        xt.a(-3844689199614348853L),
                        xt.a(-3844689238269054517L), reader);
                13 -> ce2 = stringAdapter.fromJson(reader) ?: throw Util.v(
                        xt.a(-3844689276923760181L),
                        xt.a(-3844689319873433141L), reader);
                // Last of the fifteen branches, one per name in options.
                14 -> value = stringAdapter.fromJson(reader) ?: throw Util.v(
                        xt.a(-3844689362823106101L),
                        xt.a(-3844689405772779061L), reader);
            }
        }
        reader.f();
        // Checks run in argument order, city first and value last. For example, input with every
        // field except timeZone and zipCode throws for timeZone, because it comes fifth and
        // zipCode comes eleventh.
        return BmobLocation(city ?: throw Util.n(xt.a(-3844689448722452021L),
            xt.a(-3844689470197288501L), reader),
            country ?: throw Util.n(xt.a(-3844689491672124981L),
                xt.a(-3844689547506699829L), reader),
            latitude ?: throw Util.n(xt.a(-3844689603341274677L),
                xt.a(-3844689620521143861L), reader),
            longitude ?: throw Util.n(xt.a(-3844689637701013045L),
                xt.a(-3844689654880882229L), reader),
            timeZone ?: throw Util.n(xt.a(-3844689672060751413L),
                xt.a(-3844689710715457077L), reader),
            timeZoneOffset ?: throw Util.n(xt.a(-3844689749370162741L),
                xt.a(-3844689796614802997L), reader),
            l1 ?: throw Util.n(xt.a(-3844689843859443253L),
                xt.a(-3844689891104083509L), reader),
            l2 ?: throw Util.n(xt.a(-3844689938348723765L),
                xt.a(-3844689989888331317L), reader),
            l3 ?: throw Util.n(xt.a(-3844690041427938869L),
                xt.a(-3844690075787677237L), reader),
            l4 ?: throw Util.n(xt.a(-3844690110147415605L),
                xt.a(-3844690144507153973L), reader),
            zipCode ?: throw Util.n(xt.a(-3844690178866892341L),
                xt.a(-3844690217521598005L), reader),
            countryCode ?: throw Util.n(xt.a(-3844690256176303669L),
                xt.a(-3844690277651140149L), reader),
            ce1 ?: throw Util.n(xt.a(-3844690299125976629L),
                xt.a(-3844690337780682293L), reader),
            ce2 ?: throw Util.n(xt.a(-3844690376435387957L),
                xt.a(-3844690419385060917L), reader),
            value ?: throw Util.n(xt.a(-3844690462334733877L),
                xt.a(-3844690505284406837L), reader));
    }

    override fun toJson(writer: JsonWriter, value: BmobLocation?) {
        // Null input throws before any writer call.
        value ?: throw NullPointerException(xt.a(-3844690578298850869L));
        writer.b();
        // Fields are written in constructor order, each writer.m call directly before the adapter
        // call for its field. Reordering must move them as pairs.
        writer.m(xt.a(-3844690848881790517L));
        stringAdapter.toJson(writer, value.city);
        writer.m(xt.a(-3844690870356626997L));
        stringAdapter.toJson(writer, value.country);
        writer.m(xt.a(-3844690926191201845L));
        // Coordinates are written as doubles through the same doubleAdapter that read them.
        doubleAdapter.toJson(writer, value.latitude);
        writer.m(xt.a(-3844690943371071029L));
        doubleAdapter.toJson(writer, value.longitude);
        writer.m(xt.a(-3844690960550940213L));
        stringAdapter.toJson(writer, value.timeZone);
        writer.m(xt.a(-3844690999205645877L));
        intAdapter.toJson(writer, value.timeZoneOffset);
        writer.m(xt.a(-3844691046450286133L));
        stringAdapter.toJson(writer, value.l1);
        writer.m(xt.a(-3844691093694926389L));
        stringAdapter.toJson(writer, value.l2);
        writer.m(xt.a(-3844691145234533941L));
        stringAdapter.toJson(writer, value.l3);
        writer.m(xt.a(-3844691179594272309L));
        stringAdapter.toJson(writer, value.l4);
        writer.m(xt.a(-3844691213954010677L));
        stringAdapter.toJson(writer, value.zipCode);
        writer.m(xt.a(-3844691252608716341L));
        stringAdapter.toJson(writer, value.countryCode);
        writer.m(xt.a(-3844691274083552821L));
        stringAdapter.toJson(writer, value.ce1);
        writer.m(xt.a(-3844691312738258485L));
        stringAdapter.toJson(writer, value.ce2);
        writer.m(xt.a(-3844691355687931445L));
        // value.value is the fifteenth field of the parameter value.
        stringAdapter.toJson(writer, value.value);
        writer.h();
    }

    /**
     * 34 only presizes the builder; the text is the two xt.a strings and a closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append(xt.a(-3844688108692655669L));
        append(xt.a(-3844688203181936181L));
        append(')');
    };
}
