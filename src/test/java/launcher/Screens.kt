package launcher

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.data.coroutines.CommonRepository
import com.raltanex.android.deeplink.DeeplinkActivity
import com.raltanex.core.BaseApplication
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import splash.SplashActivity
import java.net.HttpURLConnection
import java.net.URL

/** What the tests of the jobs share: the device's part (start a screen, let the app work, read the screen). */
object Screens {
    /** Starts the Activity the intent names (as the phone does), with the backend stand-in serving the app's hosts. */
    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent()): T {
        Backend.url
        return Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get()
    }

    /** Starts the app as the phone does: its launcher Activity from the manifest (the Application is already up). */
    fun launchApp(): Activity {
        Backend.url
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent)
            .setup().get()
    }

    /** Starts the splash and waits until the app has fetched its common data and moved on; returns the splash. */
    fun startApp(): Activity {
        val splash = start(SplashActivity::class.java)
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        waitUntil("app started") { CommonRepository.getInstance(app).isFetched && nextStarted(splash) != null }
        return splash
    }

    /** Opens [url] through DeeplinkActivity, as a tapped link does; returns DeeplinkActivity. */
    fun openLink(url: String): Activity =
        start(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    /**
     * Follows the screens the app opens from [from] (each started Activity is created as the phone would) until the
     * one on screen satisfies [until]; returns it.
     */
    fun follow(from: Activity, what: String, timeoutMs: Long = 30_000, until: (Activity) -> Boolean): Activity {
        var current = from
        waitUntil(what, timeoutMs) {
            nextStarted(current)?.let { next ->
                val cls = Class.forName(next.component?.className
                    ?: RuntimeEnvironment.getApplication().packageManager.resolveActivity(next, 0)!!.activityInfo.name)
                current = Robolectric.buildActivity(cls as Class<out Activity>, next).setup().get()
            }
            until(current)
        }
        return current
    }

    /** Runs the main looper (and lets the app's network calls answer) until the condition holds, or fails. */
    fun waitUntil(what: String, timeoutMs: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for: $what")
            Thread.sleep(50)
        }
    }

    /** The texts shown in the view tree, in order. */
    fun texts(root: View): List<String> = buildList {
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotEmpty()) add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** Taps the shown text (a button's title taps the button it stands in), as a finger would. */
    fun tap(activity: Activity, text: String) {
        fun find(v: View): View? {
            if (v.isShown && v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        clickable(find(activity.window.decorView) ?: throw AssertionError("no \"$text\" on screen")).performClick()
    }

    /** The view a finger on [view] taps: a button's title or icon taps the button it stands in. */
    fun clickable(view: View): View {
        var v = view
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        return if (v.hasOnClickListeners()) v else view
    }

    /** The list row under [root] that holds the view [id] and shows [text], if any. */
    fun rowWith(root: View, id: Int, text: String): View? {
        if (root !is ViewGroup) return null
        if (root.findViewById<View>(id) != null && root.parent is androidx.recyclerview.widget.RecyclerView)
            return root.takeIf { text in texts(it) }
        for (i in 0 until root.childCount) rowWith(root.getChildAt(i), id, text)?.let { return it }
        return null
    }

    /** The texts of the dialog shown last (an alert, a bottom sheet), or none. */
    fun dialogTexts(): List<String> =
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
            ?.let { texts(it) }.orEmpty()

    /** The next Activity the app started (from this activity or the application), if any. */
    fun nextStarted(activity: Activity): Intent? =
        shadowOf(activity).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * A signed-in user: logs in with the OTP the backend stand-in issues, as the login screen does, and keeps the
     * session token where the app's login keeps it. Returns the token.
     */
    fun signIn(mobile: String = "9876543210"): String {
        post("/public/ext/v2/otp/generate", """{"mobile":"$mobile","countryCode":"+91"}""")
        val answer = post("/public/ext/v6/otp/verify", """{"mobile":"$mobile","otp":${Backend.otpFor(mobile)}}""")
        val token = Regex("\"token\": \"(\\w+)\"").find(answer)!!.groupValues[1]
        BaseApplication.Instances.getTokenManager().saveToken(token)
        return token
    }

    private fun post(path: String, body: String): String {
        val connection = URL(Backend.url + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
        return connection.inputStream.bufferedReader().readText()
    }
}
