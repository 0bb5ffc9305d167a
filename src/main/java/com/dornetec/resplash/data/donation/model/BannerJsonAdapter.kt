/*
 * Moshi adapter that reads and writes a Banner by hand. fromJson walks the object's keys, keeping
 * "image" and skipping any other key. toJson rejects a null Banner and writes the single image
 * field.
 */
package com.dornetec.resplash.data.donation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BannerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Banner>() {
    private val options: JsonReader.Options = JsonReader.Options.of("image")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java)

    override fun toString(): String = "GeneratedJsonAdapter(Banner)"

    override fun fromJson(reader: JsonReader): Banner {
        var image: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options (0 for image) or -1 for a name not
            // listed.
            when (reader.selectName(options)) {
                0 -> image = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing image key leaves image null, so any object, even {}, yields a Banner.
        return Banner(image = image)
    }

    override fun toJson(writer: JsonWriter, value_: Banner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.endObject()
    }
}
