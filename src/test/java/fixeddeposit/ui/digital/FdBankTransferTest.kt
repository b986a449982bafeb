/*
 * Walks a bank-transfer booking from its payment instructions to the placed order. The link for
 * lead 507 opens FdDigitalActivity, which must list the collection account details and the amount.
 * Tapping the upload action swaps UploadPaymentDetailsFragment into fdDigitalFragmentHolder. That
 * fragment's reference field gates confirmButton, and confirming must start
 * FDOrderSuccessfulActivity.
 */
package fixeddeposit.ui.digital

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import fixeddeposit.digital.verify.UploadPaymentDetailsFragment
import fixeddeposit.ui.FDOrderSuccessfulActivity
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FdBankTransferTest {
    @Test
    fun theUserIsToldWhereToTransferAndUploadsTheTransfersReference() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        // Booking 507 is paid by bank transfer: the step shows the issuer's collection account.
        val booking = Screens.follow(Screens.openLink(
            "https://www.app.example/investments/fixed-deposit/digital/payment-instruction?lead_id=507"), "transfer instructions") {
            // The predicate also waits for the account's code string, so the instructions have
            // loaded before their texts are read.
            it is FdDigitalActivity && "HDFC0000060" in Screens.texts(it)
        } as FdDigitalActivity
        val shown = Screens.texts(booking)
        // Passing the shown texts as the message prints them when an expected line is missing.
        assertTrue(shown.toString(), shown.containsAll(listOf("Transfer ₹80,000 by NEFT, RTGS or IMPS",
            "Bajaj Finance Ltd FD Collection", "HDFC Bank", "57500000904261", "Current")))

        Screens.tap(booking, "Upload payment details")
        Screens.waitUntil("upload step") {
            booking.supportFragmentManager.findFragmentById(R.id.fdDigitalFragmentHolder) is UploadPaymentDetailsFragment
        }
        // The reference takes letters and digits only.
        val reference = booking.findViewById<EditText>(R.id.transactionNumberEditText)
        val confirm = booking.findViewById<TextView>(R.id.confirmButton)
        // The hyphen makes this reference invalid, so confirm stays disabled; the all-alphanumeric
        // value below enables it with no wait.
        reference.setText("UTR-5202")
        assertFalse(confirm.isEnabled)
        reference.setText("HDFCN52026121800")
        assertTrue(confirm.isEnabled)

        confirm.performClick()
        var next: Intent? = null
        // The intent seen inside the wait is kept in next so its component can be checked once the
        // wait ends.
        Screens.waitUntil("order placed") { next = Screens.nextStarted(booking); next != null }
        assertEquals(FDOrderSuccessfulActivity::class.java.name, next?.component?.className)
    }
}
