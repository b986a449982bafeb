package androidx.biometric

import android.util.TypedValue
import android.view.View
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Small static helpers that R8 merged into this package under a shrunk name (not a biometric class).
 * An instance is the listener of home's start-up Firestore check: a failed read is reported.
 */
class x_2<TResult> : OnCompleteListener<TResult> {

    override fun onComplete(task: Task<TResult>) {
        if (!task.isSuccessful) {
            xd.f_2.a().c(Exception("FireStore verification failed -- ${task.exception}"))
        }
    }

    companion object {

        /** [dp] density-independent pixels in pixels, on the screen of [view]. */
        @JvmStatic
        fun a(view: View, message: String, dp: Number): Float =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), view.context.resources.displayMetrics)

        /** [value] in the given TypedValue [unit] (1 = dp) as whole pixels of the device screen. */
        @JvmStatic
        fun b(unit: Int, value: Float): Int =
            TypedValue.applyDimension(unit, value, android.content.res.Resources.getSystem().displayMetrics).toInt()

        /** The three parts joined in order; a null part is written as "null", as StringBuilder.append does. */
        @JvmStatic
        fun f(first: String?, second: String?, third: String?): String = first + second + third

        /** [builder] with [value] and then [suffix] appended, as a string (a null value is written as "null"). */
        @JvmStatic
        fun g(builder: StringBuilder, value: String?, suffix: String): String =
            builder.append(value).append(suffix).toString()
    }
}
