/*
 * Both tests open an advisory card link and inspect AdvisoryDetailActivity's webview through
 * Robolectric's shadow. The first checks that the link's parameters are carried into the advisory
 * page URL and that the request sends the user's token as a Bearer header. It also checks that a
 * link inside the page starts an intent the app's DeeplinkActivity resolves. The second checks
 * that a repeated tag parameter leaves dynamo_id and source intact in the loaded URL.
 */
package com.raltanex.common.advisory

import android.net.Uri
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdvisoryDetailTest {
    @Test
    fun advisoryCardPageLoadsForTheUserAndItsLinksOpenInTheApp() {
        val token = Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val screen = Screens.follow(Screens.openLink("https://www.app.example/communication/advisoryCards/card?dynamo_id=adv-42&source=home"),
            "the advisory card") { it is AdvisoryDetailActivity } as AdvisoryDetailActivity
        val webView = screen.binding!!.webText
        val web = shadowOf(webView)
        // dynamo_id=adv-42 from the link appears twice, as advisory_card_id and as dynamo_id, and
        // source=home is copied unchanged.
        assertEquals("https://advisory-ext.example/api/v1/advisory/page?advisory_card_id=adv-42&dynamo_id=adv-42&source=home",
            web.lastLoadedUrl)
        assertEquals("Bearer $token", web.lastAdditionalHttpHeaders["Authorization"])

        // A link in the card opens in the app (its deep link screen), not inside the page.
        val link = "https://www.app.example/investments/fd-holding-details/?fd_id=101"
        // Calls the client's override directly, as a tap in the page would. Its return value isn't
        // checked, only the intent it starts.
        web.webViewClient.shouldOverrideUrlLoading(webView, link)
        val opened = Screens.nextStarted(screen)!!
        assertEquals(link, opened.dataString)
        // resolveActivity asks the package manager which activity handles the intent, proving the
        // link routes to the app's deep link screen.
        assertEquals("com.raltanex.android.deeplink.DeeplinkActivity",
            screen.packageManager.resolveActivity(opened, 0)!!.activityInfo.name)
    }

    @Test
    fun repeatedQueryParameterDoesNotShiftTheOthersInThePageUrl() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val screen = Screens.follow(Screens.openLink("https://www.app.example/communication/advisoryCards/card?tag=a&tag=b&dynamo_id=adv-42&source=home"),
            "the advisory card") { it is AdvisoryDetailActivity } as AdvisoryDetailActivity
        // Parsing lets each parameter be read by name, so the check holds whatever order they come
        // in. For example, tag=a&tag=b ahead of them must not change dynamo_id's or source's
        // value.
        val loaded = Uri.parse(shadowOf(screen.binding!!.webText).lastLoadedUrl)
        assertEquals(loaded.toString(), "adv-42", loaded.getQueryParameter("dynamo_id"))
        assertEquals(loaded.toString(), "home", loaded.getQueryParameter("source"))
    }
}
