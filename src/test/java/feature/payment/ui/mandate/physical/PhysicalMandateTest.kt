/*
 * Checks the physical mandate path for a bank without e-mandate. openForm walks the user's route:
 * sign in, drain the splash, open the payment link, then the AutoPay list, Add mandate, the bank
 * list and the fourth bank. From there it goes Continue, the limit page and Add mandate, ending on
 * BelvoNorActivity. Both tests start from that form. The first checks the bank details and the
 * resend email. The second builds its own copy of the form under a controller so it can be
 * destroyed, and checks the download receiver goes away.
 */
package feature.payment.ui.mandate.physical

import androidx.recyclerview.widget.RecyclerView
import `in`.raltanex.R
import feature.payment.ui.mandate.AddMandateActivity
import feature.payment.ui.mandate.BankListActivity
import feature.payment.ui.mandate.ExistingMandateActivity
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import android.app.DownloadManager
import android.content.Intent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhysicalMandateTest {

    /** Signs in and opens the physical mandate form for the bank without e-mandate, as the user reaches it. */
    private fun openForm(): BelvoNorActivity {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val autoPay = Screens.follow(Screens.openLink("https://www.app.example/mutual-fund/start-payment/5007"),
            "the AutoPay list") { it is ExistingMandateActivity }
        Screens.waitUntil("the mandates") { "Add mandate" in Screens.texts(autoPay) }
        Screens.tap(autoPay, "Add mandate")
        val banks = Screens.follow(autoPay, "the bank list") { it is BankListActivity }
        val list = banks.findViewById<RecyclerView>(R.id.bankListRv)
        // The wait holds until exactly four banks are in the adapter; the bank used is the one at
        // index 3.
        Screens.waitUntil("the user's banks") { list.adapter?.itemCount == 4 }
        // Scrolling to the last row makes the RecyclerView bind it, so its bank name appears among
        // the screen's texts.
        list.scrollToPosition(3)
        Screens.waitUntil("the bank without e-mandate") { "Karur Vysya Bank" in Screens.texts(banks) }
        Screens.tap(banks, "Karur Vysya Bank")
        Screens.tap(banks, "Continue")
        val limit = Screens.follow(banks, "the AutoPay limit") { it is AddMandateActivity }
        Screens.waitUntil("the limit page") { "Physical auto-pay" in Screens.texts(limit) }
        Screens.tap(limit, "Add mandate")
        return Screens.follow(limit, "the mandate form page") { it is BelvoNorActivity } as BelvoNorActivity
    }

    @Test
    fun aBankWithoutEMandateGetsAPhysicalFormWhichCanBeEmailedAgain() {
        val upload = openForm()
        val shown = Screens.texts(upload)
        assertTrue(shown.toString(), "Karur Vysya Bank" in shown && "XXXXXXXX3390" in shown)
        upload.binding.resendMandate.performClick()
        Screens.waitUntil("form emailed") {
            // Both the toast and the button being enabled again are awaited, so the resend has
            // finished, not just been shown.
            ShadowToast.getTextOfLatestToast() == "Email sent to your registered email id." && upload.binding.resendMandate.isEnabled
        }
    }

    /** The sample mandate is downloading when the user leaves the form: the form stops listening for downloads. */
    @Test
    fun leavingTheFormWhileTheSampleDownloadsStopsListeningForDownloads() {
        val upload = openForm()

        // The same form, held by its controller so that the user can leave it.
        val controller = Robolectric.buildActivity(BelvoNorActivity::class.java, upload.intent).setup()
        val form = controller.get()
        form.binding.viewSampleMandate.performClick()
        val done = Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Robolectric's shadow application lists registered receivers; this precondition makes
        // sure a receiver for ACTION_DOWNLOAD_COMPLETE exists, otherwise the final check would
        // pass without testing anything.
        assertTrue("the sample's download is not awaited", app.getReceiversForIntent(done).isNotEmpty())

        // Pause, stop and destroy run in lifecycle order, as when the user leaves the form.
        controller.pause().stop().destroy()
        assertTrue("the left form still listens for downloads", app.getReceiversForIntent(done).isEmpty())
    }
}
