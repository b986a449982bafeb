/*
 * Goes from the level-1 NPS form's NSDL link to NpsKnowYourFundManagerActivity and opens the NSDL
 * sample statement there. It checks the statement's texts among the dialogs' texts, then presses
 * the sheet's CTA. The next started intent must carry the NSDL site address.
 */
package feature.aif.ui.other.nps.onboarding

import android.view.View
import feature.aif.ui.other.nps.onboarding.level1.NpsOnboardingLevel1Activity
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Find out who manages your NPS: level-1 form -> "know your fund manager" -> NSDL's sample statement -> NSDL's site. */
@RunWith(RobolectricTestRunner::class)
class NpsKnowYourFundManagerTest {
    @Test
    fun nsdlSampleStatementLeadsToNsdlSite() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val form = Screens.follow(Screens.openLink("https://www.app.example/investments/nps/add/level1"), "the level-1 form") {
            it is NpsOnboardingLevel1Activity
        }
        form.findViewById<View>(R.id.tvNsdl).performClick()
        // follow starts here from the form rather than a new link, since the click above leads to
        // the guide.
        val screen = Screens.follow(form, "the fund manager guide") { it is NpsKnowYourFundManagerActivity }

        screen.findViewById<View>(R.id.tvNsdl).performClick()
        // The title text marks the sheet as up; the fragment lookup below comes only after this.
        Screens.waitUntil("NSDL's sample statement") { "Sample nsdl statement" in Screens.dialogTexts() }
        assertTrue(Screens.dialogTexts().toString(), Screens.dialogTexts().containsAll(listOf(
            "Sample email: NSDL", "About nsdl", "About text nsdl", "Nsdl")))
        // The cast gives access to supportFragmentManager. The !! fails the test if no fragment
        // has that tag.
        val sheet = (screen as NpsKnowYourFundManagerActivity).supportFragmentManager
            .findFragmentByTag("SampleStatementBottomSheet")!!
        // view!! throws if the sheet has no view.
        sheet.view!!.findViewById<View>(R.id.btCta).performClick()

        Screens.waitUntil("NSDL's website") {
            Screens.nextStarted(screen)?.let {
                assertEquals("https://www.nsdl.example", it.dataString)
                true
            } ?: false
        }
    }
}
