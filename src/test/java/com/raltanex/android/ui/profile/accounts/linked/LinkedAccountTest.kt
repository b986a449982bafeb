/*
 * Opens linked accounts by link and waits for the family summary text. It finds the joint row by
 * its "1 members" label, clicks it, and expects ListJointAccountActivity to be the next activity
 * started. findText does a depth-first exact-text search over the window's views.
 */
package com.raltanex.android.ui.profile.accounts.linked

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.raltanex.android.ui.profile.accounts.jointaccount.list.ListJointAccountActivity
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Linked accounts: family and joint accounts counted, and the joint row opens the joint accounts list. */
@RunWith(RobolectricTestRunner::class)
class LinkedAccountTest {

    @Test
    fun countsAccountsAndOpensJointList() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val screen = Screens.follow(Screens.openLink("https://www.app.example/profile/linked-profiles"),
            "accounts counted") { it is LinkedAccountActivity && "2 members, 1 unverified" in Screens.texts(it) }
        val joint = findText(screen.window.decorView, "1 members")!!
        var row: View = joint
        // The label itself has no click listener, so the loop climbs parents until one has; if no
        // ancestor does, the cast throws once the walk passes the decor view.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        // nextStarted is read once without waiting, so the row's click must start the activity
        // synchronously for this to pass.
        assertEquals(ListJointAccountActivity::class.java.name, Screens.nextStarted(screen)?.component?.className)
    }

    private fun findText(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findText(v.getChildAt(it), text) }
        else -> null
    }
}
