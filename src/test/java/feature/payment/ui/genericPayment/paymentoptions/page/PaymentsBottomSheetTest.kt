package feature.payment.ui.genericPayment.paymentoptions.page

import android.content.Intent
import android.net.Uri
import app.data.coroutines.CommonRepository
import com.raltanex.android.deeplink.DeeplinkActivity
import com.raltanex.core.BaseApplication
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import splash.SplashActivity

/** The payments sheet (/indpayment/bottomsheet?page=): shows the page the backend serves; its close button ends it. */
@RunWith(RobolectricTestRunner::class)
class PaymentsBottomSheetTest {
    @Test
    fun paymentsSheetShowsThePageAndGotItClosesIt() {
        Screens.signIn()
        val splash = Screens.start(SplashActivity::class.java)
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        Screens.waitUntil("app started") { CommonRepository.getInstance(app).isFetched && Screens.nextStarted(splash) != null }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/indpayment/bottomsheet?page=support_hours"))
        val screen = Screens.follow(Screens.start(DeeplinkActivity::class.java, link), "the payments sheet") {
            it is PaymentsBottomSheetActivity
        }
        Screens.waitUntil("the sheet's widgets") { "Got it" in Screens.dialogTexts() }
        val texts = Screens.dialogTexts()
        for (text in listOf("When can you reach us?", "Call", "9 AM to 9 PM"))
            assertTrue("$text in $texts", text in texts)

        Screens.clickable(find(ShadowDialog.getLatestDialog().window!!.decorView, "Got it")).performClick()
        Screens.waitUntil("the sheet closes") { screen.isFinishing && !ShadowDialog.getLatestDialog().isShowing }
    }

    private fun find(root: android.view.View, text: String): android.view.View {
        fun walk(v: android.view.View): android.view.View? {
            if (v.isShown && v is android.widget.TextView && v.text.toString() == text) return v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))?.let { return it }
            return null
        }
        return walk(root) ?: throw AssertionError("no \"$text\" in the sheet")
    }
}
