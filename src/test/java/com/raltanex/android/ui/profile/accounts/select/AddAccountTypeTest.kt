package com.raltanex.android.ui.profile.accounts.select

import android.content.Intent
import app.data.coroutines.CommonRepository
import com.raltanex.core.BaseApplication
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import splash.SplashActivity

/** Add account type: the joint account card opens the create-joint-account screen. */
@RunWith(RobolectricTestRunner::class)
class AddAccountTypeTest {

    @Test
    fun jointCardOpensCreateJointAccount() {
        Screens.signIn()
        // the app starts as usual: the splash fetches the remote config and goes on to home
        val splash = Screens.start(SplashActivity::class.java)
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        Screens.waitUntil("app started") { CommonRepository.getInstance(app).isFetched && Screens.nextStarted(splash) != null }
        val screen = Screens.start(AddAccountTypeActivity::class.java)
        screen.findViewById<android.view.View>(R.id.cardJoint).performClick()
        var next: Intent? = null
        Screens.waitUntil("next screen") { Screens.nextStarted(screen)?.also { next = it } != null }
        assertEquals("ui.invite.joint.CreateJointAccountActivity", next?.component?.className)
    }
}
