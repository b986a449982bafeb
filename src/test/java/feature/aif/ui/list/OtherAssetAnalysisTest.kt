/*
 * Opens the AIF list by deep link and waits for a known fund name, then checks the header, totals
 * and gain among the screen's texts. Clicking the add button must start OtherAssetAddActivity with
 * AifType.AIF under "KEY_ADD_INV_TYPE".
 */
package feature.aif.ui.list

import aif.api.AifType
import feature.aif.ui.add.OtherAssetAddActivity
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Alternate investment funds (route /investments/aif): the user's funds with their totals, and the add action. */
@RunWith(RobolectricTestRunner::class)
class OtherAssetAnalysisTest {
    @Test
    fun aifListShowsTheUsersFundsAndTotalsAndAddOpensTheForm() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://www.app.example/investments/aif"), "the user's AIF") {
            it is OtherAssetAnalysisActivity && "Alpha Growth Fund II" in Screens.texts(it)
        }
        val texts = Screens.texts(screen)
        // The gain follows from the totals: (12.5L − 10.0L) / 10.0L = 25.0%.
        assertTrue(texts.containsAll(listOf("Alternate investment funds", "₹12.5L", "₹10.0L", "▲ 25.0%", "Alpha Capital")))

        screen.findViewById<android.view.View>(R.id.aifAnalysisAdd).performClick()
        // The first intent found is checked and ends the wait.
        Screens.waitUntil("the add form") { Screens.nextStarted(screen)?.let {
            assertEquals(OtherAssetAddActivity::class.java.name, it.component?.className)
            assertEquals(AifType.AIF, it.getSerializableExtra("KEY_ADD_INV_TYPE"))
            true
        } ?: false }
    }
}
