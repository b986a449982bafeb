package com.raltanex.android.ui.permissions

import android.content.Intent
import android.net.Uri
import android.view.View
import app.data.coroutines.CommonRepository
import com.raltanex.android.deeplink.DeeplinkActivity
import com.raltanex.core.BaseApplication
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import splash.SplashActivity

/** "Safe and secure": the investments the app reads from the user's e-mail, one list per asset class. */
@RunWith(RobolectricTestRunner::class)
class SafeAndSecureTest {

    @Test
    fun showsInvestmentsReadFromEmail() {
        Screens.signIn()
        val splash = Screens.start(SplashActivity::class.java)
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        Screens.waitUntil("app started") { CommonRepository.getInstance(app).isFetched && Screens.nextStarted(splash) != null }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/ind-assure/safe_n_secure"))
        val screen = Screens.follow(Screens.start(DeeplinkActivity::class.java, link), "safe and secure") { it is RenveMexSafeAndSecureActivity }
        Screens.waitUntil("tracked investments shown") { "Axis Bluechip Fund" in Screens.texts(screen) }
        val texts = Screens.texts(screen)
        assertEquals(listOf("Axis Bluechip Fund", "Parag Parikh Flexi Cap Fund", "INFY", "TCS"),
            texts.filter { it in setOf("Axis Bluechip Fund", "Parag Parikh Flexi Cap Fund", "INFY", "TCS") })
        // no NPS read from e-mail: its list stays hidden
        assertEquals(View.GONE, screen.findViewById<View>(R.id.npsContainer).visibility)
    }
}
