/*
 * Opens the insurance dashboard's explore tab by link as a signed-in user and checks the kinds of
 * cover along with the user's own cover amounts. It then checks that tapping car insurance fires a
 * view intent for a web page.
 */
package ui.home

import android.content.Intent
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Insurance explore tab (/insurance/dashboard?tab=1): the kinds of cover, with the user's own cover; one opens its buy page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class InsuranceExploreTest {
    @Test
    fun exploreListsCoverKindsAndOpensOne() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://www.app.example/insurance/dashboard?tab=1"), "the kinds of cover") {
            it is InsuranceHomeActivity && "Car insurance" in Screens.texts(it)
        }
        val texts = Screens.texts(screen)
        // Only presence is checked; the order of these texts on screen is not.
        assertTrue(texts.toString(), texts.containsAll(listOf("Term life insurance", "You have ₹1.5Cr cover",
            "Health insurance", "You have ₹10L cover", "Renew or buy cover for your car")))

        Screens.tap(screen, "Car insurance")
        Screens.waitUntil("the buy page") {
            Screens.nextStarted(screen)?.let {
                // The car option leaves the app: the intent carries ACTION_VIEW and a web URL as
                // its data, not an in-app component.
                assertEquals(Intent.ACTION_VIEW, it.action)
                assertEquals("https://insurance.app.example/buy/motor", it.dataString)
                true
            } ?: false
        }
    }
}
