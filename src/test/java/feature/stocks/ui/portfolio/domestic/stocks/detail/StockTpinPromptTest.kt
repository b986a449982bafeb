package feature.stocks.ui.portfolio.domestic.stocks.detail

import android.content.Intent
import android.os.Looper
import android.view.View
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
        Screens.signIn("9876500002") // holds 20 Infosys shares
        val link = "https://www.app.example/ind-place-order?companyCode=INDS1004&symbol=INFY&exchange=NSE" +
            "&side=SELL&fallbackV1=true"
        val order = Screens.start(StockOrderActivity::class.java, Intent().putExtra("deeplink_url", link))
        Screens.waitUntil("the order form") { Screens.texts(order).contains("Sell") }
        order.findViewById<EditText>(R.id.quantityText).setText("3")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // the field takes the typed text in
        order.findViewById<View>(R.id.continueBtn).performClick()

        // The link the placed sell order leads to (its id is the user's first order).
        val prompt = Screens.start(
            StockTpinPromptActivity::class.java,
            Intent().putExtra("deeplink_url", "https://www.app.example/tpin-prompt?source=ORD9876500002-1&title=NSE"),
        )
        Screens.waitUntil("the TPIN prompt") { Screens.texts(prompt).contains("Authorise your sale") }
        val texts = Screens.texts(prompt)
        println(texts)
        assertTrue(texts.toString(), texts.containsAll(listOf(
            "Selling 3 shares of Infosys Ltd needs your demat TPIN authorisation", "Authorise with TPIN")))
    }
}
