package rewards.ui

import android.content.Intent
import android.view.DragEvent
import feature.rewards.view.activity.techstars.TechStarClaimActivity
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Swipe to claim: the reward card from its /techstars/claimreward/actionableDetail link; dropping the handle on
 * the card claims the reward and opens its claimed card.
 */
@RunWith(RobolectricTestRunner::class)
class SwipeToClaimTest {
    @Test
    fun swipeClaimsReward() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val screen = Screens.follow(Screens.openLink("https://www.app.example/techstars/claimreward/actionableDetail?card_id=7"),
            "card shown") { it is TechStarClaimActivity && "3 shares of ITC" in Screens.texts(it) } as TechStarClaimActivity
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).contains("For referring Arjun"))

        // the system's drop event on the target, as it delivers one when the handle is released over it
        val fragment = screen.supportFragmentManager.findFragmentByTag("actionableDetail") as TechStarSwipeUpFragment
        val drop = DragEvent::class.java.getDeclaredMethod("obtain").apply { isAccessible = true }.invoke(null) as DragEvent
        DragEvent::class.java.getDeclaredField("mAction").apply { isAccessible = true }.setInt(drop, DragEvent.ACTION_DROP)
        fragment.dragListener.onDrag(fragment.binding!!.targetParent!!, drop)

        var next: Intent? = null
        Screens.waitUntil("claimed card opened") { Screens.nextStarted(screen)?.also { next = it } != null }
        assertEquals(TechStarClaimActivity::class.java.name, next!!.component?.className)
        assertEquals("https://www.app.example/techstars/claimreward/claimedDetail?reward_id=7&is_first=true",
            next!!.getStringExtra("deeplink_url"))
        assertTrue(screen.isFinishing)
    }
}
