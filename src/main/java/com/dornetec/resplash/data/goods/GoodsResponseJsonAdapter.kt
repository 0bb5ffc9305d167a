/*
 * Converts a GoodsResponse to and from a JSON object with the keys "comicGoods" and "status".
 * Reading fills two locals by key index and skips unknown keys, and a missing key leaves its field
 * null. The nested bean is handed to whatever adapter Moshi provides for GoodsBean, and the status
 * goes to a String adapter. Writing emits both keys in a fixed order.
 */
package com.dornetec.resplash.data.goods

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GoodsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GoodsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "comicGoods",
        "status")

    /**
     * The nested object is delegated, so changes to how a GoodsBean is parsed need no change here.
     */
    private val nullableGoodsBeanAdapter: JsonAdapter<GoodsBean?> = moshi.adapter(GoodsBean::class.java,
            emptySet(), "comicGoods")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "status")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("GoodsResponse").append(')')
    }

    /**
     * For example, {"status":"ok","extra":1} yields comicGoods null and status "ok", because
     * "extra" falls into the skip branch.
     */
    override fun fromJson(reader: JsonReader): GoodsResponse? {
        reader.beginObject()
        var comicGoods: GoodsBean? = null
        var status: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    comicGoods = nullableGoodsBeanAdapter.fromJson(reader)
                }
                1 -> {
                    status = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GoodsResponse(
                comicGoods = comicGoods,
                status = status
        )
    }

    /**
     * A null response throws before anything is written, and both keys follow in the same order as
     * the options table.
     */
    override fun toJson(writer: JsonWriter, value: GoodsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comicGoods")
        nullableGoodsBeanAdapter.toJson(writer, value.comicGoods)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
