/*
 * Robolectric tests that drive MainActivity end to end. They cover the splash and ad setup, the
 * list rows, the detail screen, search, sharing, the menu dialogs, the privacy screen and the
 * back-press exit. Helpers find rows by adapter position and read the chooser intent that sharing
 * starts.
 */
package com.academy.jutsu

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import ads.AdsManager
import ads.IngredientViewHolder
import com.startapp.sdk.adsbase.StartAppSDK
import data.JutsuData
import java.time.Duration
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun newProcess() {
        // The ads manager is a process-wide singleton. Clearing it makes each test start as a new
        // process would, with no manager left over from an earlier test.
        AdsManager.instance = null
    }

    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun waitFor(done: () -> Boolean) {
        // Runs queued main-thread work and polls up to 500 times with 10 ms sleeps, about five
        // seconds in all. This covers work done off the main thread, such as image loading and
        // filtering.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    private fun list(activity: MainActivity) = activity.findViewById<RecyclerView>(R.id.rv_data)

    private fun row(activity: MainActivity, position: Int) =
        list(activity).findViewHolderForAdapterPosition(position) as IngredientViewHolder

    /**
     * The expected share text: two string resources around the title in === marks, then this app's
     * store details link.
     */
    private fun shared(title: String) = context.getString(R.string.jdbagi) + "\n===" + title + "===\n" +
        context.getString(R.string.isibagi) + "\nhttp://play.google.com/store/apps/details?id=com.academy.jutsu"

    private fun sharedText(activity: MainActivity): String {
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(context.getString(R.string.share), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        // Sharing goes through a chooser titled with R.string.share, and the text sits in the
        // wrapped intent.
        return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    @Test
    fun startShowsSplashTitleAndTheListWithImages() {
        val activity = launch()
        val ads = activity.adsManager!!
        // The ad SDK's consent flag starts off under the default SIM country, and a dialog is
        // already showing once setup ends.
        assertFalse(StartAppSDK.consent)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("Academy Jutsu", activity.supportActionBar!!.title)
        assertEquals(34, list(activity).adapter!!.itemCount)
        val first = row(activity, 0)
        assertEquals(JutsuData.titles[0], first.nameView.text.toString())
        assertEquals(JutsuData.details[0], first.detailView.text.toString())
        waitFor { first.imageView.drawable != null }
        assertEquals(55, first.imageView.drawable.intrinsicWidth)

        // Later starts reuse the manager and never repeat the theme stored last.
        repeat(20) {
            val last = ads.prefs.getString("last_theme", "")
            // Each relaunch reuses the singleton. Over 20 launches, the theme stored under
            // last_theme differs from the previous one each time and matches the splash config.
            assertSame(ads, launch().adsManager)
            val theme = ads.prefs.getString("last_theme", "")!!
            assertNotEquals(last, theme)
            assertEquals(AdsManager.themeFromName(theme), ads.splashConfig.theme)
        }

        // Consent is given only for a SIM from the EU.
        shadowOf(context.getSystemService(TelephonyManager::class.java)).setSimCountryIso("de")
        // Clearing the singleton makes the next launch build a new manager that reads the changed
        // SIM country.
        AdsManager.instance = null
        launch()
        assertTrue(StartAppSDK.consent)
    }

    @Test
    fun tappingRowCountsClicksShowsAdFromTheEighthAndOpensTheDetail() {
        val activity = launch()
        val ads = activity.adsManager!!
        row(activity, 2).itemView.performClick()
        // Tapping row 2 leaves the stored counter at 2 and an ad ready, then starts the detail
        // screen. The test builds that screen from the same intent to check the image, name and
        // description.
        assertEquals(2, ads.prefs.getInt("counter", 0))
        assertTrue(ads.startAppAd.isReady)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Webview::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(Webview::class.java, intent).setup().get()
        val image = detail.findViewById<ImageView>(R.id.img_detail).drawable
        assertEquals(JutsuData.images[2], shadowOf(image).createdFromResId)
        assertEquals(JutsuData.titles[2], detail.findViewById<TextView>(R.id.tv_detail_nama).text.toString())
        val web = shadowOf(detail.findViewById<WebView>(R.id.wv_detail))
        assertEquals(JutsuData.details[2], web.lastLoadDataWithBaseURL.data)

        // Starting from 6, a tap gives 7 and the ad stays ready. The next tap, which would reach
        // 8, resets the counter to 0 and leaves no ad ready.
        ads.launchCounter = 6
        row(activity, 0).itemView.performClick()
        assertEquals(7, ads.launchCounter)
        assertTrue(ads.startAppAd.isReady)
        row(activity, 0).itemView.performClick()
        assertEquals(0, ads.launchCounter)
        assertFalse(ads.startAppAd.isReady)
    }

    @Test
    fun rowShareButtonSharesThatEntry() {
        val activity = launch()
        row(activity, 1).shareButton.performClick()
        assertEquals(shared(JutsuData.titles[1]), sharedText(activity))
    }

    @Test
    fun searchFiltersByTitleIgnoringCaseAndOpensTheFilteredEntry() {
        val activity = launch()
        val search = shadowOf(activity).optionsMenu.findItem(R.id.searchMenu).actionView as SearchView
        val adapter = list(activity).adapter!!
        search.setQuery("KAGE", false)
        // Filtering is asynchronous, so the test waits for the count. KAGE leaves 4 titles, with
        // Tajuu Kage Bunshin second.
        waitFor { adapter.itemCount == 4 }
        assertEquals("Tajuu Kage Bunshin", row(activity, 1).nameView.text.toString())
        row(activity, 1).itemView.performClick()
        // The tap opens the entry at the filtered position, not titles[1] of the full list.
        assertEquals("Tajuu Kage Bunshin", shadowOf(activity).nextStartedActivity.getStringExtra("nama"))
        // An empty query matches every title, so all 34 rows return.
        search.setQuery("", false)
        waitFor { adapter.itemCount == 34 }
    }

    @Test
    fun menuShareSharesTheLastOpenedEntry() {
        val activity = launch()
        shadowOf(activity).clickMenuItem(R.id.share)
        // With no entry opened yet, the menu shares the action bar title.
        assertEquals(shared("Academy Jutsu"), sharedText(activity))
        row(activity, 3).itemView.performClick()
        // Consumes the detail intent so that sharedText reads the chooser that follows it.
        shadowOf(activity).nextStartedActivity
        shadowOf(activity).clickMenuItem(R.id.share)
        assertEquals(shared(JutsuData.titles[3]), sharedText(activity))
    }

    /**
     * Opens a menu dialog and checks its title, message and positive button text against the
     * resources. It then presses the button and returns the URI of the view intent that the press
     * starts.
     */
    private fun dialogOpens(item: Int, title: Int, message: Int, button: Int): String {
        val activity = launch()
        shadowOf(activity).clickMenuItem(item)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(context.getString(title), dialog.findViewById<TextView>(R.id.alertTitle)!!.text.toString())
        assertEquals(context.getString(message), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        val positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        assertEquals(context.getString(button), positive.text.toString())
        positive.performClick()
        // The started intent is read only after the main looper has run the click.
        shadowOf(Looper.getMainLooper()).idle()
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        return view.dataString!!
    }

    @Test
    fun rateDialogOpensThisAppsStorePage() {
        assertEquals("http://play.google.com/store/apps/details?id=com.academy.jutsu",
            dialogOpens(R.id.rate, R.string.rating_title, R.string.rating_content, R.string.rating_title))
    }

    @Test
    fun otherAppsDialogOpensThePublishersStorePage() {
        // Uri.encode turns the space in the publisher name into %20.
        assertEquals("http://play.google.com/store/apps/developer?id=Academy%20Jutsu",
            dialogOpens(R.id.Other, R.string.other_apps, R.string.other_content, R.string.other_store))
    }

    @Test
    fun privacyItemOpensThePolicy() {
        val activity = launch()
        shadowOf(activity).clickMenuItem(R.id.privacy)
        val intent = shadowOf(activity).nextStartedActivity
        val policy = Robolectric.buildActivity(PrivacyPolicy::class.java, intent).setup().get()
        assertEquals(context.getString(R.string.privacy_text), policy.findViewById<TextView>(R.id.tv_privacy).text.toString())
    }

    @Test
    fun backWarnsThenExitsOnASecondPressWithinTwoSeconds() {
        val activity = launch()
        activity.onBackPressed()
        assertEquals(context.getString(R.string.exit_msg), ShadowToast.getTextOfLatestToast())
        // Waiting 2001 ms, just past the two-second window, makes the second press warn again
        // instead of exiting. The third press, right after it, finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001))
        activity.onBackPressed()
        assertEquals(2, ShadowToast.shownToastCount())
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
