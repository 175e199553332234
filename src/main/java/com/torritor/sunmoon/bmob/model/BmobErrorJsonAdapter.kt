/*
 * JsonAdapter built from a Moshi instance that turns JSON into BmobError and back. fromJson loops
 * while reader.j() holds and fills one nullable local per field through the shared intAdapter and
 * stringAdapter. It builds a BmobError only once both code and error are set. toJson writes the
 * same two fields in the same order.
 */
package com.torritor.sunmoon.bmob.model

import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.Moshi
import unnamed.Util
import unnamed.xt

class BmobErrorJsonAdapter(moshi: Moshi) : JsonAdapter<BmobError>() {
    private val options: JsonReader.Options = JsonReader.Options.of(xt.a(-3844686180252339765L), xt.a(-3844686201727176245L));
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), xt.a(-3844686270446652981L));
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), xt.a(-3844686347756064309L));
    override fun fromJson(reader: JsonReader): BmobError {
        reader.b();
        // Starting at null lets the code after the loop tell an absent field from one that was
        // present.
        var code: Int? = null;
        var error: String? = null;
        while (reader.j()) {
            when (reader.T(options)) {
                -1 -> {
                    reader.n0();
                    reader.o0();
                }
                // A present value that reads as null throws the Util.v result at once. A repeated
                // entry overwrites the earlier value.
                0 -> code = intAdapter.fromJson(reader) ?: throw Util.v(xt.a(-3844686665583644213L),
                        xt.a(-3844686687058480693L), reader);
                1 -> error = stringAdapter.fromJson(reader) ?: throw Util.v(xt.a(-3844686708533317173L),
                        xt.a(-3844686742893055541L), reader);
            }
        }
        reader.f();
        // A field never assigned stays null and throws the Util.n result. Arguments run left to
        // right, so input missing both fields fails on code first.
        return BmobError(code ?: throw Util.n(xt.a(-3844686777252793909L),
                xt.a(-3844686798727630389L), reader),
            error ?: throw Util.n(xt.a(-3844686820202466869L),
                xt.a(-3844686854562205237L), reader));
    }

    override fun toJson(writer: JsonWriter, value: BmobError?) {
        value ?: throw NullPointerException(xt.a(-3844686918986714677L));
        writer.b();
        writer.m(xt.a(-3844687189569654325L));
        intAdapter.toJson(writer, value.code);
        writer.m(xt.a(-3844687211044490805L));
        stringAdapter.toJson(writer, value.error);
        writer.h();
    }

    /**
     * 31 only presizes the builder; the text is the two xt.a results and a closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append(xt.a(-3844686437950377525L));
        append(xt.a(-3844686532439658037L));
        append(')');
    };
}
