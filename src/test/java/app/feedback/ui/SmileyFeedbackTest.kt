package app.feedback.ui

import android.content.Intent
import android.os.Looper
import app.data.coroutines.CommonRepository
import broadcast.LocalBroadcastHelper
import com.raltanex.core.BaseApplication
import feature.rewards.view.activity.techstars.RewardsHomeActivity
import launcher.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import splash.SplashActivity
import java.time.Duration

/**
 * The older smiley sheet (SmileyFeedbackBottomSheet), which a prompt of type AppRating opens: a "Not great" rating
 * asks for a comment and is sent with it; the sheet then shows the backend's thanks.
 */
@RunWith(RobolectricTestRunner::class)
class SmileyFeedbackTest {
    @Test
    fun notGreatRatingIsSentWithItsComment() {
        Screens.signIn()
        val splash = Screens.start(SplashActivity::class.java)
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        Screens.waitUntil("config fetched") { CommonRepository.getInstance(app).isFetched && Screens.nextStarted(splash) != null }
        while (Screens.nextStarted(splash) != null) Unit
        val home = Screens.start(RewardsHomeActivity::class.java)
        Screens.waitUntil("rewards shown") { "Holdings" in Screens.texts(home) }

        LocalBroadcastHelper.getInstance(home).sendBroadcast(Intent("show_rating_prompt")
            .putExtra("event_name", "rewards_stock_sold")
            .putExtra("event_rating_flow_type", "indirect")
            .putExtra("event_class_name", arrayListOf(home.getScreenName().lowercase())))
        Screens.waitUntil("feedback sheet") { "How was selling your reward?" in Screens.dialogTexts() }
        val sheet = home.supportFragmentManager.findFragmentByTag("FeedbackBottomSheet") as SmileyFeedbackBottomSheet

        sheet.binding!!.ivImage2.performClick()
        Screens.waitUntil("comment asked") { Screens.dialogTexts().containsAll(listOf("Not great", "Tell us what we can improve")) }
        sheet.binding!!.etIssueDescription.setText("The sale took a day to reach my bank")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))  // the submit button takes one tap per 500 ms
        sheet.binding!!.btnCta.performClick()
        Screens.waitUntil("thanked") { "Thanks for your feedback" in Screens.dialogTexts() }
        assertFalse(Screens.dialogTexts().toString(), "Submit" in Screens.dialogTexts())
        assertTrue(sheet.isAdded)
    }
}
