package com.raltanex.common.widgetslistpage.ui

import android.content.Intent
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
        val page = Screens.start(WidgetsListActivity::class.java,
            Intent().putExtra("deeplink_url", "https://www.app.example/widget/page?page=contact_us"))
        Screens.waitUntil("the support hours button") { "See support hours" in Screens.texts(page) }
        Screens.tap(page, "See support hours")

        Screens.waitUntil("the sheet") { "Round the clock" in Screens.dialogTexts() }
        assertTrue("When can you reach us?" in Screens.dialogTexts())
    }
}
