package feature.stocks.ui.sip

import android.os.Looper
import android.widget.EditText
import `in`.raltanex.R
import launcher.Backend
import launcher.Screens
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Duration

/**
 * A stock SIP below the stock's minimum (₹100 on the backend's page) is refused on the form with the app's message,
 * and nothing reaches the backend.
 */
@RunWith(RobolectricTestRunner::class)
class InSipAmountRuleTest {

    @Test
    fun anAmountBelowTheMinimumIsRefused() {
        val screen = openStockSip("INFY", "Infosys Ltd", "1500")
        screen.findViewById<EditText>(R.id.etRupeeAmount).setText("50")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)) // the amount field's debounce
        Screens.tap(screen, "Start SIP")
        Screens.waitUntil("amount refused") { "Amount can't be less than minimum value: ₹100" in Screens.texts(screen) }
        val sips = URL(Backend.url + "/stub/insip/sips").readText()
        assertFalse(sips, "INFY" in sips)
    }
}
