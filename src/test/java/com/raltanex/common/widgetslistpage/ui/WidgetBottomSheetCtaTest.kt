/*
 * Opens contact_us, taps See support hours and reads the sheet through dialogTexts rather than the
 * page's own texts.
 */
package com.raltanex.common.widgetslistpage.ui

import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A "widget_bottomsheet" CTA opens another server-driven page in a sheet over the current one. */
@RunWith(RobolectricTestRunner::class)
class WidgetBottomSheetCtaTest {
    @Test
    fun seeSupportHoursOpensThatPageInASheet() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val page = Screens.follow(Screens.openLink("https://www.app.example/widget/page?page=contact_us"),
            "the support hours button") { it is WidgetsListActivity && "See support hours" in Screens.texts(it) }
        Screens.tap(page, "See support hours")

        // The sheet's content arrives later, so the wait polls for its text; the title is checked
        // only once that text is there.
        Screens.waitUntil("the sheet") { "Round the clock" in Screens.dialogTexts() }
        assertTrue("When can you reach us?" in Screens.dialogTexts())
    }
}
