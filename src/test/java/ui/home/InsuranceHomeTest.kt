/*
 * Two tests open the insurance dashboard's first tab by link as a signed-in user. One checks the
 * cover summary and policies and that auto-track starts a tracking link; the other checks the
 * loaded layout's visibility. Both wait for a policy name, so each check runs only after the
 * policies have arrived.
 */
package ui.home

import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Insurance home (route /insurance/dashboard?tab=0): cover summary, the user's policies, and auto-track. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class InsuranceHomeTest {
    @Test
    fun homeShowsCoverAndPoliciesAndAutoTrackOpensTheTrackingPage() {
        Screens.signIn()
        val splash = Screens.startApp()
        // Drains the splash screen's reported intents before the link is opened.
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://www.app.example/insurance/dashboard?tab=0"), "the user's policies") {
            it is InsuranceHomeActivity && "Family Health Optima" in Screens.texts(it)
        }
        val texts = Screens.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("2 policies", "Term cover", "₹1.5Cr", "Health cover", "₹10L",
            "iSecure Term Plan", "Acme Life Insurance", "Premium ₹23,800 a year")))

        screen.findViewById<android.view.View>(R.id.autoTrackInsuranceButton).performClick()
        Screens.waitUntil("the tracking page") {
            // The !! fails the test if the started intent has no data; the assertion message is
            // the data string itself.
            Screens.nextStarted(screen)?.let { assertTrue(it.dataString, it.dataString!!.contains("insurancetracking")); true } ?: false
        }
    }

    @Test
    fun loadedDashboardShowsTheCurrentValueInsteadOfTheLoader() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://www.app.example/insurance/dashboard?tab=0"), "the user's policies") {
            it is InsuranceHomeActivity && "Family Health Optima" in Screens.texts(it)
        }
        // Once the dashboard has loaded, the current value shows and the loader is gone.
        assertEquals(android.view.View.VISIBLE, screen.findViewById<android.view.View>(R.id.layoutCurrentValue).visibility)
        // Any value but VISIBLE passes, so the loader may be GONE or INVISIBLE.
        assertTrue("loader hidden", screen.findViewById<android.view.View>(R.id.pbLoaderLayout).visibility != android.view.View.VISIBLE)
    }
}
