/*
 * Reads and writes ArtistList as a JSON object with the keys data, status and total. Each artist
 * in the data array is handled by the element adapter that Moshi supplies for List<Artist>, so the
 * rules for parsing an artist live there. This class only dispatches the three top-level keys and
 * skips all other keys.
 */
package com.dornetec.resplash.data.artist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ArtistListJsonAdapter(moshi: Moshi) : JsonAdapter<ArtistList>() {
    /**
     * selectName returns 0, 1 or 2 by position in this list, matching the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "total")
    private val nullableListOfArtistAdapter: JsonAdapter<List<Artist>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Artist::class.java),
            emptySet(), "data")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "status")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "total")
    /**
     * 32 = the 21-character prefix + 10 for the class name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ArtistList").append(')')
    }
    override fun fromJson(reader: JsonReader): ArtistList {
        var _reader: JsonReader = reader
        reader.beginObject()
        // When the data key is missing, data stays null rather than becoming an empty list, and
        // the same holds for status and total.
        var data: List<Artist>? = null
        var status: String? = null
        var total: Int? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> data = nullableListOfArtistAdapter.fromJson(_reader)
                1 -> status = nullableStringAdapter.fromJson(_reader)
                2 -> total = nullableIntAdapter.fromJson(_reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        return ArtistList(data = data, status = status, total = total)
    }

    /**
     * Writes all three keys every time, in a fixed order. A null ArtistList is refused before
     * anything reaches the writer.
     */
    override fun toJson(writer: JsonWriter, value_: ArtistList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfArtistAdapter.toJson(writer, value_.data)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)
        writer.endObject()
    }
}
