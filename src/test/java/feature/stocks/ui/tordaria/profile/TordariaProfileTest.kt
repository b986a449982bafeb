/*
 * Opens the US account's profile link and checks that its fund history shows money added to the
 * wallet, under a month heading and with the amount as the app formats it.
 */
package feature.stocks.ui.tordaria.profile

import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class TordariaProfileTest {

    @Test
    fun fundHistoryListsTheWalletsMoneyByMonth() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        // The predicate waits for the wallet row as well as the activity type, so the check below
        // runs on a loaded list.
        val screen = Screens.follow(Screens.openLink("https://www.app.example/profile/dw-profile"), "fund history") {
            it is TordariaProfileActivity && "Added to wallet" in Screens.texts(it)
        }
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).containsAll(listOf("November 2026", "+$1,500.00")))
    }
}
