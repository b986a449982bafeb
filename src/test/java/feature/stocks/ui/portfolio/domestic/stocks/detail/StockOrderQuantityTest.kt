/*
 * Opens the sell form for INDS1015 with fallbackV1=true and types 500 shares, more than the 120
 * held. It checks that the form shows the holding limit and does not finish after Sell is tapped.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import android.os.Looper
import android.widget.EditText
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StockOrderQuantityTest {

    @Test
    fun sellingMoreSharesThanHeldShowsTheLimitAndDoesNotLeaveTheForm() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val link = "https://www.app.example/ind-place-order?companyCode=INDS1015&symbol=ZOMATO&exchange=NSE" +
            "&side=SELL&fallbackV1=true"
        val order = Screens.follow(Screens.openLink(link), "the order form") {
            it is StockOrderActivity && Screens.texts(it).contains("Sell")
        }
        order.findViewById<EditText>(R.id.quantityText).setText("500")
        Screens.waitUntil("the quantity's limit") {
            // Each poll advances the main looper 50 ms, so the quantity field's text change gets
            // handled before the texts are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Screens.texts(order).contains("You hold only 120 shares")
        }
        Screens.tap(order, "Sell")
        // A full second of looper time lets any posted navigation or finish run before the form is
        // checked to still be open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(order.isFinishing)
    }
}
