/*
 * Covers the profile's more screen, reached by deep link after app start. Both tests share one
 * helper that signs in, starts the app and follows the link until ProfileMoreActivity is reached.
 */
package feature.onboarding

import android.app.Activity
import android.content.Intent
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profile's "more" screen: the compliance note from remote config, and the privacy policy link. */
@RunWith(RobolectricTestRunner::class)
class ProfileMoreTest {

    private fun openMoreScreen(): Activity {
        Screens.signIn()
        Screens.startApp()
        // follow starts from the activity the link opened and returns the one matching the
        // predicate, here the more screen.
        return Screens.follow(Screens.openLink("https://www.app.example/profile/more"),
            "more screen") { it is ProfileMoreActivity }
    }

    @Test
    fun showsComplianceNoteAndOpensPrivacyPolicy() {
        val screen = openMoreScreen()
        val texts = Screens.texts(screen)
        // startsWith lets the config text continue past its first sentence.
        assertTrue(texts.toString(), texts.any { it.startsWith("Investments in securities are subject to market risks.") })
        screen.findViewById<android.view.View>(R.id.privacyInfo).performClick()
        var next: Intent? = null
        Screens.waitUntil("policy opened") { Screens.nextStarted(screen)?.also { next = it } != null }
        // The policy address is carried in the started intent's data, not in an extra.
        assertEquals("https://www.wealthapp.example/privacy-policy", next?.dataString)
    }

    @Test
    fun profileShowsTheInstalledAppVersion() {
        // The manifest's versionName 1.0 and versionCode 1.
        val texts = Screens.texts(openMoreScreen())
        // The label is built as v plus the versionName, then the versionCode in brackets.
        assertTrue(texts.toString(), "App version v1.0 (1)" in texts)
    }
}
