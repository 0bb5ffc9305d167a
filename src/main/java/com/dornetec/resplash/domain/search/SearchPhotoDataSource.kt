/*
 * Loads AI photo search results one page at a time for a fixed query. It turns the page number the
 * base class asks for into the offset the search service expects. The companion holds enums of
 * filter choices, each constant paired with the value it carries. getPage reads none of these
 * enums.
 */
package com.dornetec.resplash.domain.search

import androidx.annotation.StringRes
import com.dornetec.resplash.R
import com.dornetec.resplash.data.photo.model.AIPhoto
import com.dornetec.resplash.data.search.SearchService
import com.dornetec.resplash.domain.BaseDataSource
import kotlinx.coroutines.CoroutineScope

class SearchPhotoDataSource(
    private val searchService: SearchService,
    private val query: String,
    scope: CoroutineScope,
) : BaseDataSource<AIPhoto>(scope) {

    /**
     * Page numbers start at 1 here. Page 1 with perPage 20 gives offset 0, and page 3 gives offset
     * 40. If res or vertical is null, the !! throws a NullPointerException rather than returning
     * an empty list.
     */
    override suspend fun getPage(page: Int, perPage: Int): List<AIPhoto> {
        // The AI search endpoint takes an offset rather than a page number
        return searchService.searchAIPhotos(query, (page - 1) * perPage, perPage).res?.vertical!!
    }

    companion object {
        enum class Order(val value: String) {
            LATEST("latest"),
            RELEVANT("relevant"),
        }

        enum class ContentFilter(val value: String) {
            LOW("low"),
            HIGH("high"),
        }

        /**
         * titleRes is a string resource for the color's label. ANY is the only color whose value
         * is null.
         */
        enum class Color(
            @StringRes val titleRes: Int,
            val value: String?,
        ) {
            ANY(R.string.filter_color_any, null),
            BLACK_AND_WHITE(R.string.filter_color_black_white, "black_and_white"),
            BLACK(R.string.filter_color_black, "black"),
            WHITE(R.string.filter_color_white, "white"),
            YELLOW(R.string.filter_color_yellow, "yellow"),
            ORANGE(R.string.filter_color_orange, "orange"),
            RED(R.string.filter_color_red, "red"),
            PURPLE(R.string.filter_color_purple, "purple"),
            MAGENTA(R.string.filter_color_magenta, "magenta"),
            GREEN(R.string.filter_color_green, "green"),
            TEAL(R.string.filter_color_teal, "teal"),
            BLUE(R.string.filter_color_blue, "blue"),
        }

        /**
         * As with Color, ANY carries null, and every other orientation has a lowercase string
         * value.
         */
        enum class Orientation(val value: String?) {
            ANY(null),
            LANDSCAPE("landscape"),
            PORTRAIT("portrait"),
            SQUARISH("squarish"),
        }
    }
}
