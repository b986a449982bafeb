package com.raltanex.android.ui.norlania

import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Life goals: the /life-goals link opens the goals screen with a tab per goal of the user, the first one's page shown. */
@RunWith(RobolectricTestRunner::class)
class LifeGoalsTest {

    @Test
    fun showsUsersGoals() {
        Screens.signIn()
        Screens.startApp()
        val screen = Screens.follow(Screens.openLink("https://www.app.example/life-goals"),
            "goals screen") { it is NorlaNiaActivity }
        Screens.waitUntil("goal page shown") { "Your goal plan" in Screens.texts(screen) }
        val texts = Screens.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("Retirement", "Dream home")))
    }
}
