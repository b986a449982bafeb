package feature.mutualfunds.ui.portfolio

import feature.mutualfunds.ui.MfScreens
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MfMiniAppTest {
    @Test
    fun miniAppShowsTheUsersPortfolio() {
        Screens.signIn()
        val screen = MfScreens.open("https://www.app.example/mutual-funds/portfolio/funds")
        assertEquals(MutualFundMiniAppActivity::class.java, screen.javaClass)
        // The masthead sums the user's three folios (invested 6,000 + 5,500 + 9,000).
        Screens.waitUntil("portfolio summary", 8000) { "Current value" in Screens.texts(screen) }
        assertTrue(Screens.texts(screen).toString(), "Invested \u20b920,500 in 3 funds" in Screens.texts(screen))
    }
}
