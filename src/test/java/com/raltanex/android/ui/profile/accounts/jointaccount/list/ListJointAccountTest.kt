/*
 * Opens the joint-accounts list by link, waits until one holder's name appears, then checks that
 * the other holder's name and both holder labels are shown.
 */
package com.raltanex.android.ui.profile.accounts.jointaccount.list

import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Joint accounts: each joint account of the family with its first and second holders. */
@RunWith(RobolectricTestRunner::class)
class ListJointAccountTest {

    @Test
    fun listsJointAccountHolders() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val screen = Screens.follow(Screens.openLink("https://www.app.example/profile/linked-profiles/joint-account"),
            "holders listed") { it is ListJointAccountActivity && "RAVI VERMA" in Screens.texts(it) }
        val texts = Screens.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("Asha Verma", "First account holder", "Second account holder")))
    }
}
