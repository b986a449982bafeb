package com.raltanex.common.genericSearch

import android.os.Looper
import android.widget.EditText
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Generic search (/generic-search?page=fpd): the page's title and search bar come from the backend, and typing
 * sends the page's search CTA with the query; the list then shows only the matching banks.
 */
@RunWith(RobolectricTestRunner::class)
class GenericSearchTest {
    @Test
    fun searchBanks() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val activity = Screens.follow(Screens.openLink("https://www.app.example/generic-search?page=fpd"),
            "page shown") { it is GenericSearchActivity && "Find a bank" in Screens.texts(it) } as GenericSearchActivity
        val field = activity.findViewById<EditText>(R.id.tv_search_title)
        assertTrue(field.isShown)
        Screens.waitUntil("all banks shown") { "HDFC Bank" in Screens.texts(activity) }

        field.setText("small")
        Screens.waitUntil("only the match shown") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val shown = Screens.texts(activity)
            "Suryoday Small Finance Bank" in shown && "HDFC Bank" !in shown
        }
        assertTrue(activity.viewModel.selectedCta!!.request!!.url!!.endsWith("/api/v2/banker/fpd/search/"))
    }
}
