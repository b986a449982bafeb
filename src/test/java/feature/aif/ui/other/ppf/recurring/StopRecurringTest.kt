/*
 * Robolectric test that opens the monthly deposit through openMonthlyDeposit and waits until it
 * shows Active. It then runs the toolbar menu item titled Stop, and expects the screen to show
 * Stopped and no longer show Active.
 */
package feature.aif.ui.other.ppf.recurring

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
    @Test
    fun stoppedDepositShowsStopped() {
        val screen = openMonthlyDeposit { "Active" in Screens.texts(it) }

        val menu = screen.binding.toolbar.menu
        // The test waits until some menu item has the title Stop before it looks that item up.
        Screens.waitUntil("the Stop action") { (0 until menu.size()).any { menu.getItem(it).title == "Stop" } }
        // single throws if no item, or more than one item, has that title, so the action is never
        // run on the wrong item.
        val stop = (0 until menu.size()).map { menu.getItem(it) }.single { it.title == "Stop" }
        menu.performIdentifierAction(stop.itemId, 0)
        Screens.waitUntil("the stopped deposit") { "Stopped" in Screens.texts(screen) }
        assertTrue(Screens.texts(screen).toString(), "Active" !in Screens.texts(screen))
    }
}
