/*
 * Converts DuiPager to and from a JSON object with a single "data" key. Reading walks the object's
 * keys, hands the "data" value to the DuiData adapter from the shared Moshi instance, and skips
 * every other key. Writing always emits the "data" name and lets that adapter write the value.
 */
package com.dornetec.resplash.data.photo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DuiPagerJsonAdapter(moshi: Moshi) : JsonAdapter<DuiPager>() {
    /**
     * Index 0 here is the branch matched in fromJson; adding names means adding matching when
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val nullableDuiDataAdapter: JsonAdapter<DuiData?> = moshi.adapter(DuiData::class.java, emptySet(), "data")
    override fun fromJson(reader: JsonReader): DuiPager? {
        var data: DuiData? = null
        reader.beginObject()
        // If "data" appears twice, the later value overwrites the earlier one.
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableDuiDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed name and value together so the reader stays
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "data" key yields a DuiPager whose data is null rather than an error.
        return DuiPager(
                data = data
        )
    }

    /**
     * A null DuiPager itself is rejected here, unlike a null data field.
     */
    override fun toJson(writer: JsonWriter, value_: DuiPager?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableDuiDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * Capacity 30 is the exact length: 21 for "GeneratedJsonAdapter(", 8 for "DuiPager", 1 for
     * ")".
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("DuiPager").append(')')
    }
}
