package com.raltanex.core.session

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.raltanex.core.BaseApplication
import launcher.Screens
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import splash.SplashActivity

/** A signed-in user leaves the app and comes back: coming to the foreground, the app renews its session token. */
@RunWith(RobolectricTestRunner::class)
class SessionRefreshTest {
    @Test
    fun comingBackToTheAppRenewsTheSessionToken() {
        val token = Screens.signIn()
        Screens.start(SplashActivity::class.java)
        // The process goes to the background and back to the foreground (what ProcessLifecycleOwner reports).
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)

        val tokens = BaseApplication.tokenManager
        Screens.waitUntil("the renewed token is stored") { tokens.getToken() != token && !tokens.getToken().isNullOrEmpty() }
        assertNotEquals(token, tokens.getToken())
    }
}
