/*
 * Converts ShareLinks to and from a JSON object with seven string keys. One string adapter,
 * fetched from Moshi when this adapter is built, handles every property. fromJson matches each key
 * to a slot through options, skips unknown keys and builds ShareLinks at the end, while toJson
 * writes all seven keys in a fixed order.
 */
package com.dornetec.resplash.data.photo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShareLinksJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShareLinks>() {
    /**
     * selectName returns the position in this list, so qq is 0 and qzone is 6, matching the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("qq", "weixin", "system",
        "weixinpengyouquan", "weibo", "common", "qzone")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "qq")

    /**
     * The capacity of 32 equals the result's length: 21 for the prefix, 10 for ShareLinks and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ShareLinks").append(')') }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun fromJson(reader: JsonReader): ShareLinks {
        var qq: String? = null
        var weixin: String? = null
        var system: String? = null
        var weixinpengyouquan: String? = null
        var weibo: String? = null
        var common: String? = null
        var qzone: String? = null
        // beginObject throws if the next token is not an object, so a JSON array or null at this
        // position fails instead of producing ShareLinks.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> qq = nullableStringAdapter.fromJson(reader)
                1 -> weixin = nullableStringAdapter.fromJson(reader)
                2 -> system = nullableStringAdapter.fromJson(reader)
                3 -> weixinpengyouquan = nullableStringAdapter.fromJson(reader)
                4 -> weibo = nullableStringAdapter.fromJson(reader)
                5 -> common = nullableStringAdapter.fromJson(reader)
                6 -> qzone = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a nested object or array whole, so an unknown key with a
                    // structured value does not derail the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ShareLinks(
            qq = qq,
            weixin = weixin,
            system = system,
            weixinpengyouquan = weixinpengyouquan,
            weibo = weibo,
            common = common,
            qzone = qzone,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShareLinks?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("qq")
        nullableStringAdapter.toJson(writer, value_.qq)
        writer.name("weixin")
        nullableStringAdapter.toJson(writer, value_.weixin)
        writer.name("system")
        nullableStringAdapter.toJson(writer, value_.system)
        writer.name("weixinpengyouquan")
        nullableStringAdapter.toJson(writer, value_.weixinpengyouquan)
        writer.name("weibo")
        nullableStringAdapter.toJson(writer, value_.weibo)
        writer.name("common")
        nullableStringAdapter.toJson(writer, value_.common)
        writer.name("qzone")
        nullableStringAdapter.toJson(writer, value_.qzone)
        writer.endObject()
    }
}
