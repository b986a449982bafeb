/*
 * Robolectric test that opens the track-from-email link with a mailbox id in the query and follows
 * it to DorraVanStatusActivity. It waits until that screen shows its reading heading. It then
 * checks that the linked-mailbox lines and the listed steps are among the screen's texts.
 */
package feature.aif.ui.other.nps.renvemex

import feature.aif.ui.other.nps.renvemex.status.DorraVanStatusActivity
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Track NPS from email (route /investments/nps/assure?defaultEmailId=): the mailbox is connected, the status screen follows. */
@RunWith(RobolectricTestRunner::class)
class DorraVanTest {
    @Test
    fun connectedMailboxShowsTheReadingSteps() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val link = Screens.openLink("https://www.app.example/investments/nps/assure?defaultEmailId=91")
        // Matching on the heading as well as the type makes the test wait for the screen's
        // content, not just for the activity.
        val status = Screens.follow(link, "the status screen") { it is DorraVanStatusActivity &&
            "Reading your NPS statements" in Screens.texts(it) }
        val texts = Screens.texts(status)
        // containsAll ignores order and any extra texts, and the full text list is the failure
        // message.
        assertTrue(texts.toString(), texts.containsAll(listOf("Gmail Linked - asha@mail.example", "Email linked",
            "Statements are read from asha@mail.example", "Portfolio updated")))
    }
}
