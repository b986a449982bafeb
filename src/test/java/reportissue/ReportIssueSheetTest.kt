/*
 * Follows a family-account verification link to the account details screen, opens the report
 * sheet, picks a reason and submits it. The sheet fragment is found by using its class's simple
 * name as the tag. Taps inside the sheet use a depth-first text search that starts from the
 * sheet's own root view. Between picking the reason and tapping Submit, the main looper's clock
 * moves on by one second. The test passes once the sheet has been removed.
 */
package reportissue

import android.os.Looper
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.invite.jalbeTo.JalbeToAccountDetailsActivity
import java.time.Duration

/** Report issue: on an unverified account's details, the user reports that the PAN is not in the family. */
@RunWith(RobolectricTestRunner::class)
class ReportIssueSheetTest {
    @Test
    fun reportAnIssueWithAnUnverifiedAccount() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://www.app.example/familyAccount/verifyNewMember?id=1010"),
            "account details") { it is JalbeToAccountDetailsActivity && "Report an issue" in Screens.texts(it) } as JalbeToAccountDetailsActivity
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).containsAll(listOf("CD", "Not your family's account? Tell us")))
        Screens.tap(screen, "Report an issue")
        Screens.waitUntil("issues listed") { "The portfolio value is wrong" in Screens.dialogTexts() }
        // The reasons are read from dialog texts, since the sheet shows in its own window rather
        // than in the activity's views.
        assertTrue(Screens.dialogTexts().containsAll(listOf("This PAN is not in my family", "Something else", "Submit")))

        val sheet = screen.supportFragmentManager.findFragmentByTag(ReportIssueBottomSheet::class.java.simpleName)
            as ReportIssueBottomSheet
        fun tapInSheet(text: String) {
            fun find(v: android.view.View): android.view.View? {
                // Unlike the finder in the filter tests, this one does not check isShown, so a
                // hidden view with the same text can match first.
                if (v is android.widget.TextView && v.text.toString() == text) return v
                if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
                return null
            }
            // The click goes to whatever view Screens.clickable returns for the found label, which
            // need not be the label itself.
            Screens.clickable(find(sheet.requireView())!!).performClick()
        }
        tapInSheet("This PAN is not in my family")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tapInSheet("Submit")
        // The sheet leaving the fragment manager is the only sign checked that the report was
        // sent.
        Screens.waitUntil("issue reported, sheet closed") { !sheet.isAdded }
    }
}
