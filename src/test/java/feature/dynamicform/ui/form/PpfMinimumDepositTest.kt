package feature.dynamicform.ui.form

import android.content.Intent
import android.net.Uri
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
        val screen = Screens.start(FormActivity::class.java, Intent(Intent.ACTION_VIEW,
            Uri.parse("https://money.app.example/form/addPPFDeposit"))
            .putExtra("deeplink_url", "https://money.app.example/form/addPPFDeposit"))
        Screens.waitUntil("the deposit form") { "Amount deposited" in Screens.texts(screen) }
        screen.findViewById<EditText>(R.id.dynamicFormEditText).setText("200")
        Screens.tap(screen, "Add deposit")

        Screens.waitUntil("the form's message") { Screens.texts(screen).any { it.startsWith("Amount deposited should not be less than 500") } }
        assertTrue(Screens.dialogTexts().toString(), "Deposit added" !in Screens.dialogTexts())
    }
}
