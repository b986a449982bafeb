package fixeddeposit.ui.portfolio.myfddetail

import android.content.Intent
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyFdDetailTest {
    @Test
    fun holdingLinkShowsTheDepositsFigures() {
        Screens.signIn()
        val screen = Screens.start(MyFdDetailActivity::class.java,
            Intent().putExtra("deeplink_url", "https://www.app.example/investments/fd-holding-details/?fdid=101"))
        Screens.waitUntil("FD detail") { "Bajaj Finance FD" in Screens.texts(screen) }
        val texts = Screens.texts(screen)
        assertTrue(texts.containsAll(listOf("Invested", "₹1,00,000", "8.05% p.a.", "₹1,17,281", "Withdraw")))
    }
}
