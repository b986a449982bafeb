package feature.mutualfunds.ui.stp

import android.content.Intent
import android.widget.RadioButton
import feature.mutualfunds.ui.MfScreens
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StpEducationTest {
    @Test
    fun explainerComparesNormalAndRoboStp() {
        Screens.signIn()
        val screen = MfScreens.open("https://www.app.example/mutual-fund/stp/v2/educational?continue_cta=true")
        assertEquals(StpActivity::class.java, screen.javaClass)
        // Normal STP is picked first: its explainer and FAQs.
        Screens.waitUntil("explainer") { "The same amount moves to your equity fund every month" in Screens.texts(screen) }
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).containsAll(listOf("FAQ's", "Start normal STP")))
        // Picking robo STP shows its explainer and button.
        MfScreens.find(screen) { it.id == R.id.robo && it is RadioButton }.performClick()
        Screens.waitUntil("robo explainer") { "The amount moved each month follows the market" in Screens.texts(screen) }
        assertTrue(Screens.texts(screen).toString(), "Start robo STP" in Screens.texts(screen))
        // Its button opens the STP fund selection (the link the page gives for robo STP).
        Screens.tap(screen, "Start robo STP")
        var next: Intent? = null
        Screens.waitUntil("fund selection opened") { next = Screens.nextStarted(screen); next != null }
        assertTrue(next!!.getStringExtra("deeplink_url")!!.startsWith("https://www.app.example/mutual-fund/stp/fund-selection"))
    }
}
