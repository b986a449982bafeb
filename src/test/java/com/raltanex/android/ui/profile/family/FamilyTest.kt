package com.raltanex.android.ui.profile.family

import android.view.View
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Family dashboard: the family's members (individual accounts only) and its unverified account. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class FamilyTest {

    @Test
    fun showsMembersAndUnverifiedAccount() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val screen = Screens.follow(Screens.openLink("https://www.app.example/profile/familyDetails"),
            "members listed") { it is FamilyActivity && "Ravi Verma" in Screens.texts(it) }
        val texts = Screens.texts(screen)
        assertTrue(texts.toString(), "Asha Verma (Admin) " in texts && "9811122233" in texts)
        assertTrue(texts.toString(), "Unverified A/c" in texts && "CDEPV3456H" in texts)
        // the joint account is not a member row
        assertTrue(texts.toString(), "Asha Verma" !in texts)
        // the admin's row offers no more menu (no removing the admin)
        val adminRow = Screens.rowWith(screen.window.decorView, R.id.moreFunction, "Asha Verma (Admin) ")!!
        assertEquals(View.GONE, adminRow.findViewById<View>(R.id.moreFunction).visibility)
    }
}
