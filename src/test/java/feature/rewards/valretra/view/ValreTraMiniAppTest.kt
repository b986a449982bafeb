package feature.rewards.valretra.view

import android.content.Intent
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ValreTraMiniAppTest {
    @Test
    fun savingsPotShowsEachPotsSavings() {
        Screens.signIn()
        val screen = Screens.start(ValreTraMiniAppActivity::class.java,
            Intent().putExtra("deeplink_url", "https://www.app.example/valretra/dashboard/"))
        Screens.waitUntil("pot cards") { "Daily savings" in Screens.texts(screen) }
        assertTrue(Screens.texts(screen).containsAll(listOf("₹694", "5 deposits | ₹650 saved", "Mini pots", "₹2,000")))
    }
}
