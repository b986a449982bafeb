package com.raltanex.common.story

import android.content.Intent
import android.os.Looper
import launcher.Screens
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Stories (/widget/stories?category=markets): the category's first story is shown full screen. */
@RunWith(RobolectricTestRunner::class)
class StoriesTest {
    @Test
    fun showsFirstStoryOfCategory() {
        Screens.signIn()
        val activity = Screens.start(StoryActivity::class.java,
            Intent().putExtra("deeplink_url", "https://www.app.example/widget/stories?category=markets"))
        Screens.waitUntil("first story shown") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Screens.texts(activity).containsAll(listOf("Markets today", "Nifty closed 0.8% higher, led by banks"))
        }
        assertFalse("Top gainer" in Screens.texts(activity))
    }
}
