/*
 * Converts Sender to and from a JSON object with the keys id, username, avatar, covers and tags.
 * The constructor fetches one Moshi adapter per property type. fromJson loops over the object's
 * keys, passes each matched value to its adapter, skips unknown keys and then builds Sender from
 * whatever was found. toJson writes all five keys in the same order.
 */
package com.dornetec.resplash.data.photo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SenderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Sender>() {
    /**
     * The index order here drives the 0 to 4 branches in fromJson, so adding or moving a name
     * means renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "username", "avatar",
        "covers", "tags")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")
    /**
     * Shared by username and avatar; the name passed here does not limit it to the username key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "username")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "covers")
    private val nullableTagsAdapter: JsonAdapter<Tags?> = moshi.adapter(Tags::class.java,
        emptySet(), "tags")

    /**
     * The capacity of 28 is the exact length of the result: 21 characters for the prefix, 6 for
     * Sender and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Sender").append(')') }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun fromJson(reader: JsonReader): Sender {
        var id: Int? = null
        var username: String? = null
        var avatar: String? = null
        var covers: List<String>? = null
        var tags: Tags? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> username = nullableStringAdapter.fromJson(reader)
                2 -> avatar = nullableStringAdapter.fromJson(reader)
                3 -> covers = nullableListOfStringAdapter.fromJson(reader)
                4 -> tags = nullableTagsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Sender(
            id = id,
            username = username,
            avatar = avatar,
            covers = covers,
            tags = tags,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Sender?) {
        // Null is rejected here rather than written as JSON null; callers that need null must use
        // nullSafe() on this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("covers")
        nullableListOfStringAdapter.toJson(writer, value_.covers)
        writer.name("tags")
        nullableTagsAdapter.toJson(writer, value_.tags)
        writer.endObject()
    }
}
