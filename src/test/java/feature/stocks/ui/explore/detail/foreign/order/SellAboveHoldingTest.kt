/*
 * Opens the sell form for a held stock and types a dollar amount larger than the holding's value.
 * It checks that the backend's refusal text appears and that the place-order button is disabled.
 */
package feature.stocks.ui.explore.detail.foreign.order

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
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val screen = Screens.follow(Screens.openLink("https://www.app.example/miniapp/sellStock?id=MSFT"), "sell form") {
            // Waits for the holding line, so the amount is typed only once the held share count
            // and price are shown.
            it is OrderForeignStocksActivity && "Shares: 1.0($410.25)" in Screens.texts(it)
        } as OrderForeignStocksActivity

        // $600 of MSFT is more than the one share held.
        val form = screen.supportFragmentManager.fragments.filterIsInstance<OrderForeignStocksFragment>().single()
        // Worked: one share at $410.25 is worth less than $600, so the amount exceeds the holding.
        form.requireView().findViewById<EditText>(R.id.minEt).setText("600")
        Screens.waitUntil("refused") { "You don't have enough shares to sell" in Screens.texts(screen) }
        // The sell order can't be placed.
        assertFalse(form.requireView().findViewById<Button>(R.id.cancelButton).isEnabled)
    }
}
