/*
 * Robolectric tests for the layout helpers. They cover the text-field icons, locale layout
 * direction, request presets, the ContentRequest item pool, root lookup with its overlay, loader
 * creation and the view-tree walkers. JUnit makes a new instance of the class for each test, so
 * every test gets a fresh Activity.
 */
package app.layout

import android.app.Activity
import android.os.Build
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import java.util.Locale
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import loader.LoaderRegistry
import loader.LoaderSource
import loader.SourceLoader
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import overlay.OverlayView
import pool.PooledItem
import textfield.ClearTextIcon
import textfield.ClickableIcon
import textfield.PasswordToggleIcon
import view.tree.childViewWalker
import view.tree.viewTreeWalker

@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * A minimal concrete ContentRequest that only carries a state. Pool creation is unsupported
     * here, as it is in ContentOverlay.
     */
    private open class Request(state: Any?) : ContentRequest(state) {
        override fun createNew(): PooledItem = throw UnsupportedOperationException()
        override fun isEnabled() = false
    }

    @Test
    fun textFieldIconsClearToggleAndOpenTheirFields() {
        val field = EditText(activity)
        field.setText("secret")
        val clear = View(activity)
        ClearTextIcon(field, clear)
        assertEquals(View.VISIBLE, clear.visibility)
        clear.performClick()
        assertEquals("", field.text.toString())
        assertEquals(View.GONE, clear.visibility)

        field.setText("secret")
        field.transformationMethod = PasswordTransformationMethod.getInstance()
        // The cursor is placed at 3 so the test can show that toggling the transformation method
        // keeps the selection.
        field.setSelection(3)
        val eye = View(activity)
        PasswordToggleIcon(field, eye)
        // A password transformation hides the text, so the eye starts not activated. One click
        // leaves a null method and an activated icon, and a second click brings the password
        // method back.
        assertFalse(eye.isActivated)
        eye.performClick()
        assertNull(field.transformationMethod)
        assertEquals(3, field.selectionEnd)
        assertTrue(eye.isActivated)
        eye.performClick()
        assertTrue(field.transformationMethod is PasswordTransformationMethod)
        assertFalse(eye.isActivated)

        val choices = AutoCompleteTextView(activity)
        activity.setContentView(choices)
        choices.setAdapter(ArrayAdapter(activity, android.R.layout.simple_list_item_1, listOf("a", "b")))
        val arrow = View(activity)
        ClickableIcon(choices, arrow)
        arrow.performClick()
        // ClickableIcon.active is static, so it follows the last click on any instance: open after
        // the first click, closed after the second.
        assertTrue(choices.isPopupShowing && ClickableIcon.active)
        arrow.performClick()
        assertFalse(choices.isPopupShowing || ClickableIcon.active)
    }

    @Test
    fun layoutDirectionOfLocales() {
        // At the normal API level these answers make 1 mean right-to-left. This is the reverse of
        // DirectionAlgorithm, where 0 means right-to-left.
        assertEquals(1, LayoutDirectionCompat.getLayoutDirection(Locale("ar")))
        assertEquals(0, LayoutDirectionCompat.getLayoutDirection(Locale.ENGLISH))
        // Before API 17: the script, else the first letter of the locale's own name.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 16)
        // SDK_INT is changed for the whole process. The finally block restores it even when an
        // assertion fails, so later tests run at the normal level.
        try {
            assertEquals(1, LayoutDirectionCompat.getLayoutDirection(Locale.forLanguageTag("az-Arab")))
            assertEquals(0, LayoutDirectionCompat.getLayoutDirection(Locale.forLanguageTag("sr-Latn")))
            assertEquals(1, LayoutDirectionCompat.getLayoutDirection(Locale("he")))
            assertEquals(0, LayoutDirectionCompat.getLayoutDirection(Locale("de")))
            assertEquals(0, LayoutDirectionCompat.getLayoutDirection(LayoutDirectionCompat.emptyLocale))
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
    }

    @Test
    fun presetsAnswerByTheFirstStrongCharacterElseByTheirFlag() {
        // Bound presets read the text from start. From index 4, the first strong character is the
        // escaped one, which answers true. In the third case, the 'a' after index 1 answers false
        // even for an enabled preset.
        assertTrue(RequestPresets.bound.matches("abc \u05d0", 4))
        assertTrue(RequestPresets.bound.matches("1 \u0627", 0))
        assertFalse(RequestPresets.boundEnabled.matches("\u05d0 abc", 1))
        // When no strong character follows start, the preset's flag decides: false for bound and
        // true for boundEnabled. Start 2 on "ab" is such a case.
        assertFalse(RequestPresets.bound.matches("12 ", 0))
        assertTrue(RequestPresets.boundEnabled.matches("ab", 2))
        assertFalse(RequestPresets.unbound.matches("\u05d0", 0))
        assertTrue(RequestPresets.unboundEnabled.matches("abc", 0))
        // start must lie between 0 and the text length inclusive. Both -1 and 4 on a
        // three-character string throw IllegalArgumentException, and so does null text.
        for (start in listOf(-1, 4)) {
            assertThrows(IllegalArgumentException::class.java) { RequestPresets.bound.matches("abc", start) }
        }
        assertThrows(IllegalArgumentException::class.java) { RequestPresets.unbound.matches(null, 0) }
    }

    @Test
    fun poolReusesRecycledItemsAndKeepsAtMostTwenty() {
        var made = 0
        val pool = object : ContentRequest() {
            override fun createNew(): PooledItem = object : PooledItem {}.also { made++ }
            override fun isEnabled() = false
        }
        val first = pool.obtain()
        pool.recycle(first)
        assertSame(first, pool.obtain())
        // 25 items are recycled and 20 obtained, all from the pool, so made stays 1. The 21st
        // obtain still creates a new item, which shows the pool kept at most 20 and dropped the
        // other 5.
        repeat(25) { pool.recycle(object : PooledItem {}) }
        repeat(20) { pool.obtain() }
        assertEquals(1, made)
        pool.obtain()
        assertEquals(2, made)
    }

    @Test
    fun findRootGivesOneOverlayPerContentRootAndNullWithoutOne() {
        val child = View(activity)
        activity.setContentView(child)
        // findRoot returns the ContentRequest it attached to the content root. The overlay added
        // as the second child of android.R.id.content carries that same owner.
        val owner = ContentRequest.findRoot(child)!!
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        assertSame(owner, (content.getChildAt(1) as OverlayView).owner)
        assertSame(owner, ContentRequest.findRoot(child))
        // A second lookup returns the same owner without adding another overlay, so the content
        // view still holds just its own child plus one overlay.
        assertEquals(2, content.childCount)

        val detached = FrameLayout(activity)
        detached.addView(View(activity))
        // Walked on its own thread, so a walk that never ends fails the test instead of hanging it.
        val walk = FutureTask { ContentRequest.findRoot(detached.getChildAt(0)) }
        // The thread is a daemon, so a stuck walk cannot keep the JVM alive after the timeout
        // fails the test.
        Thread(walk).apply { isDaemon = true }.start()
        assertNull(walk.get(10, TimeUnit.SECONDS))
    }

    @Test
    fun createCallLoadsFromTheRequestsSource() {
        val source = object : LoaderSource {}
        // The state given to the request becomes the source of the SourceLoader that createCall
        // returns.
        val loader = Request(source).createCall(object : LoaderRegistry {}) as SourceLoader
        assertSame(source, loader.source)
    }

    @Test
    fun walkersGoDepthFirstParentsFirst() {
        val root = FrameLayout(activity)
        val group = LinearLayout(activity)
        val inner = View(activity)
        val last = View(activity)
        group.addView(inner)
        root.addView(group)
        root.addView(last)
        // childViewWalker lists descendants in pre-order without the root. viewTreeWalker adds the
        // root first, and on a leaf it yields only the leaf.
        assertEquals(listOf(group, inner, last), root.childViewWalker().toList())
        assertEquals(listOf(root, group, inner, last), root.viewTreeWalker().toList())
        assertEquals(listOf(last), last.viewTreeWalker().toList())
    }
}
