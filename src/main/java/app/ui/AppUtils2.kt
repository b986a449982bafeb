/*
 * Formats numbers for display, including Indian digit grouping and compact K, L and Cr amounts,
 * and provides small view, colour, device, request, analytics, map and file helpers for screens.
 * Each function is top-level and stands alone, except that formatCompactAmount builds its text
 * through formatIndianNumber. Both formatters catch any exception and return an empty string, so a
 * caller gets blank text rather than a crash.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.ColorRes
import app.actions.BaseActivity
import app.actions.FeatureBaseActivity
import app.common.format.findApplication
import app.common.format.parseColorOrDefault
import app.ui.toDoubleOrZero
import app.common.view.hideView
import app.common.view.showView
import app.data.coroutines.CommonRepository
import `in`.raltanex.R
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.applyToTextView
import com.raltanex.core.BaseApplication
import java.io.File
import java.text.DecimalFormat
import java.util.UUID
import kotlin.math.abs
import kotlin.math.log10
import okhttp3.HttpUrl
import androidx.core.content.ContextCompat
import analytics.AnalyticsHelper

/**
 * Always shows exactly two fraction digits for a non-null number, while null yields the literal
 * "₹0" with no decimals.
 */
fun Number?.formatCurrency(): String {
    return this?.let {
        val currencyFormat =
            DecimalFormat("\u20B9##,##,##,###.##").apply {
                minimumFractionDigits = 2
                maximumFractionDigits = 2
            }
        currencyFormat.format(it)
    } ?: "₹0"
}

/**
 * Scales by the integer part: 1234.0 gives 1.234 and then "1.23K", 250000.0 gives 2.5 and then
 * "2.50L", and 999.999 rounds to "1000.00" first, so it takes the K branch and gives "1.00K".
 */
fun Double.formatCompactAmount(): String {
    val isNegative = this < 0

    return try {
        val value = abs(this)
        // The split expects the "." that the default-locale "%.2f" produces; if another separator
        // appears, absValue[1] throws and the catch returns "".
        val absValue = String.format("%.2f", value).split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
        val integerPart = absValue[0].toLong()
        val decimalPart = absValue[1]

        // Magnitudes that round below 1 skip scaling, so -0.456 returns "-0.46".
        if (integerPart == 0L) {
            return if (isNegative) "-0.$decimalPart" else "0.$decimalPart"
        }

        var multiplier = ""
        val result = when {
            integerPart < 1000 -> value
            integerPart < 100000 -> {
                multiplier = "K"
                integerPart / 1000.0
            }

            integerPart < 10000000 -> {
                multiplier = "L"
                integerPart / 100000.0
            }

            else -> {
                multiplier = "Cr"
                integerPart / 10000000.0
            }
        }

        // The scaled result is never negative, so the sign is added only here.
        val formattedResult = result.formatIndianNumber() + multiplier
        if (isNegative) "-$formattedResult" else formattedResult

    } catch (e: Exception) {
        ""
    }
}

/**
 * Groups the last three integer digits and then pairs to the left. For 1234567.0, log10Value is 6
 * (even), so "12" is taken first, the loop adds "34,", then "567" follows, giving "12,34,567.00".
 */
fun Double.formatIndianNumber(): String {
    return try {
        val absNumberStr = String.format("%.2f", abs(this)).split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
        val integralPart = absNumberStr[0]
        val decimalPart = if(absNumberStr.size > 1) {
            absNumberStr[1]
        } else "0"

        val isNegative = this < 0
        // The integer part comes from the rounded string, so 0.999 becomes "1.00" and leaves this
        // zero branch.
        val integralNumber = absNumberStr[0].toLong()
        if (integralNumber == 0L) {
            return if(isNegative) "-0.$decimalPart" else "0.$decimalPart"
        }

        val log10Value = log10(integralNumber.toDouble()).toInt()

        // Values below 1000 are formatted from the signed value itself, so -12.3 gives "-12.30".
        if (log10Value <= 2) { // less than 1000
            String.format("%.2f", this)
        } else {

            val sb = StringBuilder()
            var index = 0

            // An odd digit index means the digit count is even, e.g. 123456 (log10 5) starts with
            // "1" and ends as "1,23,456".
            if (log10Value % 2 == 1) {
                sb.append(integralPart[0])
                index = 1
            } else {
                sb.append(integralPart.substring(0, 2))
                index = 2
            }
            sb.append(",")

            var count = 0
            // Stops three digits before the end so that the last three digits form the final group
            // after the pairs.
            while (index < integralPart.length - 3) {
                sb.append(integralPart[index])
                count++

                if (count == 2) {
                    sb.append(",")
                    count = 0;
                }
                index++
            }

            while (index < integralPart.length) {
                sb.append(integralPart[index])
                index++
            }

            (if (isNegative) "-" else "") + String.format("%s.%s", sb.toString(), decimalPart)
        }
    } catch (e: Exception) {
        ""
    }
}

/**
 * 3.0f gives "3", 2.5f gives "2.5" through Float's own toString, and null gives "".
 */
fun formatFloatOrWhole(value: Float?): String {
    if (value == null) return ""
    return if (value % 1.0 == 0.0) {
        value.let {
            String.format("%.0f", it)
        }
    } else {
        "$value"
    }
}

/**
 * Every state spec maps to the same colour, so enabled, checked or pressed states do not change
 * the tint.
 */
fun createColorStateList(colorInt: Int): ColorStateList {
    val states = arrayOf(
        intArrayOf(android.R.attr.state_enabled),
        intArrayOf(android.R.attr.state_enabled),
        intArrayOf(android.R.attr.state_checked),
        intArrayOf(android.R.attr.state_pressed),
    )
    val colors = intArrayOf(colorInt, colorInt, colorInt, colorInt)
    return ColorStateList(states, colors)
}

/** The same list for a colour held as the receiver, as the screens call it. */
@JvmName("createColorStateListOf")
fun Int.createColorStateList(): ColorStateList = createColorStateList(this)
/**
 * Uses the same state specs as createColorStateList; the single colour comes from
 * parseColorOrDefault given both the resource id and the string.
 */
fun createColorStateListByName(
    @ColorRes resID: Int,
    colorString: String,
): ColorStateList {
    val states = arrayOf(
        intArrayOf(android.R.attr.state_enabled),
        intArrayOf(android.R.attr.state_enabled),
        intArrayOf(android.R.attr.state_checked),
        intArrayOf(android.R.attr.state_pressed),
    )
    val parsedColor = parseColorOrDefault(resID, colorString)
    val colors = intArrayOf(
        parsedColor,
        parsedColor,
        parsedColor,
        parsedColor,
    )
    return ColorStateList(states, colors)
}

/**
 * The first matching branch wins. Any other context, including one that only wraps an activity,
 * yields null because it is not unwrapped.
 */
fun getAnalyticsTracker(context: Context): CommonRepository? {
    return when {
        context is BaseActivity -> context.sessionManager
        context is FeatureBaseActivity -> context.userConfig
        context is BaseApplication -> CommonRepository.getInstance(context)
        else -> null
    }
}

/**
 * Joins five fields with "##": OS release and SDK, manufacturer, device, model and token. A null
 * or empty token leaves an empty last field, so the count stays five.
 */
fun Context.getDeviceInfo(fcmToken: String?) =
    StringBuilder()
        .append("Android ")
        .append(Build.VERSION.RELEASE)
        .append("(SDK ")
        .append(Build.VERSION.SDK_INT)
        .append(")")
        .append("##" + Build.MANUFACTURER)
        .append("##" + Build.DEVICE)
        .append("##" + Build.MODEL)
        .append("##" + if(fcmToken.isNullOrEmpty()) "" else fcmToken)
        .toString()

/**
 * Produces two or three top-to-bottom stops, since the middle colour is added only when non-null.
 */
fun createGradientDrawable(
    topColor: Int,
    middleColor: Int? = null,
    bottomColor: Int,
): GradientDrawable {
    val colors = mutableListOf(topColor).apply {
        middleColor?.let(this::add)
        add(bottomColor)
    }
    return GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        colors.toIntArray()
    ).apply {
        cornerRadius = 0f
    }
}

/**
 * OkHttp reports a root path such as "/" as one empty segment, and that case is mapped to an empty
 * list here.
 */
val HttpUrl.segmentFragments: List<String>
    get() = if (pathSegments.size == 1 && pathSegments.getOrNull(0) == "") emptyList() else pathSegments

/**
 * With rescheduledCount 2 this gives "request_id=<uuid>##<session>##2;requested_by=android"; with
 * 0 or less the count field is empty. Each call creates a new random UUID.
 */
fun getRequestId(
    rescheduledCount: Int,
    sessionId: String,
): String {
    val requestId = UUID.randomUUID().toString()
    val count = if (rescheduledCount > 0) "$rescheduledCount" else ""
    return "request_id=$requestId##$sessionId##${count};requested_by=android"
}

/**
 * Uses the application's InputMethodManager and the root view's window token, and silently does
 * nothing if either is missing.
 */
fun hideKeyboard(view: View) {
    val application = view.context.findApplication()
    val inputMethodManager = application?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    val windowToken = view.rootView?.windowToken
    if (inputMethodManager != null && windowToken != null) {
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }
}

/** hideKeyboard for the receiver view, as the screens call it. */
@JvmName("hideKeyboardOf")
fun View.hideKeyboard() = hideKeyboard(this)

/**
 * Null or empty text, or a null bound, gives false here and in isAtMost, so a false result does
 * not mean the value is below the bound.
 */
fun String?.isAtLeast(double: Double?): Boolean =
    if (this.isNullOrEmpty() || double == null) {
        false
    } else {
        this.toDoubleOrZero() >= double
    }

fun String?.isAtMost(double: Double?): Boolean =
    if (this.isNullOrEmpty() || double == null) {
        false
    } else {
        this.toDoubleOrZero() <= double
    }

/**
 * The intent string is parsed as a view URI and pinned to packageName only when that is non-empty.
 * It counts as resolvable only if the matched default activity is exported.
 */
fun canResolveIntent(
    packageManager: PackageManager,
    intent: String,
    packageName: String?,
): Boolean {
    val activityInfo = Intent().apply {
        data = Uri.parse(intent)
        action = Intent.ACTION_VIEW
        packageName?.takeIf { it.isNotEmpty() }?.let { setPackage(it) }
    }.resolveActivityInfo(packageManager, PackageManager.MATCH_DEFAULT_ONLY)

    return activityInfo?.exported == true
}

/**
 * The start time is taken in this order: page_refresh_time (which also marks a refresh), then
 * activity_init_time, then fragment_init_time. Those keys must hold Long or null, whereas the
 * other keys accept any Number.
 */
fun trackScreenLoadTime(context: Context?, fragmentName: String, screenName: String, payload: LinkedHashMap<String, Any?>?) {
    if(payload.isNullOrEmpty() || fragmentName.isEmpty()) return

    var isRefresh = false
    val onCreateTime: Long? = when {
        payload.containsKey("page_refresh_time") -> {
            isRefresh = true
            payload["page_refresh_time"] as Long?
        }
        payload.containsKey("activity_init_time") -> payload["activity_init_time"] as Long?
        payload.containsKey("fragment_init_time") -> payload["fragment_init_time"] as Long?
        else -> null
    }

    val apiCalled = ((payload["api_started"] ?: 0L) as Number).toLong()
    // Example: start 1000, api_started 1200, api_ended 1700 and adapter_commit_called 1900 give a
    // total of 900, loadToApi 200, api 500 and apiToRender 200. With no start key, total and
    // loadToApi are -1.
    val totalPageLoadTime = if(onCreateTime != null) ((payload["adapter_commit_called"] ?: 0L) as Number).toLong() - onCreateTime else -1L
    val loadToApi = if(onCreateTime != null) apiCalled - onCreateTime else -1L
    var api: Long = -1
    var apiToRender: Long = -1

    // Without api_ended, both api and apiToRender stay at -1.
    if(payload.containsKey("api_ended")) {
        api = ((payload["api_ended"] ?: 0L) as Number).toLong() - ((payload["api_started"] ?: 0L) as Number).toLong()
        apiToRender = ((payload["adapter_commit_called"] ?: 0L) as Number).toLong() - ((payload["api_ended"] ?: 0L) as Number).toLong()
    }

    // Missing fetch timings are reported as -1.
    val pageLoadingLottieFetch = ((payload["pageLoadingLottieFetch"] ?: -1L) as Number).toLong()
    val cacheWidgetsFetch = ((payload["cacheWidgetsFetch"] ?: -1L) as Number).toLong()

    AnalyticsHelper.trackAppHealth(
        context = context,
        name = "screenLoadTime",
        payload = mapOf(
            "pageName" to fragmentName,
            "screenName" to screenName,
            "pageLoadingLottieFetch" to pageLoadingLottieFetch,
            "cacheWidgetsFetch" to cacheWidgetsFetch,
            "totalPageLoadTime" to totalPageLoadTime,
            "loadToApi" to loadToApi,
            "api" to api,
            "apiToRender" to apiToRender,
            "isRefresh" to isRefresh,
        ),
        priority = 9
    )
}

fun setAmountColor(view: TextView, amount: Number) {
    // Zero counts as success, while NaN fails the comparison and shows the error colour.
    val colorId = if (amount.toDouble() >= 0) R.color.success else R.color.error
    view.setTextColor(ContextCompat.getColor(view.context, colorId))
}

/* Recursively searches for a key in a dynamic hierarchical Map<String, Any?> and replaces its value.
   @return true if a replacement was made, false otherwise
 */
fun replaceValueForKey(map: MutableMap<String, Any?>, targetKey: String, newValue: Any?): Boolean {
    // Searches depth-first in the map's iteration order and replaces only the first match. A
    // matching key whose value is a map or list is searched into rather than replaced.
    for ((key, value) in map) {
        when (value) {
            is MutableMap<*, *> -> { // Dive into nested maps
                @Suppress("UNCHECKED_CAST")
                if (replaceValueForKey(value as MutableMap<String, Any?>, targetKey, newValue)) return true
            }

            is List<*> -> { // Search within lists
                // Only map items inside a list are searched, so lists nested in lists are skipped.
                for (item in value) {
                    if (item is MutableMap<*, *>) { // Check if the item is a Map
                        @Suppress("UNCHECKED_CAST")
                        if (replaceValueForKey(item as MutableMap<String, Any?>, targetKey, newValue)) return true
                    }
                }
            }

            else -> {
                if (key == targetKey) {
                    // Assigning to an existing key changes no structure, and the loop returns
                    // immediately afterwards.
                    map[key] = newValue
                    return true
                }
            }
        }
    }
    return false
}

fun bindText(
    text: String?,
    data: IndTextData?,
    view: TextView,
) {
    // Rich IndTextData takes priority; the plain text is used only when the let chain yields null,
    // as when data is null, and then empty text hides the view.
    data?.let { it.applyToTextView(view) } ?: run {
        if (text.isNullOrEmpty()) view.hideView() else {
            view.showView()
            view.text = text
        }
    }
}

/**
 * Fraction digits are fixed at fractionDigits, and null yields "0".
 */
fun Double?.formatDecimal(fractionDigits: Int): String {
    return this?.let {
        val currencyFormat =
            DecimalFormat("##,##,##,###.##").apply {
                minimumFractionDigits = fractionDigits
                maximumFractionDigits = fractionDigits
            }
        currencyFormat.format(it)
    } ?: "0"
}

/**
 * Size is length/1000 with integer division, and a null limit means 5000. A file of 4,999,999
 * bytes runs action, 5,000,000 bytes runs elseAction, and a null or missing file also runs
 * elseAction.
 */
fun File?.ifFileSizeBelow(
    sizeKBLimit: Long?,
    action: (file: File) -> Unit,
    elseAction: () -> Unit
) {
    if(this?.exists() != true) {
        elseAction()
    } else if((this.length()/1000) < (sizeKBLimit ?: 5000)) {
        action(this)
    } else {
        elseAction()
    }
}

/** A short default vibration of this context's device (see [vibrate]). */
fun Context.vibrate() = vibrate(this)

/**
 * API 26 and above use a one-shot effect with amplitude; older devices take only the duration. Any
 * failure, such as a failed cast or a missing permission, is caught and printed.
 */
fun vibrate(context: Context, duration: Long = 100L, amplitude: Int = VibrationEffect.DEFAULT_AMPLITUDE) {
    try {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(duration, amplitude))
        } else {
            // Fallback for older devices
            vibrator.vibrate(duration)
        }
    } catch (exception: Exception) {
        exception.printStackTrace()
    }
}
