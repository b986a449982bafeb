package com.raltanex.android.ui.profile.accounts.unverified

import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import app.unverified.DoNotTrackBottomSheet
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Unverified accounts: the admin's own portfolio first, then each account known only by its PAN; the user can stop
 * tracking such an account (do-not-track, with a reason).
 */
@RunWith(RobolectricTestRunner::class)
class UnverifiedAccountsTest {

    @Test
    fun listsAdminAndPanOnlyAccount() {
        Screens.signIn()
        val screen = openUnverifiedAccounts()
        val texts = Screens.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("Asha Verma's Profile", "₹5.12L", "Minor", "₹2.45L", "Invite now")))
    }

    @Test
    fun panOnlyAccountNoLongerTracked() {
        Screens.signIn()
        val screen = openUnverifiedAccounts()
        val sheetView = openDoNotTrackSheet(screen)
        assertEquals("\"CDEPV3456H\"", sheetView.findViewById<TextView>(R.id.panNumberTv).text.toString())
        sheetView.findViewById<View>(R.id.radioReasonOne).performClick()
        // the reason Submit sends is the group's checked one
        assertEquals(R.id.radioReasonOne, sheetView.findViewById<RadioGroup>(R.id.doNotTrackRadioGroup).checkedRadioButtonId)
        Screens.clickable(sheetView.findViewById(R.id.submitButton)).performClick()
        Screens.waitUntil("account gone from the list") { "CDEPV3456H" !in Screens.texts(screen) }
        // and the backend no longer lists it
        val again = Screens.follow(Screens.openLink("https://www.app.example/pseduo-accounts"),
            "list reloaded") { it is UnverifiedAccountsActivity && "Asha Verma's Profile" in Screens.texts(it) }
        assertFalse("CDEPV3456H" in Screens.texts(again))
    }

    // Runs before panOnlyAccountNoLongerTracked (JUnit's default order), which stops tracking the only such account.
    @Test
    fun submitWithoutAReasonKeepsTheAccountTracked() {
        Screens.signIn()
        val screen = openUnverifiedAccounts()
        val sheetView = openDoNotTrackSheet(screen)
        // no reason picked: the backend asks for one and keeps the account
        Screens.clickable(sheetView.findViewById(R.id.submitButton)).performClick()
        Screens.waitUntil("the backend's answer") { "Please select a reason" in Screens.dialogTexts() }
        assertTrue("CDEPV3456H" in Screens.texts(screen))
    }

    private fun openDoNotTrackSheet(screen: UnverifiedAccountsActivity): View {
        screen.findViewById<View>(R.id.ivCross).performClick()
        var sheet: DoNotTrackBottomSheet? = null
        Screens.waitUntil("do-not-track sheet") {
            sheet = screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<DoNotTrackBottomSheet>().firstOrNull()?.takeIf { it.view != null }
            sheet != null
        }
        return sheet!!.requireView()
    }

    private fun openUnverifiedAccounts(): UnverifiedAccountsActivity {
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        return Screens.follow(Screens.openLink("https://www.app.example/pseduo-accounts"),
            "account listed") { it is UnverifiedAccountsActivity && "CDEPV3456H" in Screens.texts(it) } as UnverifiedAccountsActivity
    }
}
