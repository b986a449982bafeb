package com.raltanex.common.widgetslistpage.ui

import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The widget pages come from the remote config's "widget_pages" (fetched from the backend): a page it does not
 * list, even after the app fetches the config again, gets the app's own error dialog.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigPagesTest {
    @Test
    fun aPageTheRemoteConfigDoesNotListShowsTheAppsError() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        Screens.follow(Screens.openLink("https://www.app.example/widget/page?page=no_such_page"), "the error dialog") {
            it is WidgetsListActivity && Screens.dialogTexts().isNotEmpty()
        }
        assertEquals(listOf("Error", "Invalid page, please try again!!", "Ok"), Screens.dialogTexts())
    }
}
