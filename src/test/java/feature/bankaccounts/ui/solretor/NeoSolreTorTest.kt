package feature.bankaccounts.ui.solretor

import android.content.Intent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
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
        // The screen is reached after the splash, which has fetched the remote config.
        val config = FirebaseRemoteConfig.getInstance().fetchAndActivate()
        Screens.waitUntil("the remote config") { config.isComplete }
        val screen = Screens.start(NeoSolreTorActivity::class.java,
            Intent().putExtra("deeplink_url", "https://www.app.example/txns/all?type=neo"))
        Screens.waitUntil("the transactions") { "Salary credit" in Screens.texts(screen) }
        val texts = Screens.texts(screen)
        assertEquals(texts.toString(), listOf("December 2026", "Grocery store", "Rent", "November 2026",
            "Electricity bill", "Salary credit"),
            texts.filter { it.endsWith("2026") || it in listOf("Grocery store", "Rent", "Electricity bill", "Salary credit") })
        assert("- ₹1,875.50" in texts) { texts.toString() }
    }
}
