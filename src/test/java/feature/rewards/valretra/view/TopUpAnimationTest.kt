/*
 * Follows the savings-pot dashboard link after sign-in and checks the top-up popup. The popup is
 * found by tag among the pot fragment's child fragments. It must name the ₹100 added and the ₹650
 * pot total, close on its cross, and leave the dashboard showing.
 */
package feature.rewards.valretra.view

import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import valretra.TopUpAnimationDialog
import valretra.ValreTraFragment

@RunWith(RobolectricTestRunner::class)
class TopUpAnimationTest {
    @Test
    fun theLatestTopUpSinceTheLastVisitIsCelebrated() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val screen = Screens.follow(Screens.openLink("https://www.app.example/valretra/dashboard/"), "the savings pot") {
            it is ValreTraMiniAppActivity
        } as ValreTraMiniAppActivity
        // Looked up again on each call rather than held, because the popup should leave the
        // fragment manager after the close tap, and the wait below polls for null.
        fun popup() = screen.supportFragmentManager.fragments.filterIsInstance<ValreTraFragment>().firstOrNull()
            ?.childFragmentManager?.findFragmentByTag("TopUpAnimationDialog") as TopUpAnimationDialog?
        Screens.waitUntil("the top-up popup") { popup()?.view?.let { "₹100 added to Daily savings" in Screens.texts(it) } == true }
        assertTrue(Screens.texts(popup()!!.requireView()).toString(), "Your pot now holds ₹650" in Screens.texts(popup()!!.requireView()))

        popup()!!.requireView().findViewById<android.view.View>(R.id.ivCross).performClick()
        Screens.waitUntil("the popup closed") { popup() == null }
        assertTrue(Screens.texts(screen).toString(), "Daily savings" in Screens.texts(screen))
    }
}
