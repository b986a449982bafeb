/*
 * Opens the savings-pot dashboard after sign-in and checks that the pot cards show each pot's
 * balance, deposit count and saved amount. The follow condition waits for a pot's name, so the
 * check runs only once the cards are filled.
 */
package feature.rewards.valretra.view

import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ValreTraMiniAppTest {
    @Test
    fun savingsPotShowsEachPotsSavings() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val screen = Screens.follow(Screens.openLink("https://www.app.example/valretra/dashboard/"), "pot cards") {
            it is ValreTraMiniAppActivity && "Daily savings" in Screens.texts(it)
        }
        assertTrue(Screens.texts(screen).containsAll(listOf("₹694", "5 deposits | ₹650 saved", "Mini pots", "₹2,000")))
    }
}
