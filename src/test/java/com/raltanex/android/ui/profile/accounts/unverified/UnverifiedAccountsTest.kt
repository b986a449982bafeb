package com.raltanex.android.ui.profile.accounts.unverified

import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Unverified accounts: the admin's own portfolio first, then each account known only by its PAN. */
@RunWith(RobolectricTestRunner::class)
class UnverifiedAccountsTest {

    @Test
    fun listsAdminAndPanOnlyAccount() {
        Screens.signIn()
        val screen = Screens.start(UnverifiedAccountsActivity::class.java)
        Screens.waitUntil("account listed") { "CDEPV3456H" in Screens.texts(screen) }
        val texts = Screens.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("Asha Verma's Profile", "₹5.12L", "Minor", "₹2.45L", "Invite now")))
    }
}
