/*
 * Opens the PPF account and taps the add button, then waits for the sheet tagged
 * "PpfTransactionSheet". It checks the sheet's title and that the interest option is visible.
 * Tapping Deposit must start a view intent for the deposit form's URL, after which the sheet
 * closes.
 */
package app.sheets

import android.content.Intent
import android.view.View
import feature.aif.ui.other.ppf.PpfPortfolioActivity
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Add a transaction to the PPF account: "Add" on the PPF portfolio asks which kind, Deposit opens its form. */
@RunWith(RobolectricTestRunner::class)
class PpfTransactionSheetTest {
    @Test
    fun depositOpensTheDepositForm() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://www.app.example/investments/ppf"), "the PPF account") {
            it is PpfPortfolioActivity && "Interest rate" in Screens.texts(it)
        } as PpfPortfolioActivity
        // The click goes through the activity's binding instead of a text search.
        screen.binding.addPortfolio.performClick()

        // Re-reads the fragment on each call. It is null while the sheet is absent, and the cast
        // fails if the tag holds another fragment type.
        val sheet = { screen.supportFragmentManager.findFragmentByTag("PpfTransactionSheet") as PpfTransactionSheet? }
        Screens.waitUntil("the kinds of transaction") { sheet()?.view?.isShown == true }
        assertEquals("Add PPF transaction", sheet()!!.view!!.findViewById<android.widget.TextView>(R.id.clipboardSheetTitle).text.toString())
        // The interest option is expected visible on this account.
        assertEquals(View.VISIBLE, sheet()!!.view!!.findViewById<View>(R.id.cvLayoutInterest).visibility)
        sheet()!!.view!!.findViewById<View>(R.id.tvDeposit).performClick()

        var next: Intent? = null
        Screens.waitUntil("the deposit form") { Screens.nextStarted(screen)?.also { next = it } != null }
        assertEquals(Intent.ACTION_VIEW, next!!.action)
        // The form URL is compared in full, host and path included.
        assertEquals("https://money.app.example/form/addPPFDeposit", next!!.dataString)
        // The sheet must be gone after the form is started, not merely hidden.
        Screens.waitUntil("the sheet to close") { sheet() == null }
    }
}
