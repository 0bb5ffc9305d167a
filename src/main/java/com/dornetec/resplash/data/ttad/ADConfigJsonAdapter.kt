/*
 * Maps the ADConfig JSON object to and from ADConfig field by field. Four adapters are obtained
 * once from Moshi at construction, and the nineteen properties share them by type: boxed Boolean,
 * String, boxed Int and ADDetail. fromJson collects each value into a local variable while walking
 * the object, then builds ADConfig in one constructor call; toJson writes the nineteen keys back
 * in the same order as options.
 */
package com.dornetec.resplash.data.ttad

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ADConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ADConfig>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches in
   * fromJson must follow this exact order. Inserting a key in the middle shifts every later index;
   * for example, adding a name at position 3 would make loadTBK return 4, and the Int branch would
   * then read it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("showAd", "adType", "appId",
      "loadTBK", "splashButtonType", "downloadType", "status", "directDownload", "splashAd",
      "nativeExpressAd", "drawExpressAd", "mainHalfScreenAd", "showcaseDetailScreenAd",
      "photoDetailScreenAd", "videoDetailScreenAd", "artistDetailScreenAd",
      "downloadDetailScreenAd", "wallpaperDetailScreenAd", "bannerAd")

  /**
   * javaObjectType asks for the boxed java.lang.Boolean adapter, which accepts JSON null. This one
   * adapter also serves loadTBK and directDownload, and the last argument names only the first
   * property that uses it.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "showAd")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "adType")

  /**
   * Reused for splashButtonType, downloadType and status; the boxed type keeps JSON null as null
   * rather than rejecting it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "splashButtonType")

  /**
   * Shared by all eleven ADDetail placements, from splashAd to bannerAd.
   */
  private val nullableADDetailAdapter: JsonAdapter<ADDetail?> = moshi.adapter(ADDetail::class.java,
      emptySet(), "splashAd")

  /**
   * The buffer is presized to 30, the length of the finished text: 21 characters of prefix, 8 for
   * ADConfig and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("ADConfig").append(')')
  }

  override fun fromJson(reader: JsonReader): ADConfig {
    // Every local starts as null, so any key absent from the input ends up null in the returned
    // ADConfig.
    var showAd: Boolean? = null
    var adType: String? = null
    var appId: String? = null
    var loadTBK: Boolean? = null
    var splashButtonType: Int? = null
    var downloadType: Int? = null
    var status: Int? = null
    var directDownload: Boolean? = null
    var splashAd: ADDetail? = null
    var nativeExpressAd: ADDetail? = null
    var drawExpressAd: ADDetail? = null
    var mainHalfScreenAd: ADDetail? = null
    var showcaseDetailScreenAd: ADDetail? = null
    var photoDetailScreenAd: ADDetail? = null
    var videoDetailScreenAd: ADDetail? = null
    var artistDetailScreenAd: ADDetail? = null
    var downloadDetailScreenAd: ADDetail? = null
    var wallpaperDetailScreenAd: ADDetail? = null
    var bannerAd: ADDetail? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order, and if a key appears twice the later value replaces the
      // earlier one. A wrong JSON type for a known key, such as a string under showAd, makes the
      // nested adapter throw.
      when (reader.selectName(options)) {
        0 -> showAd = nullableBooleanAdapter.fromJson(reader)
        1 -> adType = nullableStringAdapter.fromJson(reader)
        2 -> appId = nullableStringAdapter.fromJson(reader)
        3 -> loadTBK = nullableBooleanAdapter.fromJson(reader)
        4 -> splashButtonType = nullableIntAdapter.fromJson(reader)
        5 -> downloadType = nullableIntAdapter.fromJson(reader)
        6 -> status = nullableIntAdapter.fromJson(reader)
        7 -> directDownload = nullableBooleanAdapter.fromJson(reader)
        8 -> splashAd = nullableADDetailAdapter.fromJson(reader)
        9 -> nativeExpressAd = nullableADDetailAdapter.fromJson(reader)
        10 -> drawExpressAd = nullableADDetailAdapter.fromJson(reader)
        11 -> mainHalfScreenAd = nullableADDetailAdapter.fromJson(reader)
        12 -> showcaseDetailScreenAd = nullableADDetailAdapter.fromJson(reader)
        13 -> photoDetailScreenAd = nullableADDetailAdapter.fromJson(reader)
        14 -> videoDetailScreenAd = nullableADDetailAdapter.fromJson(reader)
        15 -> artistDetailScreenAd = nullableADDetailAdapter.fromJson(reader)
        16 -> downloadDetailScreenAd = nullableADDetailAdapter.fromJson(reader)
        17 -> wallpaperDetailScreenAd = nullableADDetailAdapter.fromJson(reader)
        18 -> bannerAd = nullableADDetailAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, so the reader is left positioned after this object for
    // whatever encloses it.
    reader.endObject()
    return ADConfig(
        showAd = showAd,
        adType = adType,
        appId = appId,
        loadTBK = loadTBK,
        splashButtonType = splashButtonType,
        downloadType = downloadType,
        status = status,
        directDownload = directDownload,
        splashAd = splashAd,
        nativeExpressAd = nativeExpressAd,
        drawExpressAd = drawExpressAd,
        mainHalfScreenAd = mainHalfScreenAd,
        showcaseDetailScreenAd = showcaseDetailScreenAd,
        photoDetailScreenAd = photoDetailScreenAd,
        videoDetailScreenAd = videoDetailScreenAd,
        artistDetailScreenAd = artistDetailScreenAd,
        downloadDetailScreenAd = downloadDetailScreenAd,
        wallpaperDetailScreenAd = wallpaperDetailScreenAd,
        bannerAd = bannerAd
    )
  }

  override fun toJson(writer: JsonWriter, value_: ADConfig?) {
    if (value_ == null) {
      // Only the top-level value is checked; null properties go to their adapters, and whether
      // they appear as JSON null depends on the writer's serializeNulls setting.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("showAd")
    nullableBooleanAdapter.toJson(writer, value_.showAd)
    writer.name("adType")
    nullableStringAdapter.toJson(writer, value_.adType)
    writer.name("appId")
    nullableStringAdapter.toJson(writer, value_.appId)
    writer.name("loadTBK")
    nullableBooleanAdapter.toJson(writer, value_.loadTBK)
    writer.name("splashButtonType")
    nullableIntAdapter.toJson(writer, value_.splashButtonType)
    writer.name("downloadType")
    nullableIntAdapter.toJson(writer, value_.downloadType)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value_.status)
    writer.name("directDownload")
    nullableBooleanAdapter.toJson(writer, value_.directDownload)
    writer.name("splashAd")
    nullableADDetailAdapter.toJson(writer, value_.splashAd)
    writer.name("nativeExpressAd")
    nullableADDetailAdapter.toJson(writer, value_.nativeExpressAd)
    writer.name("drawExpressAd")
    nullableADDetailAdapter.toJson(writer, value_.drawExpressAd)
    writer.name("mainHalfScreenAd")
    nullableADDetailAdapter.toJson(writer, value_.mainHalfScreenAd)
    writer.name("showcaseDetailScreenAd")
    nullableADDetailAdapter.toJson(writer, value_.showcaseDetailScreenAd)
    writer.name("photoDetailScreenAd")
    nullableADDetailAdapter.toJson(writer, value_.photoDetailScreenAd)
    writer.name("videoDetailScreenAd")
    nullableADDetailAdapter.toJson(writer, value_.videoDetailScreenAd)
    writer.name("artistDetailScreenAd")
    nullableADDetailAdapter.toJson(writer, value_.artistDetailScreenAd)
    writer.name("downloadDetailScreenAd")
    nullableADDetailAdapter.toJson(writer, value_.downloadDetailScreenAd)
    writer.name("wallpaperDetailScreenAd")
    nullableADDetailAdapter.toJson(writer, value_.wallpaperDetailScreenAd)
    writer.name("bannerAd")
    nullableADDetailAdapter.toJson(writer, value_.bannerAd)
    writer.endObject()
  }
}
