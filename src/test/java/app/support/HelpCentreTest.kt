package app.support

import android.content.Intent
import feature.rewards.view.activity.techstars.RewardsHomeActivity
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Help centre: the rewards screen's help button opens the help page remote config names for rewards. */
@RunWith(RobolectricTestRunner::class)
class HelpCentreTest {
    @Test
    fun rewardsHelpOpensItsHelpPage() {
        Screens.signIn()
        // the app starts as usual: the splash fetches the remote config
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val screen = Screens.follow(Screens.openLink("https://www.app.example/rewards"), "rewards shown") {
            it is RewardsHomeActivity && "Holdings" in Screens.texts(it)
        }
        screen.findViewById<android.view.View>(`in`.raltanex.R.id.helpButton).performClick()
        var next: Intent? = null
        Screens.waitUntil("help page opened") { Screens.nextStarted(screen)?.also { next = it } != null }
        assertEquals(Intent.ACTION_VIEW, next!!.action)
        assertEquals("https://help.app.example/hc/en-us/sections/rewards-stocks", next!!.dataString)
    }
}
