package feature.rewards.valretra.view

import android.os.Looper
import com.google.android.material.tabs.TabLayout
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class ValreTraMyActivityTest {
    @Test
    fun theActivityTabListsEachPotsDeposits() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val screen = Screens.follow(Screens.openLink("https://www.app.example/valretra/dashboard/"), "the savings pot") {
            it is ValreTraMiniAppActivity
        }
        fun tabs(): TabLayout? {
            fun find(v: android.view.View): TabLayout? = v as? TabLayout
                ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            return find(screen.window.decorView)
        }
        Screens.waitUntil("the activity tab") { tabs()?.getTabAt(2)?.text == "Activity" }
        tabs()!!.getTabAt(2)!!.view.performClick()
        // The user goes back and forth between the tabs until the activity page shows its entries (the list is
        // laid out when its page is laid out again).
        Screens.waitUntil("the latest pot's entry") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the pager's slide
            tabs()!!.getTabAt(0)!!.view.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            tabs()!!.getTabAt(2)!!.view.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            "Last top-up 17 Dec 2026" in Screens.texts(screen)
        }
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).containsAll(listOf("+₹650", "5 deposits")))
        // An entry without a bottom strip shows neither the strip nor its button.
        assertTrue(Screens.texts(screen).toString(), "Bottom" !in Screens.texts(screen))
    }
}
