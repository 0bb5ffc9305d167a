/*
 * Converts FavoritedCount to and from a JSON object with "public" and "private" keys. Reading
 * keeps both values in locals, fills them as keys appear, ignores other keys, and builds the
 * object at the end. Writing always emits both keys in that order, even when a value is null.
 */
package com.dornetec.resplash.data.photo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FavoritedCountJsonAdapter(moshi: Moshi) : JsonAdapter<FavoritedCount>() {
    /**
     * Index 0 is "public" and index 1 is "private", matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("public", "private")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "public")
    override fun fromJson(reader: JsonReader): FavoritedCount? {
        // The locals carry a trailing underscore and map back to the backticked properties when
        // the object is built.
        var public_: String? = null
        var private_: String? = null
        reader.beginObject()
        // An object missing either key leaves that property null; a repeated key keeps its last
        // value.
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> public_ = nullableStringAdapter.fromJson(reader)
                1 -> private_ = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped whole so parsing continues with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FavoritedCount(
                `public` = public_,
                `private` = private_
        )
    }

    /**
     * A null FavoritedCount throws; null inside it does not.
     */
    override fun toJson(writer: JsonWriter, value_: FavoritedCount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("public")
        nullableStringAdapter.toJson(writer, value_.`public`)
        writer.name("private")
        nullableStringAdapter.toJson(writer, value_.`private`)
        writer.endObject()
    }

    /**
     * Capacity 36 equals 21 for "GeneratedJsonAdapter(", 14 for "FavoritedCount" and 1 for ")".
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("FavoritedCount").append(')')
    }
}
