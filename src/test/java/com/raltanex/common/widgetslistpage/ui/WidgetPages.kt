package com.raltanex.common.widgetslistpage.ui

import android.content.Intent
import launcher.Screens

/**
 * Signs in (and, [throughHome], starts the app to home first), opens the stand-in's widget page [name] in
 * WidgetsListActivity as a link does, and waits until the page shows [shownText].
 */
fun openWidgetPage(name: String, shownText: String, throughHome: Boolean = true): WidgetsListActivity {
    Screens.signIn()
    if (throughHome) Screens.follow(Screens.launchApp(), "home") { it.javaClass.simpleName == "HomeActivity" }
    val page = Screens.start(WidgetsListActivity::class.java,
        Intent().putExtra("deeplink_url", "https://www.app.example/widget/page?page=$name"))
    Screens.waitUntil("the $name page") { shownText in Screens.texts(page) }
    return page
}
