package app.common.format

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.common.view.ProgressBarAnimation
import app.resource.CoreActivity
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.raltanex.core.model.ImageUrlTransformationConfig
import image.BitmapResourceTarget
import image.CallbackRequestListener
import image.DrawableResourceTarget
import com.bumptech.glide.RequestManager as GlideRequests
import `in`.raltanex.R
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URI
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import java.util.UUID
import json.mapping.ScreenProvider
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.pow
import kotlin.math.roundToLong
import timber.log.Timber

/**
 * Core utility extensions, constants, and helper functions for common Android UI,
 * formatting, image loading, and animations.
 */

// --- Resources & Palette ---

/**
 * Palette of colour resources used for random colour picks.
 */
val PALETTE_COLORS: List<Int> = listOf(
    R.color.pallete_color_1, R.color.pallete_color_2, R.color.pallete_color_3,
    R.color.pallete_color_4, R.color.pallete_color_5, R.color.pallete_color_6,
    R.color.pallete_color_7, R.color.pallete_color_8, R.color.pallete_color_9,
    R.color.pallete_color_10, R.color.pallete_color_11, R.color.pallete_color_12,
    R.color.pallete_color_13
)

// --- Activity Helpers ---

@JvmName("onActivityReadyOf")
fun onActivityReady(activity: Activity, function: (() -> Unit)?) = activity.onActivityReady(function)

/**
 * Passes the given [action] to [CoreActivity.whenReady] when this is a [CoreActivity]; a null action does nothing.
 */
fun Activity.onActivityReady(action: (() -> Unit)?) {
    if (action != null) (this as? CoreActivity)?.whenReady(action)
}

// --- UI / View Helpers ---

@JvmName("inflateViewIn")
fun inflateView(parent: ViewGroup, @LayoutRes layout: Int): View = parent.inflateView(layout)

/**
 * Inflates a layout with this parent without attaching it.
 */
fun ViewGroup.inflateView(@LayoutRes layout: Int): View {
    // attachToRoot is false, so the parent supplies LayoutParams but the caller must add the view.
    return LayoutInflater.from(context).inflate(layout, this, false)
}

@JvmName("formatTwoDigitsOf")
fun Int.formatTwoDigits(): String = formatTwoDigits(this)

/**
 * Formats a number as a 2-digit string with leading zero if needed (e.g. 5 -> "05").
 */
internal fun formatTwoDigits(int: Int): String {
    // Pads only, never truncates. For example, 123 stays "123".
    return "%02d".format(int)
}

// --- Glide / Image Helpers ---

/**
 * Loads a drawable into this ImageView.
 */
fun ImageView.loadImageDrawable(drawable: Drawable?) {
    androidx.room.s_2.l(this, drawable, null, null, ArrayList<Transformation<Bitmap>>(), null, null, true, false, false)
}

/**
 * Loads an image file into this ImageView, optionally with an extra transformation.
 */
fun ImageView.loadImageFile(file: File, isCircle: Boolean = false, noFade: Boolean = true, skipCache: Boolean = false) {
    val transformations = ArrayList<Transformation<Bitmap>>()
    if (isCircle) transformations.add(com.bumptech.glide.load.resource.bitmap.CircleCrop())
    androidx.room.s_2.l(this, file, null, null, transformations, null, null, noFade, skipCache, false)
}

fun loadImageUrl(view: ImageView, imgUrl: String?) = view.loadImageUrl(imgUrl)

/**
 * loadImageUrl, with the image clipped to rounded (8dp) corners when [shouldRounded] is set.
 */
@JvmName("loadImageUrlOf")
fun loadImageUrl(view: ImageView, imgUrl: String?, shouldRounded: Boolean) {
    if (shouldRounded) {
        val radius = 8 * view.resources.displayMetrics.density
        view.outlineProvider = object : android.view.ViewOutlineProvider() {
            override fun getOutline(v: android.view.View, outline: android.graphics.Outline) {
                outline.setRoundRect(0, 0, v.width, v.height, radius)
            }
        }
    }
    view.clipToOutline = shouldRounded
    view.loadImageUrl(imgUrl)
}

/**
 * Loads an image url into this ImageView after checking its host against the supported domains.
 * Nothing is loaded for a null url.
 */
fun ImageView.loadImageUrl(
    imgUrl: String?,
    defaultImage: Int? = null,
    isCircle: Boolean = false,
    tag: Int? = null,
    noFade: Boolean = true,
    onSuccess: ((Any?) -> Unit)? = null,
    onFail: (() -> Unit)? = null,
    skipFade: Boolean = false,
    // The loader keeps what it fetches in its cache; the screens that pass this ask for that.
    shouldCache: Boolean = true,
    // Mirrors the image when the view is laid out right to left.
    shouldFlipHorizontallyForRTL: Boolean = false
) {
    if (shouldFlipHorizontallyForRTL) {
        scaleX = if (layoutDirection == android.view.View.LAYOUT_DIRECTION_RTL) -1f else 1f
    }
    // A null url loads nothing, while an empty but non-null url still goes on to load. For
    // example, imgUrl = "" gives showImage = true.
    val showImage = if (imgUrl.isNullOrEmpty()) {
        imgUrl != null
    } else {
        val context = this.context
        val activity = context as? CoreActivity
        val config = activity?.getResourceValidationsConfig()
        val supportedDomains = config?.supportedDomainList
        val host = imgUrl.toHttpUrlOrNull()?.host
        
        when {
            // With no parsable host or no allowlist configured, the image is still shown. The
            // event carries the config's string form, which is "null" when there is no
            // CoreActivity or config.
            host.isNullOrEmpty() || supportedDomains.isNullOrEmpty() -> {
                trackDomainEvent(context, "resource_domain_null_error", imgUrl, false, config.toString())
                true
            }
            // A host missing from the allowlist is blocked only when config.isEnabled is true.
            // Otherwise it is reported with isBlocked = false and loaded anyway.
            !supportedDomains.contains(host) -> {
                if (config?.isEnabled == true) {
                    trackDomainEvent(context, "resource_domain_error", imgUrl, true, "")
                    false
                } else {
                    trackDomainEvent(context, "resource_domain_error", imgUrl, false, "")
                    true
                }
            }
            else -> true
        }
    }

    if (showImage) {
        val transformations = ArrayList<Transformation<Bitmap>>()
        if (isCircle) transformations.add(com.bumptech.glide.load.resource.bitmap.CircleCrop())
        
        androidx.room.s_2.l(
            this, 
            transformImageUrl(context, imgUrl), 
            defaultImage, 
            tag, 
            transformations, 
            onSuccess, 
            onFail, 
            noFade, 
            false, 
            skipFade
        )
    }
}

/**
 * Loads [url] like loadImageUrl; with [blur] the view draws the image blurred (Android 12 and
 * later, where a view can blur what it draws), without it any earlier blur is cleared.
 */
fun ImageView.loadImageUrl(url: String?, blur: Boolean) {
    loadImageUrl(url)
    if (android.os.Build.VERSION.SDK_INT >= 31) {
        setRenderEffect(
            if (blur) android.graphics.RenderEffect.createBlurEffect(8f, 8f, android.graphics.Shader.TileMode.CLAMP) else null
        )
    }
}

/**
 * Logs the string form of this value.
 */
fun Any?.logDebug() {
    Timber.d(this.toString())
}

@JvmName("logDebugOf")
fun logDebug(message: Any?) = message.logDebug()

/**
 * Tracks resource domain allowlist errors.
 */
fun trackDomainEvent(
    context: Context,
    eventName: String,
    url: String,
    isBlocked: Boolean,
    config: String
) {
    val activity = context as? CoreActivity
    val screenName = activity?.getScreenName().orEmpty()
    val pageName = activity?.getDynamicScreenName().orEmpty()
    // Nothing is tracked when context is not a CoreActivity.
    activity?.trackEvent(
        eventName,
        arrayOf(
            "url" to url,
            "screenName" to screenName,
            "pageName" to pageName,
            "isBlocked" to isBlocked,
            "config" to config
        ),
        false
    )
}

@JvmName("openCustomTabIn")
fun openCustomTab(context: Context, url: String) = context.openCustomTab(url)

/**
 * Opens the url in a custom tab and reports failures to start it.
 */
fun Context.openCustomTab(url: String) {
    try {
        val intBuilder = CustomTabsIntent.Builder()
        // setToolbarColor keeps the RGB of colorPrimary and forces full opacity. For example,
        // 0x80112233 becomes 0xFF112233.
        val color = ContextCompat.getColor(this, R.color.colorPrimary)
        intBuilder.setShareState(CustomTabsIntent.SHARE_STATE_ON)
        intBuilder.setDefaultColorSchemeParams(CustomTabColorSchemeParams.Builder().setToolbarColor(color).build())
        intBuilder.setShowTitle(true)
        val customTabsIntent = intBuilder.build()
        // When a package name resolves, the intent is pinned to that package. Otherwise
        // setPackage(null) lets the system pick any handler for the url.
        val packageName = CustomTabsClient.getPackageName(this, null)
        customTabsIntent.intent.also {
            if (packageName != null) {
                it.setPackage(packageName)
                it.data = Uri.parse(url)
                ContextCompat.startActivity(this, it, null)
                return
            }
            it.setPackage(null)
            it.data = Uri.parse(url)
            ContextCompat.startActivity(this, it, null)
        }
    } catch (e: ActivityNotFoundException) {
        val iae = IllegalArgumentException("Invalid Deeplink [url -> $url] -- $e")
        FirebaseCrashlytics.getInstance().recordException(iae)
    } catch (e: SecurityException) {
        val iae = IllegalArgumentException("Intent Security [url -> $url] -- $e")
        FirebaseCrashlytics.getInstance().recordException(iae)
    }
}

/**
 * Safely parses a hex color string with a fallback color.
 */
fun parseColorOrDefault(@ColorInt fallback: Int, color: String?): Int = color.parseColorOrDefault(fallback)

@JvmName("parseColorOrDefaultOn")
fun Int.parseColorOrDefault(color: String?): Int = color.parseColorOrDefault(this)

@JvmName("parseColorStrOrDefault")
fun parseColorOrDefault(colorStr: String?, @ColorInt color: Int): Int = colorStr.parseColorOrDefault(color)

/**
 * The form callers name with defaultColor: the colour string comes as colorStr, color, colorCode
 * or colorString (whichever the caller names); a plain positional call still takes the first form.
 */
fun parseColorOrDefault(
    @ColorInt defaultColor: Int,
    colorStr: String? = null,
    color: String? = null,
    colorCode: String? = null,
    colorString: String? = null
): Int = (colorStr ?: color ?: colorCode ?: colorString).parseColorOrDefault(defaultColor)

fun String?.parseColorOrDefault(@ColorInt fallback: Int): Int {
    return if (isNullOrEmpty()) {
        fallback
    } else try {
        // Unrecognised colour strings throw IllegalArgumentException, which falls back here.
        Color.parseColor(this)
    } catch (e: Exception) {
        fallback
    }
}

// --- Number Formatting ---

@JvmName("formatChangeWithArrowOf")
fun formatChangeWithArrow(value: Double?): String? = value.formatChangeWithArrow()

/**
 * Formats a double value with an up/down arrow and two decimal places.
 */
fun Double?.formatChangeWithArrow(): String? = when {
    this == null -> null
    this > 0.0 -> "\u25B2 ${this.roundDouble(2).absoluteValue}"
    // -0.0 equals 0.0, so it also takes the arrowless branch. The sign is shown only by the arrow,
    // never by a minus.
    this == 0.0 -> this.roundDouble(2).absoluteValue.toString()
    else -> "\u25BC ${this.roundDouble(2).absoluteValue}"
}

/**
 * Formats a double value with an up/down Unicode arrow.
 */
fun Double?.formatChangeArrow(): String? = when {
    this == null -> null
    this > 0.0 -> "\u25B2" + this.roundDouble(2).absoluteValue
    this == 0.0 -> this.roundDouble(2).absoluteValue.toString()
    else -> "\u25BC" + this.roundDouble(2).absoluteValue
}

/**
 * Cleans the suffix format of numeric strings (e.g. converting "1.50L" to "1.5L").
 */
fun String.cleanNumberSuffix(): String {
    return if (this.contains(".")) {
        // Runs only when there is a decimal point. For example, "2.0Cr" goes to "2.Cr" and then to
        // "2Cr", while "15L" is left alone.
        replace("0L", "L")
            .replace("0Cr", "Cr")
            .replace("0k", "k")
            .replace(".L", "L")
            .replace(".Cr", "Cr")
            .replace(".k", "k")
    } else {
        this
    }
}

/**
 * Formats a Number value into a grouped amount string after the given prefix.
 */
fun Number?.formatRupee(prefix: String = "₹"): String {
    if (this == null) return ""
    // Shows at most two decimals and no trailing zeros. For example, 10.0 gives "₹10" and 1234.5
    // gives "₹1,234.5".
    return prefix + DecimalFormat("##,##,##,###.##").format(this)
}

/** [formatRupee] called with the prefix and the value as arguments. */
@JvmName("formatRupeeOf")
fun formatRupee(prefix: String, value: Number?): String = value.formatRupee(prefix)

/**
 * Normalizes this URI into a url string, collapsing double slashes on older platforms.
 */
fun URI.normalizeUrl(): String {
    return if (Build.VERSION.SDK_INT > 23) {
        normalize().toString()
    } else {
        toString().replace("//", "/").replace("https:/", "https://").replace("http:/", "http://")
    }
}

/**
 * Loads a Lottie animation from a json string into this view.
 */
fun LottieAnimationView.loadLottieFromJson(
    json: String,
    source: String?,
    onSuccess: () -> Unit = {},
    onFailure: () -> Unit = {}
) {
    // A null cache key is passed along with the json.
    val task = LottieCompositionFactory.fromJsonString(json, null)
    task.addListener { composition ->
        setComposition(composition)
        onSuccess()
    }
    task.addFailureListener(LottieJsonErrorListener(json, source, onFailure))
}

/**
 * Loads a Lottie animation from a url into this view.
 */
fun LottieAnimationView.loadLottieFromUrl(
    context: Context,
    url: String,
    source: String,
    onSuccess: (() -> Unit)? = null,
    onFailure: (() -> Unit)? = null,
    onCompositionLoaded: (() -> Unit)? = null
) {
    val task = LottieCompositionFactory.fromUrl(context, url)
    task.addListener(LottieAnimationCallback(this, onCompositionLoaded, onSuccess))
    task.addFailureListener(LottieFetchErrorListener(url, source, onFailure))
}

/**
 * Sets the drawable at the end of this text.
 */
fun TextView.setEndDrawable(drawable: Drawable?) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
}

/**
 * Sets the drawable at the start of this text.
 */
fun TextView.setStartDrawable(drawable: Drawable?) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
}

/**
 * Sets the text size in pixels from a dimension resource.
 */
fun TextView.setTextSizeRes(@DimenRes dimen: Int) {
    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(dimen))
}

/**
 * Applies the basier500 font to the collapsed and expanded titles.
 */
fun CollapsingToolbarLayout.applyTitleFont() {
    val typeface = ResourcesCompat.getFont(context, R.font.basier500)
    if (typeface != null) {
        setCollapsedTitleTypeface(typeface)
        setExpandedTitleTypeface(typeface)
    }
}

/**
 * Formats a numeric value to plain compact US currency format (e.g. $1.2M, $14.5K).
 */
fun Number?.formatCompactNumber(abbreviate: Boolean): String {
    if (this == null) return ""
    // The sign is dropped, so negative amounts format the same as positive ones.
    val value = abs(this.toDouble())

    return when {
        value < 1_000.0 -> value.formatCurrency()
        value >= 1_000.0 && value < 1_000_000.0 -> {
            if (abbreviate) {
                "$${(value / 1_000.0).formatDouble(2)}K"
            } else {
                // Without abbreviation, 1,000–9,999 stays in full currency form. For example, 5000
                // gives "$5,000.00".
                if (value < 10_000.0) value.formatCurrency()
                else "$${(value / 1_000.0).formatDouble(2)}K"
            }
        }
        value >= 1_000_000.0 && value < 1_000_000_000.0 -> {
            "$${(value / 1_000_000.0).formatDouble(2)}M"
        }
        value >= 1_000_000_000.0 && value < 1_000_000_000_000.0 -> {
            "$${(value / 1_000_000_000.0).formatDouble(2)}B"
        }
        value >= 1_000_000_000_000.0 -> {
            "$${(value / 1_000_000_000_000.0).formatDouble(1)}T"
        }
        else -> "$0"
    }
}

@JvmName("formatCompactNumberOf")
fun formatCompactNumber(value: Number?, abbreviate: Boolean): String = value.formatCompactNumber(abbreviate)

@JvmName("formatIndianNumberOf")
fun formatIndianNumber(value: Number?, roundOff: Boolean): String = value.formatIndianNumber(roundOff)

/**
 * Formats a numeric value to human-friendly Indian notation (e.g. ₹1.2L, ₹2.5Cr).
 */
fun Number?.formatIndianNumber(abbreviate: Boolean): String {
    if (this == null) return ""
    val value = this.toDouble()
    val absValue = abs(value)

    // Bands: below 1,000 the amount is shown in full. 1,000–9,999 becomes K only when abbreviate
    // is set; 10,000–99,999 is always K. Below 1 crore it is L, and above that Cr.
    val formatted = when {
        absValue < 1_000.0 -> absValue.formatRupee()
        absValue < 10_000.0 -> {
            if (abbreviate) {
                val rounded = (absValue / 1000f * 1000.0).roundToLong() / 1000.0
                "₹" + "%.2f".format(Locale.ENGLISH, rounded).toFloat() + "K"
            } else {
                absValue.formatRupee()
            }
        }
        absValue < 100_000.0 -> {
            val rounded = (absValue / 1000f * 1000.0).roundToLong() / 1000.0
            "₹" + "%.2f".format(Locale.ENGLISH, rounded).toFloat() + "K"
        }
        absValue < 10_000_000.0 -> {
            val rounded = (absValue / 100000f * 1000.0).roundToLong() / 1000.0
            "₹" + "%.2f".format(Locale.ENGLISH, rounded).toFloat() + "L"
        }
        else -> {
            val rounded = (absValue / 10000000f * 1000.0).roundToLong() / 1000.0
            "₹" + "%.2f".format(Locale.ENGLISH, rounded).toFloat() + "Cr"
        }
    }

    // Bands are chosen on the absolute value and the minus sign is put back here. For example,
    // -250000 gives "-₹" and then the L form.
    return if (value < 0) "-$formatted" else formatted
}

/**
 * Parses this string as a number and formats it with [formatIndianNumber], or returns an empty string.
 */
fun String.parseIndianNumber(abbreviate: Boolean): String {
    return try {
        this.toDouble().formatIndianNumber(abbreviate)
    } catch (e: Exception) {
        ""
    }
}

// --- View Operations ---

/**
 * Adds an all-caps input filter.
 */
internal fun EditText?.addAllCapsFilter() {
    if (this == null) return
    // Appends to the existing filters rather than replacing them.
    filters = filters + InputFilter.AllCaps()
}

/**
 * Focuses the text field and displays the keyboard.
 */
internal fun EditText.focusAndShowKeyboard() {
    if (requestFocus()) {
        val activity = findAppCompatActivity()
        val imm = (activity ?: context).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, InputMethodManager.SHOW_FORCED)
        // Puts the cursor after the existing text.
        setSelection(text.length)
    }
}

/**
 * Animates progress from the current value to a target value, capped at the bar's max.
 */
fun ProgressBar.animateProgress(percentage: Int, duration: Long) {
    // Negative percentages clamp to 0, and values above the bar's max clamp to max.
    val targetProgress = percentage.coerceAtLeast(0)
    val animation = ProgressBarAnimation(this, duration)
    animation.apply { 
        this.targetProgress = minOf(targetProgress, this@animateProgress.max)
        startProgress = this@animateProgress.progress // animation start from current level
        // Duration scales with the distance travelled. For example, moving from 20 to 70 lasts 50
        // × durationPerStep.
        this.duration = abs(this.targetProgress - startProgress) * durationPerStep
    }
    startAnimation(animation)
}

/**
 * Smoothly scrolls the RecyclerView to a specific position.
 */
internal fun RecyclerView.scrollToPosition(
    position: Int, 
    smoothScroll: Boolean = false, 
    displaySpan: Int = -1
) {
    val smoothScroller = DensityScaledSmoothScroller(displaySpan, context, smoothScroll)
    smoothScroller.targetPosition = position
    // Nothing scrolls when no layout manager is set.
    layoutManager?.startSmoothScroll(smoothScroller)
}

/**
 * Appends an arbitrary key-value parameter to a string URL safely.
 */
fun String?.appendQueryParam(queryKey: String, queryValue: String): String {
    return if (this.isNullOrEmpty()) {
        ""
    } else {
        val uri = Uri.parse(this)
        // The value is encoded by Uri.Builder. A null or empty url gives "" rather than a url
        // holding only the parameter.
        uri.buildUpon()
            .appendQueryParameter(queryKey, queryValue)
            .build()
            .toString()
    }
}

/**
 * Tints an image view icon with a specific color resource.
 */
internal fun ImageView.tintImage(@ColorRes color: Int) {
    ImageViewCompat.setImageTintList(
        this, 
        ColorStateList.valueOf(ContextCompat.getColor(context, color))
    )
}

/**
 * Builds a transformed web URL string based on transformation config map and host mapping.
 */
fun Uri.buildTransformedUrl(
    transformConfig: ImageUrlTransformationConfig
): String {
    val host = host
    val baseUrl = transformConfig.hostTransformationUrlMap?.get(host)
    // Hosts without a mapped base url are returned unchanged. For example, base B, quality 80 and
    // format webp give "B/quality=80,format=webp/" followed by the full original url.
    return if (baseUrl.isNullOrBlank()) {
        toString()
    } else {
        "$baseUrl/quality=${transformConfig.quality},format=${transformConfig.format}/$this"
    }
}

// --- Parsing Helpers ---

/**
 * Safely parses a String into a BigDecimal, or returns [def].
 */
fun String?.parseBigDecimalOrDefault(def: BigDecimal = BigDecimal.ZERO): BigDecimal {
    return if (this.isNullOrEmpty()) {
        def
    } else {
        try {
            BigDecimal(this)
        } catch (e: Exception) {
            def
        }
    }
}

/**
 * Generates a spannable string whose first [length] characters are bold.
 */
fun String.boldPrefix(length: Int): SpannableStringBuilder {
    val spannable = SpannableStringBuilder(this)
    // length must not exceed the string length. INCLUSIVE_EXCLUSIVE makes text inserted at the
    // start bold, but not text inserted at the end.
    spannable.setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return spannable
}

/** [text] with its first [length] characters bold (the call form with the text as argument). */
fun boldPrefix(length: Int, text: String): SpannableStringBuilder = text.boldPrefix(length)

@JvmName("parseDoubleOrZeroOf")
fun parseDoubleOrZero(value: String?): Double = value.parseDoubleOrZero()

/**
 * Safely converts a string into a double, or returns 0.0.
 */
fun String?.parseDoubleOrZero(): Double {
    return if (this.isNullOrEmpty()) {
        0.0
    } else {
        try {
            toDouble()
        } catch (e: Exception) {
            0.0
        }
    }
}

// --- Text Operations ---

/**
 * Capitalizes words inside a sentence and makes remaining characters lowercase.
 */
internal fun String.capitalizeWords(): String {
    // Splits on single spaces only, so runs of spaces keep their empty words. For example, "hELLO
    // wORLD" gives "Hello World".
    return split(" ").joinToString(separator = " ", transform = LowercaseFilter)
}

/**
 * Rounds to [precision] decimals and returns it as a string; "--" for NaN and "0" for zero.
 */
fun Double.formatDouble(precision: Int): String {
    return when {
        this.isNaN() -> "--"
        this == 0.0 -> "0"
        else -> {
            val factor = 10.0.pow(precision)
            ((this * factor).roundToLong() / factor).toString()
        }
    }
}

// --- Arithmetic Operations ---

@JvmName("multiplyNullableOf")
fun multiplyNullable(value: Double?, multiple: Double): Double = value.multiplyNullable(multiple)

/**
 * Calculates a multiplied double with null protection.
 */
fun Double?.multiplyNullable(multiple: Double): Double {
    return if (this == null) { 0.0 } else { this * multiple }
}

@JvmName("roundDoubleToDoubleOf")
fun roundDoubleToDouble(value: Double, zeros: Int): Double? = value.roundDoubleToDouble(zeros)

/**
 * Rounds half up to [precision] decimals without trailing zeros, or returns null on failure.
 */
fun Double.roundDoubleToDouble(precision: Int): Double? {
    return try {
        // toString() gives the shortest decimal form, so 2.675 rounds half up to 2.68 rather than
        // using the binary value. NaN and Infinity throw here and yield null.
        BigDecimal(this.toString())
            .setScale(precision, RoundingMode.HALF_UP)
            .stripTrailingZeros().toDouble()
    } catch (e: Exception) {
        null
    }
}

@JvmName("divideNullableOf")
fun divideNullable(value: Double?, divisor: Double): Double = value.divideNullable(divisor)

/**
 * Divides double values with zero & null protection.
 */
fun Double?.divideNullable(divisor: Double): Double {
    // A zero divisor gives 0.0 instead of Infinity or NaN.
    return if (this == null || divisor == 0.0) {
        0.0
    } else {
        this / divisor
    }
}

@JvmName("roundToPlainStringOf")
fun roundToPlainString(value: Double, scaleValue: Int): String? = value.roundToPlainString(scaleValue)

/**
 * Returns a plain string of this value rounded half up to [scaleValue] decimals, or null on failure.
 */
fun Double.roundToPlainString(scaleValue: Int): String? {
    return try {
        // toPlainString avoids exponent form after stripping zeros. For example, 100.0 at scale 0
        // gives "100", not "1E+2".
        BigDecimal(this.toString())
            .setScale(scaleValue, RoundingMode.HALF_UP)
            .stripTrailingZeros()
            .toPlainString()
    } catch (e: Exception) {
        null
    }
}

/**
 * Copies value to the system clipboard and shows [showToast] as a short toast when given.
 */
internal fun Context.copyToClipboard(copyText: String, showToast: String?) {
    try {
        val clipboard = ContextCompat.getSystemService(this, ClipboardManager::class.java)
        val clip = ClipData.newPlainText("Copied Text", copyText)
        clipboard?.apply {
            setPrimaryClip(clip)
            // The toast appears only when a clipboard service exists and the message is non-empty.
            if (!showToast.isNullOrEmpty()) {
                toast(showToast, Toast.LENGTH_SHORT)
            }
        }
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(IllegalArgumentException("Clipboard crash -- $e"))
    }
}

/**
 * Rounds values to number of decimal scale.
 */
fun Double.roundDouble(scaleValue: Int): Double {
    return when (this) {
        // Both 0.0 and -0.0 take this branch and return 0.0.
        0.0 -> 0.0
        else -> {
            val factor = 10.0.pow(scaleValue)
            (this * factor).roundToLong() / factor
        }
    }
}

// --- Text Behavior ---

/**
 * Disables text selection, long-clicks, and selection handles/toolbars.
 */
internal fun EditText.disableTextSelection() {
    customSelectionActionModeCallback = EmptyActionModeCallback()
    isLongClickable = false
    setTextIsSelectable(false)
}

/** [disableTextSelection] for the given field (the call form some callers use). */
@JvmName("disableTextSelectionOf")
internal fun disableTextSelection(editText: EditText) = editText.disableTextSelection()

/**
 * Safely parses a String into a float or returns default.
 */
fun String?.parseFloatOrDefault(def: Float = 0f): Float {
    return if (this.isNullOrEmpty()) {
        def
    } else {
        try {
            toFloat()
        } catch (e: Exception) {
            def
        }
    }
}

/**
 * Converts a number value to a US currency string.
 */
fun Number?.formatCurrency(): String {
    if (this == null) return ""
    val format = NumberFormat.getCurrencyInstance(Locale.US)
    return format.format(this)
}

/**
 * The same parse with the default first, as the network and payment code call it.
 */
fun parseIntOrDefault(default: Int, value: String?): Int = value.parseIntOrDefault(default)

/**
 * Safely parses a String into an int or returns default.
 */
fun String?.parseIntOrDefault(def: Int = 0): Int {
    return if (this.isNullOrEmpty()) {
        def
    } else {
        try {
            toInt()
        } catch (e: Exception) {
            def
        }
    }
}

// --- Conversion Utilities ---

/**
 * Converts a density-independent dp value to actual local screen pixels.
 */
fun Double.dpToPx(context: Context): Float {
    // densityDpi / 160 is the dp scale. For example, 480 dpi gives 3.0, so 16 dp is 48 px.
    val scale = context.resources.displayMetrics.densityDpi / 160f
    return scale * this.toFloat()
}

fun Float.dpToPx(context: Context): Float = toDouble().dpToPx(context)

fun Int.dpToPx(context: Context): Int = toDouble().dpToPx(context).toInt()

fun Context.dpToPx(dp: Int): Int = dp.dpToPx(this)

@JvmName("dpToPxOf")
fun dpToPx(dp: Int, context: Context): Int = dp.dpToPx(context)

@JvmName("dpToPxOf")
fun dpToPx(dp: Float, context: Context): Float = dp.dpToPx(context)

@JvmName("dpToPxOf")
fun dpToPx(dp: Double, context: Context): Float = dp.dpToPx(context)

/**
 * Safely parses a String into a long or returns zero.
 */
fun String?.parseLongOrZero(): Long {
    return if (this.isNullOrEmpty()) {
        0
    } else {
        try {
            toLong()
        } catch (e: Exception) {
            0
        }
    }
}

/**
 * Converts a numerical dp value to actual local screen pixels.
 */
@JvmName("numberToDpOf")
fun numberToDp(number: Number, context: Context): Float = number.numberToDp(context)

fun Number.numberToDp(context: Context): Float {
    return this.toFloat() * (context.resources.displayMetrics.densityDpi / 160f)
}

/** [numberToDp] written infix: `12 formatDp context`. */
infix fun Number.formatDp(context: Context): Float = numberToDp(context)

/** [numberToDp] called on the context: [number] dp in this context's screen pixels. */
fun Context.numberToDp(number: Number): Float = number.numberToDp(this)

/** The same as [numberToDp]: this many dp in the screen pixels of [context]. */
fun Number.toDp(context: Context): Float = numberToDp(context)

// --- Context Toasts ---

/**
 * Displays a system toast message.
 */
fun Context.toast(message: CharSequence, duration: Int) {
    Toast.makeText(this, message, duration).show()
}

/**
 * Loads the image at [imageUrl] as a drawable and passes it to [callback].
 */
fun Context.loadBitmapWithCallback(
    imageUrl: String?,
    callback: (Drawable?) -> Unit
) {
    val transformations = ArrayList<Transformation<Bitmap>>()
    val url = transformImageUrl(this, imageUrl)
    val listener = CallbackRequestListener(callback, null, false)
    // No request is made for an activity that is going away
    val request = if (this is Activity && (isDestroyed || isFinishing)) {
        null
    } else {
        var options = RequestOptions()
        if (transformations.isNotEmpty()) {
            options = options.transform(MultiTransformation(transformations))
        }
        (Glide.with(this) as GlideRequests).`as`(Drawable::class.java)
            .override(Int.MIN_VALUE, Int.MIN_VALUE)
            .error(null as Any?)
            .apply(options)
            .listener(listener)
    }
    request?.load(url)?.into(DrawableResourceTarget())
}

/**
 * Shows a toast message natively on the UI thread.
 */
fun Activity.showToastOnUi(message: CharSequence, duration: Int = 0) {
    val run = Runnable { Toast.makeText(this, message, duration).show() }
    runOnUiThread(run)
}

@JvmName("showToastOnUiIn")
fun showToastOnUi(activity: Activity?, message: CharSequence, duration: Int) {
    activity?.showToastOnUi(message, duration)
}

// --- Internal Helpers ---

@JvmName("getReferrerParamOf")
fun getReferrerParam(url: String?, refKey: String): String = url.getReferrerParam(refKey)

/**
 * Returns the query parameter [refKey] of this url, looking again with "referrer=" removed
 * when the url contains the key; empty when absent.
 */
fun String?.getReferrerParam(refKey: String): String {
    val httpUrl = this?.toHttpUrlOrNull()
    var url = httpUrl?.queryParameter(refKey).toString()
    val containsKey = if (this != null) {
        this.contains(refKey)
    } else {
        false
    }
    
    if (containsKey && url.isNotEmpty()) {
        // Dropping "referrer=" turns a key nested in the referrer value into its own parameter.
        // For example, a query of referrer=utm_source=abc with refKey "utm_source" yields "abc".
        val setReferrerUrl = httpUrl.toString().replace("referrer=", "")
        val referredUrl = setReferrerUrl.toHttpUrlOrNull()
        url = referredUrl?.queryParameter(refKey).toString()
    }
    // A parameter whose real value is the text "null" is also returned as "".
    return if (url != "null") { url } else { "" }
}

@JvmName("showFragmentToastIn")
fun showFragmentToast(fragment: Fragment, message: String, duration: Int) = fragment.showFragmentToast(message, duration)

/**
 * Shows standard toast helper inside Fragment environments.
 */
fun Fragment.showFragmentToast(message: String, duration: Int) {
    if (context == null) return
    Toast.makeText(context, message, duration).show()
}

@JvmName("findAppCompatActivityOf")
fun findAppCompatActivity(view: View): AppCompatActivity? = view.findAppCompatActivity()

/**
 * Resolves the AppCompatActivity from this view's context.
 */
fun View.findAppCompatActivity(): AppCompatActivity? {
    var currentContext: Context = this.context
    // Walks the ContextWrapper chain. Reaching a non-wrapper base context returns null.
    while (currentContext is ContextWrapper) {
        if (currentContext is AppCompatActivity) {
            return currentContext
        }
        currentContext = currentContext.baseContext
    }
    return null
}

/**
 * Rewrites the quality and format options already present in this url using [config].
 */
fun String.appendImageTransform(config: ImageUrlTransformationConfig): String {
    val uri = this.toUri()
    // Only the first segment that holds options is handled, because the return inside forEach
    // leaves the whole function. The regexes then run over the whole url, not just that segment.
    uri.pathSegments.forEach { segment ->
        if (segment.contains("quality=") ||
            segment.contains("format=")
        ) {
            val pattern = Regex("(quality=(\\d+))")
            // Caps the quality at the configured value
            val newUrl = pattern.replace(this) {
                val currLevel = it.groupValues.getOrNull(2).parseIntOrDefault()
                val newLevel = config.quality ?: 0
                // Quality is only ever lowered. A current level at or below the configured one is
                // kept, as is a missing or zero level on either side. Otherwise the match goes
                // through replaceAfter with the configured level.
                if (currLevel == 0 || newLevel == 0 || currLevel <= newLevel) {
                    it.value
                } else {
                    it.value.replaceAfter("=", newLevel.toString())
                }
            }
            // The format value runs up to the next comma or slash. A null config.format is passed
            // as an empty string.
            val fmtPattern = Regex("(format=[^,\\/]+)")
            return fmtPattern.replace(newUrl) {
                val fmtString = config.format.orEmpty()
                val newFmt = it.value.replaceAfter("=", fmtString)
                newFmt
            }
        }
    }

    return this
}

/**
 * Resolves the Application from this context.
 */
fun Context.findApplication(): Application? {
    var currentContext: Context = this
    while (currentContext is ContextWrapper) {
        if (currentContext is Application) {
            return currentContext
        }
        // An Activity answers with its own application instead of unwrapping further.
        if (currentContext is Activity) {
            return currentContext.application
        }
        currentContext = currentContext.baseContext
    }
    return null
}

/** [findApplication] called with the context as argument. */
@JvmName("findApplicationOf")
fun findApplication(context: Context): Application? = context.findApplication()

/**
 * Loads the image at [imageUrl] as a bitmap, suspending until the load succeeds or fails.
 */
suspend fun ContextWrapper.loadBitmapSuspend(
    imageUrl: String?
): Bitmap? = suspendCancellableCoroutine { continuation ->
    val transformations = ArrayList<Transformation<Bitmap>>()
    val url = transformImageUrl(this, imageUrl)
    val listener = CallbackRequestListener(
        BitmapContinuationCallback(continuation),
        BitmapNullContinuationCallback(continuation),
        false
    )
    val request = if (this is Activity && (isDestroyed || isFinishing)) {
        null
    } else {
        var options = RequestOptions()
        if (transformations.isNotEmpty()) {
            options = options.transform(MultiTransformation(transformations))
        }
        (Glide.with(this) as GlideRequests).`as`(Bitmap::class.java)
            .override(Int.MIN_VALUE, Int.MIN_VALUE)
            .error(null as Any?)
            .apply(options)
            .listener(listener)
    }
    request?.load(url)?.into(BitmapResourceTarget()) ?: continuation.resume(null)
}

/**
 * Returns true if this is not null, not "null" and not blank.
 */
fun String?.isValidString(): Boolean {
    // Rejects "null" in any case, such as "NULL", and whitespace-only strings such as "  ".
    return !this.isNullOrEmpty() && !this.equals("null", true) && this.trim().isNotEmpty()
}

// --- Formatting uitls ---

/**
 * Checks if a string matches a regex expression.
 */
fun String?.matchesRegex(patternStr: String?): Boolean {
    // An empty input or an empty pattern counts as a match. Otherwise the whole string must match,
    // not a substring.
    return if (this.isNullOrEmpty() || patternStr.isNullOrEmpty()) {
        true
    } else {
        Regex(patternStr).matches(this)
    }
}

/** [text] checked against [patternStr], as String.matchesRegex (the call form with the text as argument). */
@JvmName("matchesRegexOf")
fun matchesRegex(text: String?, patternStr: String?): Boolean = text.matchesRegex(patternStr)

/**
 * Loads the image at [imageUrl] as a bitmap, blocking until done; null on failure.
 */
fun Context.loadBitmapBlocking(
    imageUrl: String?
): Bitmap? {
    val transformations = ArrayList<Transformation<Bitmap>>()
    val url = transformImageUrl(this, imageUrl)
    var bitmap: Bitmap? = null
    try {
        val request = if (this is Activity && (isDestroyed || isFinishing)) {
            null
        } else {
            var options = RequestOptions()
            if (transformations.isNotEmpty()) {
                options = options.transform(MultiTransformation(transformations))
            }
            (Glide.with(this) as GlideRequests).`as`(Bitmap::class.java)
                .override(Int.MIN_VALUE, Int.MIN_VALUE)
                .error(null as Any?)
                .apply(options)
                .listener(null)
        }
        // submit().get() blocks the calling thread until Glide finishes. Any failure is recorded
        // and null is returned.
        request?.load(url)?.let { bitmap = it.submit().get() }
    } catch (e: Exception) {
        if (e is GlideException) {
            FirebaseCrashlytics.getInstance().recordException(Exception("Bitmap exception ${e.toString()}"))
        } else {
            FirebaseCrashlytics.getInstance().recordException(Exception("Bitmap exception $e"))
        }
    }
    return bitmap
}

/** [loadBitmapBlocking] with the context passed as an argument. */
@JvmName("loadBitmapBlockingOf")
fun loadBitmapBlocking(context: Context, imageUrl: String?): Bitmap? = context.loadBitmapBlocking(imageUrl)

/**
 * Checks if a string matches a regex expression, as a boxed result.
 */
fun String?.matchesRegexBoxed(patternStr: String?): Boolean? {
    return if (this.isNullOrEmpty() || patternStr.isNullOrEmpty()) {
        true
    } else {
        Regex(patternStr).matches(this)
    }
}

/**
 * Retrieves compatible context resource color code quickly.
 */
fun Context.getColorCompat(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}

// --- Core Action Helpers ---

/**
 * Adds clickable span helper with selection toggle flag.
 */
fun TextView.setClickableSpan(
    string: SpannableString,
    clickablePart: String,
    colorize: Boolean,
    onClickAction: () -> Unit
) {
    val span = UnderlineClickableSpan(onClickAction, colorize)
    movementMethod = LinkMovementMethod.getInstance()
    // If clickablePart is absent, start is -1 and setSpan throws. The catch then leaves the string
    // without a span. Only the passed string is changed, and the TextView's text is not set here.
    val start = string.indexOf(clickablePart)
    try {
        string.setSpan(
            span, start, start + clickablePart.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    } catch (e: Exception) {}
}

/**
 * The same span added to this string: [text] is the part made clickable in [textView], [switchBold]
 * the flag the span is drawn with.
 */
fun SpannableString.setClickableSpan(
    textView: TextView,
    text: String,
    switchBold: Boolean,
    onClickAction: () -> Unit
) {
    textView.setClickableSpan(this, text, switchBold, onClickAction)
}

/**
 * Generates transformed version of URL based ImageUrlTransformationConfig variables.
 */
fun transformImageUrl(context: Context, fetchUrl: String?): String? {
    return try {
        val app = context.findApplication() as? ScreenProvider
        val config = app?.screen?.imageUrlTransformationConfig
        var imageUrl = fetchUrl
        // A config with isEnabled left null counts as enabled. Only a non-blank url is considered.
        if (config != null && !fetchUrl.isNullOrBlank() && config.isNotEmpty && config.isEnabled != false) {
            val uri = fetchUrl.toUri()
            val lastPathSegment = uri.lastPathSegment
            if (!lastPathSegment.isNullOrBlank()) {
                val supportedExtensions = config.supportedExtensions ?: emptySet()
                // The extension test is a substring match on the last path segment, not a suffix
                // check.
                if (supportedExtensions.any { lastPathSegment.contains(it) }) {
                    val pathUrl = uri.path
                    // Paths that match none of matchingPaths get the host-mapped prefix. Matching
                    // paths, or a null path, have their existing options rewritten instead.
                    if (pathUrl != null && (config.matchingPaths ?: emptySet()).none { path ->
                            pathUrl.contains(path)
                        }
                    ) {
                        imageUrl = uri.buildTransformedUrl(config)
                    } else {
                        imageUrl = fetchUrl.appendImageTransform(config)
                    }
                }
            }
        }
        imageUrl
    } catch (e: Exception) {
        val iae = IllegalArgumentException("Image transformation error: url=$fetchUrl, exception=$e")
        FirebaseCrashlytics.getInstance().recordException(iae)
        fetchUrl
    }
}

/**
 * Delay helper callback runnable after 250ms.
 */
fun postDelayedRun(block: () -> Unit) {
    // The no-argument Handler binds to the calling thread's Looper, so this must run on a thread
    // that has one.
    Handler().postDelayed({
        block()
    }, 250)
}

/**
 * Logs this string.
 */
fun String.logString() {
    Timber.d(this.toString())
}

/**
 * Logs [message]; the plain-call form of [String.logString].
 */
@JvmName("logStringOf")
fun logString(message: String) = message.logString()

fun Int.ordinalSuffix(): String {
    val suffixes = arrayOf("th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th")
    return this.toString() + when (this % 100) {
        // 11 to 13 take "th" in every hundred. For example, 111 gives "111th" while 21 gives
        // "21st".
        11, 12, 13 -> "th"
        else -> suffixes[this % 10]
    }
}

/**
 * [Int.ordinalSuffix] in call form, e.g. ordinalSuffix(2) gives "2nd".
 */
@JvmName("ordinalSuffixOf")
fun ordinalSuffix(day: Int): String = day.ordinalSuffix()

/**
 * Returns a random colour from [PALETTE_COLORS].
 */
@ColorRes
fun randomPaletteColor(): Int {
    val count = PALETTE_COLORS.size
    val n = (0..count - 1).random()
    return PALETTE_COLORS[n]
}

val Context.screenWidth: Int
    get() = resources.displayMetrics.widthPixels

fun Context.screenWidth(): Int = screenWidth

@JvmName("screenWidthOf")
fun screenWidth(context: Context): Int = context.screenWidth

/**
 * Returns an up arrow for positive values and a down arrow otherwise.
 */
fun Double.arrowPrefix(): String {
    // Zero gets the down arrow.
    return if (this > 0) "▲ " else "▼ "
}

/**
 * Random String generation helper
 */
val randomUuid: String
    get() = UUID.randomUUID().toString()

fun randomUuid(): String = randomUuid


/** [loadBitmapSuspend] called with the context as argument. */
@JvmName("loadBitmapSuspendOf")
suspend fun loadBitmapSuspend(context: ContextWrapper, imageUrl: String?): Bitmap? = context.loadBitmapSuspend(imageUrl)

/** [value] parsed as a Float, or [default] when it is null or not a number. */
fun toFloatOrDefault(default: Float, value: String?): Float = value?.toFloatOrNull() ?: default

/** Pads this view's top by the status bar's height, so its content sits below the status bar. */
fun View.applyWindowInsets() {
    val top = paddingTop
    androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bar = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.statusBars())
        view.setPadding(view.paddingLeft, top + bar.top, view.paddingRight, view.paddingBottom)
        insets
    }
}

/** The amount typed in [text] ("1,000" or "₹1,000.50"), whole rupees; 0 when it is blank or not a number. */
fun parseAmount(text: String?): Long =
    text?.replace(",", "")?.replace("₹", "")?.trim()?.toDoubleOrNull()?.toLong() ?: 0L
