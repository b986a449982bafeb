package feature.stocks.ui.explore.detail.foreign.order

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import app.stocks.foreignorder.OrderForeignStocksFragment
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class SellAboveHoldingTest {

    @Test
    fun sellAmountAboveTheHoldingIsRefusedWithTheBackendsMessage() {
        Screens.signIn()
        // As the route of https://www.app.example/miniapp/sellStock?id=MSFT starts it.
        val screen = Screens.start(OrderForeignStocksActivity::class.java,
            Intent().putExtra("deeplink_url", "https://www.app.example/miniapp/sellStock?id=MSFT"))
        Screens.waitUntil("sell form") { "Shares: 1.0($410.25)" in Screens.texts(screen) }

        // $600 of MSFT is more than the one share held.
        val form = screen.supportFragmentManager.fragments.filterIsInstance<OrderForeignStocksFragment>().single()
        form.requireView().findViewById<EditText>(R.id.minEt).setText("600")
        Screens.waitUntil("refused") { "You don't have enough shares to sell" in Screens.texts(screen) }
        // The sell order can't be placed.
        assertFalse(form.requireView().findViewById<Button>(R.id.cancelButton).isEnabled)
    }
}
