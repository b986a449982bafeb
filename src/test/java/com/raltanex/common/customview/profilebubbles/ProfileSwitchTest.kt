/*
 * Opens the profile widget page after sign-in and the splash, and waits until the family accounts
 * show "Ravi". Tapping Ravi must start HomeActivity. The application's tracker must then report
 * family switch id 1002, so the switch is recorded app-wide and not only in the screen.
 */
package com.raltanex.common.customview.profilebubbles

import android.content.Intent
import com.raltanex.common.widgetslistpage.ui.WidgetsListActivity
import com.raltanex.core.BaseApplication
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Switch profile: on the profile page's family accounts, tapping another member switches to them and opens home. */
@RunWith(RobolectricTestRunner::class)
class ProfileSwitchTest {

    @Test
    fun tappingMemberSwitchesProfile() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val profile = Screens.follow(Screens.openLink("https://www.app.example/widget/page?page=profile"),
            "family accounts shown") { it is WidgetsListActivity && "Ravi" in Screens.texts(it) }
        Screens.tap(profile, "Ravi")
        var next: Intent? = null
        // The elvis keeps an intent once seen, so a later poll returning null cannot clear it.
        Screens.waitUntil("home opened") { next = next ?: Screens.nextStarted(profile); next != null }
        assertEquals("com.raltanex.android.ui.home.HomeActivity", next?.component?.className)
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        // The tracker is read from the application object, not from the screen that handled the
        // tap.
        assertEquals(1002, app.tracker.getFamilySwitchId())
    }
}
