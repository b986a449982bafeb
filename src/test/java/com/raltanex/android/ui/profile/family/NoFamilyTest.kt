package com.raltanex.android.ui.profile.family

import android.view.View
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * No family: a user without any individual family account who opens the family dashboard gets the no-family screen;
 * its add button opens the family member invite link.
 */
@RunWith(RobolectricTestRunner::class)
class NoFamilyTest {

    @Test
    fun userWithoutFamilyIsOfferedTheInviteForm() {
        Screens.signIn("9123456780")
        val family = Screens.start(FamilyActivity::class.java)
        val noFamily = Screens.follow(family, "the no-family screen") { it is NoFamilyActivity }
        noFamily.findViewById<View>(R.id.noFamilyAdd).performClick()
        var link: String? = null
        Screens.waitUntil("the invite link opened") { link = Screens.nextStarted(noFamily)?.dataString; link != null }
        assertEquals("https://www.app.example/familyAccount/familyMemberInvite?form_type=individual", link)
    }
}
