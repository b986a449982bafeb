/*
 * Opens the insurance dashboard on its transactions tab for a signed-in user. It checks the texts
 * of the first two premium rows, then taps the paid row and checks the link of the activity that
 * row starts. The list lives in a fragment inside a child fragment manager, so it is looked up
 * again on every poll.
 */
package insurance.transactions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.home.InsuranceHomeActivity

/** Insurance transactions tab (/insurance/dashboard?tab=2): the premiums paid, latest first; one opens its payment status. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class InsuranceTransactionsTest {
    @Test
    fun premiumPaymentsListedAndOneOpensItsStatus() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://www.app.example/insurance/dashboard?tab=2"),
            "insurance home") { it is InsuranceHomeActivity } as InsuranceHomeActivity
        // This is a lambda, not a value: each call searches the child fragments again and gives
        // null until the transactions fragment and its list exist.
        val rows = {
            screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<InsuranceTransactionsFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerView)
        }
        Screens.waitUntil("the premium payments") { rows()?.getChildAt(0) != null }
        // Latest first: the premium still in progress, then the one paid.
        assertEquals(listOf("In progress", "Family Health Optima", "Zenith General Insurance", "₹23,800", "17 Dec 2026"),
            Screens.texts(rows()!!.getChildAt(0)))
        // Scrolling first makes the RecyclerView bind a holder for position 1, so the wait below
        // can find it.
        rows()!!.scrollToPosition(1)
        Screens.waitUntil("the paid premium") { rows()!!.findViewHolderForAdapterPosition(1) != null }
        val paid = rows()!!.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(listOf("Paid", "iSecure Term Plan", "Acme Life Insurance", "₹14,200", "14 Dec 2026"), Screens.texts(paid))

        paid.findViewById<View>(R.id.mainCardView).performClick()
        Screens.waitUntil("the payment status") {
            // The row's link may come as a deeplink_url extra or as the intent's data, so either
            // one is compared. A mismatch fails the assert at once instead of waiting for the
            // timeout.
            Screens.nextStarted(screen)?.let { 
                assertEquals("https://www.app.example/insurance/payment-status?statusId=INSTXN7001",
                    it.getStringExtra("deeplink_url") ?: it.dataString)
                true
            } ?: false
        }
    }
}
