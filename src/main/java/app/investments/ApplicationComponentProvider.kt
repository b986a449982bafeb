package app.investments

import android.content.Context
import com.raltanex.core.BaseApplication
import kotlin.jvm.functions.Function0

internal class ApplicationComponentProvider(private val context: Context) : Function0<Any?> {
    override fun invoke(): Any? {
        // Throws ClassCastException unless the application object is a BaseApplication.
        return (context.applicationContext as BaseApplication).getTracker()
    }
}
