/*
 * Checks that a signed-in user opening the stocks analysis link reaches a
 * StocksPortfolioMiniAppActivityForAnalysis offering "Set up auto-track", and that tapping it
 * leads to the auto-track page. Each hop waits through Screens.follow for an activity whose class
 * and visible texts match.
 */
package feature.stocks.ui.portfolio.domestic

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
        val splash = Screens.startApp()
        // The loop has an empty body and repeats until Screens.nextStarted returns null for the
        // splash, so the link is opened only after start-up has no further screen to start.
        while (Screens.nextStarted(splash) != null) Unit

        // The user's stocks are not auto-tracked yet: the analysis offers to set it up.
        val screen = Screens.follow(Screens.openLink("https://www.app.example/ind-stocks-analysis"), "the set-up button") {
            it is StocksPortfolioMiniAppActivityForAnalysis && Screens.texts(it).contains("Set up auto-track")
        }
        Screens.tap(screen, "Set up auto-track")
        Screens.follow(screen, "the auto-track page") {
            it is InvestmentsRenveMexActivity && Screens.texts(it).contains("Track your stocks automatically")
        }
    }
}
