package feature.mutualfunds.ui

import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.deeplink6.DeepLinkRouteTable
import launcher.Screens

/**
 * Opens an app link as a user does once the app is up: through DeeplinkActivity, to the screen of the route with
 * the longest matching path prefix.
 */
object MfScreens {
    fun screenFor(url: String): Class<*> {
        val path = Uri.parse(url).path.orEmpty()
        val key = DeepLinkRouteTable.buildStaticRoutes().keys.filter { path.startsWith(it) }.maxByOrNull { it.length }!!
        return DeepLinkRouteTable.buildStaticRoutes().getValue(key).route.routeInfo.cls
    }

    fun open(url: String): Activity {
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val cls = screenFor(url)
        return Screens.follow(Screens.openLink(url), "the screen of $url") { cls.isInstance(it) }
    }

    /** The first shown view (depth first) that matches. */
    fun find(activity: Activity, match: (View) -> Boolean): View {
        fun walk(v: View): View? {
            if (!v.isShown) return null
            if (match(v)) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))?.let { return it }
            return null
        }
        return walk(activity.window.decorView) ?: throw AssertionError("no such view shown")
    }

    fun findText(activity: Activity, text: String): View = find(activity) { it is TextView && it.text.toString() == text }

    /** The signed-in user's MF orders as the backend stand-in keeps them (JSON text). */
    fun orders(token: String): String =
        java.net.URL(launcher.Backend.url + "/stub/mf/baskets").openConnection().apply {
            setRequestProperty("Authorization", "Bearer $token")
        }.getInputStream().bufferedReader().readText()
}
