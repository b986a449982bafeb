package com.raltanex.common.widgetslistpage.ui

import launcher.Screens
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A widget page link (/widget/page?page=profile) opened through the app's link handling opens that page. */
@RunWith(RobolectricTestRunner::class)
class WidgetPageDeeplinkTest {
    @Test
    fun profilePageLinkOpensTheProfilePage() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        Screens.follow(Screens.openLink("https://www.app.example/widget/page?page=profile"),
            "the profile page shows Log out") {
            it is WidgetsListActivity && "Log out" in Screens.texts(it)
        }
    }
}
