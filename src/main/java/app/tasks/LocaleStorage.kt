// AppCompat's AppLocalesStorageHelper (package-private in androidx.appcompat, so not reachable from
// here), under the name app.tasks.LocaleStorage that the app's R8 build gives it: the app-locales
// record file AppCompat keeps before API 33, and its serial executor (SerialRunner).
package app.tasks

import android.content.Context
import android.util.Xml
import java.io.FileNotFoundException
import java.util.ArrayDeque
import java.util.concurrent.Executor
import org.xmlpull.v1.XmlPullParser

object LocaleStorage {
    const val RECORD_FILE = "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"
    private const val LOCALE_RECORD_ATTRIBUTE_TAG = "application_locales"
    private const val LOCALE_RECORD_FILE_TAG = "locales"

    /** The stored language tags (comma-separated), or "" when none are stored. */
    @JvmStatic
    fun readStoredLocales(context: Context): String {
        val stream = try {
            context.openFileInput(RECORD_FILE)
        } catch (e: FileNotFoundException) {
            return ""
        }
        var tags = ""
        stream.use {
            val parser = Xml.newPullParser()
            parser.setInput(it, "UTF-8")
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType == XmlPullParser.START_TAG && parser.name == LOCALE_RECORD_FILE_TAG) {
                    tags = parser.getAttributeValue(null, LOCALE_RECORD_ATTRIBUTE_TAG) ?: ""
                    break
                }
            }
        }
        if (tags.isEmpty()) context.deleteFile(RECORD_FILE)
        return tags
    }

    /** Runs the given tasks one after another on [executor], each after the previous one ended. */
    class SerialRunner(private val executor: Executor) : Executor {
        private val tasks = ArrayDeque<Runnable>()
        private var active: Runnable? = null

        @Synchronized
        override fun execute(command: Runnable) {
            tasks.add(ActionTask(0, this, command))
            if (active == null) runNext()
        }

        @Synchronized
        fun runNext() {
            active = tasks.poll()
            active?.let { executor.execute(it) }
        }
    }
}
