/*
 * Converts UserMessageResponse to and from JSON with Moshi. fromJson reads the status, message and
 * code keys into locals and builds the response, and toJson writes those three keys back in that
 * order.
 */
package com.dornetec.resplash.data.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserMessageResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserMessageResponse>() {
  /**
   * Index order here matches the branches in fromJson: 0 is status, 1 is message and 2 is code.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "message", "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  override fun toString(): String = "GeneratedJsonAdapter(UserMessageResponse)"

  override fun fromJson(reader: JsonReader): UserMessageResponse {
    var status: String? = null
    var message: String? = null
    // Unlike vip in UserInfo, code starts null, so a missing key and an explicit null both give a
    // null code.
    var code: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"status":"ok","extra":1}, status becomes "ok", extra is skipped through -1, and
      // message and code stay null.
      when (reader.selectName(options)) {
        0 -> status = nullableStringAdapter.fromJson(reader)
        1 -> message = nullableStringAdapter.fromJson(reader)
        2 -> code = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserMessageResponse(
        status = status,
        message = message,
        code = code
    )
  }

  override fun toJson(writer: JsonWriter, value: UserMessageResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value.code)
    writer.endObject()
  }
}
