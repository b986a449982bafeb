package com.raltanex.common.investments.explore.search

import android.os.Looper
import android.widget.EditText
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchStocksTest {

    @Test
    fun typingANameListsTheMatchingStocks() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val screen = Screens.follow(Screens.openLink("https://www.app.example/search/stocks"), "the stock search") {
            it is SearchStocksActivity
        }
        screen.findViewById<EditText>(R.id.exploreSearchField).setText("bank")
        // The user stops typing: the search runs once the field has been still for a second (the screen's
        // clock moves a little slower than the wall clock it checks).
        Screens.waitUntil("the search results") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40))
            Screens.texts(screen).any { it.endsWith("Bank Ltd") }
        }
        // Only banks are listed, the largest first.
        val names = Screens.texts(screen).filter { it.endsWith("Ltd") || it.endsWith("India") }
        assertEquals(listOf("HDFC Bank Ltd", "ICICI Bank Ltd"), names.take(2))
        assertTrue(names.all { it.contains("Bank") })
    }
}
