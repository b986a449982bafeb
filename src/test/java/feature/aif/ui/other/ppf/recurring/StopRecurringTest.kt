package feature.aif.ui.other.ppf.recurring

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import feature.aif.ui.other.ppf.PpfPortfolioActivity
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Stop a monthly PPF deposit: PPF portfolio -> Recurring tab -> the deposit -> menu "Stop". */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StopRecurringTest {
    private fun tabs(v: View): TabLayout? =
        v as? TabLayout ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { tabs(g.getChildAt(it)) } }

    @Test
    fun stoppedDepositShowsStopped() {
        Screens.signIn()
        val ppf = Screens.start(PpfPortfolioActivity::class.java,
            Intent().putExtra("deeplink_url", "https://www.app.example/investments/ppf"))
        Screens.waitUntil("the PPF transactions") { "Recurring Investments" in Screens.texts(ppf) }
        tabs(ppf.binding.rv)!!.getTabAt(1)!!.view.performClick()
        Screens.waitUntil("the recurring deposit") { "Monthly deposit" in Screens.texts(ppf) }
        Screens.tap(ppf, "Monthly deposit")
        val screen = Screens.follow(ppf, "the recurring deposit's screen") { it is RecurringTransactionActivity &&
            "Active" in Screens.texts(it) } as RecurringTransactionActivity

        val menu = screen.binding.toolbar.menu
        Screens.waitUntil("the Stop action") { (0 until menu.size()).any { menu.getItem(it).title == "Stop" } }
        val stop = (0 until menu.size()).map { menu.getItem(it) }.single { it.title == "Stop" }
        menu.performIdentifierAction(stop.itemId, 0)
        Screens.waitUntil("the stopped deposit") { "Stopped" in Screens.texts(screen) }
        assertTrue(Screens.texts(screen).toString(), "Active" !in Screens.texts(screen))
    }
}
