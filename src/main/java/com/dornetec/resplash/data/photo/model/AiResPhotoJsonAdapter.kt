/*
 * Converts AiResPhoto to and from a JSON object that has a single "res" key. The nested value is
 * handed to the Res adapter that the given Moshi instance supplies.
 */
package com.dornetec.resplash.data.photo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AiResPhotoJsonAdapter(moshi: Moshi) : JsonAdapter<AiResPhoto>() {
    /**
     * Options pre-encodes the key names, so selectName returns 0 for "res" and -1 for any other
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("res")

    private val nullableResAdapter: JsonAdapter<Res?> =
        moshi.adapter(Res::class.java, emptySet(), "res")

    override fun toString(): String = StringBuilder(32)
        .append("GeneratedJsonAdapter").append('(').append("AiResPhoto").append(')')
        .toString()

    override fun fromJson(reader: JsonReader): AiResPhoto {
        // Stays null when the object has no "res" key, so {} decodes to AiResPhoto(null).
        var res: Res? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "res" key overwrites the earlier value, so the last one wins.
                0 -> res = nullableResAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AiResPhoto(
            res = res
        )
    }

    /**
     * A null top-level value throws, and the "res" key is written even when value_.res is null.
     */
    override fun toJson(writer: JsonWriter, value_: AiResPhoto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("res")
        nullableResAdapter.toJson(writer, value_.res)
        writer.endObject()
    }
}
