/*
 * Inflates the app's own layouts, menus and preference screens, and calls each generated binding's
 * static inflate, inside one activity themed with AppTheme. Resource ids come from the file names
 * under src/main/res, looked up in R by reflection; binding names come from compiled class files.
 * attempt records each failure instead of throwing, so one run lists every broken item.
 */
package com.dornetec.resplash

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.preference.PreferenceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * Inflates every layout, menu and preference screen of src/main/res under the app theme, and binds
 * each class in databinding/ to its layout; a failure names the resource or class.
 */
@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    /**
     * The theme is set on the built activity before setup, so views created later resolve the
     * app's theme attributes.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .apply { get().setTheme(R.style.AppTheme) }.setup().get()
    private val parent = FrameLayout(activity).also { activity.setContentView(it) }
    private val inflater = LayoutInflater.from(activity)
    private val failures = mutableListOf<String>()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun everyLayoutMenuAndPreferenceScreenInflates() {
        ids("layout", R.layout::class.java).forEach { (name, id) ->
            attempt("layout $name") { inflater.inflate(id, parent, false) }
        }
        ids("menu", R.menu::class.java).forEach { (name, id) ->
            attempt("menu $name") { activity.menuInflater.inflate(id, PopupMenu(activity, parent).menu) }
        }
        // Only xml files whose names end in _preferences are inflated as preference screens; other
        // xml resources are skipped.
        ids("xml", R.xml::class.java).filter { it.first.endsWith("_preferences") }.forEach { (name, id) ->
            attempt("xml $name") { PreferenceManager(activity).inflateFromResource(activity, id, null) }
        }
        assertEquals("", failures.joinToString("\n"))
    }

    @Test
    fun everyBindingClassBindsItsLayout() {
        // Reads class files relative to the working directory, so it needs a compiled build;
        // list() returns null and !! fails if the directory is absent.
        val names = File("target/classes/com/dornetec/resplash/databinding").list()!!
            .filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        // Keeps an empty directory from passing without checking anything.
        assertTrue(names.isNotEmpty())
        names.forEach { name ->
            attempt(name) {
                // Boolean::class.java is the primitive boolean, which matches the generated
                // inflate(LayoutInflater, ViewGroup, boolean).
                Class.forName("com.dornetec.resplash.databinding.$name")
                    .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                    .invoke(null, inflater, parent, false)
            }
        }
        assertEquals("", failures.joinToString("\n"))
    }

    /** The app's own resources in src/main/res/[dir] (R also holds the libraries'), with their ids in R. */
    private fun ids(dir: String, type: Class<*>) = File("src/main/res/$dir").list()!!.sorted()
        .map { it.substringBefore('.') }.map { it to type.getField(it).getInt(null) }

    private fun attempt(what: String, block: () -> Unit) {
        // runCatching also catches assertion errors; each failure becomes one line with the
        // exception and its causes joined by " / ".
        runCatching(block).onFailure { e -> failures += "$what: " + generateSequence(e) { it.cause }.joinToString(" / ") }
    }
}
