/*
 * Converts WetChatOrder to and from a JSON object with the keys appid, partnerid, prepayid,
 * _package, noncestr, timestamp and sign. One shared nullable string adapter reads and writes
 * every value. fromJson matches keys by their position in the options list, while toJson names
 * each key explicitly.
 */
package com.dornetec.resplash.data.pay.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WetChatOrderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WetChatOrder>() {

  /**
   * selectName returns the index in this list, so the when branches 0 to 6 in fromJson must keep
   * exactly this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appid", "partnerid",
      "prepayid", "_package", "noncestr", "timestamp", "sign")

  /**
   * One adapter serves all seven fields because every field is a nullable String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "appid")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("WetChatOrder").append(')') }

  override fun fromJson(reader: JsonReader): WetChatOrder {
    var appid: String? = null
    var partnerid: String? = null
    var prepayid: String? = null
    var _package: String? = null
    var noncestr: String? = null
    var timestamp: String? = null
    var sign: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unmatched key gives -1. For example, a key "extra" is skipped along with its value, and
      // a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> appid = nullableStringAdapter.fromJson(reader)
        1 -> partnerid = nullableStringAdapter.fromJson(reader)
        2 -> prepayid = nullableStringAdapter.fromJson(reader)
        3 -> _package = nullableStringAdapter.fromJson(reader)
        4 -> noncestr = nullableStringAdapter.fromJson(reader)
        5 -> timestamp = nullableStringAdapter.fromJson(reader)
        6 -> sign = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys absent from the JSON leave their fields null, so an empty object {} gives an order
    // whose seven fields are all null.
    return WetChatOrder(
        appid = appid,
        partnerid = partnerid,
        prepayid = prepayid,
        _package = _package,
        noncestr = noncestr,
        timestamp = timestamp,
        sign = sign
    )
  }

  override fun toJson(writer: JsonWriter, value_: WetChatOrder?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Whether a null field still appears as a key with a null value depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("appid")
    nullableStringAdapter.toJson(writer, value_.appid)
    writer.name("partnerid")
    nullableStringAdapter.toJson(writer, value_.partnerid)
    writer.name("prepayid")
    nullableStringAdapter.toJson(writer, value_.prepayid)
    writer.name("_package")
    nullableStringAdapter.toJson(writer, value_._package)
    writer.name("noncestr")
    nullableStringAdapter.toJson(writer, value_.noncestr)
    writer.name("timestamp")
    nullableStringAdapter.toJson(writer, value_.timestamp)
    writer.name("sign")
    nullableStringAdapter.toJson(writer, value_.sign)
    writer.endObject()
  }
}
