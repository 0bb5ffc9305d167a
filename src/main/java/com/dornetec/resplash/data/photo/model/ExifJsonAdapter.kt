/*
 * Converts Exif to and from a JSON object whose keys match the property names. fromJson keeps one
 * local per field, fills each as its key is met, skips unknown keys, then builds the Exif once the
 * object ends. Keys never seen stay null. toJson writes all six keys in a fixed order, nulls
 * included. One string adapter serves all five text fields, and a separate adapter serves iso.
 */
package com.dornetec.resplash.data.photo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExifJsonAdapter(moshi: Moshi) : JsonAdapter<Exif>() {
    /**
     * Name positions 0 to 5 map directly to the when branches in fromJson, so reordering this list
     * means reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("make", "model",
            "exposure_time", "aperture", "focal_length", "iso")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "make")
    /**
     * javaObjectType asks for the boxed Integer type so that a JSON null can become a Kotlin null
     * instead of failing as a primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "iso")
    override fun fromJson(reader: JsonReader): Exif? {
        var make: String? = null
        var model: String? = null
        var exposure_time: String? = null
        var aperture: String? = null
        var focal_length: String? = null
        var iso: Int? = null
        reader.beginObject()
        // Keys may arrive in any order; a key repeated in the object keeps its last value.
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> make = nullableStringAdapter.fromJson(reader)
                1 -> model = nullableStringAdapter.fromJson(reader)
                2 -> exposure_time = nullableStringAdapter.fromJson(reader)
                3 -> aperture = nullableStringAdapter.fromJson(reader)
                4 -> focal_length = nullableStringAdapter.fromJson(reader)
                5 -> iso = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} produces an Exif with every property null.
        return Exif(
                make = make,
                model = model,
                exposure_time = exposure_time,
                aperture = aperture,
                focal_length = focal_length,
                iso = iso
        )
    }

    /**
     * Only the Exif itself must be non-null; its null fields are still written under their keys.
     */
    override fun toJson(writer: JsonWriter, value_: Exif?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("make")
        nullableStringAdapter.toJson(writer, value_.make)
        writer.name("model")
        nullableStringAdapter.toJson(writer, value_.model)
        writer.name("exposure_time")
        nullableStringAdapter.toJson(writer, value_.exposure_time)
        writer.name("aperture")
        nullableStringAdapter.toJson(writer, value_.aperture)
        writer.name("focal_length")
        nullableStringAdapter.toJson(writer, value_.focal_length)
        writer.name("iso")
        nullableIntAdapter.toJson(writer, value_.iso)
        writer.endObject()
    }

    /**
     * Capacity 26 matches the text exactly: 21 for "GeneratedJsonAdapter(", 4 for "Exif", 1 for
     * ")".
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Exif").append(')')
    }
}
