/*
 * Robolectric test that follows the mark-paid link to MarkCCPaidBottomSheetActivity. It chooses
 * "Other amount" and then "Mark as paid" on the options sheet. On the amount sheet it enters 2000
 * and confirms. It catches the intent this starts, launches MarkCCPaidSuccessActivity with it, and
 * checks the exact confirmation lines. tapTarget finds a TextView by exact text and hands it to
 * Screens.clickable, whose returned view receives the click.
 */
package feature.creditcard.markpaid

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.markccpaid.MarkCCPaidBottomSheetActivity
import ui.markccpaid.MarkCCPaidSuccessActivity

/** Mark part of a credit card bill paid: "Other amount" on the mark-paid sheet asks for the amount paid. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class EnterAmountTest {
    /**
     * The local find is a depth-first search that returns the first TextView in child order whose
     * text equals the string; the !! ends the test when there is no such text.
     */
    private fun tapTarget(root: View, text: String): View {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return Screens.clickable(find(root)!!)
    }

    @Test
    fun otherAmountIsMarkedPaid() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://www.app.example/creditcard/markPaidBottomSheet?statementId=90402"),
            "the mark-paid sheet") { it is MarkCCPaidBottomSheetActivity } as MarkCCPaidBottomSheetActivity
        // This is a lambda rather than a value, so each call looks up the fragment by its tag
        // again and yields null while the sheet is not yet there.
        val options = { screen.supportFragmentManager.findFragmentByTag("MarkCCPaidBottomSheet")?.view }
        // ?: false keeps the wait going while the fragment or its view is still missing.
        Screens.waitUntil("the paid options") { options()?.let { "Other amount" in Screens.texts(it) } ?: false }
        // The order matters: the amount option is picked before the mark action.
        tapTarget(options()!!, "Other amount").performClick()
        tapTarget(options()!!, "Mark as paid").performClick()

        val amountSheet = { screen.supportFragmentManager.findFragmentByTag("EnterAmountBottomSheet")?.view }
        Screens.waitUntil("the amount sheet") { amountSheet()?.isShown == true }
        // assertEquals on the whole list requires exactly these two texts in this order, and no
        // others.
        assertEquals(listOf("Mark amount as paid", "How much did you pay?"), Screens.texts(amountSheet()!!))
        amountSheet()!!.findViewById<EditText>(R.id.etRupeeAmount).setText("2000")
        amountSheet()!!.findViewById<View>(R.id.markPaidCta).performClick()

        var next: Intent? = null
        // also stores the first non-null intent, so the intent that ended the wait is the one
        // launched below.
        Screens.waitUntil("the success screen") { Screens.nextStarted(screen)?.also { next = it } != null }
        val success = Screens.start(MarkCCPaidSuccessActivity::class.java, next!!)
        Screens.waitUntil("the paid confirmation") { "Marked as paid" in Screens.texts(success) }
        // The entered 2000 is expected back with grouping and two decimals, together with the
        // remaining due amount.
        assertEquals(listOf("Marked as paid", "₹2,000.00 paid on your HDFC Bank Millennia card", "₹9,840.00 is still due"),
            Screens.texts(success))
    }
}
