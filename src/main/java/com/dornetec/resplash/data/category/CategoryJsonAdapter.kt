/*
 * Converts Category to and from JSON objects with the keys count, cover, id and name. fromJson
 * walks the object once, matches each key against the options table and passes its value to an int
 * or string adapter. toJson writes all four keys in a fixed order and leaves null values to those
 * nullable adapters.
 */
package com.dornetec.resplash.data.category

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [Category].
 */
class CategoryJsonAdapter(moshi: Moshi) : JsonAdapter<Category>() {

    /**
     * The positions here are the indices that selectName returns in fromJson, so reordering them
     * needs matching changes to the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "count",
        "cover",
        "id",
        "name"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "count"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "cover"
    )

    override fun toString() = "GeneratedJsonAdapter(Category)"

    override fun fromJson(reader: JsonReader): Category {
        // Fields absent from the JSON stay null, so an empty object yields a Category with every
        // field null.
        var count: Int? = null
        var cover: String? = null
        var id: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unrecognised keys return -1 and are skipped along with their value, so extra keys do
            // not fail parsing.
            when (reader.selectName(options)) {
                0 -> count = nullableIntAdapter.fromJson(reader)
                1 -> cover = nullableStringAdapter.fromJson(reader)
                2 -> id = nullableStringAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Category(
            count = count,
            cover = cover,
            id = id,
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value: Category?) {
        if (value == null) {
            // Only a non-null Category can be written; callers who need to write null must use the
            // nullSafe wrapper.
            throw NullPointerException("value_ was null! " +
                    "Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.name("cover")
        nullableStringAdapter.toJson(writer, value.cover)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
