/*
 * Checks that the rewards screen's prompt event brings up the referral sheet with the server's
 * texts, and that its main button starts the referral link. The test opens the rewards screen,
 * raises the event through a local broadcast naming this screen, waits for the sheet's texts in a
 * dialog, then clicks the button and inspects the intent the app starts.
 */
package app.bottomsheet

import android.content.Intent
import broadcast.LocalBroadcastHelper
import feature.rewards.view.activity.techstars.RewardsHomeActivity
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Refer friends: the rewards screen's prompt event brings the server's referral sheet; "Refer now" opens the user's referral link. */
@RunWith(RobolectricTestRunner::class)
class ReferFriendsSheetTest {
    @Test
    fun rewardsPromptShowsReferralSheet() {
        Screens.signIn()
        val splash = Screens.startApp()
        // Drains the activities the splash starts before the rewards link is opened.
        while (Screens.nextStarted(splash) != null) Unit
        val home = Screens.follow(Screens.openLink("https://www.app.example/rewards"), "rewards shown") {
            it is RewardsHomeActivity && "Holdings" in Screens.texts(it)
        } as RewardsHomeActivity

        // the app's event for this screen, as its analytics raise it
        LocalBroadcastHelper.getInstance(home).sendBroadcast(Intent("show_rating_prompt")
            .putExtra("event_name", "rewards_home_opened")
            .putExtra("event_class_name", arrayListOf(home.getScreenName().lowercase())))
        // Waiting on the heading first means the sheet's contents are loaded before the full text
        // check below.
        Screens.waitUntil("referral sheet") { "Refer friends, earn stocks" in Screens.dialogTexts() }
        // The sheet's texts are passed as the failure message, so a mismatch shows what was
        // actually on screen.
        assertTrue(Screens.dialogTexts().toString(), Screens.dialogTexts().containsAll(listOf(
            "Your friend gets a stock worth up to ₹500", "You get a stock for every friend who invests", "Refer now", "Maybe later")))

        // The sheet is found by its fragment tag, and the cast fails if another fragment type
        // holds that tag.
        val sheet = home.supportFragmentManager.findFragmentByTag("ReferFriendsBottomSheet") as ReferFriendsSheet
        sheet.requireView().findViewById<android.view.View>(R.id.submitButton).performClick()
        var next: Intent? = null
        // The started intent is kept in next because the wait's lambda can only return a Boolean.
        Screens.waitUntil("referral link opened") { Screens.nextStarted(home)?.also { next = it } != null }
        // The button does not open the link directly: it starts WidgetsListActivity with the
        // referral link, carrying the user's referral code, in its deeplink_url extra.
        assertEquals("com.raltanex.common.widgetslistpage.ui.WidgetsListActivity", next!!.component?.className)
        assertEquals("https://www.app.example/referral/share/?referral_code=RX543210&page=invite_friends&page=referralPage", next!!.getStringExtra("deeplink_url"))
    }
}
