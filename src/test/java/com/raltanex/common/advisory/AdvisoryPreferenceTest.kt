/*
 * The notification preferences link must list categories with a description and Active/Inactive
 * states. Tapping "Mutual fund alerts" opens a PreferenceChannelBottomSheet. Its category switch
 * is then clicked, and the test polls the backend's preferences with the user's token until that
 * category reads active.
 */
package com.raltanex.common.advisory

import advisory.preference.PreferenceChannelBottomSheet
import `in`.raltanex.R
import launcher.Backend
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL

/**
 * Notification preferences: the user's advisory categories with their description and Active / Inactive; turning a
 * category on in its sheet is saved on the backend.
 */
@RunWith(RobolectricTestRunner::class)
class AdvisoryPreferenceTest {

    @Test
    fun listsCategoriesAndTurnsOneOn() {
        val token = Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val screen = Screens.follow(Screens.openLink("https://www.app.example/profile/notification_preferences"),
            "categories listed") { it is AdvisoryPreferenceActivity && "Mutual fund alerts" in Screens.texts(it) } as AdvisoryPreferenceActivity
        val texts = Screens.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("Stock advisory", "Buy and sell calls from our research desk", "Active", "Inactive")))

        Screens.tap(screen, "Mutual fund alerts")
        var sheet: PreferenceChannelBottomSheet? = null
        Screens.waitUntil("category sheet") {
            // The sheet is searched among each top-level fragment's child fragments, so it must be
            // hosted by a fragment on the screen, not by the activity's own manager.
            sheet = screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<PreferenceChannelBottomSheet>().firstOrNull()
            // Waits for the sheet's view as well, since findViewById below needs it created.
            sheet?.view != null
        }
        sheet!!.requireView().findViewById<android.view.View>(R.id.switchCategory).performClick()
        Screens.waitUntil("saved") {
            val saved = (URL(Backend.url + "/api/v1/communication/notification/preferences/get").openConnection().apply {
                setRequestProperty("Authorization", "Token $token")
            }).getInputStream().bufferedReader().readText()
            // [^{]* cannot cross a "{", so "active": true must sit in the same object as id 2. If
            // that entry read false and a later category read true, the "{" between them stops the
            // match.
            Regex("\"id\": 2, \"name\": \"Mutual fund alerts\"[^{]*\"active\": true").containsMatchIn(saved)
        }
    }
}
