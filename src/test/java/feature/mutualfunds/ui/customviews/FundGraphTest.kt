/*
 * Opens a fund's page by deep link and checks the line chart's two data sets: the fund first, the
 * benchmark second, with their labels, y values and x positions.
 */
package feature.mutualfunds.ui.customviews

import com.github.mikephil.charting.charts.LineChart
import feature.mutualfunds.ui.MfScreens
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FundGraphTest {
    @Test
    fun fundPageGraphDrawsTheFundAndBenchmarkPoints() {
        Screens.signIn()
        val screen = MfScreens.open("https://www.app.example/mutual-funds/scheme/101")
        // find throws AssertionError when no matching view is shown, and runCatching turns that
        // into null. This lets the wait poll before the chart exists.
        val chart = { runCatching { MfScreens.find(screen) { it is LineChart && it.id == R.id.lineChart } as LineChart }.getOrNull() }
        Screens.waitUntil("the fund's graph") {
            // A chart with no data counts as zero data sets, so the wait continues until at least
            // one set is present.
            Screens.texts(screen).contains("Axis Bluechip Fund Direct Growth") && (chart()?.data?.dataSetCount ?: 0) > 0
        }
        val sets = chart()!!.data.dataSets
        fun points(set: Int) = (0 until sets[set].entryCount).map { sets[set].getEntryForIndex(it) }
        assertEquals(listOf("Axis Bluechip Fund Direct Growth", "NIFTY 100 TRI"), sets.map { it.label })
        assertEquals(listOf(52.10f, 53.35f, 54.02f, 55.80f, 57.16f, 58.42f), points(0).map { it.y })
        // The x values are the indices 0 to 5, one for each of the six points. The fund's last y,
        // 58.42, is the value FundDetailTest expects as text.
        assertEquals((0..5).map { it.toFloat() }, points(0).map { it.x })
        assertEquals(listOf(31250f, 31820f, 32010f, 32660f, 33140f, 33405f), points(1).map { it.y })
    }
}
