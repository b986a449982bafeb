package feature.mutualfunds.ui

import android.app.Activity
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
 * Opens an app link as a user does: the app is started (once a test), then the link goes through DeeplinkActivity,
 * which routes it to the screen of the route with the longest matching path prefix.
 */
object MfScreens {
    fun screenFor(url: String): Class<*> {
        val path = Uri.parse(url).path.orEmpty()
        val key = DeepLinkRouteTable.buildStaticRoutes().keys.filter { path.startsWith(it) }.maxByOrNull { it.length }!!
        return DeepLinkRouteTable.buildStaticRoutes().getValue(key).route.routeInfo.cls
    }

    /** The app (each test has a fresh one) that open has started, so it starts once a test. */
    private var started: BaseApplication? = null

    fun open(url: String): Activity {
        val cls = screenFor(url)
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        // CommonRepository is one per process, so its isFetched may still be set by the test before.
        if (started !== app || !CommonRepository.getInstance(app).isFetched) {
            val splash = Screens.startApp()
            while (Screens.nextStarted(splash) != null) Unit
            started = app
        }
        return Screens.follow(Screens.openLink(url), cls.simpleName) { cls.isInstance(it) }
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
