/*
 * Signs in, drains the splash, opens a deep link until WidgetsListBottomSheetActivity shows "Got
 * it" in a dialog, and checks the sheet's texts. It then clicks that button and waits until the
 * activity is finishing and the latest dialog no longer shows.
 */
package com.raltanex.common.widgetslistpage.ui.widgetbottomsheet

import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A server-driven page shown as a bottom sheet (the /widget/bottomsheet route); its "close" button ends it. */
@RunWith(RobolectricTestRunner::class)
class WidgetsBottomSheetTest {
    @Test
    fun theSheetShowsThePageAndGotItClosesIt() {
        Screens.signIn()
        val splash = Screens.startApp()
        // Calls nextStarted for the splash until it returns null, so the link below is opened only
        // after that loop ends.
        while (Screens.nextStarted(splash) != null) Unit

        val screen = Screens.follow(Screens.openLink("https://www.app.example/widget/bottomsheet?page=support_hours"),
            "the sheet's widgets") { it is WidgetsListBottomSheetActivity && "Got it" in Screens.dialogTexts() }
        val texts = Screens.dialogTexts()
        for (text in listOf("When can you reach us?", "Calls and chat, every day of the week", "Call", "9 AM to 9 PM",
                "Chat", "Round the clock"))
            assertTrue("$text in $texts", text in texts)

        Screens.clickable(find(ShadowDialog.getLatestDialog().window!!.decorView, "Got it")).performClick()
        Screens.waitUntil("the sheet closes") { screen.isFinishing && !ShadowDialog.getLatestDialog().isShowing }
    }

    /**
     * Depth-first search from root for the first shown TextView whose text equals the argument
     * exactly. isShown is false when the view or any ancestor is hidden, so hidden copies are
     * skipped. A miss fails the test with an AssertionError.
     */
    private fun find(root: android.view.View, text: String): android.view.View {
        fun walk(v: android.view.View): android.view.View? {
            if (v.isShown && v is android.widget.TextView && v.text.toString() == text) return v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))?.let { return it }
            return null
        }
        return walk(root) ?: throw AssertionError("no \"$text\" in the sheet")
    }
}
