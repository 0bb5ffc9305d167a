/*
 * Converts FavoritesDetail to and from a JSON object with keys favorites_id and favorites_title.
 * fromJson walks the object's keys against a fixed options table and fills local variables,
 * building the object once the end is reached; toJson always writes both names in a fixed order.
 */
package com.dornetec.resplash.data.tbk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "DEPRECATION", "DeprecatedCallableAddReplaceWith")
class FavoritesDetailJsonAdapter(moshi: Moshi) : JsonAdapter<FavoritesDetail>() {
    /**
     * Positions here are the indexes selectName returns: 0 for favorites_id, 1 for
     * favorites_title.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("favorites_id", "favorites_title")

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null can be held as a null id
     * instead of failing as a primitive would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "favorites_id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "favorites_title")

    /**
     * Capacity 37 matches the result: 21 prefix characters, 15 for the class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("FavoritesDetail").append(')')
    }

    override fun fromJson(reader: JsonReader): FavoritesDetail {
        var favorites_id: Int? = null
        var favorites_title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unrecognised keys return -1 and are skipped with their values; a key that never
            // appears leaves its field null, and a duplicated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> favorites_id = nullableIntAdapter.fromJson(reader)
                1 -> favorites_title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FavoritesDetail(favorites_id, favorites_title)
    }

    override fun toJson(writer: JsonWriter, value_: FavoritesDetail?) {
        // Writing a null FavoritesDetail throws here; callers needing that must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // A null id or title is passed to its nullable adapter; the writer's serializeNulls
        // setting decides whether the name is kept with a JSON null or dropped.
        writer.name("favorites_id")
        nullableIntAdapter.toJson(writer, value_.favorites_id)
        writer.name("favorites_title")
        nullableStringAdapter.toJson(writer, value_.favorites_title)
        writer.endObject()
    }
}
