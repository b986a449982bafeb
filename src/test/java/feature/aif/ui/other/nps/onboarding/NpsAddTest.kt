/*
 * Opens the track-NPS screen by deep link. The manual card must start NpsOnboardingLevel1Activity
 * and the auto card DorraVanActivity, each read from nextStarted.
 */
package feature.aif.ui.other.nps.onboarding

import android.view.View
import feature.aif.ui.other.nps.onboarding.level1.NpsOnboardingLevel1Activity
import feature.aif.ui.other.nps.renvemex.DorraVanActivity
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Track NPS (route /portfolio/track/nps): the manual card opens the by-hand form, the auto card the email flow. */
@RunWith(RobolectricTestRunner::class)
class NpsAddTest {
    @Test
    fun flowCardsOpenTheirFlows() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://www.app.example/portfolio/track/nps"), "track NPS") {
            it is NpsAddActivity
        }
        screen.findViewById<View>(R.id.cardManual).performClick()
        Screens.waitUntil("the manual form") {
            // Only the component's class name is compared.
            Screens.nextStarted(screen)?.let { assertEquals(NpsOnboardingLevel1Activity::class.java.name, it.component?.className); true } ?: false
        }
        Screens.waitUntil("the email flow") {
            // The click sits inside the condition, so it repeats on every poll until an intent
            // appears. The manual form's intent was already taken by the first wait.
            screen.findViewById<View>(R.id.cardAuto).performClick()
            Screens.nextStarted(screen)?.let { assertEquals(DorraVanActivity::class.java.name, it.component?.className); true } ?: false
        }
    }
}
