package feature.stocks.ui.portfolio.domestic.stocks.detail

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StockTpinPromptTest {

    @Test
    fun sellingSharesAsksForTheTpinAuthorisation() {
        Screens.signIn() // holds Infosys shares
        val link = "https://www.app.example/ind-place-order?companyCode=INDS1004&symbol=INFY&exchange=NSE" +
            "&side=SELL&fallbackV1=true"
        val order = Screens.start(StockOrderActivity::class.java, Intent().putExtra("deeplink_url", link))
        Screens.waitUntil("the order form") { Screens.texts(order).contains("Sell") }
        order.findViewById<EditText>(R.id.quantityText).setText("3")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // the field takes the typed text in
        Screens.tap(order, "Sell")

        val prompt = Screens.follow(order, "the TPIN prompt") {
            it is StockTpinPromptActivity && Screens.texts(it).contains("Authorise your sale")
        }
        val texts = Screens.texts(prompt)
        assertTrue(texts.toString(), texts.containsAll(listOf(
            "Selling 3 shares of Infosys Ltd needs your demat TPIN authorisation", "Authorise with TPIN")))
    }
}
