/*
 * Starts the web view screen directly with an ACTION_VIEW intent whose url parameter is
 * percent-encoded. It then checks the page address and the platform header that reach loadUrl.
 */
package feature.rewards.view.activity.rewards

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Web view screen: a /webview link loads the page its url parameter names in the app's web view. */
@RunWith(RobolectricTestRunner::class)
class WebViewTest {

    @Test
    fun webviewLinkLoadsItsPage() {
        Screens.signIn()
        // The url parameter is encoded, but the assertion below expects it decoded, so the screen
        // has to decode the query value before loading it.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/webview?url=https%3A%2F%2Fhelp.partner.example%2Ffaq%2Frewards"))
        val screen = Screens.start(WebViewActivity::class.java, link)
        val web = screen.findViewById<WebView>(R.id.webView)
        assertEquals("https://help.partner.example/faq/rewards", shadowOf(web).lastLoadedUrl)
        assertEquals("ANDROID", shadowOf(web).lastAdditionalHttpHeaders["platform"])
    }
}
