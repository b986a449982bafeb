package feature.stocks.ui.portfolio.domestic

import android.content.Intent
import feature.stocks.ui.renvemex.InvestmentsRenveMexActivity
import launcher.Screens
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StocksPortfolioAnalysisTest {

    @Test
    fun analysisWithoutAutoTrackLeadsToSettingItUp() {
        Screens.signIn()
        Screens.startApp()
        val screen = Screens.start(
            StocksPortfolioMiniAppActivityForAnalysis::class.java,
            Intent().putExtra("deeplink_url", "https://www.app.example/ind-stocks-analysis"),
        )
        // The user's stocks are not auto-tracked yet: the analysis offers to set it up.
        Screens.waitUntil("the set-up button") { Screens.texts(screen).contains("Set up auto-track") }
        Screens.tap(screen, "Set up auto-track")
        Screens.follow(screen, "the auto-track page") {
            it is InvestmentsRenveMexActivity && Screens.texts(it).contains("Track your stocks automatically")
        }
    }
}
