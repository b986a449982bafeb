/*
 * After opening an advisory card, the share button must start a chooser. The send intent inside it
 * must carry the fixed caption and a content URI to the shared image from the app's share
 * provider.
 */
package com.raltanex.common.advisory

import android.content.Intent
import android.net.Uri
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdvisoryShareTest {
    @Test
    fun shareSendsTheCardImageWithItsCaption() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val screen = Screens.follow(Screens.openLink("https://www.app.example/communication/advisoryCards/card?dynamo_id=adv-42&source=home"),
            "the advisory card") { it is AdvisoryDetailActivity } as AdvisoryDetailActivity
        screen.binding!!.imageShare.performClick()
        var chooser: Intent? = null
        Screens.waitUntil("the share chooser") { chooser = Screens.nextStarted(screen); chooser != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        // The chooser wraps the actual send intent in EXTRA_INTENT; the !! fails the test if none
        // was attached.
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Hyper personalised advisory. Powered by - @ExampleFinance", send.getStringExtra(Intent.EXTRA_TEXT))
        val image = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The authority and path are matched exactly, so renaming the provider or the image file
        // fails this test.
        assertEquals("content://example.app.dev.debug.shareprovider/images/shared_image.png", image.toString())
    }
}
