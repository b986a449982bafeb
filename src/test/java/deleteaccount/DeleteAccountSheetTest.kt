/*
 * Signs in, opens the PPF portfolio by deep link and selects the options item with id 2 to raise
 * DeleteAccountSheet. It checks the third reason, presses delete, then polls the PPF overview
 * endpoint with the same token until the body contains "inactive". The reason is read back from
 * the sheet's selectedReason, and overview is the one place the test calls the backend directly.
 */
package deleteaccount

import android.widget.RadioButton
import android.widget.RadioGroup
import feature.aif.ui.other.ppf.PpfPortfolioActivity
import `in`.raltanex.R
import launcher.Backend
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem
import java.net.HttpURLConnection
import java.net.URL

/** Delete account: the sheet on the PPF portfolio asks why, and deleting stops tracking the account. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountSheetTest {
    @Test
    fun deletePpfAccountWithAReason() {
        val token = Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://www.app.example/investments/ppf"), "the PPF portfolio") {
            it is PpfPortfolioActivity && "Recurring Investments" in Screens.texts(it)
        } as PpfPortfolioActivity

        screen.onOptionsItemSelected(RoboMenuItem(2))
        Screens.waitUntil("the delete sheet") {
            "Why do you want to delete your PPF account?" in Screens.dialogTexts()
        }
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<DeleteAccountSheet>().single()
        val reasons = sheet.requireView().findViewById<RadioGroup>(R.id.rgDeleteReasons)
        (reasons.getChildAt(2) as RadioButton).isChecked = true
        // The expected reason keeps its trailing space; assertEquals compares the strings exactly.
        assertEquals("I didn't find it useful ", sheet.selectedReason)
        sheet.requireView().findViewById<android.view.View>(R.id.btDelete).performClick()

        // Each poll sends a new request, and the check is a plain substring match on the JSON
        // body.
        Screens.waitUntil("the account no longer tracked") { overview(token).contains("\"inactive\"") }
        // Either state passes, since the dismissal may still be under way when the wait above
        // ends.
        assertTrue(sheet.isRemoving || !sheet.isAdded)
    }

    /**
     * Returns the response body as text, sent with the "Token" scheme. HttpURLConnection throws an
     * IOException from inputStream when the status is an error.
     */
    private fun overview(token: String): String {
        val connection = URL(Backend.url + "/api/v1/ppf/overview/").openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Token $token")
        return connection.inputStream.bufferedReader().readText()
    }
}
