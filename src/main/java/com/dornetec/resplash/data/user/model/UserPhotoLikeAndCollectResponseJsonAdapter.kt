/*
 * Converts UserPhotoLikeAndCollectResponse to and from JSON objects with the keys status, code,
 * like and collect, using Moshi's nullable String, Int and Boolean adapters for the values.
 * Reading records in a bit mask which of the two defaulted flags appeared. When both flags appear,
 * the plain constructor is called. Otherwise Kotlin's default-arguments constructor is found by
 * reflection, cached and given the mask.
 */
package com.dornetec.resplash.data.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserPhotoLikeAndCollectResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserPhotoLikeAndCollectResponse>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is status, 1 is code, 2 is
     * like and 3 is collect.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("status", "code", "like", "collect")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "status")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "like")

    /**
     * This stays null until the first object that lacks a flag is read, and it is then reused for
     * later objects.
     */
    @Volatile
    private var constructorRef: Constructor<UserPhotoLikeAndCollectResponse>? = null

    override fun toString(): String {
        return buildString(53) {
            append("GeneratedJsonAdapter(").append("UserPhotoLikeAndCollectResponse")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): UserPhotoLikeAndCollectResponse {
        var status: String? = null
        var code: Int? = null
        // A flag that is missing from the JSON takes its default through the mask, while an
        // explicit JSON null stays null.
        var like: Boolean? = null
        var collect: Boolean? = null
        // Each bit cleared marks a defaulted parameter that was present in the JSON
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = nullableStringAdapter.fromJson(reader)
                1 -> code = nullableIntAdapter.fromJson(reader)
                2 -> {
                    like = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0b11111111_11111111_11111111_11111011.toInt()
                }
                3 -> {
                    collect = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0b11111111_11111111_11111111_11110111.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals this value only when bits 2 and 3 are both cleared. For example,
        // {"status":"ok","like":true} leaves the mask at ...11111011, so the else branch runs and
        // collect becomes false.
        return if (mask == 0b11111111_11111111_11111111_11110011.toInt()) {
            UserPhotoLikeAndCollectResponse(
                status = status,
                code = code,
                like = like,
                collect = collect,
            )
        } else {
            val localConstructor: Constructor<UserPhotoLikeAndCollectResponse> =
                constructorRef ?:
                UserPhotoLikeAndCollectResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The trailing null fills the marker parameter, and bits still set in the mask make
            // the constructor use the default for that argument.
            localConstructor.newInstance(
                status,
                code,
                like,
                collect,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserPhotoLikeAndCollectResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is named, even when its value is null, in the same order as options.
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.name("like")
        nullableBooleanAdapter.toJson(writer, value_.like)
        writer.name("collect")
        nullableBooleanAdapter.toJson(writer, value_.collect)
        writer.endObject()
    }
}
