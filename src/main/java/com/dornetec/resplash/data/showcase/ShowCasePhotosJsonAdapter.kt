/*
 * Reads and writes ShowCasePhotos as a JSON object with keys photo and type; Moshi finds it for
 * the @JsonClass(generateAdapter = true) class by its name. Both field adapters come from the
 * Moshi instance passed in, so the nested object's shape is whatever WallPhoto's own adapter reads
 * and writes.
 */
package com.dornetec.resplash.data.showcase

import com.dornetec.resplash.data.photo.model.WallPhoto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "DEPRECATION", "DeprecatedCallableAddReplaceWith")
class ShowCasePhotosJsonAdapter(moshi: Moshi) : JsonAdapter<ShowCasePhotos>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is photo, 1 is type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("photo", "type")

    private val nullableWallPhotoAdapter: JsonAdapter<WallPhoto?> = moshi.adapter(WallPhoto::class.java, emptySet(), "photo")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Capacity 36 is the exact result length: 21 characters of prefix, 14 of the class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ShowCasePhotos").append(')')
    }

    override fun fromJson(reader: JsonReader): ShowCasePhotos {
        var photo: WallPhoto? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in options yields -1, and its name and value are skipped, so unknown
            // fields are ignored. A missing key leaves its field null, and a repeated key keeps
            // its last value.
            when (reader.selectName(options)) {
                0 -> photo = nullableWallPhotoAdapter.fromJson(reader)
                1 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ShowCasePhotos(photo, type)
    }

    override fun toJson(writer: JsonWriter, value_: ShowCasePhotos?) {
        // A null object is refused rather than written; wrapping the adapter with nullSafe() is
        // the way to accept it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Both names are always emitted; a null field goes through its nullable adapter, and
        // whether it appears as JSON null or is dropped follows the writer's serializeNulls
        // setting.
        writer.name("photo")
        nullableWallPhotoAdapter.toJson(writer, value_.photo)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
