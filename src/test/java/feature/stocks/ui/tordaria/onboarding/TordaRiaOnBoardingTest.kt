/*
 * Walks a user without a US account through the first onboarding step. The link opens the
 * employment form, and the test picks an entry from the status list, accepts the conditions and
 * taps Continue. The same screen then moves on to the agreements step, which asks for the PAN
 * card.
 */
package feature.stocks.ui.tordaria.onboarding

import android.view.View
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowListPopupWindow

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class TordaRiaOnBoardingTest {

    @Test
    fun newUserGivesEmploymentThenReachesAgreements() {
        Screens.signIn("9876500021") // a user with no US account yet
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val screen = Screens.follow(Screens.openLink("https://www.app.example/create/us-stocks"), "employment form") {
            it is TordaRiaOnBoardingActivity && "Employment information" in Screens.texts(it)
        }

        screen.findViewById<View>(R.id.textEmploymentStatus).performClick()
        // Index 3 of the list popup is the entry labelled Student. The wait below checks that
        // label, so a reordered list fails there.
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(3) // Student
        Screens.waitUntil("status picked") { "Student" in Screens.texts(screen) }
        screen.findViewById<View>(R.id.conditionsCheckbox).performClick()
        Screens.tap(screen, "Continue")

        Screens.waitUntil("agreements step") { "Agreements & ID proof" in Screens.texts(screen) }
        assertTrue(Screens.texts(screen).toString(), "Select pan card" in Screens.texts(screen))
    }
}
