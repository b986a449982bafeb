/*
 * Robolectric test that follows the PPF deposit form link to FormActivity. It checks the form's
 * labels, enters 5000 and taps "Add deposit". It then expects a confirmation dialog that names the
 * amount, today's date and the new total.
 */
package feature.dynamicform.ui.form

import android.widget.EditText
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Add a deposit to the PPF account through its form (route /form/addPPFDeposit, the link PPF's "Add" > Deposit opens). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PpfDepositFormTest {
    @Test
    fun depositIsAddedToThePpfAccount() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://money.app.example/form/addPPFDeposit"), "the deposit form") {
            it is FormActivity && "Amount deposited" in Screens.texts(it)
        }
        // The English locale keeps month names the same as the app's text whatever the device
        // locale; for the 5th of March it gives "05 Mar" followed by the year.
        val today = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(Date())
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).containsAll(listOf(
            "Your PPF account", "Amount deposited", "Date of deposit", "Add deposit")))

        screen.findViewById<EditText>(R.id.dynamicFormEditText).setText("5000")
        Screens.tap(screen, "Add deposit")
        Screens.waitUntil("the confirmation") { "Deposit added" in Screens.dialogTexts() }
        val sheet = Screens.dialogTexts()
        // startsWith is used because the new total after "is now worth ₹" depends on the account's
        // balance.
        assertTrue(sheet.toString(), sheet.any { it.startsWith("₹5,000 on $today. Your PPF is now worth ₹") })
    }
}
