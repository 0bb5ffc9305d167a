/*
 * Reads and writes Avatar as a JSON object with one "avatar" key, passing the value through a
 * nullable String adapter. Unknown keys are skipped while reading, and a missing key yields an
 * Avatar whose avatar is null.
 */
package com.dornetec.resplash.data.photo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AvatarJsonAdapter(moshi: Moshi) : JsonAdapter<Avatar>() {
    private val options: JsonReader.Options = JsonReader.Options.of("avatar")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "avatar")

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(Avatar)")
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): Avatar {
        var avatar: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "avatar"; any other key gives -1 and is discarded by the branch below.
            when (reader.selectName(options)) {
                0 -> avatar = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Avatar(
                avatar = avatar
        )
    }

    override fun toJson(writer: JsonWriter, value_: Avatar?) {
        // A null Avatar itself is refused here; callers that must write one need to wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.endObject()
    }
}
