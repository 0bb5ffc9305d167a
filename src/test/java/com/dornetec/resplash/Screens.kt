package com.dornetec.resplash

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Writes what an activity shows into target/screens: a PNG of its window (under native graphics)
 * and a text dump of its visible views with their sizes.
 */
object Screens {
    /**
     * Relative to the working directory of the test run; the folder is created when the object is
     * first used.
     */
    private val dir = File("target/screens").apply { mkdirs() }

    /** Saves the activity's window, or the dialog shown above it. */
    fun save(activity: Activity, name: String) {
        // A dialog still showing covers the activity, so it is what gets captured; a dismissed
        // latest dialog is ignored.
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        val root = (dialog?.window ?: activity.window).decorView
        // Idling first runs pending layout so the root has a size; a width or height of zero would
        // make createBitmap throw.
        shadowOf(Looper.getMainLooper()).idle()
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // The first draw starts the cross-fades (Glide fades each image in from its placeholder);
        // the second, a second later on the looper's clock, shows them done, as a device would.
        root.draw(Canvas(bitmap))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        root.draw(Canvas(bitmap))
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(dir, "$name.txt").writeText(dump(root, ""))
    }

    private fun dump(view: View, indent: String): String {
        // A hidden view leaves out its whole subtree as well.
        if (!view.isShown) return ""
        // Ids made in code have no resource entry, so the lookup throws; such an id is then left
        // out of the line.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        val line = "$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""} [${view.width}x${view.height}]$text\n"
        val children = (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).joinToString("") { dump(group.getChildAt(it), "$indent  ") }
        } ?: ""
        return line + children
    }
}
