package com.dornetec.resplash.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.annotation.IdRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Makes the toolbar [toolbarId] the action bar and runs [action] on it.
 */
fun AppCompatActivity.setupActionBar(@IdRes toolbarId: Int, action: ActionBar.() -> Unit) {
    setSupportActionBar(findViewById<Toolbar>(toolbarId))
    supportActionBar?.run(action)
}

/**
 * Gives the grid already set on this list [spanCount] columns, the count its span lookup uses
 * for full-row items, and [spacing] px between items: half of it on each side of every item, so
 * the caller adds the other half around the list. The app has only the grid layout ("default"),
 * which fits both orientations, so [orientation] and [layout] leave it as it is.
 */
fun RecyclerView.setupLayoutManager(orientation: Int, layout: String, spacing: Int, spanCount: Int) {
    (layoutManager as? GridLayoutManager)?.spanCount = spanCount
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.set(spacing / 2, spacing / 2, spacing / 2, spacing / 2)
        }
    })
}

/**
 * Calls [block] with the insets and the padding the view had before any insets were applied,
 * each time insets are dispatched.
 */
fun View.doOnApplyWindowInsets(block: (View, WindowInsets, Rect) -> Unit) {
    val initialPadding = Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)
    setOnApplyWindowInsetsListener { view, insets ->
        block(view, insets, initialPadding)
        insets
    }
    requestApplyInsets()
}

val Int.dpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

fun View.margin(bottom: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.bottomMargin = bottom
        layoutParams = it
    }
}

/** Screen width in px. */
fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

/** Screen height in px. */
fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

fun getScreenWidthDp(): Int = (getScreenWidth() / Resources.getSystem().displayMetrics.density).toInt()

fun getScreenHeightDp(): Int = (getScreenHeight() / Resources.getSystem().displayMetrics.density).toInt()

object UIUtils {
    fun getScreenWidthPx(context: Context): Float = context.resources.displayMetrics.widthPixels.toFloat()
}
