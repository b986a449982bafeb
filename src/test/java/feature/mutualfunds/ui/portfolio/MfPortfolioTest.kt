package feature.mutualfunds.ui.portfolio

import androidx.recyclerview.widget.RecyclerView
import feature.mutualfunds.ui.MfScreens
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MfPortfolioTest {
    @Test
    fun analysisShowsTheDistributionAndTopHoldingsOfTheHeldFunds() {
        Screens.signIn()
        val screen = MfScreens.open("https://www.app.example/mf/portfolio-analysis")
        assertEquals(OverallAnalysisActivity::class.java, screen.javaClass)
        val list = screen.findViewById<RecyclerView>(R.id.overallList)
        Screens.waitUntil("sections filled", 8_000) { list.adapter!!.itemCount >= 6 }
        // The fund distribution: equity and debt shares of the held funds' current value.
        list.scrollToPosition(3)
        Screens.waitUntil("distribution shown") { Screens.texts(screen).containsAll(listOf("Equity", "58.7%", "Debt", "41.3%")) }
        // Top holdings across the funds, weighted by each fund's share (HDFC Bank is held by two of them).
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        Screens.waitUntil("holdings shown") { "HDFC Bank Ltd" in Screens.texts(screen) }
        val texts = Screens.texts(screen)
        assertEquals("5.12%", texts[texts.indexOf("HDFC Bank Ltd") + 1])
    }
}
