/*
 * Converts Res to and from a JSON object with the keys total, vertical and wallpaper. Property
 * adapters are fetched once from the Moshi passed in and then reused. fromJson matches each key
 * against options and hands its value to the right adapter, while toJson writes the three keys in
 * a fixed order.
 */
package com.dornetec.resplash.data.photo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ResJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Res>() {
    /**
     * selectName returns the index of a name in this list, so the order here must match the 0, 1
     * and 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total", "vertical",
        "wallpaper")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "total")
    /**
     * One list adapter serves both vertical and wallpaper, since both have the type List<AIPhoto>.
     */
    private val nullableListOfAIPhotoAdapter: JsonAdapter<List<AIPhoto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AIPhoto::class.java),
        emptySet(), "vertical")

    override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("Res").append(')') }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun fromJson(reader: JsonReader): Res {
        // A key missing from the JSON leaves its property null, and a repeated key keeps the last
        // value read.
        var total: Int? = null
        var vertical: List<AIPhoto>? = null
        var wallpaper: List<AIPhoto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> total = nullableIntAdapter.fromJson(reader)
                1 -> vertical = nullableListOfAIPhotoAdapter.fromJson(reader)
                2 -> wallpaper = nullableListOfAIPhotoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Res(
            total = total,
            vertical = vertical,
            wallpaper = wallpaper,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Res?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)
        writer.name("vertical")
        nullableListOfAIPhotoAdapter.toJson(writer, value_.vertical)
        writer.name("wallpaper")
        nullableListOfAIPhotoAdapter.toJson(writer, value_.wallpaper)
        writer.endObject()
    }
}
