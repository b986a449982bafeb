/*
 * Drives the switch-SIP form from a web link as a signed-in user and checks that an amount under
 * the fund's minimum brings up that minimum as an error. The remote-config flag is set before the
 * link opens, the form heading is awaited before typing, and the main looper's clock is moved
 * before the error is looked for.
 */
package sip

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.data.coroutines.CommonRepository
import com.raltanex.android.deeplink.DeeplinkActivity
import com.raltanex.core.BaseApplication
import feature.mutualfunds.ui.switch_.FundSwitchSipActivity
import `in`.raltanex.R
import launcher.Screens
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SwitchSipTest {
    @Test
    fun amountBelowTheFundsSipMinimumIsRefusedWithTheBackendsLimit() {
        Screens.signIn()
        // Home is up (the remote config fetched), so the link is routed to its screen.
        CommonRepository.getInstance(RuntimeEnvironment.getApplication() as BaseApplication).isFetched = true
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/mutual-funds/switch/sip?fund_id=102&order_type=2"))
        // The cast to FragmentActivity throws if follow returns anything else; the predicate
        // accepts only a FundSwitchSipActivity.
        val screen = Screens.follow(Screens.start(DeeplinkActivity::class.java, link), "switch SIP form") {
            it is FundSwitchSipActivity
        } as FragmentActivity
        Screens.waitUntil("SIP form") { "Start your SIP (Direct Plan)" in Screens.texts(screen) }

        // Fund 102 takes SIPs from ₹1,000: the limits the backend gives for the typed amount refuse ₹500.
        screen.findViewById<EditText>(R.id.sipAmountInput).setText("500")
        // Robolectric's paused main looper runs delayed tasks only when its clock moves, so 300 ms
        // is advanced here by hand.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the field's typing pause
        Screens.waitUntil("the fund's minimum shown") {
            "Amount can't be less than minimum value: ₹1,000" in Screens.texts(screen)
        }
    }
}
