package feature.stocks.ui.explore.detail.foreign.order

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import app.stocks.foreignorder.OrderForeignStocksFragment
import com.raltanex.android.deeplink.DeeplinkActivity
import feature.stocks.ui.portfolio.trades.detail.TradeDetailActivity
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class OrderForeignStocksTest {

    @Test
    fun buyOrderInDollarsIsPlacedAndTradeDetailOpens() {
        Screens.signIn()
        Screens.startApp()
        val screen = Screens.follow(Screens.openLink("https://www.app.example/miniapp/buyStock?canBuy=true&id=AAPL"),
            "order screen") {
            it is OrderForeignStocksActivity
        } as OrderForeignStocksActivity
        Screens.waitUntil("order form") { Screens.texts(screen).any { it.startsWith("Buying power $") } }
        assertTrue(Screens.texts(screen).containsAll(listOf("Apple Inc", "Place Buy Order")))

        val form = screen.supportFragmentManager.fragments.filterIsInstance<OrderForeignStocksFragment>().single()
        form.requireView().findViewById<EditText>(R.id.minEt).setText("381")
        val place = form.requireView().findViewById<Button>(R.id.cancelButton)
        assertEquals("Place Buy Order", place.text.toString())
        assertTrue(place.isEnabled)
        place.performClick()
        // The app waits 3 s after the order is filled before it moves on.
        Screens.waitUntil("order placed") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); shadowOf(screen).peekNextStartedActivity() != null
        }
        // The filled order's trade detail, by the order id the backend gave.
        val tradeIntent = shadowOf(screen).nextStartedActivity
        val tradeLink = tradeIntent.dataString!!
        val orderId = Regex("https://www.broker.example/us-trade-details\\?id=AAPL&order_id=(USO\\d{5})").matchEntire(tradeLink)
            ?.groupValues?.get(1) ?: throw AssertionError(tradeLink)
        // The app's own link: the manifest hands it to DeeplinkActivity, which (opened for a result) keeps its route
        // from the route table and closes; its result goes back to the order screen, which goes home, and home opens
        // the kept route: the order's trade detail.
        val handler = RuntimeEnvironment.getApplication().packageManager.resolveActivity(tradeIntent, 0)?.activityInfo?.name
        assertEquals(DeeplinkActivity::class.java.name, handler)
        // (A copy: building the screen names its class in the intent, and the result is matched to the one sent.)
        val taken = Screens.follow(Screens.start(DeeplinkActivity::class.java, Intent(tradeIntent)), "link taken") { it.isFinishing }
        shadowOf(screen).receiveResult(tradeIntent, shadowOf(taken).resultCode, shadowOf(taken).resultIntent)
        val detail = Screens.follow(screen, "trade detail") { it is TradeDetailActivity }
        // $381 at AAPL's $190.50 bought 2 shares.
        Screens.waitUntil("order details") { "Bought 2 AAPL" in Screens.texts(detail) }
        assertTrue(Screens.texts(detail).toString(),
            Screens.texts(detail).containsAll(listOf("Order ID", orderId, "Price per share", "$190.50", "Order value", "$381.00")))
    }
}
