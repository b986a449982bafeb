package launcher

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Starts the app as a phone would, with Robolectric standing in for the phone: the Application from the manifest,
 * then the launcher Activity; it runs the main looper (its clock moves on with real time), follows the activities the
 * app starts, prints the current screen and the dialog or sheet on top of it as text and writes a PNG of them. The
 * backend stand-in (stubs/backend) serves the app's hosts, and prints the OTPs it sends. A person then acts on the
 * screen (tap, type and back try the dialog first), one command a line (from standard input,
 * or from -Dlaunch.steps separated by ';'):
 *   tap <id or text> | type <id> <text> | back | open <uri> | show | quit
 * Run with: mvn -q test-compile exec:exec@launch
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher {
    private val stack = ArrayDeque<ActivityController<out Activity>>()
    private var shots = 0
    private var clock = System.nanoTime()
    /** For each activity started for a result: the activity that asked and its request code. */
    private val callers = HashMap<Activity, Pair<Activity, Int>>()
    /** An activity the launcher started: the app's starts are kept in one list, with their request codes, that any shadow reads. */
    private var seen: Activity? = null

    @Test
    fun launch() {
        if (System.getProperty("app.backend") == null) Backend.url
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("no launcher activity")
        println("Application: ${app.javaClass.name}  package: ${app.packageName}")
        start(intent)
        show()
        val steps = System.getProperty("launch.steps")?.takeIf { it.isNotBlank() }
        val commands = steps?.split(';')?.asSequence() ?: generateSequence { readLine() }
        for (line in commands.map { it.trim() }.filter { it.isNotEmpty() }) {
            println("> $line")
            tick()
            val (cmd, arg) = line.split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            runCatching {
                when (cmd) {
                    "tap" -> find(arg)?.let { Screens.clickable(it).performClick() } ?: println("no view '$arg'")
                    "type" -> arg.split(' ', limit = 2).let { (id, text) ->
                        (find(id) as? EditText)?.setText(text) ?: println("no field '$id'")
                    }
                    "back" -> dialog()?.onBackPressed() ?: current()?.onBackPressed()
                    "open" -> start(Intent(Intent.ACTION_VIEW, Uri.parse(arg)).setPackage(app.packageName))
                    "quit" -> return
                    "show" -> Unit
                    else -> println("commands: tap <id|text>, type <id> <text>, back, open <uri>, show, quit")
                }
            }.onFailure { println("! ${it.javaClass.simpleName}: ${it.message}") }
            show()
        }
    }

    private fun current(): Activity? {
        while (stack.isNotEmpty() && stack.last().get().isFinishing) {
            val done = stack.removeLast().pause().stop().destroy().get()
            callers.remove(done)?.let { (caller, code) ->
                shadowOf(caller).callOnActivityResult(code, shadowOf(done).resultCode, shadowOf(done).resultIntent)
            }
        }
        return stack.lastOrNull()?.get()
    }

    private fun start(intent: Intent): Activity? {
        val resolved = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)
        val name = intent.component?.className ?: resolved?.activityInfo?.name
            ?: return null.also { println("nothing handles $intent") }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(name) as Class<out Activity>
        println("Activity: $name")
        stack.addLast(Robolectric.buildActivity(cls, intent).setup())
        return stack.last().get().also { seen = it }
    }

    /** The dialog or sheet on top of the screen, if one shows. */
    private fun dialog(): Dialog? = current()?.let { screen ->
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && owner(it.context) == screen }
    }

    private fun owner(context: Context?): Activity? =
        context as? Activity ?: (context as? ContextWrapper)?.let { owner(it.baseContext) }

    /** Runs the main looper, its clock moved on by the real time since it last moved, as a phone's clock runs. */
    private fun tick() {
        val now = System.nanoTime()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(now - clock))
        clock = now
    }

    /** Runs the looper, follows what the app started; prints the screen and the dialog on top, writes their PNG. */
    private fun show() {
        repeat(20) {
            tick()
            val caller = current()
            val next = seen?.let { shadowOf(it).nextStartedActivityForResult } ?: return@repeat
            val started = start(next.intent)
            if (started != null && caller != null && next.requestCode >= 0) callers[started] = caller to next.requestCode
        }
        val activity = current() ?: return println("(no activity on screen)")
        val root = activity.window.decorView
        println("Screen: ${activity.javaClass.name}")
        dump(root, 1)
        val dialog = dialog()
        dialog?.let { println("Dialog: ${it.javaClass.name}"); dump(it.window!!.decorView, 1) }
        val out = File(System.getProperty("launch.out", "target/screenshots/launch.png")).absoluteFile
        val file = if (shots++ == 0) out else File(out.parentFile, out.nameWithoutExtension + "-$shots.png")
        file.parentFile.mkdirs()
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        dialog?.window?.let { window ->
            val top = window.decorView
            if (window.attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0)
                canvas.drawColor(Color.argb((255 * window.attributes.dimAmount).toInt(), 0, 0, 0))
            canvas.translate((root.width - top.width) / 2f, (root.height - top.height) / 2f)
            top.draw(canvas)
        }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
    }

    private fun find(key: String): View? =
        listOfNotNull(dialog()?.window?.decorView, current()?.window?.decorView).firstNotNullOfOrNull { find(it, key) }

    private fun find(root: View, key: String): View? {
        val res = root.resources
        val id = res.getIdentifier(key, "id", root.context.packageName)
        if (id != 0) root.findViewById<View>(id)?.let { return it }
        fun walk(v: View): View? {
            if (v.isShown && v is TextView && v.text.toString().equals(key, ignoreCase = true)) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))?.let { return it }
            return null
        }
        return walk(root)
    }

    private fun dump(v: View, depth: Int) {
        if (!v.isShown) return
        val id = if (v.id != View.NO_ID && v.id ushr 24 != 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }

    companion object {
        /** Entry point for exec:exec: runs this class under JUnit (Robolectric needs its runner). */
        @JvmStatic
        fun main(args: Array<String>) {
            Backend.url
            val result = JUnitCore.runClasses(AppLauncher::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
