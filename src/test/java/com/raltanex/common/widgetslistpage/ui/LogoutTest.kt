/*
 * Runs a full logout through the UI. It signs in and starts the app, opens the profile page by
 * link, taps Log out and confirms with Yes. It then waits for the splash to start again and checks
 * that the token is gone both in the app and on the backend.
 */
package com.raltanex.common.widgetslistpage.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.raltanex.core.BaseApplication
import launcher.Backend
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import splash.SplashActivity
import java.net.HttpURLConnection
import java.net.URL

/** The profile page's "Log out", confirmed with "Yes": the session ends on the backend and the app starts again at login. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    @Test
    fun loggingOutEndsTheSessionAndShowsLogin() {
        val token = Screens.signIn()
        val splash = Screens.startApp()
        // nextStarted is polled until it returns null, so the intents left over from launch are
        // drained and cannot be mistaken for the one this test waits on.
        while (Screens.nextStarted(splash) != null) Unit

        val profile = Screens.follow(Screens.openLink("https://www.app.example/widget/page?page=profile"),
            "the profile page shows Log out") { it is WidgetsListActivity && "Log out" in Screens.texts(it) }
        Screens.tap(profile, "Log out")

        Screens.waitUntil("the logout question") { "Are you sure you want to logout?" in Screens.dialogTexts() }
        Screens.clickable(find(ShadowDialog.getLatestDialog().window!!.decorView, "Yes")!!).performClick()

        var next: Intent? = null
        Screens.waitUntil("the app starts again from the splash") {
            // The elvis keeps the first intent found, because a later poll could replace it with
            // null or with another intent.
            next = next ?: Screens.nextStarted(profile)
            next?.component?.className == SplashActivity::class.java.name
        }
        assertEquals("", BaseApplication.tokenManager.getToken())
        // The backend no longer takes the session's token.
        val profileCall = URL(Backend.url + "/api/v6/user/basic/").openConnection() as HttpURLConnection
        profileCall.setRequestProperty("Authorization", "Bearer $token")
        assertEquals(401, profileCall.responseCode)
    }

    /**
     * Depth-first search that returns the first shown TextView whose text equals the given text
     * exactly, or null if there is none; isShown is false under a hidden ancestor, so hidden
     * branches never match.
     */
    private fun find(root: View, text: String): View? {
        if (root.isShown && root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }
}
