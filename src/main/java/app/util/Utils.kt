package app.util

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.WithHint
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import app.config.WidgetConfig
import app.viewutil.AppHelper
import app.viewutil.LogHelper
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.measurement.zzoj
import h9.y_2
import `in`.raltanex.R
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger
import jc.d0_2
import jc.f0_2
import jc.h_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.internal.r_2
import kotlinx.coroutines.launch
import sa.l2_2
import sa.z3_2
import com.google.android.exoplayer2.BundleListRetriever
import vd.f_2
import vd.t_2
import xg.d_2
import xg.i_2

/**
 * A collection of utility methods.
 */
class Utils : h_2, gs.h_2, l2_2<kotlin.Any?>, f_2<kotlin.Any?> {
    companion object {
        /**
         * Fails with an AssertionError carrying the formatted message if the condition is false
         * (an internal invariant, not a caller mistake).
         */
        fun hardAssert(condition: Boolean, messageFormat: String, vararg args: Any?) {
            if (!condition) {
                throw AssertionError("INTERNAL ASSERTION FAILED: " + String.format(messageFormat, *args))
            }
        }

        /**
         * Throws an {@link IllegalArgumentException} with the given message if the
         * expression is false.
         */
        fun checkArgument(expression: Boolean, messageTemplate: String, vararg messageArgs: Any?){
            // The message is formatted only when the check fails, so a passing check never runs
            // String.format.
            if (!expression) {
                throw IllegalArgumentException(
                    String.format(
                        messageTemplate,
                        *messageArgs
                    )
                )
            }
        }
        /**
         * Throws a {@link NullPointerException} with the given message if the
         * reference is null.
         */
        fun checkNotNull(reference: Any?, message: String) {
            if (reference == null) {
                throw NullPointerException(message)
            }
        }
        /**
         * Clamps a float value so that it's no less than a given minimum value, and
         * no more than a given maximum value. Behavior for clamping to a min that is
         * greater than the max is undefined.
         */
        fun clampFloat(`val`: Float, min: Float, max: Float): Float {
            // A NaN value fails both comparisons and comes back as NaN. Example: clampFloat(5f,
            // 0f, 3f) returns 3f.
            return if (`val` < min) min else if (`val` > max) max else `val`
        }
        /**
         * Clamps an int value so that it's no less than a given minimum value, and
         * no more than a given maximum value. Behavior for clamping to a min that is
         * greater than the max is undefined.
         */
        fun clampInt(`val`: Int, min: Int, max: Int): Int {
            // min is tested first, so when min > max a value below min returns min: clampInt(5,
            // 10, 0) returns 10.
            return if (`val` < min) min else if (`val` > max) max else `val`
        }
        /**
         * Returns true if dst and src are both null, or if they're equivalent.
         */
        fun equal(dst: Any?, src: Any?): Boolean {
            // Identical references, including two nulls, return true at once; otherwise equals
            // decides, and a null dst matches only a null src.
            return dst === src || dst == src
        }
        /**
         * Throws an AssertionError with the formatted message, caused by the given exception.
         */
        fun throwInternalError(reason: String?, rootCause: Exception?, vararg args: Any?){
            // A null reason throws NullPointerException here, before the AssertionError is built.
            val error = AssertionError("INTERNAL ASSERTION FAILED: " + String.format(reason!!, *args))
            error.initCause(rootCause)
            throw error
        }
        /* Throws an AssertionError with given message and formatting arguments */
        fun failInternal(assertionMessage: String, vararg args: Any?) {
            throw AssertionError(
                "INTERNAL ASSERTION FAILED: " + String.format(
                    assertionMessage,
                    *args
                )
            )
        }
        /* Throws an AssertionError if ref is null */
        fun checkNotNullOrFail(ref: Any?, assertionMessage: String, vararg args: Any?) {
            // Unlike checkNotNull, this throws AssertionError, not NullPointerException.
            if (ref == null) {
                failInternal(assertionMessage, *args)
            }
        }
        /* Throws an AssertionError if expression is false */
        fun checkArgumentOrFail(expression: Boolean, assertionMessage: String, vararg args: Any?) {
            if (!expression) {
                failInternal(assertionMessage, *args)
            }
        }

        /**
         * Reads an IBinder from a bundle. Below API 18 the hidden Bundle.getIBinder method is
         * called through reflection; failures are logged and give null.
         *
         * @param bundle      The bundle to retrieve from.
         * @param name        The name of the entry to get.
         * @return 	          The IBinder value or null.
         */
        fun getBinder(bundle: Bundle, name: String?): IBinder? {
            // Values of y_2.a from 18 up use Bundle.getBinder directly; lower values fall back to
            // reflection.
            if (y_2.a in 18..Int.MAX_VALUE) return bundle.getBinder(name)
            // A found Method is cached in getIBinderMethod, so the lookup runs once. A failed
            // lookup is not cached and is tried again on the next call.
            val method: Method = getIBinderMethod ?: try {
                Bundle::class.java.getMethod("getIBinder", String::class.java).also {
                    getIBinderMethod = it
                    it.isAccessible = true
                }
            } catch (e: NoSuchMethodException) {
                Log.i("BundleUtil", LogHelper.appendThrowable("Failed to retrieve getIBinder method", e))
                return null
            }
            // Reflection failures are only logged and return null, so callers cannot tell them
            // apart from a missing entry.
            return try {
                method.invoke(bundle, name) as IBinder?
            } catch (e: InvocationTargetException) {
                Log.i("BundleUtil", LogHelper.appendThrowable("Failed to invoke getIBinder via reflection", e))
                null
            } catch (e: IllegalAccessException) {
                Log.i("BundleUtil", LogHelper.appendThrowable("Failed to invoke getIBinder via reflection", e))
                null
            } catch (e: IllegalArgumentException) {
                Log.i("BundleUtil", LogHelper.appendThrowable("Failed to invoke getIBinder via reflection", e))
                null
            }
        }
        /**
         * This is the inverse of {@link getBinder}: stores a binder in a bundle, calling the
         * hidden Bundle.putIBinder method through reflection below API 18.
         */
        fun putBinder(bundle: Bundle, name: String?, binder: BundleListRetriever) {
            // Same threshold as getBinder, which tests 18..Int.MAX_VALUE.
            if (y_2.a >= 18) {
                bundle.putBinder(name, binder)
            } else {
                // Cached like getIBinderMethod. If the lookup fails, the binder is not stored and
                // only a log line records it.
                val method: Method = putIBinderMethod ?: try {
                    Bundle::class.java.getMethod(
                        "putIBinder",
                        String::class.java,
                        IBinder::class.java
                    ).also {
                        putIBinderMethod = it
                        it.isAccessible = true
                    }
                } catch (e: NoSuchMethodException) {
                    Log.i("BundleUtil", LogHelper.appendThrowable("Failed to retrieve putIBinder method", e))
                    return
                }
                try { method.invoke(bundle, name, binder) }
                catch (e: InvocationTargetException) {
                    Log.i(
                        "BundleUtil",
                        LogHelper.appendThrowable("Failed to invoke putIBinder via reflection", e)
                    )
                } catch (e: IllegalAccessException) {
                    Log.i(
                        "BundleUtil",
                        LogHelper.appendThrowable("Failed to invoke putIBinder via reflection", e)
                    )
                } catch (e: IllegalArgumentException) {
                    Log.i(
                        "BundleUtil",
                        LogHelper.appendThrowable("Failed to invoke putIBinder via reflection", e)
                    )
                }
            }
        }

        /* Returns null for Int.MIN_VALUE, otherwise the value itself */
        fun boxIfNotMinValue(i: Int): Int?{ return if(i == Int.MIN_VALUE) null else i }


        /**
         * Returns the name of a location granularity value.
         *
         * @param value 0 (GRANULARITY_PERMISSION_LEVEL), 1 (GRANULARITY_COARSE) or
         *              2 (GRANULARITY_FINE); anything else throws.
         * @return the name of the given value.
         */
        fun granularityName(value: Int): String {
            // Only 0, 1 and 2 are accepted; anything else throws IllegalArgumentException with no
            // message.
            when(value){
                0 -> return "GRANULARITY_PERMISSION_LEVEL"
                2 -> return "GRANULARITY_FINE"
                1 -> return "GRANULARITY_COARSE"
                else -> throw IllegalArgumentException()
            }
        }



        /**
         * Stays null until a lookup on the reflection path succeeds; shared by every caller.
         */
        var getIBinderMethod: Method? = null

        var putIBinderMethod: Method? = null
        /* Returns the lifecycle's coroutine scope, creating and registering it on first use */
        fun getLifecycleScope(lifecycle: Lifecycle): LifecycleCoroutineScope {
            // The lifecycle library keeps one scope per lifecycle, made and registered on first
            // use, and hands the same one to every later caller.
            return lifecycle.coroutineScope
        }
        /** Returns the value paired with the first key equal to match, or null. */
        fun findMatchingValue(
            keys: Array<String?>,
            match: String?,
            values: Array<String?>
        ): String? {
            // Pairs are matched by index, and entries past the shorter array are ignored. Example:
            // keys a, b, c with values 1, 2 and match c gives null.
            val count: Int = minOf(keys.size, values.size)
            for (idx in 0 until count) {
                // The first equal key wins, and a null match equals a null key.
                if (match == keys[idx]) {
                    return values[idx]
                }
            }
            return null
        }

        /**
         * Creates a US date format for the given styles.
         *
         * @param dateStyle One of DateFormat.FULL, LONG, MEDIUM or SHORT; anything else throws.
         * @param timeStyle One of DateFormat.FULL, LONG, MEDIUM or SHORT; anything else throws.
         * @return An instance of a given date format style.
         */
        fun createDateFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
            // Example: SHORT and SHORT build the pattern "M/d/yy h:mm a". A FULL or LONG time
            // style both add the zone.
            var pattern = StringBuilder()
            when (dateStyle) {
                DateFormat.FULL -> pattern.append("EEEE, MMMM d, yyyy")
                DateFormat.LONG -> pattern.append("MMMM d, yyyy")
                DateFormat.MEDIUM -> pattern.append("MMM d, yyyy")
                DateFormat.SHORT -> pattern.append("M/d/yy")
                else -> throw IllegalArgumentException(
                    "Unknown DateFormat style: $dateStyle"
                )
            }
            pattern.append(" ")
            when (timeStyle) {
                DateFormat.FULL, DateFormat.LONG -> pattern.append("h:mm:ss a z")
                DateFormat.MEDIUM -> pattern.append("h:mm:ss a")
                DateFormat.SHORT -> pattern.append("h:mm a")
                else -> throw IllegalArgumentException(
                    "Unknown DateFormat style: $timeStyle"
                )
            }
            // Locale.US fixes English month names, day names and AM/PM whatever the device locale
            // is.
            return SimpleDateFormat(pattern.toString(), Locale.US)
        }

        /* Looks up the google_app_id string resource, in the given package or the app's own */
        fun getGoogleAppId(hostUrl : Context? , label : String?): String? {
            Preconditions.checkNotNull(hostUrl)
            // A null context throws NullPointerException here. The lookup uses label as the
            // package, or z3_2.a(hostUrl) when label is null or empty.
            val resources: Resources = hostUrl!!.resources
            val id = resources.getIdentifier(
                "google_app_id", "string",
                if ((TextUtils.isEmpty(label))) z3_2.a(hostUrl)
                    else label
            )
            // getIdentifier returns 0 when no such resource exists. That case and a
            // NotFoundException both give null.
            if (id != 0) {
                try {
                    return resources.getString(id)
                } catch (e: Resources.NotFoundException) {
                }
            }
            return null
        }

        val instance = Utils()
        val sharedInstance = Utils()
        val defaultInstance = Utils()
        val nameIdTagAttrs = intArrayOf(android.R.attr.name, android.R.attr.id, android.R.attr.tag)
        val nameTagAttrs = intArrayOf(android.R.attr.name, android.R.attr.tag)
        val dotIndicatorAttrs = intArrayOf(R.attr.spi_dotColor, R.attr.spi_dotMinimumSize, R.attr.spi_dotSelectedColor, R.attr.spi_dotSelectedSize, R.attr.spi_dotSize, R.attr.spi_dotSpacing, R.attr.spi_firstDotDrawable, R.attr.spi_lastDotDrawable, R.attr.spi_looped, R.attr.spi_orientation, R.attr.spi_visibleDotCount, R.attr.spi_visibleDotThreshold)
        val lineIndicatorAttrs = intArrayOf(android.R.attr.itemBackground, android.R.attr.cursorVisible, R.attr.cursorColor, R.attr.cursorWidth, R.attr.hideLineWhenFilled, R.attr.itemCount, R.attr.itemHeight, R.attr.itemRadius, R.attr.itemSpacing, R.attr.itemWidth, R.attr.lineColor, R.attr.lineWidth, R.attr.viewType)
        val recyclerViewAttrs = intArrayOf(android.R.attr.orientation, android.R.attr.clipToPadding, android.R.attr.descendantFocusability, R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable, R.attr.fastScrollHorizontalTrackDrawable, R.attr.fastScrollVerticalThumbDrawable, R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount, R.attr.stackFromEnd)
        val noDecisionToken = r_2("NO_DECISION")



        /* Copies url, spacing and padding from base onto dst */
        fun copyWidgetProperties(base: WidgetConfig, dst: WidgetConfig?) {
            // A null dst is skipped; nothing on base changes.
            if(dst is WidgetConfig){
                dst.widgetUrl = base.widgetUrl
                dst.widgetSpacingData = base.widgetSpacingData
                dst.widgetPaddingData = base.widgetPaddingData
            }
        }
        /**
         * Returns true if the supplied string is null or empty
         */
        public fun isNullOrEmpty(string: String?): Boolean{
            return string == null || string.isEmpty()
        }
        /**
         * Substitutes each `%s` in `template` with an argument. These are matched by
         * position - the first `%s` gets `args[0]`, etc. If there are more arguments than
         * placeholders, the unmatched arguments will be appended to the end of the formatted message in
         * square braces.
         *
         * @param template a non-null string containing 0 or more `%s` placeholders.
         * @param args the arguments to be substituted into the message template. Arguments are converted
         * to strings in place; an argument whose toString() throws is replaced by a description of
         * the failure. Arguments can be null.
         */
        public fun lenientFormat(template: String?, vararg args: Any?): String {
            var template = template
            // Concatenation turns a null template into the text "null": lenientFormat(null, 1)
            // gives "null [1]".
            template = "" + template

            // convert every argument to a string, logging and describing failing toString() calls
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            for (index in values.indices) {
                val arg = values[index]
                values[index] = if (arg == null) {
                    "null"
                } else {
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        // The fallback is the class name, '@' and the hex identity hash, which
                        // never calls the failing toString.
                        val objectToString =
                            arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                        "<" + objectToString + " threw " + e.javaClass.name + ">"
                    }
                }
            }

            // start substituting the arguments into the '%s' placeholders
            val builder = StringBuilder(template.length + 16 * args.size)
            var templateStart = 0
            var i = 0
            // Example: "%s + %s" with 1, 2, 3 gives "1 + 2 [3]". Unused placeholders stay as text:
            // "%s %s" with 1 gives "1 %s".
            while (i < args.size) {
                val placeholderStart: Int = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(args.get(i++))
                // Skip the two characters of "%s".
                templateStart = placeholderStart + 2
            }
            builder.append(template, templateStart, template.length)

            // if we run out of placeholders, append the extra args in square braces
            if (i < args.size) {
                builder.append(" [")
                builder.append(args.get(i++))
                while (i < args.size) {
                    builder.append(", ").append(args.get(i++))
                }
                builder.append(']')
            }

            return builder.toString()
        }
        /**
         * Sets the editor hint from the nearest parent view that provides one, when an input
         * connection exists and no hint is set yet.
         */
        public fun applyHintText(view : View , editorInfo : EditorInfo , inputConnection: InputConnection?){
            // Nothing changes without an input connection or when a hint is already set. The walk
            // stops at the first parent that is not a View, and only the nearest WithHint is used.
            if (inputConnection != null && editorInfo.hintText == null) {
                var parent: ViewParent? = view.parent
                while (parent is View) {
                    if (parent is WithHint) {
                        editorInfo.hintText = parent.hint
                        return
                    }
                    parent = parent.parent
                }
                return
            }
        }
    }
    override fun zza(): kotlin.Any? {
        return zzoj.zzI()
    }

    override fun b(container: t_2): kotlin.Any? {
        // A null container throws NullPointerException.
        return d_2(container!!.e(i_2::class.java))
    }

    override fun d(binder: IBinder?): kotlin.Any? {
        if (binder == null) {
            return null
        }
        // queryLocalInterface finds only a same-process implementation. One that is an f0_2 is
        // returned as is; any other binder is wrapped in d0_2.
        val iInterface = binder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService")
        return if (iInterface is f0_2) iInterface else d0_2(binder)
    }

    override fun e(fraction: Float, startValue: Number?, endValue: Number?): kotlin.Any? {
        // Both bounds must be Int, or the cast throws ClassCastException. Example: 10 to 20 at
        // 0.25 gives 12.5, which toInt truncates to 12.
        val n = startValue as Int
        var m = endValue as Int
        return ((m - n) * fraction + n).toInt()
    }
}
