package feature.mutualfunds.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.data.coroutines.CommonRepository
import app.deeplink6.DeepLinkRouteTable
import com.raltanex.core.BaseApplication
import launcher.Screens
import org.robolectric.RuntimeEnvironment

/**
 * Opens an app link as the deep-link router does once home is up: the route with the longest matching path
 * prefix names the screen, started with the intent the app's Navigator builds (the link under "deeplink_url").
 */
object MfScreens {
    fun screenFor(url: String): Class<*> {
        val path = Uri.parse(url).path.orEmpty()
        val key = DeepLinkRouteTable.buildStaticRoutes().keys.filter { path.startsWith(it) }.maxByOrNull { it.length }!!
        return DeepLinkRouteTable.buildStaticRoutes().getValue(key).route.routeInfo.cls
    }

    @Suppress("UNCHECKED_CAST")
    fun open(url: String): Activity {
        val cls = screenFor(url) as Class<Activity>
        // Home is up: the remote config is fetched, so links the screen opens are routed.
        CommonRepository.getInstance(RuntimeEnvironment.getApplication() as BaseApplication).isFetched = true
        return Screens.start(cls, Intent().putExtra("is_route_directly", false).putExtra("deeplink_url", url)
            .putExtra("INTENT_DEEPLINK_INTERNAL_ROUTE", true))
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
