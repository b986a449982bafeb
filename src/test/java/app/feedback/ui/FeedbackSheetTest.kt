package app.feedback.ui

import android.content.Intent
import android.os.Looper
import broadcast.LocalBroadcastHelper
import feature.rewards.view.activity.techstars.RewardsHomeActivity
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * In-app feedback: an app event whose prompt is a rating (AppRatingV2, reached indirectly) shows the smiley sheet
 * from remote config; Submit sends the chosen rating, and the sheet thanks the user and closes. A prompt of type
 * AppRating opens the older smiley sheet.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackSheetTest {
    /** The rewards screen after the app's start, with the rating prompt of [event] shown (its sheet says [heading]). */
    private fun ratingPrompt(event: String, heading: String): RewardsHomeActivity {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val home = Screens.follow(Screens.openLink("https://www.app.example/rewards"), "rewards shown") {
            it is RewardsHomeActivity && "Holdings" in Screens.texts(it)
        } as RewardsHomeActivity

        LocalBroadcastHelper.getInstance(home).sendBroadcast(Intent("show_rating_prompt")
            .putExtra("event_name", event)
            .putExtra("event_rating_flow_type", "indirect")
            .putExtra("event_class_name", arrayListOf(home.getScreenName().lowercase())))
        Screens.waitUntil("feedback sheet") { heading in Screens.dialogTexts() }
        return home
    }

    /** The rating prompt of the claimed-reward event (AppRatingV2). */
    private fun feedbackSheet(): FeedbackBottomSheetV2 {
        val home = ratingPrompt("rewards_stock_claimed", "How was claiming your reward?")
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

    /**
     * The older smiley sheet (SmileyFeedbackBottomSheet), which a prompt of type AppRating opens: a "Not great" rating
     * asks for a comment and is sent with it; the sheet then shows the backend's thanks.
     */
    @Test
    fun notGreatRatingIsSentWithItsComment() {
        val home = ratingPrompt("rewards_stock_sold", "How was selling your reward?")
        val sheet = home.supportFragmentManager.findFragmentByTag("FeedbackBottomSheet") as SmileyFeedbackBottomSheet

        val shown = { Screens.texts(sheet.requireDialog().window!!.decorView) }  // this sheet's texts, whatever else opens
        sheet.binding!!.ivImage2.performClick()
        Screens.waitUntil("comment asked") { shown().containsAll(listOf("Not great", "Tell us what we can improve")) }
        sheet.binding!!.etIssueDescription.setText("The sale took a day to reach my bank")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))  // the submit button takes one tap per 500 ms
        sheet.binding!!.btnCta.performClick()
        Screens.waitUntil("thanked") { "Thanks for your feedback" in shown() }
        assertFalse(shown().toString(), "Submit" in shown())
        assertTrue(sheet.isAdded)
    }
}
