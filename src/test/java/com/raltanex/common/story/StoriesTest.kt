/*
 * Follows the markets stories link, checks the story screen's texts, and checks that no dialog
 * shows text. Each poll of the follow condition moves the main looper's clock forward 100 ms, so
 * delayed work posted there gets to run while the wait goes on.
 */
package com.raltanex.common.story

import android.os.Looper
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Stories (/widget/stories?category=markets): the category's first story is shown full screen, with no dialog over it. */
@RunWith(RobolectricTestRunner::class)
class StoriesTest {
    @Test
    fun showsFirstStoryOfCategory() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val activity = Screens.follow(Screens.openLink("https://www.app.example/widget/stories?category=markets"),
            "first story shown") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            it is StoryActivity &&
                Screens.texts(it).containsAll(listOf("Markets today", "Nifty closed 0.8% higher, led by banks"))
        }
        // This text must not be on screen alongside the first story.
        assertFalse("Top gainer" in Screens.texts(activity))
        assertEquals(emptyList<String>(), Screens.dialogTexts())
    }
}
