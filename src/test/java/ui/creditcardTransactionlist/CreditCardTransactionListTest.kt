package ui.creditcardTransactionlist

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.data.coroutines.CommonRepository
import com.raltanex.core.BaseApplication
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ui.creditcardDetail.CreditCardDetailActivity

/** A statement's transactions: "View all" on the card detail opens the list, latest first, a page at a time. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CreditCardTransactionListTest {
    @Test
    fun viewAllListsTheStatementsTransactionsLatestFirst() {
        Screens.signIn()
        CommonRepository.getInstance(RuntimeEnvironment.getApplication() as BaseApplication).isFetched = true
        val detail = Screens.start(CreditCardDetailActivity::class.java,
            Intent().putExtra("deeplink_url", "https://www.app.example/creditcard/creditCardDetail?statementId=90502"))
        Screens.waitUntil("the statement") { "Ola" in Screens.texts(detail) }
        // The link ends the statement's transactions: scroll down to it.
        val list = detail.findViewById<RecyclerView>(R.id.creditCardDetailRv)
        Screens.waitUntil("the view-all link") {
            ("View all" in Screens.texts(detail)).also { if (!it) list.scrollBy(0, 200) }
        }
        Screens.tap(detail, "View all")

        val screen = Screens.follow(detail, "the transactions") { it is CreditCardTransactionListActivity &&
            "Ola" in Screens.texts(it) }
        val texts = Screens.texts(screen)
        assertEquals(texts.toString(), "HDFC Bank Millennia", texts[0])
        assertEquals(listOf("Ola", "Myntra", "DMart", "Airtel"), texts.filter { it in listOf("Ola", "Myntra", "DMart", "Airtel") })
        assertEquals(true, "₹2,210.50" in texts)
    }
}
