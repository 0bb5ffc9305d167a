/*
 * Reads and writes VideoDetailBean as a JSON object of fourteen keys with Moshi's streaming reader
 * and writer. Two shared adapters handle every value, one for nullable strings and one for
 * nullable boxed integers. fromJson collects each known key into a local and skips unknown ones.
 * It then calls the constructor directly or through a cached reflective one, depending on whether
 * the vip key appeared. toJson writes all fourteen keys in one fixed order and rejects a null
 * bean.
 */
package com.dornetec.resplash.data.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VideoDetailBeanJsonAdapter(moshi: Moshi) : JsonAdapter<VideoDetailBean>() {
    /**
     * The position of each name is the index that selectName returns and that the when branches in
     * fromJson match, so reordering names without renumbering branches stores values in the wrong
     * fields; vip must stay at index 13 to agree with bit 0x2000.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "play",
            "download", "click", "width", "height", "video", "view_video", "img", "desc",
            "atime", "category", "name", "vip")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Int::class.javaObjectType asks for the boxed Integer, so a JSON null is read and written as
     * a Kotlin null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "play")

    /**
     * Holds the reflective constructor after its first lookup; it is volatile so a value stored by
     * one thread is visible to others, though two threads racing on first use may each do the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<VideoDetailBean>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(VideoDetailBean)")
    }

    override fun fromJson(reader: JsonReader): VideoDetailBean {
        reader.beginObject()
        var id: String? = null
        var play: Int? = null
        var download: Int? = null
        var click: Int? = null
        var width: Int? = null
        var height: Int? = null
        var video: String? = null
        var view_video: String? = null
        var img: String? = null
        var desc: String? = null
        var atime: String? = null
        var category: String? = null
        var name: String? = null
        var vip: Int? = null
        // Starts with all bits set, and only bit 13 is ever cleared, so the other thirteen fields
        // get null whether their key was missing or held JSON null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> play = nullableIntAdapter.fromJson(reader)
                2 -> download = nullableIntAdapter.fromJson(reader)
                3 -> click = nullableIntAdapter.fromJson(reader)
                4 -> width = nullableIntAdapter.fromJson(reader)
                5 -> height = nullableIntAdapter.fromJson(reader)
                6 -> video = nullableStringAdapter.fromJson(reader)
                7 -> view_video = nullableStringAdapter.fromJson(reader)
                8 -> img = nullableStringAdapter.fromJson(reader)
                9 -> desc = nullableStringAdapter.fromJson(reader)
                10 -> atime = nullableStringAdapter.fromJson(reader)
                11 -> category = nullableStringAdapter.fromJson(reader)
                12 -> name = nullableStringAdapter.fromJson(reader)
                13 -> {
                    vip = nullableIntAdapter.fromJson(reader)
                    // If vip appears twice, the later value wins and the bit stays cleared.
                    mask0 = mask0 and 0x2000.inv()
                }
                -1 -> {
                    // Unknown names give -1 and are dropped along with their value, whether
                    // scalar, array or object.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with vip in the input, -1 and 0x2000.inv() gives -8193, which equals
        // 0x2000.inv(), so the primary constructor gets the read vip even when it was null.
        if (mask0 == 0x2000.inv()) {
            return VideoDetailBean(id = id, play = play, download = download, click = click,
                    width = width, height = height, video = video, view_video = view_video, img =
                    img, desc = desc, atime = atime, category = category, name = name, vip = vip)
        } else {
            // Without vip the mask stays -1, and the constructor taking the fields plus an int
            // mask and a marker lets VideoDetailBean apply its own default for vip; these
            // parameter types must match its fields in order, or getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor: Constructor<VideoDetailBean> = this.constructorRef ?:
                    VideoDetailBean::class.java.getDeclaredConstructor(String::class.java,
                            Int::class.javaObjectType, Int::class.javaObjectType,
                            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                            Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(id, play, download, click, width, height, video,
                    view_video, img, desc, atime, category, name, vip, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: VideoDetailBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its field is null; whether a null field's name reaches
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("play")
        nullableIntAdapter.toJson(writer, value_.play)
        writer.name("download")
        nullableIntAdapter.toJson(writer, value_.download)
        writer.name("click")
        nullableIntAdapter.toJson(writer, value_.click)
        writer.name("width")
        nullableIntAdapter.toJson(writer, value_.width)
        writer.name("height")
        nullableIntAdapter.toJson(writer, value_.height)
        writer.name("video")
        nullableStringAdapter.toJson(writer, value_.video)
        writer.name("view_video")
        nullableStringAdapter.toJson(writer, value_.view_video)
        writer.name("img")
        nullableStringAdapter.toJson(writer, value_.img)
        writer.name("desc")
        nullableStringAdapter.toJson(writer, value_.desc)
        writer.name("atime")
        nullableStringAdapter.toJson(writer, value_.atime)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value_.category)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("vip")
        nullableIntAdapter.toJson(writer, value_.vip)
        writer.endObject()
    }
}
