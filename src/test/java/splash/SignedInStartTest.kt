package splash

import launcher.Screens
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A signed-in user's start: splash goes straight to home, whose tabs come from the backend; a tab opens its screen. */
@RunWith(RobolectricTestRunner::class)
class SignedInStartTest {
    @Test
    fun signedInUserReachesHomeAndItsRewardsTab() {
        Screens.signIn()
        val home = Screens.follow(Screens.launchApp(), "home") {
            it.javaClass.simpleName == "HomeActivity" && "Rewards" in Screens.texts(it)
        }
        Screens.tap(home, "Rewards")
        Screens.waitUntil("the rewards tab") { "Current return" in Screens.texts(home) }
    }
}
