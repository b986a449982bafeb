/*
 * From the add-EPF screen's forgot-UAN button, waits for KnowAboutUanFragment and checks that the
 * screen's back image is visible. It then presses the fragment's SMS button. The next started
 * intent must be a SENDTO to an smsto address, with the message in the "sms_body" extra.
 */
package epf

import android.content.Intent
import android.view.View
import feature.epf.ui.portfolio.add.AddPfPortfolioActivity
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Connect EPF without knowing the UAN: "Forgot UAN" on the UAN step -> ask EPFO for it by SMS. */
@RunWith(RobolectricTestRunner::class)
class KnowAboutUanTest {
    @Test
    fun forgotUanOffersTheEpfoSms() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://www.app.example/investments/epf/add"), "the UAN step") {
            it is AddPfPortfolioActivity && it.findViewById<View>(R.id.forgotUanButton) != null
        } as AddPfPortfolioActivity
        screen.findViewById<View>(R.id.forgotUanButton).performClick()

        val help = { screen.supportFragmentManager.fragments.filterIsInstance<KnowAboutUanFragment>().firstOrNull()?.view }
        Screens.waitUntil("the ways to get the UAN") { help()?.isShown == true }
        // imageBack is looked up on the activity, not inside the fragment's view.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.imageBack).visibility)
        help()!!.findViewById<View>(R.id.sendSMSButton).performClick()

        Screens.waitUntil("the SMS to EPFO") {
            // The three assertions run on the first intent that nextStarted returns.
            Screens.nextStarted(screen)?.let {
                assertEquals(Intent.ACTION_SENDTO, it.action)
                assertEquals("smsto:7738299899", it.dataString)
                assertEquals("EPFOHO UAN ENG", it.getStringExtra("sms_body"))
                true
            } ?: false
        }
    }
}
