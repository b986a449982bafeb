/*
 * Robolectric test that follows the track link to CategoryActivity. It checks that the holding
 * kinds are listed, taps the EPF entry, and checks the intent that the tap starts.
 */
package feature.dynamicform.ui.category

import android.content.Intent
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Track an investment (route /portfolio/track): the kinds of holdings to add; EPF opens its connect flow. */
@RunWith(RobolectricTestRunner::class)
class TrackCategoriesTest {
    @Test
    fun categoriesListedAndEpfOpensItsFlow() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://www.app.example/portfolio/track"), "the categories") {
            it is CategoryActivity && "Employee Provident Fund (EPF)" in Screens.texts(it)
        }
        val texts = Screens.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("Track your investments", "Employee Provident Fund (EPF)",
            "National Pension System (NPS)", "Alternative Investment Fund (AIF)", "Bank accounts")))
        Screens.tap(screen, "Employee Provident Fund (EPF)")
        // The asserts run inside the wait: a null intent keeps the wait going, and the first
        // intent returned must pass all three checks.
        Screens.waitUntil("the EPF link opened in the app") {
            Screens.nextStarted(screen)?.let {
                assertEquals(Intent.ACTION_VIEW, it.action)
                assertEquals("https://www.app.example/investments/epf/add", it.dataString)
                // The intent must be a VIEW intent for the EPF add link, limited to the app's own
                // package, so the link opens inside the app.
                assertEquals(screen.packageName, it.`package`)
                true
            } ?: false
        }
    }
}
