/*
 * After sign-in and the splash, opens the aa-consent link with the aggregator page URL-encoded
 * into its url parameter. The webview must load exactly that page. The test then plays the page's
 * side by calling postMessage on the FinvuAndroid JavaScript interface with an ACCEPTED status.
 * The next started screen must be NeoSolreTorActivity carrying the savings transactions link.
 */
package com.raltanex.common.aafinvu

import feature.bankaccounts.ui.solretor.NeoSolreTorActivity
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URLEncoder

/** Link bank accounts (route /aa-consent/?url=): the aggregator's page loads; its accepted consent leads to the transactions. */
@RunWith(RobolectricTestRunner::class)
class AccountAggregatorLinkingTest {
    @Test
    fun acceptedConsentIsPostedAndOpensTheTransactions() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val page = "https://finvu.example/consent?handle=7f3a"
        // Encoding keeps the page's own "?" and "=" inside the single url parameter; once decoded
        // it must equal page again, as the next assertion checks.
        val screen = Screens.follow(Screens.openLink("https://www.app.example/aa-consent/?url=" + URLEncoder.encode(page, "UTF-8")),
            "the aggregator's page") { it is AccountAggregatorLinkingWebviewActivity } as AccountAggregatorLinkingWebviewActivity
        assertEquals(page, shadowOf(screen.webView).lastLoadedUrl)

        // The aggregator's page reports the outcome through the bridge the screen gives it.
        val bridge = shadowOf(screen.webView).getJavascriptInterface("FinvuAndroid")
        // The interface's class isn't known here, so postMessage is found by reflection, by its
        // name and its single String parameter.
        bridge.javaClass.getMethod("postMessage", String::class.java).invoke(bridge, """{"status":"ACCEPTED"}""")
        Screens.waitUntil("the transactions opened") {
            // The assertions run inside the wait, so the first intent started must already be the
            // right one. A wrong intent fails at once instead of being waited out.
            Screens.nextStarted(screen)?.let {
                assertEquals(NeoSolreTorActivity::class.java.name, it.component?.className)
                assertEquals("https://www.app.example/txns/all?type=savings", it.getStringExtra("deeplink_url"))
                true
            } ?: false
        }
    }
}
