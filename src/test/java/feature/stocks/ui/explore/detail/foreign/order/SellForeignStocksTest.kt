/*
 * Opens the sell form for a held stock, enters a dollar amount within the holding and places the
 * order. It then checks that the screen starts a trade-detail link carrying an order id. The link
 * is matched only against its pattern, since the id is the one the backend issues.
 */
package feature.stocks.ui.explore.detail.foreign.order

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import app.stocks.foreignorder.OrderForeignStocksFragment
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class SellForeignStocksTest {

    @Test
    fun sellOrderOfAHeldStockInDollarsIsFilled() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val screen = Screens.follow(Screens.openLink("https://www.app.example/miniapp/sellStock?id=MSFT"), "sell form") {
            it is OrderForeignStocksActivity && "Place Sell Order" in Screens.texts(it)
        } as OrderForeignStocksActivity
        // The user's holding of MSFT (1 share) at the backend's price.
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).containsAll(listOf("Microsoft Corp", "Shares: 1.0($410.25)")))

        val form = screen.supportFragmentManager.fragments.filterIsInstance<OrderForeignStocksFragment>().single()
        // Worked: $200 is below the $410.25 that the one share is worth, so the button stays
        // enabled, unlike the $600 case in SellAboveHoldingTest.
        form.requireView().findViewById<EditText>(R.id.minEt).setText("200")
        val place = form.requireView().findViewById<Button>(R.id.cancelButton)
        assertTrue(place.isEnabled)
        place.performClick()
        var next: Intent? = null
        Screens.waitUntil("order placed") {
            // Idles the main looper for a second on each poll, so that delayed work after the fill
            // can run before nextStarted is asked again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); next = Screens.nextStarted(screen); next != null
        }
        // The filled sell order's trade detail, by the order id the backend gave.
        assertTrue(next!!.dataString!!, Regex("https://www.broker.example/us-trade-details\\?id=MSFT&order_id=USO\\d{5}").matches(next!!.dataString!!))
    }
}
