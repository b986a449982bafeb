package com.raltanex.android.ui.permissions

import android.view.View
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** "Safe and secure": the investments the app reads from the user's e-mail, one list per asset class. */
@RunWith(RobolectricTestRunner::class)
class SafeAndSecureTest {

    @Test
    fun showsInvestmentsReadFromEmail() {
        Screens.signIn()
        Screens.startApp()
        val screen = Screens.follow(Screens.openLink("https://www.app.example/ind-assure/safe_n_secure"),
            "safe and secure") { it is RenveMexSafeAndSecureActivity }
        Screens.waitUntil("tracked investments shown") { "Axis Bluechip Fund" in Screens.texts(screen) }
        val texts = Screens.texts(screen)
        assertEquals(listOf("Axis Bluechip Fund", "Parag Parikh Flexi Cap Fund", "INFY", "TCS"),
            texts.filter { it in setOf("Axis Bluechip Fund", "Parag Parikh Flexi Cap Fund", "INFY", "TCS") })
        // no NPS read from e-mail: its list stays hidden
        assertEquals(View.GONE, screen.findViewById<View>(R.id.npsContainer).visibility)
    }
}
