/*
 * The save-club link must route to FlutterBaseActivity, which the test builds from the captured
 * intent. The activity's lazily created deepLinkBridge is reached by reflection. The test then
 * drives the navigation channel's handler with a "navigate" call, as the Dart side would. That
 * call must start WidgetsListActivity with the named link in deeplink_url and answer the call with
 * success.
 */
package com.raltanex.common.flutter

import android.content.Intent
import flutter.bridge.EngineBindings
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Flutter screen: a /save-club link opens FlutterBaseActivity with its navigation bridge; the Dart side's
 * "navigate" call (played here, as no Dart runs) opens the in-app link it names.
 */
@RunWith(RobolectricTestRunner::class)
class FlutterScreenTest {
    @Test
    fun saveClubLinkOpensFlutterScreenWhoseNavigationRoutes() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val router = Screens.openLink("https://www.app.example/save-club/sales-page?source=home")
        var next: Intent? = null
        Screens.waitUntil("flutter screen opened") { Screens.nextStarted(router)?.also { next = it } != null }
        assertEquals(FlutterBaseActivity::class.java.name, next!!.component?.className)
        // Robolectric only records started intents, so the screen is built from the intent and
        // taken through its lifecycle up to resumed.
        val flutter = Robolectric.buildActivity(FlutterBaseActivity::class.java, next).setup().get()
        // Not finishing means the screen accepted the intent and stayed open.
        assertFalse(flutter.isFinishing)

        // the Dart side asks to navigate to an in-app page
        val bridge = FlutterBaseActivity::class.java.getDeclaredField("deepLinkBridge\$delegate")
            .apply { isAccessible = true }.get(flutter) as Lazy<*>
        // deepLinkBridge$delegate is the field Kotlin generates to hold a by-lazy property's
        // delegate. Reading value creates the bridge if the activity has not yet done so.
        val navigation = (bridge.value as EngineBindings).navigationChannel.channel
        var answered = false
        // The !! fails the test if the bridge registered no handler on the channel. The Result
        // records success only, so an error or notImplemented leaves answered false and fails the
        // last assertion.
        navigation.handler!!.onMethodCall(MethodCall("navigate", "https://www.app.example/widget/page?page=invite_friends"),
            object : MethodChannel.Result {
                override fun success(result: Any?) { answered = true }
                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) = Unit
                override fun notImplemented() = Unit
            })
        var page: Intent? = null
        Screens.waitUntil("page opened") { Screens.nextStarted(flutter)?.also { page = it } != null }
        assertEquals("com.raltanex.common.widgetslistpage.ui.WidgetsListActivity", page!!.component?.className)
        assertEquals("https://www.app.example/widget/page?page=invite_friends", page!!.getStringExtra("deeplink_url"))
        assertEquals(true, answered)
    }
}
