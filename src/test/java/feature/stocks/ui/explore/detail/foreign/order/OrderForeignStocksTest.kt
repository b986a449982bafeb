package feature.stocks.ui.explore.detail.foreign.order

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import app.stocks.foreignorder.OrderForeignStocksFragment
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class OrderForeignStocksTest {

    @Test
    fun buyOrderInDollarsIsPlacedAndTradeDetailOpens() {
        Screens.signIn()
        // As the route of https://www.app.example/miniapp/buyStock?canBuy=true&id=AAPL starts it.
        val screen = Screens.start(OrderForeignStocksActivity::class.java,
            Intent().putExtra("deeplink_url", "https://www.app.example/miniapp/buyStock?canBuy=true&id=AAPL"))
        Screens.waitUntil("order form") { Screens.texts(screen).any { it.startsWith("Buying power $") } }
        assertTrue(Screens.texts(screen).containsAll(listOf("Apple Inc", "Place Buy Order")))

        val form = screen.supportFragmentManager.fragments.filterIsInstance<OrderForeignStocksFragment>().single()
        form.requireView().findViewById<EditText>(R.id.minEt).setText("381")
        val place = form.requireView().findViewById<Button>(R.id.cancelButton)
        assertEquals("Place Buy Order", place.text.toString())
        assertTrue(place.isEnabled)
        place.performClick()
        // The app waits 3 s after the order is filled before it moves on.
        var next: Intent? = null
        Screens.waitUntil("order placed") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); next = Screens.nextStarted(screen); next != null
        }
        // The filled order's trade detail, by the order id the backend gave.
        assertTrue(next!!.dataString!!, Regex("https://www.broker.example/us-trade-details\\?id=AAPL&order_id=USO\\d{5}").matches(next!!.dataString!!))
    }
}
