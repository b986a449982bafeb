/*
 * Drives the digital AutoPay verification screen against the test backend. registerMandate posts a
 * new mandate over HTTP with the signed-in token and reads its id from the reply. screenWithLink
 * opens MandateVerificationActivity for that id and runs the main looper until the link text
 * appears. Both tests share that setup, tap Continue and inspect the intent started next; the
 * second then hands a failed result back to the screen.
 */
package feature.payment.ui.mandate.digital

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import `in`.raltanex.R
import launcher.Backend
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MandateVerificationTest {

    /** A new digital AutoPay registered for the SIP basket, as AddMandateActivity registers it; returns its id. */
    private fun registerMandate(token: String): String {
        val connection = URL(Backend.url + "/api/public/v1/user/profile_mandates/").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", "Token $token")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("""{"amount":3000,"bank_id":31,"basket_id":5007,"mandate_type":1}""".toByteArray()) }
        // The pattern expects `"id": ` followed by digits, with a space after the colon; a reply
        // without a match makes `!!` throw, so the test fails here.
        return Regex("\"id\": (\\d+)").find(connection.inputStream.bufferedReader().readText())!!.groupValues[1]
    }

    /** The verification screen for the AutoPay [id], once it shows the bank's link. */
    private fun screenWithLink(id: String): MandateVerificationActivity {
        // Basket 5007 is the same basket_id the mandate was registered with in the request body.
        val intent = MandateVerificationActivity.createIntent(RuntimeEnvironment.getApplication(), 5007, "HDFC Bank",
            "XXXXXXXX4521", id, null, null, "goal setting", null)
        val activity = Screens.start(MandateVerificationActivity::class.java, intent)
        Screens.waitUntil("the bank's link") {
            // Each check first advances the main looper by one second, so work posted on the main
            // thread can run before the text is read again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            "Verification link generated" in Screens.texts(activity)
        }
        return activity
    }

    @Test
    fun newAutoPayGetsItsBankAuthorisationLink() {
        val id = registerMandate(Screens.signIn())
        val activity = screenWithLink(id)
        activity.findViewById<View>(R.id.continueButton).performClick()
        val next = Screens.nextStarted(activity)!!
        assertEquals(VerifyMandateWebViewActivity::class.java.name, next.component!!.className)
        // The expected link carries the registered mandate id, so each new AutoPay gets its own
        // URL.
        assertEquals("https://pay-gateway.example/emandate/?mandate_id=$id", next.getStringExtra("extra_url"))
    }

    @Test
    fun failedBankVerificationShowsAnErrorAndKeepsTheScreenOpen() {
        val activity = screenWithLink(registerMandate(Screens.signIn()))
        activity.findViewById<View>(R.id.continueButton).performClick()
        val webView = Screens.nextStarted(activity)!!
        // The result code is RESULT_OK, so the failure is signalled only by the "failure" value of
        // the mandateStatus extra.
        shadowOf(activity).receiveResult(webView, Activity.RESULT_OK, Intent().putExtra("mandateStatus", "failure"))
        // The wait also ends if the screen closes, so a wrong close fails the assertion below
        // instead of the wait.
        Screens.waitUntil("an answer to the failure") { activity.isFinishing || "Error" in Screens.dialogTexts() }
        assertFalse("the screen closed", activity.isFinishing)
    }
}
