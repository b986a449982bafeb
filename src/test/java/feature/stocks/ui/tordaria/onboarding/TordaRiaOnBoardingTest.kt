package feature.stocks.ui.tordaria.onboarding

import android.content.Intent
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
        // As the route of https://www.app.example/create/us-stocks starts it.
        val screen = Screens.start(TordaRiaOnBoardingActivity::class.java,
            Intent().putExtra("deeplink_url", "https://www.app.example/create/us-stocks"))
        Screens.waitUntil("employment form") { "Employment information" in Screens.texts(screen) }

        screen.findViewById<View>(R.id.textEmploymentStatus).performClick()
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(3) // Student
        Screens.waitUntil("status picked") { "Student" in Screens.texts(screen) }
        screen.findViewById<View>(R.id.conditionsCheckbox).performClick()
        Screens.tap(screen, "Continue")

        Screens.waitUntil("agreements step") { "Agreements & ID proof" in Screens.texts(screen) }
        assertTrue(Screens.texts(screen).toString(), "Select pan card" in Screens.texts(screen))
    }
}
