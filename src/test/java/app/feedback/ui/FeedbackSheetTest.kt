package app.feedback.ui

import android.content.Intent
import android.os.Looper
import app.data.coroutines.CommonRepository
import broadcast.LocalBroadcastHelper
import com.raltanex.core.BaseApplication
import feature.rewards.view.activity.techstars.RewardsHomeActivity
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import splash.SplashActivity
import java.time.Duration

/**
 * In-app feedback: an app event whose prompt is a rating (AppRatingV2, reached indirectly) shows the smiley sheet
 * from remote config; Submit sends the chosen rating, and the sheet thanks the user and closes.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackSheetTest {
    /** The rewards screen after the app's start, with the rating prompt of the claimed-reward event shown. */
    private fun feedbackSheet(): FeedbackBottomSheetV2 {
        Screens.signIn()
        val splash = Screens.start(SplashActivity::class.java)
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        Screens.waitUntil("config fetched") { CommonRepository.getInstance(app).isFetched && Screens.nextStarted(splash) != null }
        while (Screens.nextStarted(splash) != null) Unit
        val home = Screens.start(RewardsHomeActivity::class.java)
        Screens.waitUntil("rewards shown") { "Holdings" in Screens.texts(home) }

        LocalBroadcastHelper.getInstance(home).sendBroadcast(Intent("show_rating_prompt")
            .putExtra("event_name", "rewards_stock_claimed")
            .putExtra("event_rating_flow_type", "indirect")
            .putExtra("event_class_name", arrayListOf(home.getScreenName().lowercase())))
        Screens.waitUntil("feedback sheet") { "How was claiming your reward?" in Screens.dialogTexts() }
        assertTrue(Screens.dialogTexts().toString(), Screens.dialogTexts().containsAll(listOf("Poor", "Okay", "Loved it")))
        return home.supportFragmentManager.findFragmentByTag("FeedbackBottomSheetV2") as FeedbackBottomSheetV2
    }

    @Test
    fun ratingIsSubmittedFromTheSmileySheet() {
        val sheet = feedbackSheet()
        sheet.binding!!.smiley3.performClick()
        sheet.binding!!.submitButton.performClick()
        Screens.waitUntil("thanked") { ShadowToast.getTextOfLatestToast() == "Glad you loved it!" }
        Screens.waitUntil("sheet closed") { !sheet.isAdded }
        assertEquals(5, sheet.selectedRating)
    }

    /** A poor rating needs a comment: without one the sheet asks for it and stays; with one it is sent. */
    @Test
    fun poorRatingNeedsAComment() {
        val sheet = feedbackSheet()
        sheet.binding!!.smiley1.performClick()
        sheet.binding!!.submitButton.performClick()
        Screens.waitUntil("comment asked") { ShadowToast.getTextOfLatestToast() == "Please tell us what went wrong" }
        assertTrue(sheet.isAdded)

        sheet.binding!!.etIssueDescription.setText("The claim took too long")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))  // the submit button takes one tap a second
        sheet.binding!!.submitButton.performClick()
        Screens.waitUntil("thanked") { ShadowToast.getTextOfLatestToast() == "Thanks, we will do better" }
        Screens.waitUntil("sheet closed") { !sheet.isAdded }
    }
}
