/*
 * Robolectric tests that drive the app's activities through their views and check what they start,
 * show and finish. Each test begins with notification access granted through the secure setting
 * that the access check reads, so a launch opens no settings screen unless a test clears that
 * setting.
 */
package com.selritix.rl.ui

import android.content.ComponentName
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.*
import com.selritix.rl.R
import com.selritix.rl.service.NotificationCleanListener
import com.selritix.rl.ui.activity.setting.FeedbackActivity
import com.selritix.rl.widget.dialog.OptionDialog
import com.shouhuclean.adsstatecommonshop.util.SocialLinks
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Robolectric.buildActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app = RuntimeEnvironment.getApplication()
    private val listener = ComponentName(app, NotificationCleanListener::class.java)
    // An empty string leaves no listener granted.
    private fun setNotificationAccess(value: String) = Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", value)
    // setup takes the activity through create, start and resume and makes it visible.
    private fun launch() = buildActivity(MainActivity::class.java).setup().get()
    // Each call removes the intent it returns, so successive calls see successive starts, with
    // null when none is left.
    private fun started() = shadowOf(app).nextStartedActivity

    @Before
    fun grantNotificationAccess() {
        setNotificationAccess(listener.flattenToString())
    }

    @Test
    fun splashStartsMainWithItsTabs() {
        // The splash finishes during setup, and its one started intent targets MainActivity.
        assertTrue(buildActivity(SplashActivity::class.java).setup().get().isFinishing)
        assertEquals(MainActivity::class.java.name, started().component!!.className)
        val tabs = launch().getBinding().content.tabLayout
        // Each tab's text is read from its custom view; prefixing "" turns the CharSequence into a
        // String so the list can compare equal.
        val titles = (0 until tabs.tabCount).map { "" + tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tab_text).text }
        println("SplashActivity started MainActivity with tabs: $titles")
        assertEquals(listOf("Home", "Calendar", "Countdown", "Blessings", "Life record"), titles)
    }

    @Test
    fun selectingTabSwapsIconAndColourAndShowsTextSizeOnTextTabOnly() {
        val content = launch().getBinding().content
        content.tabLayout.getTabAt(1)!!.select()
        // Tab 0 is now unselected and tab 1 selected, so they should show the normal and selected
        // icon and grey and blue text respectively.
        val tabs = listOf(0, 1).map { content.tabLayout.getTabAt(it)!!.customView!! }
        assertEquals(listOf(R.drawable.tab_item_home, R.drawable.tab_item_a_check),
            tabs.map { shadowOf(it.findViewById<ImageView>(R.id.tab_icon).drawable).createdFromResId })
        assertEquals(listOf(0xff757575.toInt(), 0xff1565c0.toInt()), tabs.map { it.findViewById<TextView>(R.id.tab_text).currentTextColor })
        // The text-size control is hidden on tab 1 and shows again on tab 0.
        assertFalse(content.tvShowType.isShown)
        content.tabLayout.getTabAt(0)!!.select()
        assertTrue(content.tvShowType.isShown)
    }

    @Test
    fun textSizeDialogSetsCommonTabTextAndIgnoresOtherOptions() {
        val main = launch()
        main.getBinding().content.tvShowType.performClick()
        val dialog = ShadowDialog.getLatestDialog() as OptionDialog
        // Setting progress 2 fires the listener with 100 and dismisses the dialog; the first
        // page's text size then reads 26.
        dialog.findViewById<SeekBar>(R.id.sb_option).progress = 2
        assertFalse(dialog.isShowing)
        val page = main.pagerAdapter.getItem(0).view as TextView
        assertEquals(26f, page.textSize)
        // Calling the listener directly with 30 leaves the size at 26.
        dialog.listener!!.onOptionSelected(30)
        assertEquals(26f, page.textSize)
    }

    @Test
    fun settingButtonOpensDrawer() {
        // Clicking the setting icon starts the drawer slide; the looper runs for a second so the
        // slide can finish before child 1, the drawer panel, is checked.
        val drawer = launch().getBinding().apply { content.ivSetting.performClick() }.drawerLayout
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        drawer.computeScroll() // the slide moves on draw, which Robolectric leaves out
        ShadowLooper.idleMainLooper()
        assertTrue(drawer.isDrawerOpen(drawer.getChildAt(1)))
    }

    @Test
    fun drawerLinksOpenWebPageAndPrivacySetting() {
        val main = launch()
        main.getBinding().navDrawer.llAbout.performClick()
        // The web page is built from the intent MainActivity just started, so it loads what the
        // about row sent.
        val web = buildActivity(WebViewActivity::class.java, started()).setup().get()
        assertEquals(SocialLinks.getAboutUrl(main), shadowOf(web.findViewById<WebView>(R.id.wv_content)).lastLoadedUrl)
        web.findViewById<View>(R.id.iv_setting).performClick()
        assertTrue(web.isFinishing)
        main.getBinding().navDrawer.llPrivacySetting.performClick()
        // The privacy-setting intent carries this package name as its data, as in a package: URI.
        assertEquals(main.packageName, started().data!!.schemeSpecificPart)
    }

    @Test
    fun feedbackSendsTextOnlyWhenGiven() {
        val feedback = buildActivity(FeedbackActivity::class.java).setup().get()
        val send = feedback.findViewById<View>(R.id.btn_send)
        // An empty field shows the feedback_empty toast and starts nothing.
        send.performClick()
        assertEquals(feedback.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast())
        assertNull(started())
        feedback.findViewById<EditText>(R.id.et_feedback).setText("Works well")
        send.performClick()
        // With text, the started intent is the chooser, whose EXTRA_INTENT holds the send intent
        // with that text.
        assertEquals("Works well", started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun bannerShowsOnceAndItsCloseButtonHidesIt() {
        val content = launch().getBinding().content
        // Selecting tab 1 shows the banner and its close button.
        content.tabLayout.getTabAt(1)!!.select()
        assertTrue(content.adContainer.getChildAt(0).isShown && content.ivAdClose.isShown)
        content.ivAdClose.performClick()
        assertFalse(content.adContainer.isShown || content.ivAdClose.isShown)
        // After the banner is closed, moving to tab 2 does not bring it back.
        content.tabLayout.getTabAt(2)!!.select()
        assertFalse(content.adContainer.isShown)
    }

    @Test
    fun backFinishesMainScreen() {
        assertTrue(launch().apply { onBackPressed() }.isFinishing)
    }

    @Test
    fun notificationAccessSettingsAskedForOnlyWhenMissing() {
        launch()
        // With access granted in setup, a launch starts nothing.
        assertNull(started())
        setNotificationAccess("")
        launch()
        // With access cleared, a launch opens the listener-access settings and enables the
        // listener component.
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, started().action)
        assertEquals(1, app.packageManager.getComponentEnabledSetting(listener)) // COMPONENT_ENABLED_STATE_ENABLED
    }

    @Test
    fun guideShowsOnFirstStartOnly() {
        launch()
        assertEquals(app.getString(R.string.guide_setting), ShadowToast.getTextOfLatestToast())
        launch()
        // The second launch shows no toast, so the count stays at one.
        assertEquals(1, ShadowToast.shownToastCount())
    }
}
