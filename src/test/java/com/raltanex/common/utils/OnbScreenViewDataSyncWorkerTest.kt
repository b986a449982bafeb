package com.raltanex.common.utils

import com.raltanex.common.widgetslistpage.ui.WidgetsListActivity
import launcher.Backend
import launcher.Screens
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL

/** Opening the login page (as the splash opens it): the app's WorkManager job reports the mobile-number screen as viewed. */
@RunWith(RobolectricTestRunner::class)
class OnbScreenViewDataSyncWorkerTest {
    @Test
    fun theLoginPageIsReportedAsViewed() {
        OnlinePhone.connect()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        Screens.follow(Screens.openLink("https://www.app.example/widget/page-without-dashboard?page=loginScreen"),
            "the login page") { it is WidgetsListActivity }
        Screens.waitUntil("the backend counts the screen view") {
            URL(Backend.url + "/stub/screen-views?screenName=MOBILE_NUMBER_SCREEN").readText().contains("\"count\": 1")
        }
    }
}
