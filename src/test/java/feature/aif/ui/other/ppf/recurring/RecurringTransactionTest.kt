/*
 * Robolectric test of a PPF recurring deposit's screen, together with openMonthlyDeposit, the
 * shared path that StopRecurringTest also uses. openMonthlyDeposit signs in, opens the PPF link,
 * switches to the second tab, taps the monthly deposit and follows to RecurringTransactionActivity
 * until the caller's ready predicate holds. The test then checks the deposit's texts and expects
 * one list row per month from the start month to today, inclusive.
 */
package feature.aif.ui.other.ppf.recurring

import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import feature.aif.ui.other.ppf.PpfPortfolioActivity
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A PPF recurring deposit (PPF portfolio, Recurring tab, tap the deposit): its start, status and the deposits made. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RecurringTransactionTest {
    @Test
    fun recurringDepositShowsItsDeposits() {
        // This test's ready predicate waits until the list has laid out at least one row, so the
        // adapter has data before its count is read.
        val screen = openMonthlyDeposit { it.binding.rv.childCount > 0 }
        val texts = Screens.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("Monthly deposit", "01 May 2023", "Active", "₹12,500")))
        // One deposit a month since May 2023
        val today = java.time.LocalDate.now()
        // The start month counts, hence the + 1. For example, with today in month 3 of the second
        // year after the start year: 2 * 12 + 3 - 5 + 1 = 23 rows.
        val months = (today.year - 2023) * 12 + today.monthValue - 5 + 1
        // The adapter's itemCount covers every row, including rows that are not laid out on
        // screen.
        assertEquals(months, screen.binding.rv.adapter!!.itemCount)
    }
}

/**
 * It is the same depth-first TabLayout search as in PpfPortfolioTest, private to this file.
 */
private fun tabs(v: View): TabLayout? =
    v as? TabLayout ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { tabs(g.getChildAt(it)) } }

/** Signs in and opens the monthly PPF deposit (PPF portfolio, Recurring tab, the deposit) once [ready] holds. */
internal fun openMonthlyDeposit(ready: (RecurringTransactionActivity) -> Boolean): RecurringTransactionActivity {
    Screens.signIn()
    val splash = Screens.startApp()
    while (Screens.nextStarted(splash) != null) Unit
    val ppf = Screens.follow(Screens.openLink("https://www.app.example/investments/ppf"), "the PPF transactions") {
        it is PpfPortfolioActivity && "Recurring Investments" in Screens.texts(it)
    } as PpfPortfolioActivity
    // The second tab holds the recurring investments, and its "Monthly deposit" text is awaited
    // before the tap.
    tabs(ppf.binding.rv)!!.getTabAt(1)!!.view.performClick()
    Screens.waitUntil("the recurring deposit") { "Monthly deposit" in Screens.texts(ppf) }
    Screens.tap(ppf, "Monthly deposit")
    // The follow starts from the portfolio screen, because the tap on the deposit is made from
    // that screen.
    return Screens.follow(ppf, "the recurring deposit's screen") { it is RecurringTransactionActivity && ready(it) }
        as RecurringTransactionActivity
}
