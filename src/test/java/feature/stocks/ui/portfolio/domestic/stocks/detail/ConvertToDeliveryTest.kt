package feature.stocks.ui.portfolio.domestic.stocks.detail

import android.os.Looper
import android.widget.EditText
import `in`.raltanex.R
import launcher.Screens
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ConvertToDeliveryTest {

    @Test
    fun convertingPartOfTheIntradayPositionAddsItToTheHolding() {
        Screens.signIn()
        Screens.startApp()
        // The convert link of the day's Infosys intraday position (5 shares at ₹1,480).
        val form = Screens.follow(
            Screens.openLink("https://www.app.example/convert-to-delivery?companyCode=INDS1004&symbol=INFY&exchange=NSE"),
            "the convert form"
        ) {
            it is StockOrderActivity && Screens.texts(it).contains("Convert")
        }
        form.findViewById<EditText>(R.id.quantityText).setText("2")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // the field takes the typed text in
        Screens.tap(form, "Convert")

        // The converted shares join the 8 held: the stocks portfolio values 10 Infosys shares at ₹1,489.20.
        Screens.follow(form, "the portfolio with 10 Infosys shares") {
            it is InStockDashboardActivity && Screens.texts(it).containsAll(listOf("Infosys Ltd", "₹14,892.00"))
        }
    }
}
