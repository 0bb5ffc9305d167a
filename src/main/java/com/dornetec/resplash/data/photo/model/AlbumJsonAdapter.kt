/*
 * Converts Album objects to and from JSON objects with ten snake_case keys, handing each field to
 * a Moshi adapter obtained once at construction. Reading matches each incoming key against a
 * prebuilt option table and stores the decoded value in a local. The Album is built only after the
 * closing brace. Writing emits every key in one fixed order, mirroring the option table.
 */
package com.dornetec.resplash.data.photo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AlbumJsonAdapter(moshi: Moshi) : JsonAdapter<Album>() {
    /**
     * Key positions here are the indexes matched in fromJson: "id" is 0 and "tags" is 9. A new key
     * must be appended here and given a branch with the same index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "count", "category",
            "status", "like_count", "favorite_count", "visit_count", "name", "covers", "tags")
    /**
     * One Int? adapter serves all seven numeric fields; the trailing string is only the field name
     * Moshi uses when reporting errors.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
            "id")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "name")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter<List<String>?>(
            Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "covers")
    private val nullableTagsAdapter: JsonAdapter<Tags?> = moshi.adapter<Tags?>(Tags::class.java,
            emptySet(), "tags")

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(Album)")
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): Album {
        // Every field starts as null, so a key absent from the JSON leaves that Album property
        // null instead of failing.
        var id: Int? = null
        var count: Int? = null
        var category: Int? = null
        var status: Int? = null
        var like_count: Int? = null
        var favorite_count: Int? = null
        var visit_count: Int? = null
        var name: String? = null
        var covers: List<String>? = null
        var tags: Tags? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the option index, or -1 for an unmatched key; if a key repeats,
            // the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> count = nullableIntAdapter.fromJson(reader)
                2 -> category = nullableIntAdapter.fromJson(reader)
                3 -> status = nullableIntAdapter.fromJson(reader)
                4 -> like_count = nullableIntAdapter.fromJson(reader)
                5 -> favorite_count = nullableIntAdapter.fromJson(reader)
                6 -> visit_count = nullableIntAdapter.fromJson(reader)
                7 -> name = nullableStringAdapter.fromJson(reader)
                8 -> covers = nullableListOfStringAdapter.fromJson(reader)
                9 -> tags = nullableTagsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader at the next name, even when the
                    // unknown value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Album(
                id = id,
                count = count,
                category = category,
                status = status,
                like_count = like_count,
                favorite_count = favorite_count,
                visit_count = visit_count,
                name = name,
                covers = covers,
                tags = tags
        )
    }

    /**
     * Writes all ten keys on every call and passes null properties to the nullable adapters;
     * whether those nulls appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Album?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("category")
        nullableIntAdapter.toJson(writer, value_.category)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("like_count")
        nullableIntAdapter.toJson(writer, value_.like_count)
        writer.name("favorite_count")
        nullableIntAdapter.toJson(writer, value_.favorite_count)
        writer.name("visit_count")
        nullableIntAdapter.toJson(writer, value_.visit_count)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("covers")
        nullableListOfStringAdapter.toJson(writer, value_.covers)
        writer.name("tags")
        nullableTagsAdapter.toJson(writer, value_.tags)
        writer.endObject()
    }
}
