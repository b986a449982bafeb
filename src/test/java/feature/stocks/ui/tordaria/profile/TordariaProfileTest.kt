package feature.stocks.ui.tordaria.profile

import android.content.Intent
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
        // As the route of https://www.app.example/profile/dw-profile starts it.
        val screen = Screens.start(TordariaProfileActivity::class.java,
            Intent().putExtra("deeplink_url", "https://www.app.example/profile/dw-profile"))
        Screens.waitUntil("fund history") { "Added to wallet" in Screens.texts(screen) }
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).containsAll(listOf("November 2026", "+$1,500.00")))
    }
}
