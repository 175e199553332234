/*
 * JsonAdapter built from a Moshi instance for BmobFeatureFlag, which has nine fields: seven
 * strings, one boolean and one list of strings. fromJson loops while reader.j() holds. Each
 * numbered branch fills one nullable local through stringAdapter, booleanAdapter or
 * listOfStringAdapter. After the loop every field must be set before the flag is constructed.
 * toJson writes all nine fields back in the constructor's order.
 */
package com.torritor.sunmoon.bmob.model

import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.Moshi
import unnamed.Types
import unnamed.Util
import unnamed.xt

class BmobFeatureFlagJsonAdapter(moshi: Moshi) : JsonAdapter<BmobFeatureFlag>() {
    /**
     * Nine names, matching the nine numbered branches 0 to 8 in fromJson. Adding a field means
     * changing this list, the branches, the locals, the constructor call and toJson together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(xt.a(-3844700284924939829L), xt.a(
        -3844700306399776309L), xt.a(-3844700357939383861L), xt.a(-3844700409478991413L),
        xt.a(-3844700439543762485L), xt.a(-3844700465313566261L), xt.a(-3844700508263239221L),
        xt.a(-3844700546917944885L), xt.a(-3844700589867617845L));
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), xt.a(
        -3844700667177029173L));
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
        emptySet(), xt.a(-3844700744486440501L));
    /**
     * Built from Types.j over List and String. An empty list is non-null, so it passes the checks
     * in fromJson.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(Types.j(List::class.java,
        String::class.java), emptySet(), xt.a(-3844700830385786421L));
    override fun fromJson(reader: JsonReader): BmobFeatureFlag {
        reader.b();
        // Every field starts null so the checks after the loop can find fields the input never
        // supplied.
        var key: String? = null;
        var name: String? = null;
        var desc: String? = null;
        var enable: Boolean? = null;
        var type: String? = null;
        var blackList: List<String>? = null;
        var minVersion: String? = null;
        var maxVersion: String? = null;
        var extra: String? = null;
        while (reader.j()) {
            // The -1 branch only calls n0 and o0 and assigns nothing, so that entry changes no
            // field. A repeated entry overwrites its earlier value.
            when (reader.T(options)) {
                -1 -> {
                    reader.n0();
                    reader.o0();
                }
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.v(xt.a(-3844701182573104693L),
                        xt.a(-3844701204047941173L), reader);
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.v(xt.a(-3844701225522777653L),
                        xt.a(-3844701277062385205L), reader);
                2 -> desc = stringAdapter.fromJson(reader) ?: throw Util.v(xt.a(-3844701328601992757L),
                        xt.a(-3844701380141600309L), reader);
                // false is a real value and is kept; only a value that reads as null throws, with
                // the Util.v result.
                3 -> enable = booleanAdapter.fromJson(reader) ?: throw Util.v(xt.a(-3844701431681207861L),
                        xt.a(-3844701461745978933L), reader);
                4 -> type = stringAdapter.fromJson(reader) ?: throw Util.v(xt.a(-3844701491810750005L),
                        xt.a(-3844701517580553781L), reader);
                5 -> blackList = listOfStringAdapter.fromJson(reader) ?: throw Util.v(xt.a(-3844701543350357557L),
                        xt.a(-3844701586300030517L), reader);
                6 -> minVersion = stringAdapter.fromJson(reader) ?: throw Util.v(xt.a(-3844701629249703477L),
                        xt.a(-3844701667904409141L), reader);
                7 -> maxVersion = stringAdapter.fromJson(reader) ?: throw Util.v(xt.a(-3844701706559114805L),
                        xt.a(-3844701749508787765L), reader);
                8 -> extra = stringAdapter.fromJson(reader) ?: throw Util.v(xt.a(-3844701792458460725L),
                        xt.a(-3844701835408133685L), reader);
            }
        }
        reader.f();
        // All nine fields are required and none has a default. Arguments run left to right, so
        // when several are missing the first in this list decides the error: input holding only
        // key and enable throws for name.
        return BmobFeatureFlag(key ?: throw Util.n(xt.a(-3844701878357806645L),
            xt.a(-3844701899832643125L), reader),
            name ?: throw Util.n(xt.a(-3844701921307479605L),
                xt.a(-3844701972847087157L), reader),
            desc ?: throw Util.n(xt.a(-3844702024386694709L),
                xt.a(-3844702075926302261L), reader),
            enable ?: throw Util.n(xt.a(-3844702127465909813L),
                xt.a(-3844702157530680885L), reader),
            type ?: throw Util.n(xt.a(-3844702187595451957L),
                xt.a(-3844702213365255733L), reader),
            blackList ?: throw Util.n(xt.a(-3844702239135059509L),
                xt.a(-3844702282084732469L), reader),
            minVersion ?: throw Util.n(xt.a(-3844702325034405429L),
                xt.a(-3844702363689111093L), reader),
            maxVersion ?: throw Util.n(xt.a(-3844702402343816757L),
                xt.a(-3844702445293489717L), reader),
            extra ?: throw Util.n(xt.a(-3844702488243162677L),
                xt.a(-3844702531192835637L), reader));
    }

    override fun toJson(writer: JsonWriter, value: BmobFeatureFlag?) {
        // Null input throws before the writer is touched.
        value ?: throw NullPointerException(xt.a(-3844702604207279669L));
        writer.b();
        // Each writer.m call sits just before the adapter call for one field; keep them in pairs
        // when reordering.
        writer.m(xt.a(-3844702874790219317L));
        stringAdapter.toJson(writer, value.key);
        writer.m(xt.a(-3844702896265055797L));
        stringAdapter.toJson(writer, value.name);
        writer.m(xt.a(-3844702947804663349L));
        stringAdapter.toJson(writer, value.desc);
        writer.m(xt.a(-3844702999344270901L));
        booleanAdapter.toJson(writer, value.enable);
        writer.m(xt.a(-3844703029409041973L));
        stringAdapter.toJson(writer, value.type);
        writer.m(xt.a(-3844703055178845749L));
        listOfStringAdapter.toJson(writer, value.blackList);
        writer.m(xt.a(-3844703098128518709L));
        stringAdapter.toJson(writer, value.minVersion);
        writer.m(xt.a(-3844703136783224373L));
        stringAdapter.toJson(writer, value.maxVersion);
        writer.m(xt.a(-3844703179732897333L));
        stringAdapter.toJson(writer, value.extra);
        writer.h();
    }

    /**
     * 37 only presizes the builder; the result is the two xt.a strings plus a closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append(xt.a(-3844700929170034229L));
        append(xt.a(-3844701023659314741L));
        append(')');
    };
}
