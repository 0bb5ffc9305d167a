/*
 * Reads and writes the outermost response object, which has the single key result_list. The value
 * of that key is handed to the Resultlist adapter obtained from Moshi. Any other keys are skipped,
 * and when result_list is missing the result is a MaterialResponse whose result_list is null.
 */
package com.dornetec.resplash.data.tbk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MaterialResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MaterialResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("result_list")

    private val nullableResultlistAdapter: JsonAdapter<Resultlist?> = moshi.adapter(Resultlist::class.java, emptySet(), "result_list")

    /**
     * The capacity 38 matches the length of the literal.
     */
    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(MaterialResponse)") }

    override fun fromJson(reader: JsonReader): MaterialResponse {
        var result_list: Resultlist? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An empty object {} never enters a branch and returns MaterialResponse(result_list =
            // null).
            when (reader.selectName(options)) {
                0 -> result_list = nullableResultlistAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MaterialResponse(
            result_list = result_list
        )
    }

    override fun toJson(writer: JsonWriter, value_: MaterialResponse?) {
        // A null value throws here, so callers that may hold null must wrap the adapter in
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result_list")
        nullableResultlistAdapter.toJson(writer, value_.result_list)
        writer.endObject()
    }
}
