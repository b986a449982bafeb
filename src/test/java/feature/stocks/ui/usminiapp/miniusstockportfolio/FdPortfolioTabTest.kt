package feature.stocks.ui.usminiapp.miniusstockportfolio

import android.content.Intent
import android.net.Uri
import app.data.coroutines.CommonRepository
import com.raltanex.android.deeplink.DeeplinkActivity
import com.raltanex.core.BaseApplication
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import splash.SplashActivity

/** The FD portfolio: /investments/fixed-deposit opens home, whose "FDs" tab lists the user's fixed deposits. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class FdPortfolioTabTest {

    @Test
    fun fdTabListsTheUsersFds() {
        Screens.signIn()
        val splash = Screens.start(SplashActivity::class.java)
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        Screens.waitUntil("app started") { CommonRepository.getInstance(app).isFetched && Screens.nextStarted(splash) != null }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/investments/fixed-deposit"))
        val home = Screens.follow(Screens.start(DeeplinkActivity::class.java, link), "home") {
            it.javaClass.simpleName == "HomeActivity" && "FDs" in Screens.texts(it)
        }
        Screens.tap(home, "FDs")
        Screens.waitUntil("the user's FDs") { "FDs (4)" in Screens.texts(home) }
        val texts = Screens.texts(home)
        // FD 101: ₹1,00,000 at 8.05% for 24 months, compounded quarterly.
        assertTrue(texts.toString(), texts.containsAll(listOf("Fixed Deposits", "My FDs", "Bajaj Finance", "8.05%",
            "₹1,00,000", "₹1,17,281")))
    }
}
