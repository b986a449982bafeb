/*
 * Robolectric test that follows the all-transactions link for the neo account type and checks the
 * order of entries. From the screen's texts it keeps only the month headings, found as texts
 * ending in the year, and four known transaction names. It compares that filtered list with the
 * expected one in order, so each heading comes before its own transactions and the later month
 * comes first.
 */
package feature.bankaccounts.ui.solretor

import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** All transactions of the neo-bank account (route /txns/all): month cards, each followed by its transactions. */
@RunWith(RobolectricTestRunner::class)
class NeoSolreTorTest {
    @Test
    fun allTransactionsAreListedByMonthLatestFirst() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        // The predicate waits for the transaction that is last in the expected order, so the older
        // month's entries are present too.
        val screen = Screens.follow(Screens.openLink("https://www.app.example/txns/all?type=neo"), "the transactions") {
            it is NeoSolreTorActivity && "Salary credit" in Screens.texts(it)
        }
        val texts = Screens.texts(screen)
        // The filter drops every other text, such as amounts, so only the order of headings and
        // names is compared.
        assertEquals(texts.toString(), listOf("December 2026", "Grocery store", "Rent", "November 2026",
            "Electricity bill", "Salary credit"),
            texts.filter { it.endsWith("2026") || it in listOf("Grocery store", "Rent", "Electricity bill", "Salary credit") })
        // The debit is expected with a leading minus and two decimals.
        assert("- ₹1,875.50" in texts) { texts.toString() }
    }
}
