package rewards.ui

import android.content.Intent
import android.view.View
import com.google.android.material.slider.Slider
import feature.rewards.view.activity.techstars.TechStarConfirmActivity
import feature.rewards.view.activity.techstars.TechStarDetailActivity
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Sell a reward stock: the stock's reward detail (/techstars/detail/TATAMOTORS) shows what the shares are worth;
 * Sell opens the sell sheet, and placing an order for ₹1,000 is validated and placed, and opens its confirmation.
 */
@RunWith(RobolectricTestRunner::class)
class SellRewardStockTest {
    @Test
    fun sellPartOfARewardStock() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val detail = Screens.follow(Screens.openLink("https://www.app.example/techstars/detail/TATAMOTORS"), "holding shown") {
            it is TechStarDetailActivity && "₹1,404.50" in Screens.texts(it)
        } as TechStarDetailActivity
        assertTrue(Screens.texts(detail).toString(), Screens.texts(detail).containsAll(listOf("Tata Motors", "Invested", "₹1,221.00", "+15.03%")))
        Screens.tap(detail, "Sell")

        Screens.waitUntil("sell sheet") { "Place sell order" in Screens.dialogTexts() }
        val sheet = detail.supportFragmentManager.findFragmentByTag("sellBottomSheet") as BuySellBottomSheet
        sheet.requireView().findViewById<Slider>(R.id.seekBarBuySell).value = 1000f  // the finger drags the slider
        sheet.requireView().findViewById<View>(R.id.btnPlaceOrder).performClick()

        var next: Intent? = null
        Screens.waitUntil("order confirmed") { Screens.nextStarted(detail)?.also { next = it } != null }
        assertEquals(TechStarConfirmActivity::class.java.name, next!!.component?.className)
        assertEquals("SELL", next!!.getStringExtra("type"))
        assertTrue(detail.isFinishing)

        // the confirmation screen (SellCongratsShareFragment) shows the order the backend took
        val confirm = Screens.start(TechStarConfirmActivity::class.java, next!!)
        Screens.waitUntil("confirmation shown") { "Sell order placed" in Screens.texts(confirm) }
        assertEquals(listOf("View my tech star", "Sell order placed"), Screens.texts(confirm))
    }
}
