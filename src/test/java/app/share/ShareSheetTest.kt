/*
 * Opens the invite page and taps its share CTA, then checks that the sheet holds only the title
 * and "More". Clicking "More" must start a plain send intent with the full invite text and no
 * target app. It must also close the sheet.
 */
package app.share

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.raltanex.common.widgetslistpage.ui.WidgetsListActivity
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Share sheet: a page's "custom_share" CTA opens the app's share sheet with the apps remote config lists (those
 * not installed left out); "More" shares the invite text with any app.
 */
@RunWith(RobolectricTestRunner::class)
class ShareSheetTest {
    @Test
    fun shareInviteThroughTheSheet() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val page = Screens.follow(Screens.openLink("https://www.app.example/widget/page?page=invite_friends"), "invite page") {
            it is WidgetsListActivity && "Share invite" in Screens.texts(it)
        }
        Screens.tap(page, "Share invite")
        Screens.waitUntil("share sheet") { "More" in Screens.dialogTexts() }
        // Only the title and "More" are expected. Any app row the sheet added would add a label
        // and fail the set comparison.
        assertEquals(setOf("Share via", "More"), Screens.dialogTexts().toSet())

        // Depth-first search under the dialog's decor view for the TextView whose text is exactly
        // "More".
        fun find(v: View): View? = if (v is TextView && v.text.toString() == "More") v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The !! fails the test if the latest dialog has no "More" label. The label is handed to
        // Screens.clickable and clicked.
        Screens.clickable(find(ShadowDialog.getLatestDialog().window!!.decorView)!!).performClick()
        var next: Intent? = null
        // The first intent the page starts is kept in next and ends the wait.
        Screens.waitUntil("share started") { Screens.nextStarted(page)?.also { next = it } != null }
        assertEquals(Intent.ACTION_SEND, next!!.action)
        // Exact text: the referral code and page query are part of the shared link.
        assertEquals("Join me on Raltanex and get a free stock: https://www.app.example/referral/share/?referral_code=RX543210&page=invite_friends",
            next!!.getStringExtra(Intent.EXTRA_TEXT))
        // No package is set on the intent, so no single app is named as its target.
        assertNull(next!!.`package`)
        // The sheet must already be dismissed by the time the send intent is seen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
