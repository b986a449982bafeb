package ui.invite.joint

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import launcher.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Create a joint account: the form the backend describes (the user's own account as first holder), the
 * second holder filled in and added; a malformed PAN refused with the backend's message.
 */
@RunWith(RobolectricTestRunner::class)
class CreateJointAccountTest {

    private fun jointForm(): Activity {
        Screens.signIn()
        Screens.startApp()
        // the link the joint accounts screen's "add" opens
        val screen = Screens.follow(Screens.openLink("https://www.app.example/familyAccount/createJointAccount?form_type=joint"),
            "create joint account") { it is CreateJointAccountActivity }
        Screens.waitUntil("joint form shown") { "Add a joint account" in Screens.texts(screen) }
        return screen
    }

    /** Types into the field that shows [hint], as a user fills the form. */
    private fun type(screen: Activity, hint: String, text: String) {
        fun find(v: View): EditText? = when {
            v is EditText && v.hint?.toString() == hint -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        find(screen.window.decorView)!!.setText(text)
    }

    @Test
    fun secondHolderAddedAsJointAccount() {
        val screen = jointForm()
        val texts = Screens.texts(screen)
        assertTrue(texts.toString(), "Asha Verma" in texts && "Either or survivor" in texts)
        type(screen, "Second holder's first name", "Kiran")
        type(screen, "Second holder's last name", "Verma")
        type(screen, "Second holder's PAN", "CDEPV3456H")
        Screens.tap(screen, "Add joint account")
        Screens.waitUntil("joint account added, screen closed") { screen.isFinishing }
    }

    @Test
    fun malformedPanIsRefusedByTheBackend() {
        val screen = jointForm()
        type(screen, "Second holder's first name", "Kiran")
        type(screen, "Second holder's last name", "Verma")
        type(screen, "Second holder's PAN", "CDEPV34567")
        Screens.tap(screen, "Add joint account")
        Screens.waitUntil("the backend's message") { "Please enter a valid PAN number" in Screens.dialogTexts() }
        assertFalse(screen.isFinishing)
    }

    @Test
    fun missingSecondHolderIsRefused() {
        val screen = jointForm()
        Screens.tap(screen, "Add joint account")
        Screens.waitUntil("the app's message") { "Required field(s) should not be empty." in Screens.dialogTexts() }
        assertFalse(screen.isFinishing)
    }
}
