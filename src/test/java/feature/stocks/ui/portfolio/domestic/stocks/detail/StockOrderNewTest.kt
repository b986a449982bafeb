package feature.stocks.ui.portfolio.domestic.stocks.detail

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.data.coroutines.CommonRepository
import com.raltanex.android.deeplink.DeeplinkActivity
import com.raltanex.common.customview.IndTickerView
import com.raltanex.core.BaseApplication
import `in`.raltanex.R
import launcher.Screens
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import splash.SplashActivity
import java.time.Duration

/** An order link without fallbackV1 opens the newer order screen, which shows the stock of the backend's page. */
@RunWith(RobolectricTestRunner::class)
class StockOrderNewTest {

    @Test
    fun orderLinkShowsTheStockOfTheOrderPage() {
        Screens.signIn()
        val splash = Screens.start(SplashActivity::class.java)
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        Screens.waitUntil("app started") { CommonRepository.getInstance(app).isFetched && Screens.nextStarted(splash) != null }
        val link = Intent(Intent.ACTION_VIEW,
            Uri.parse("https://www.app.example/ind-place-order?companyCode=INDS1006&symbol=ITC&exchange=NSE"))
        val screen = Screens.follow(Screens.start(DeeplinkActivity::class.java, link), "the order screen") {
            it is StockOrderActivityNew
        }
        val price = { screen.findViewById<IndTickerView>(R.id.fourthTicker).text }
        Screens.waitUntil("ITC's name and price") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the ticker's settling time
            "ITC Ltd" in Screens.texts(screen) && price() == "₹438.90"
        }
    }
}
