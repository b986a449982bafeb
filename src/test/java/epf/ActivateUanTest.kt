/*
 * Reaches the add-EPF screen by deep link and waits until its activate-UAN button is shown. It
 * opens UanHelpFragment from that button and presses the fragment's continue button. The next
 * started intent must carry the EPFO member portal address as its data.
 */
package epf

import android.view.View
import android.widget.EditText
import feature.epf.ui.portfolio.add.AddPfPortfolioActivity
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A UAN not activated yet: the UAN step's "Activate your UAN" -> the activation steps -> the EPFO member portal. */
@RunWith(RobolectricTestRunner::class)
class ActivateUanTest {
    @Test
    fun activateUanLeadsToTheMemberPortal() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://www.app.example/investments/epf/add"), "the UAN step") {
            it is AddPfPortfolioActivity && it.findViewById<View>(R.id.activateYourUanButton)?.isShown == true
        } as AddPfPortfolioActivity
        screen.findViewById<View>(R.id.activateYourUanButton).performClick()

        // Looks the fragment up on every call, returning null until it is added and has a view.
        val steps = { screen.supportFragmentManager.fragments.filterIsInstance<UanHelpFragment>().firstOrNull()?.view }
        Screens.waitUntil("the activation steps") { steps()?.isShown == true }
        steps()!!.findViewById<View>(R.id.continueButton).performClick()
        Screens.waitUntil("the member portal") {
            // A null from nextStarted keeps the wait going; the first intent found is asserted and
            // ends it.
            Screens.nextStarted(screen)?.let {
                assertEquals("https://unifiedportal-mem.epfindia.gov.in/memberinterface/", it.dataString)
                true
            } ?: false
        }
    }
}
