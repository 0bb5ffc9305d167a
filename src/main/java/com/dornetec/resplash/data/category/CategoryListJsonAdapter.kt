/*
 * Converts a CategoryList to and from a JSON object with the keys "category", "msg" and "code".
 * Each value is handed to a nullable adapter that is taken from the given Moshi instance when the
 * object is built. When reading, names are matched against a prebuilt options table, unknown keys
 * are skipped and absent keys stay null. When writing, all three names are always written in a
 * fixed order, even when their values are null.
 */
package com.dornetec.resplash.data.category

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CategoryListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoryList>() {
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CategoryList").append(')')
  }

  /**
   * The index order here must match the branches in fromJson: 0 is category, 1 is msg, 2 is code.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category", "msg", "code")

  private val nullableListOfCategoryAdapter: JsonAdapter<List<Category>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.java), emptySet(),
      "category")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "msg")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "code")

  public override fun fromJson(reader: JsonReader): CategoryList {
    var category: List<Category>? = null
    var msg: String? = null
    var code: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name that is not in options. A key that appears twice in the
      // input overwrites its earlier value.
      when (reader.selectName(options)) {
        0 -> category = nullableListOfCategoryAdapter.fromJson(reader)
        1 -> msg = nullableStringAdapter.fromJson(reader)
        2 -> code = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CategoryList(
        category = category,
        msg = msg,
        code = code
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CategoryList?) {
    // A null CategoryList is rejected here rather than written as JSON null. Wrapping the adapter
    // with nullSafe() handles the null case before this method runs.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category")
    nullableListOfCategoryAdapter.toJson(writer, value_.category)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value_.msg)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
