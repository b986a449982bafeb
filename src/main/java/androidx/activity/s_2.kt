package androidx.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.common.format.parseColorOrDefault

/** Small static helpers that R8 merged into this package under a shrunk name (not an activity class). */
object s_2 {

    /**
     * Inflates [layout] with the inflater of [parent]'s context; [name] is the parameter name the
     * null check reports.
     */
    @JvmStatic
    fun d(parent: ViewGroup?, name: String, layout: Int, root: ViewGroup?, attachToRoot: Boolean): View {
        requireNotNull(parent) { "Parameter specified as non-null is null: $name" }
        return LayoutInflater.from(parent.context).inflate(layout, root, attachToRoot)
    }

    /**
     * [color] parsed as a color string, or the color resource [defaultColorRes] of [view]'s context
     * when it is null or does not parse; [name] is the context getter's name.
     */
    @JvmStatic
    fun b(view: View, name: String, defaultColorRes: Int, color: String?): Int =
        parseColorOrDefault(ContextCompat.getColor(view.context, defaultColorRes), color)

    /** A string concatenation's builder: one of [capacity] with the four parts appended in order. */
    @JvmStatic
    fun i(capacity: Int, a: String, b: String, c: String, d: String): StringBuilder =
        StringBuilder(capacity).append(a).append(b).append(c).append(d)
}
