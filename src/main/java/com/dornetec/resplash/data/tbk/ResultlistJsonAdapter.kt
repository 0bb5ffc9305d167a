/*
 * Turns the object under result_list into a Resultlist by reading its map_data key as a JSON
 * array. Each element of that array is parsed by the GoodsDetail adapter, which Moshi resolves
 * through the parameterized List<GoodsDetail> type. Other keys are skipped, and a missing map_data
 * gives a null list.
 */
package com.dornetec.resplash.data.tbk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ResultlistJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Resultlist>() {

    private val options: JsonReader.Options = JsonReader.Options.of("map_data")

    /**
     * Types.newParameterizedType keeps GoodsDetail as the element type, so Moshi builds a list
     * adapter that parses each element as a GoodsDetail.
     */
    private val nullableListOfGoodsDetailAdapter: JsonAdapter<List<GoodsDetail>?> = moshi.adapter(Types.newParameterizedType(List::class.java, GoodsDetail::class.java), emptySet(), "map_data")

    /**
     * The capacity 32 equals the length of the literal.
     */
    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(Resultlist)") }

    override fun fromJson(reader: JsonReader): Resultlist {
        // This local holds the value read from map_data and is passed as map_data below.
        var result_list: List<GoodsDetail>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result_list = nullableListOfGoodsDetailAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Resultlist(
            map_data = result_list
        )
    }

    override fun toJson(writer: JsonWriter, value_: Resultlist?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("map_data")
        nullableListOfGoodsDetailAdapter.toJson(writer, value_.map_data)
        writer.endObject()
    }
}
