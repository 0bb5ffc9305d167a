/*
 * Converts ArtistExtra to and from a JSON object whose keys match its seven property names.
 * Reading walks the object once and matches each key against a fixed options table. It hands each
 * value to one shared nullable Int adapter or one shared nullable String adapter, both taken from
 * the Moshi instance. Writing emits the same seven keys in declaration order.
 */
package com.dornetec.resplash.data.artist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ArtistExtraJsonAdapter(moshi: Moshi) : JsonAdapter<ArtistExtra>() {
    /**
     * The indices are positional: selectName returns 0 for "follows" through 6 for "region". The
     * when branches in fromJson depend on this order, so adding or reordering a key means updating
     * both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("follows", "artistId",
            "bookmarks", "photoCount", "comment", "twitter", "region")
    /**
     * Built once per adapter and reused for all four Int fields, not only follows.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "follows")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "comment")
    /**
     * The capacity of 33 equals the result length: 21 characters of prefix, 11 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ArtistExtra").append(')')
    }
    override fun fromJson(reader: JsonReader): ArtistExtra {
        var _reader: JsonReader = reader
        reader.beginObject()
        // A key that is absent from the JSON leaves its variable null. A repeated key overwrites
        // the earlier value, because each branch simply reassigns.
        var follows: Int? = null
        var artistId: Int? = null
        var bookmarks: Int? = null
        var photoCount: Int? = null
        var comment: String? = null
        var twitter: String? = null
        var region: String? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> follows = nullableIntAdapter.fromJson(_reader)
                1 -> artistId = nullableIntAdapter.fromJson(_reader)
                2 -> bookmarks = nullableIntAdapter.fromJson(_reader)
                3 -> photoCount = nullableIntAdapter.fromJson(_reader)
                4 -> comment = nullableStringAdapter.fromJson(_reader)
                5 -> twitter = nullableStringAdapter.fromJson(_reader)
                6 -> region = nullableStringAdapter.fromJson(_reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        return ArtistExtra(
                follows = follows,
                artistId = artistId,
                bookmarks = bookmarks,
                photoCount = photoCount,
                comment = comment,
                twitter = twitter,
                region = region
        )
    }

    /**
     * A null ArtistExtra is rejected, but null properties are still passed to the nullable
     * adapters. Whether those keys appear in the output depends on the writer's null-serialization
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: ArtistExtra?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("follows")
        nullableIntAdapter.toJson(writer, value_.follows)
        writer.name("artistId")
        nullableIntAdapter.toJson(writer, value_.artistId)
        writer.name("bookmarks")
        nullableIntAdapter.toJson(writer, value_.bookmarks)
        writer.name("photoCount")
        nullableIntAdapter.toJson(writer, value_.photoCount)
        writer.name("comment")
        nullableStringAdapter.toJson(writer, value_.comment)
        writer.name("twitter")
        nullableStringAdapter.toJson(writer, value_.twitter)
        writer.name("region")
        nullableStringAdapter.toJson(writer, value_.region)
        writer.endObject()
    }
}
