/*
 * Robolectric test that opens the same PPF deposit form, enters an amount below the minimum and
 * taps "Add deposit". It expects the form's minimum message on screen and no "Deposit added"
 * dialog.
 */
package feature.dynamicform.ui.form

import android.widget.EditText
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rule of the PPF deposit form: a PPF account takes at least ₹500 a deposit; the form says so and sends nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PpfMinimumDepositTest {
    @Test
    fun depositBelowTheMinimumIsRefused() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://money.app.example/form/addPPFDeposit"), "the deposit form") {
            it is FormActivity && "Amount deposited" in Screens.texts(it)
        }
        // 200 is 300 below the 500 minimum.
        screen.findViewById<EditText>(R.id.dynamicFormEditText).setText("200")
        Screens.tap(screen, "Add deposit")

        // startsWith lets the message go on past the amount, with any further wording.
        Screens.waitUntil("the form's message") { Screens.texts(screen).any { it.startsWith("Amount deposited should not be less than 500") } }
        // Without a confirmation dialog, the form has not shown the success state for this
        // deposit.
        assertTrue(Screens.dialogTexts().toString(), "Deposit added" !in Screens.dialogTexts())
    }
}
