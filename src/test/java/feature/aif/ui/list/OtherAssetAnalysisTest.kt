package feature.aif.ui.list

import aif.api.AifType
import android.content.Intent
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
        val screen = Screens.start(OtherAssetAnalysisActivity::class.java,
            Intent().putExtra("deeplink_url", "https://www.app.example/investments/aif"))
        Screens.waitUntil("the user's AIF") { "Alpha Growth Fund II" in Screens.texts(screen) }
        val texts = Screens.texts(screen)
        assertTrue(texts.containsAll(listOf("Alternate investment funds", "₹12.5L", "₹10.0L", "▲ 25.0%", "Alpha Capital")))

        screen.findViewById<android.view.View>(R.id.aifAnalysisAdd).performClick()
        Screens.waitUntil("the add form") { Screens.nextStarted(screen)?.let {
            assertEquals(OtherAssetAddActivity::class.java.name, it.component?.className)
            assertEquals(AifType.AIF, it.getSerializableExtra("KEY_ADD_INV_TYPE"))
            true
        } ?: false }
    }
}
