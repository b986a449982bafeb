/*
 * The admin path through the family dashboard. After sign-in and the splash, the family details
 * link must list Ravi Verma. The more button in his row opens a dialog, and its remove entry must
 * drop him from the screen's texts and leave a success toast.
 */
package com.raltanex.android.ui.profile.family

import android.view.View
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Remove a family member: the admin opens a member's more menu and removes the member, who leaves the family list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class RemoveFamilyMemberTest {

    @Test
    fun adminRemovesAMember() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val screen = Screens.follow(Screens.openLink("https://www.app.example/profile/familyDetails"),
            "members listed") { it is FamilyActivity && "Ravi Verma" in Screens.texts(it) }
        // The !! fails the test at once if rowWith finds no row for Ravi Verma. Otherwise the
        // click goes to that row's own more button, not to the first one on screen.
        Screens.rowWith(screen.window.decorView, R.id.moreFunction, "Ravi Verma")!!.findViewById<View>(R.id.moreFunction).performClick()
        // Waits until the latest dialog is showing, so the remove entry is looked up in the member
        // sheet only after the sheet exists.
        Screens.waitUntil("the member sheet") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.removeMemberTextView).performClick()
        // Waits on the list changing, not on the toast, so the toast text is checked only after
        // the removal has reached the screen.
        Screens.waitUntil("member gone") { "Ravi Verma" !in Screens.texts(screen) }
        assertEquals("Member has been removed successfully", ShadowToast.getTextOfLatestToast())
    }
}
