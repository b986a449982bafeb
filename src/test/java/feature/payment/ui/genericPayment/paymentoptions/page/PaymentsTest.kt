/*
 * Runs the generic payments screen against a backend with a test gateway, covering UPI collect,
 * net banking and UPI app payments for basket 5003. Each test signs in, drains the startup intents
 * and opens a payment link naming the preferred mode. settle then posts the gateway's verdict to a
 * backend stub, and the test checks which page the app opens next. The UPI tests move the main
 * looper forward two seconds at a time so the app's polling can run.
 */
package feature.payment.ui.genericPayment.paymentoptions.page

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import launcher.Backend
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PaymentsTest {
    /**
     * JUnit creates a new instance for each test method, so the test gateway is set up before
     * every test.
     */
    init {
        Backend.withTestGateway()
    }

    @Test
    fun upiCollectPaymentPollsUntilTheGatewayConfirmsAndOpensTheOrder() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val link = Screens.openLink("https://www.app.example/indpayment/?basket_id=5003&user_preference_uid=upi_collect_asha")
        val activity = Screens.follow(link, "the payment page") { it is PaymentsActivity } as PaymentsActivity
        Screens.waitUntil("the UPI request screen") { "Approve ₹5,000 on your UPI app" in Screens.texts(activity) }
        assertTrue(Screens.texts(activity).toString(),
            "A payment request has been sent to asha@okbank" in Screens.texts(activity))

        // The gateway confirms the payment; the next poll reads it from the backend.
        settle("5003", "paid")
        var next: Intent? = null
        // Each round moves the main looper's clock forward 2 seconds so a scheduled poll can run,
        // then looks for a started intent. next = next ?: keeps the first intent found rather than
        // reading again.
        Screens.waitUntil("the order opened after payment") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            next = next ?: Screens.nextStarted(activity)
            next != null
        }
        // The target may arrive as the intent's data or as a deeplink_url extra, so either is
        // accepted.
        assertEquals("https://www.app.example/transaction-details/5003?basketId=5003", next!!.dataString ?: next!!.getStringExtra("deeplink_url"))
    }

    @Test
    fun netBankingPaymentTheBankDidNotCompleteEndsOnTheFailedStatus() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val link = Screens.openLink("https://www.app.example/indpayment/?basket_id=5003&user_preference_uid=nb_hdfc")
        val activity = Screens.follow(link, "the payment page") { it is PaymentsActivity } as PaymentsActivity
        var page: WebView? = null
        Screens.waitUntil("the bank's page") {
            // The bank page sits inside one of the activity's fragments, so each fragment's view
            // is searched and the first WebView found is kept.
            page = activity.supportFragmentManager.fragments.firstNotNullOfOrNull { it.view?.let(::findWebView) }
            // The wait ends once that WebView has been asked to load a URL.
            page?.let { shadowOf(it).lastLoadedUrl } != null
        }
        assertTrue(shadowOf(page).lastLoadedUrl, shadowOf(page).lastLoadedUrl.startsWith(
            "https://pay-gateway.example/netbanking/?basket_id=5003&appToken="))

        // The gateway answers "not paid" and sends the page back to the app.
        settle("5003", "failed")
        // Robolectric's WebView does not navigate, so the return to the app is delivered by
        // calling the client's override hook with the completion URL.
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page!!, "https://www.app.example/payment-complete?status=cancelled")
        var next: Intent? = null
        Screens.waitUntil("the payment's status") { next = next ?: Screens.nextStarted(activity); next != null }
        assertEquals("https://www.app.example/payment/payment_status?basketId=5003&basketId=5003",
            next!!.dataString ?: next!!.getStringExtra("deeplink_url"))
    }

    @Test
    fun upiAppPaymentIsPolledWhenTheUpiAppReturns() {
        val (activity, started) = openUpiApp()
        val upi = started.first { it.dataString?.startsWith("upi://pay") == true }
        // am=5000.00 matches the ₹5,000 basket, and tr carries the basket id 5003.
        assertEquals("upi://pay?pa=raltanex@hdfcbank&pn=Raltanex&am=5000.00&tr=5003&cu=INR", upi.dataString)
        // The intent is addressed to one UPI app's package rather than left open to any app that
        // handles the URI.
        assertEquals("com.google.android.apps.nbu.paisa.user", upi.`package`)

        // The UPI app has taken the payment and hands back to the app, which polls for the result.
        settle("5003", "paid")
        // receiveResult hands RESULT_OK back as if the UPI app had returned, which lets the app
        // start polling.
        shadowOf(activity).receiveResult(upi, Activity.RESULT_OK, Intent())
        val links = mutableListOf<String?>()
        Screens.waitUntil("the order opened after payment") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            // Every intent started since the last round is drained and its link recorded, because
            // the transaction page need not be the first one started.
            generateSequence { Screens.nextStarted(activity) }.forEach { links += it.dataString ?: it.getStringExtra("deeplink_url") }
            "https://www.app.example/transaction-details/5003?basketId=5003" in links
        }
    }

    @Test
    fun launchedUpiAppIsNotCoveredByTheOrderPage() {
        val (activity, started) = openUpiApp()
        // Intents started for result during setup are joined with any started since, so a
        // transaction page opened at any point would be caught.
        val links = (started + generateSequence { Screens.nextStarted(activity) })
            .map { it.dataString ?: it.getStringExtra("deeplink_url") }
        // Without a result from the UPI app, no transaction-details link may have been started.
        assertTrue(links.toString(), links.none { it?.contains("/transaction-details/") == true })
    }

    private fun openUpiApp(): Pair<PaymentsActivity, List<Intent>> {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val link = Screens.openLink("https://www.app.example/indpayment/?basket_id=5003&user_preference_uid=upi_intent_gpay")
        val activity = Screens.follow(link, "the payment page") { it is PaymentsActivity } as PaymentsActivity
        val started = mutableListOf<Intent>()
        Screens.waitUntil("the UPI app opened") {
            generateSequence { shadowOf(activity).nextStartedActivityForResult }.forEach { started += it.intent }
            started.any { it.dataString?.startsWith("upi://pay") == true }
        }
        return activity to started
    }

    /**
     * Depth-first search that returns the first WebView in the tree, or null when there is none.
     */
    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Sets the basket's gateway result on the backend through the settle stub, so the app's next
     * status read sees it. Fails the test unless the stub answers 200.
     */
    private fun settle(basketId: String, status: String) {
        val connection = URL(Backend.url + "/stub/payments/settle").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("""{"basket_id":"$basketId","status":"$status"}""".toByteArray()) }
        assertEquals(200, connection.responseCode)
    }
}
