/*
 * Signs in as a user holding one reward stock in lock-in, opens its detail and tries to sell
 * ₹1,000 of it from the sell sheet. Both sheets are looked up by tag through local functions. Each
 * poll therefore sees the current fragment, which stays null until it is added. The test passes
 * when the block sheet shows its reason, no screen is started and the detail stays open.
 */
package rewards.ui

import android.view.View
import com.google.android.material.slider.Slider
import feature.rewards.view.activity.techstars.TechStarDetailActivity
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Selling reward shares still in their lock-in: the backend's sell check blocks it, so the app shows the
 * sell-block sheet with its reason instead of placing the order.
 */
@RunWith(RobolectricTestRunner::class)
class SellLockedRewardStockTest {
    @Test
    fun lockedSharesCannotBeSold() {
        Screens.signIn("9876500032") // one reward stock, ITC, in lock-in
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val detail = Screens.follow(Screens.openLink("https://www.app.example/techstars/detail/ITC"), "holding shown") {
            it is TechStarDetailActivity && "₹4,525.00" in Screens.texts(it)
        } as TechStarDetailActivity
        Screens.tap(detail, "Sell")

        fun sellSheet() = detail.supportFragmentManager.findFragmentByTag("sellBottomSheet") as BuySellBottomSheet?
        Screens.waitUntil("sell sheet") { sellSheet()?.view?.let { "Place sell order" in Screens.texts(it) } == true }
        // Setting the Slider value directly picks ₹1,000 without a touch gesture; the value must
        // lie within the slider's range.
        sellSheet()!!.requireView().findViewById<Slider>(R.id.seekBarBuySell).value = 1000f
        sellSheet()!!.requireView().findViewById<View>(R.id.btnPlaceOrder).performClick()

        fun blockSheet() = detail.supportFragmentManager.findFragmentByTag("ValidateSellBottomSheet") as ValidateSellBottomSheet?
        Screens.waitUntil("sell blocked") {
            blockSheet()?.view?.let { "You can't sell these shares yet" in Screens.texts(it) } == true
        }
        val texts = Screens.texts(blockSheet()!!.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("Shares in lock-in",
            "Reward shares can be sold once their lock-in ends on 31 Mar 2030")))
        // A null nextStarted shows that no confirmation screen opened. isFinishing being false
        // shows the detail stayed open, whereas after a placed sell order the detail is finishing.
        assertNull(Screens.nextStarted(detail))
        assertFalse(detail.isFinishing)
    }
}
