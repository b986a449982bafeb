package com.raltanex.android.ui.norlania

import android.content.Intent
import android.net.Uri
import app.data.coroutines.CommonRepository
import com.raltanex.android.deeplink.DeeplinkActivity
import com.raltanex.core.BaseApplication
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import splash.SplashActivity

/** Life goals: the /life-goals link opens the goals screen with a tab per goal of the user, the first one's page shown. */
@RunWith(RobolectricTestRunner::class)
class LifeGoalsTest {

    @Test
    fun showsUsersGoals() {
        Screens.signIn()
        val splash = Screens.start(SplashActivity::class.java)
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        Screens.waitUntil("app started") { CommonRepository.getInstance(app).isFetched && Screens.nextStarted(splash) != null }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/life-goals"))
        val screen = Screens.follow(Screens.start(DeeplinkActivity::class.java, link), "goals screen") { it is NorlaNiaActivity }
        Screens.waitUntil("goal page shown") { "Your goal plan" in Screens.texts(screen) }
        val texts = Screens.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("Retirement", "Dream home")))
    }
}
