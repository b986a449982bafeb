/*
 * Opens the sell form for INDS1004 through a fallbackV1 link, enters 3 shares and taps Sell. It
 * checks that StockTpinPromptActivity then asks for the demat TPIN authorisation, naming both the
 * quantity and the company.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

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
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val link = "https://www.app.example/ind-place-order?companyCode=INDS1004&symbol=INFY&exchange=NSE" +
            "&side=SELL&fallbackV1=true"
        val order = Screens.follow(Screens.openLink(link), "the order form") {
            it is StockOrderActivity && Screens.texts(it).contains("Sell")
        }
        order.findViewById<EditText>(R.id.quantityText).setText("3")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // the field takes the typed text in
        Screens.tap(order, "Sell")

        // The prompt is followed from the order form, and the wait also requires its "Authorise
        // your sale" title.
        val prompt = Screens.follow(order, "the TPIN prompt") {
            it is StockTpinPromptActivity && Screens.texts(it).contains("Authorise your sale")
        }
        val texts = Screens.texts(prompt)
        // The quantity 3 typed into the form must reappear in the prompt's sentence, together with
        // the company name.
        assertTrue(texts.toString(), texts.containsAll(listOf(
            "Selling 3 shares of Infosys Ltd needs your demat TPIN authorisation", "Authorise with TPIN")))
    }
}
