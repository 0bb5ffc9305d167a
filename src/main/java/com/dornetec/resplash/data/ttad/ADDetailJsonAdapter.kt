/*
 * Converts ADDetail to and from JSON objects with Moshi, with one key per property named as the
 * property. Reading walks the object once and matches each key by position against a prebuilt
 * options table. It then hands the value to one of four shared adapters, for Boolean, String, List
 * of String and Int. Writing emits the same fourteen keys in a fixed order through the same
 * adapters. The adapters are resolved once from the Moshi instance given to the constructor, so
 * one adapter instance can serve any number of reads and writes.
 */
package com.dornetec.resplash.data.ttad

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ADDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ADDetail>() {

    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson depend on this order. Inserting a name would shift every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "showAd",
        "showHalfAd",
        "showFullAd",
        "showRewardAd",
        "firstInLoad",
        "adType",
        "ttAdPositionId",
        "ttAdHalfPositionId",
        "ttAdFullPositionId",
        "ttAdRewardPositionId",
        "ttAdPositionIds",
        "ttAdHalfScreenCount",
        "ttAdFullScreenCount",
        "ttAdRewardCount"
    )

    /**
     * The boxed Java type is requested so that null stays representable. This one adapter serves
     * all four flags, and the name passed is only the first property that uses it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(),
        "showAd"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "firstInLoad"
    )

    /**
     * Types.newParameterizedType builds List<String> at run time, because a class literal cannot
     * carry the element type.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ), emptySet(),
        "ttAdPositionIds"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "ttAdHalfScreenCount"
    )

    override fun toString(): String {
        // A capacity of 30 fits the result exactly: 21 characters of prefix, 8 for ADDetail and 1
        // for the closing parenthesis.
        return StringBuilder(30)
            .append("GeneratedJsonAdapter(").append("ADDetail").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): ADDetail {
        // Every local starts as null, so a key that is absent from the JSON leaves its property
        // null instead of failing.
        var showAd: Boolean? = null
        var showHalfAd: Boolean? = null
        var showFullAd: Boolean? = null
        var showRewardAd: Boolean? = null
        var firstInLoad: String? = null
        var adType: String? = null
        var ttAdPositionId: String? = null
        var ttAdHalfPositionId: String? = null
        var ttAdFullPositionId: String? = null
        var ttAdRewardPositionId: String? = null
        var ttAdPositionIds: List<String>? = null
        var ttAdHalfScreenCount: Int? = null
        var ttAdFullScreenCount: Int? = null
        var ttAdRewardCount: Int? = null



        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins. For
            // example, {"showAd":true,"showAd":false,"x":1} ends with showAd = false, and x is
            // skipped.
            when (reader.selectName(options)) {
                0 -> {
                    showAd = nullableBooleanAdapter.fromJson(reader)
                }
                1 -> {
                    showHalfAd = nullableBooleanAdapter.fromJson(reader)
                }
                2 -> {
                    showFullAd = nullableBooleanAdapter.fromJson(reader)
                }
                3 -> {
                    showRewardAd = nullableBooleanAdapter.fromJson(reader)
                }
                4 -> {
                    firstInLoad = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    adType = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    ttAdPositionId = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    ttAdHalfPositionId = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    ttAdFullPositionId = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    ttAdRewardPositionId = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    ttAdPositionIds = nullableListOfStringAdapter.fromJson(reader)
                }
                11 -> {
                    ttAdHalfScreenCount = nullableIntAdapter.fromJson(reader)
                }
                12 -> {
                    ttAdFullScreenCount = nullableIntAdapter.fromJson(reader)
                }
                13 -> {
                    ttAdRewardCount = nullableIntAdapter.fromJson(reader)
                }
                -1 -> {
                    // An unknown key is consumed by skipName, and its value, however deeply
                    // nested, by skipValue. Without both calls the reader would be left in the
                    // middle of an entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ADDetail(
            showAd,
            showHalfAd,
            showFullAd,
            showRewardAd,
            firstInLoad,
            adType,
            ttAdPositionId,
            ttAdHalfPositionId,
            ttAdFullPositionId,
            ttAdRewardPositionId,
            ttAdPositionIds,
            ttAdHalfScreenCount,
            ttAdFullScreenCount,
            ttAdRewardCount
        )

    }

    override fun toJson(writer: JsonWriter, value_: ADDetail?) {
        // A null ADDetail is refused here instead of being written as JSON null. Callers that need
        // null must wrap the adapter with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every key is written each time, in the same order as options. Whether a null property
        // appears as a null entry depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("showAd")
        nullableBooleanAdapter.toJson(writer, value_.showAd)
        writer.name("showHalfAd")
        nullableBooleanAdapter.toJson(writer, value_.showHalfAd)
        writer.name("showFullAd")
        nullableBooleanAdapter.toJson(writer, value_.showFullAd)
        writer.name("showRewardAd")
        nullableBooleanAdapter.toJson(writer, value_.showRewardAd)
        writer.name("firstInLoad")
        nullableStringAdapter.toJson(writer, value_.firstInLoad)
        writer.name("adType")
        nullableStringAdapter.toJson(writer, value_.adType)
        writer.name("ttAdPositionId")
        nullableStringAdapter.toJson(writer, value_.ttAdPositionId)
        writer.name("ttAdHalfPositionId")
        nullableStringAdapter.toJson(writer, value_.ttAdHalfPositionId)
        writer.name("ttAdFullPositionId")
        nullableStringAdapter.toJson(writer, value_.ttAdFullPositionId)
        writer.name("ttAdRewardPositionId")
        nullableStringAdapter.toJson(writer, value_.ttAdRewardPositionId)
        writer.name("ttAdPositionIds")
        nullableListOfStringAdapter.toJson(writer, value_.ttAdPositionIds)
        writer.name("ttAdHalfScreenCount")
        nullableIntAdapter.toJson(writer, value_.ttAdHalfScreenCount)
        writer.name("ttAdFullScreenCount")
        nullableIntAdapter.toJson(writer, value_.ttAdFullScreenCount)
        writer.name("ttAdRewardCount")
        nullableIntAdapter.toJson(writer, value_.ttAdRewardCount)
        writer.endObject()
    }

}
