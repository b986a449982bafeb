package feature.stocks.ui.portfolio.domestic.stocks.detail

import android.content.Intent
import android.widget.EditText
import `in`.raltanex.R
import launcher.Backend
import org.json.JSONObject
import org.junit.Assert.assertEquals
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL
import java.time.Duration
import android.os.Looper
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StockOrderTest {

    @Test
    fun buyingFiveSharesAddsThemToThePortfolio() {
        val token = Screens.signIn("9876500001") // a user with no stocks yet
        // The stock page's Buy link, as StockDeeplinkHandler opens it.
        val link = "https://www.app.example/ind-place-order?companyCode=INDS1003&symbol=HDFCBANK&exchange=NSE" +
            "&side=BUY&fallbackV1=true"
        val screen = Screens.start(StockOrderActivity::class.java, Intent().putExtra("deeplink_url", link))
        Screens.waitUntil("the order form") { Screens.texts(screen).contains("HDFC Bank Ltd") }
        assertTrue(Screens.texts(screen).containsAll(listOf("Quantity", "Buy")))

        screen.findViewById<EditText>(R.id.quantityText).setText("5")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // the field takes the typed text in
        screen.findViewById<android.view.View>(R.id.continueBtn).performClick()

        Screens.waitUntil("the order placed") { holdings(token).isNotEmpty() }
        assertEquals(listOf("HDFC Bank Ltd: 5 shares · Avg ₹1,621.80"), holdings(token))
    }

    /** The holdings the stocks dashboard lists for the user, as "name: subtitle". */
    private fun holdings(token: String): List<String> {
        val answer = URL(Backend.url + "/portfolio/summary").openConnection().apply {
            setRequestProperty("Authorization", "Token $token")
        }.getInputStream().bufferedReader().readText()
        val rows = JSONObject(answer).getJSONObject("data").getJSONObject("content_section").getJSONArray("widgets")
        return (0 until rows.length()).map { i ->
            val row = rows.getJSONObject(i).getJSONObject("widget_properties")
            row.getJSONObject("titleText").getString("text") + ": " + row.getJSONObject("subtitleText").getString("text")
        }
    }
}
