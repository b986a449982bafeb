/*
 * Opens the statement-tracking broker list and checks that each untracked demat account is shown
 * with its value and stock count. It then steps through two Continue taps to the success step.
 */
package feature.stocks.ui.add.nsdlIdeas

import app.nsdl.ideas.NsdlIdeasSuccessFragment
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class NSDLIdeasTest {

    @Test
    fun untrackedDematAccountsAreListedAndIdeasIsEnabled() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val screen = Screens.follow(Screens.openLink("https://www.app.example/investments/stocks/nsdl-tracking/broker-list"),
            "untracked accounts") { it is NSDLIdeasActivity && "ICICI Direct" in Screens.texts(it) } as NSDLIdeasActivity
        // Each demat account on the NSDL statement with its value and number of stocks.
        assertTrue(Screens.texts(screen).toString(),
            Screens.texts(screen).containsAll(listOf("₹2.46L", "6", "HDFC Securities", "₹98.75K", "3")))

        Screens.tap(screen, "Continue")
        // The second tap is made only after the enable step's text appears, since both steps use a
        // button with the same label.
        Screens.waitUntil("enable step") { "NSDL info" in Screens.texts(screen) }
        Screens.tap(screen, "Continue")
        // The backend turned IDeAS on: the success step replaces the steps.
        Screens.waitUntil("enabled") {
            // Success is judged by a resumed success fragment in the activity's fragment manager,
            // not by its text.
            screen.supportFragmentManager.fragments.any { it is NsdlIdeasSuccessFragment && it.isResumed }
        }
    }
}
