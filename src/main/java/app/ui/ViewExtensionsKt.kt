/*
 * Binds data to Android views, using whether the data is null to decide visibility: a null value
 * hides the view with gone, and a present value shows it and then passes it to a binder. Image
 * binding sizes the view from explicit dimensions or an aspect ratio, then loads a Lottie
 * animation, a remote png or a local file. CTA binding builds a rounded background, styles the
 * title and installs a debounced click listener that passes the Cta back to the caller. The rest
 * are null-tolerant number, boolean and Base64 conversions, slide, fade and scale animations, and
 * lifecycle-bound coroutine helpers. Many helpers come in pairs, an extension and a plain function
 * with a @JvmName, that forward to one implementation, so behaviour changes belong in that
 * implementation.
 */
package app.ui

import android.animation.ValueAnimator
import android.app.PendingIntent
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.g1
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.v0
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.banner.notification.BannerDismissCallback
import app.common.format.loadImageFile
import app.common.format.loadImageUrl
import app.common.format.loadLottieJson
import app.common.format.loadLottieFromUrl
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.format.randomPaletteColor
import app.common.format.screenWidth
import app.common.view.DebouncedClickListener
import app.common.view.gone
import app.common.view.invisible
import app.common.view.show
import app.ui.DrawableFactory.createInsetLayer
import crash.CrashReporter
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.gson.internal.c_2
import com.raltanex.common.customview.IndTickerView
import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.raltanex.common.model.AnimationType
import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndGradientData
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.applyToTextView
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import ui.anim.PausableScaleAnimation

/**
 * Forwards to the generic bindAndToggleVisibility. A T.(R) -> Unit lambda is accepted where (T, R)
 * -> Unit is expected, so the binder gets this view as receiver and item as its argument.
 */
fun <T : View, R> T.setContent(item: R?, binder: T.(R) -> Unit) = bindAndToggleVisibility(this, item, binder)

/** The form the widget card views call: widgetData is bound with binding as the lambda's receiver. */
fun <B, R> setContent(binding: B, widgetData: R?, widgetViewBinder: B.(R) -> Unit) =
    bindAndToggleVisibility(binding, widgetData, widgetViewBinder)

/** bindingAction takes the view and the value as two parameters (`{ view, data -> ... }`). */
fun <T : View, R> T.bindAndToggleVisibility(value: R?, bindingAction: ((T, R) -> Unit)? = null) =
    bindAndToggleVisibility(this, value, bindingAction)

/**
 * The same, for a trailing lambda: with the nullable parameter above the compiler does not take
 * the lambda as one with the view as receiver, so callers that pass a lambda land here.
 */
@JvmName("bindAndToggleVisibilityWith")
fun <T : View, R> T.bindAndToggleVisibility(value: R?, bindingAction: T.(R) -> Unit) =
    bindAndToggleVisibility(this, value, bindingAction)

/**
 * The form called with data and a binder (named binder or bindAction). A positional call still
 * lands on one of the two forms above, which leave fewer defaults unused.
 */
fun <T : View, R> T.bindAndToggleVisibility(
    data: R?,
    binder: ((T, R) -> Unit)? = null,
    bindAction: ((T, R) -> Unit)? = null
) = bindAndToggleVisibility(this, data, binder ?: bindAction)

/**
 * Shared implementation behind every setContent and bindAndToggleVisibility overload. Non-null
 * data shows the target first and then calls bind, so a binder can still hide it again. Null data
 * hides it with gone, and bind is not called. A ViewBinding is handled through its root view. A
 * target that is neither a View nor a ViewBinding is left untouched, and bind never runs.
 */
fun <T, R> bindAndToggleVisibility(view: T, data: R?, bind: ((T, R) -> Unit)? = null) {
    if (view is View) {
        if (data != null) {
            view.show()
            bind?.invoke(view, data)
        }
        if (data == null) {
            view.gone()
        }
    }
    if (view is ViewBinding) {
        if (data != null) {
            view.root.show()
            bind?.invoke(view, data)
        }
        if (data == null) {
            view.root.gone()
        }
    }
}

fun <T : View> T.setVisibilityIfTrue(prop: Boolean?, call: ((T) -> Unit)? = null) = setVisibilityIfTrue(this, prop, call)

fun <T : View> T.setContentIf(visible: Boolean?, call: ((T) -> Unit)? = null) = setVisibilityIfTrue(this, visible, call)

fun <T> setContentIf(view: T, visible: Boolean?, call: ((T) -> Unit)? = null) = setVisibilityIfTrue(view, visible, call)

/**
 * Only true shows the view and runs call. False and null both hide it, and call is skipped.
 * Targets that are not a View are ignored entirely, whatever prop is.
 */
fun <T> setVisibilityIfTrue(view: T, prop: Boolean?, call: ((T) -> Unit)? = null) {
    if (view is View) {
        if (prop == true) {
            view.show()
            call?.invoke(view)
        } else {
            view.gone()
        }
    }
}

/**
 * Shows [url] in the view: Lottie JSON for a [LottieAnimationView], otherwise the png or svg url.
 * Hides the view when there is nothing to show.
 */
fun ImageView?.setImageContent(
    url: ImageUrl?,
    isCircular: Boolean = false,
    outlineUpdater: (() -> Unit)? = null,
    onLoaded: ((ImageView, ImageUrl) -> Unit)? = null
) {
    // A null view does nothing at all. A null url hides the view, and onLoaded is not called.
    if (this == null) return
    if (url == null) {
        gone()
        return
    }
    show()
    // Lottie views only read the lottie field; png and svg are ignored for them. If lottie is
    // blank or fails both JSON parses, nothing is loaded, yet the view stays shown and onLoaded
    // still runs.
    if (this is LottieAnimationView) {
        val lottie = url.lottie
        if (lottie != null && !lottie.isBlank()) {
            // Only hand over content that parses as a JSON object or array
            val isJson = try {
                JSONObject(lottie)
                true
            } catch (e: Exception) {
                // The array parse is tried only after the object parse throws. So "[{...}]" passes
                // on the second attempt, while "abc" fails both and prints the JSONException.
                try {
                    JSONArray(lottie)
                    true
                } catch (e: JSONException) {
                    e.printStackTrace()
                    false
                }
            }
            if (isJson) {
                loadLottieJson(lottie, "setImageContent")
            }
        }
    } else {
        // png wins over svg, and blank strings count as missing. For example, a png of " " with an
        // svg set loads the svg.
        val imageSource = when {
            url.png.isNotNullOrBlank() -> url.png
            url.svg.isNotNullOrBlank() -> url.svg
            else -> null
        }
        // With no usable source the view is hidden, and the method returns before onLoaded, unlike
        // the Lottie branch.
        if (imageSource == null) {
            gone()
            return
        }
        // outlineUpdater runs from the loader's onSuccess callback, not immediately.
        loadImageUrl(imageSource, isCircle = isCircular, onSuccess = { outlineUpdater?.invoke() })
    }
    // Called right after the load request is made, whether or not outlineUpdater has run yet.
    onLoaded?.invoke(this, url)
}

/**
 * Binds an [ImageView] to an [ImageUrl], handling sizing, scaling, and resource loading.
 *
 * @param url ImageUrl containing image paths and sizing metadata.
 * @param skipMeasurements If true, ignores [ImageUrl.height] and [ImageUrl.width].
 * @param customScreenWidth Custom padding amount (dp) to subtract from screen width.
 * @param skipMaintainAspectRatio If true, ignores [ImageUrl.aspectRatio].
 * @param hideWhenEmpty If true, collapses view when no image is available.
 */
fun ImageView.bindImageUrlWithDefaults(
    url: ImageUrl?,
    skipMeasurements: Boolean = false,
    customScreenWidth: Int? = null,
    skipMaintainAspectRatio: Boolean = false,
    hideWhenEmpty: Boolean = true
) {
    // Uses the view's own context. onSuccess, the banner callback and the loader action stay null.
    bindImageUrl(url, this.context, skipMeasurements, customScreenWidth, skipMaintainAspectRatio = skipMaintainAspectRatio, hideWhenEmpty = hideWhenEmpty)
}

/** With [isJpegOnly] the still image is shown even in a Lottie view, never the animation. */
fun bindImageUrlWithDefaults(view: ImageView, imageUrl: ImageUrl?, isJpegOnly: Boolean = false) =
    view.bindImageUrlWithDefaults(if (isJpegOnly) imageUrl?.copy(lottie = null) else imageUrl)

/**
 * Uses every default of the full bindImageUrl: measurements and aspect ratio are applied, and the
 * view is hidden with gone when empty.
 */
fun ImageView.bindImageUrl(url: ImageUrl?) = bindImageUrl(url, context)

fun bindImageUrl(view: ImageView, url: ImageUrl?, context: Context) = view.bindImageUrl(url, context)

/** The form the wallet-balance card calls: [onComplete] runs once the image (or animation) has loaded. */
fun ImageView.bindImageUrl(path: ImageUrl?, context: Context, onComplete: () -> Unit) =
    bindImageUrl(path, context, onSuccess = onComplete)

/**
 * Sizes the view from the ImageUrl, then loads one source. Explicit height and width take priority
 * over aspectRatio; skipMeasurements or a missing dimension falls through to the aspect-ratio
 * rule. Source order is lottie (Lottie views only), then png, then localPath; svg is not read
 * here. When nothing is loadable, hideWhenEmpty chooses gone (no space kept) over invisible (space
 * kept).
 */
fun ImageView.bindImageUrl(
    url: ImageUrl?,
    context: Context,
    skipMeasurements: Boolean = false,
    customScreenWidth: Int? = null,
    onSuccess: (() -> Unit)? = null,
    bannerDismissCallback: BannerDismissCallback? = null,
    hideLoaderAction: (() -> Unit)? = null,
    skipMaintainAspectRatio: Boolean = false,
    hideWhenEmpty: Boolean = true
) {
    if (url == null) {
        if (hideWhenEmpty) gone() else invisible()
        return
    }

    // The scale type changes only when the ImageUrl supplies one; otherwise the view keeps its
    // current value.
    url.getImageScaleType()?.also { scaleType = it }

    val imgHeight = url.height
    val imgWidth = url.width
    val aspectRatio = url.aspectRatio

    // Both dimensions must be present; one alone is ignored, and the aspect-ratio branch may apply
    // instead. Both branches write through this.layoutParams, so the view must already have layout
    // params, as it does once inflated into a parent.
    if (imgHeight != null && imgWidth != null && !skipMeasurements) {
        val layoutParams = this.layoutParams
        // MATCH_PARENT (-1) and WRAP_CONTENT (-2) pass through unconverted. Any other number goes
        // through numberToDp before being used as pixels.
        layoutParams.height = when (imgHeight) {
            MATCH_PARENT -> MATCH_PARENT
            WRAP_CONTENT -> WRAP_CONTENT
            else -> imgHeight.toFloat().numberToDp(context).toInt()
        }
        layoutParams.width = when (imgWidth) {
            MATCH_PARENT -> MATCH_PARENT
            WRAP_CONTENT -> WRAP_CONTENT
            else -> imgWidth.toFloat().numberToDp(context).toInt()
        }
        // Reassigning layoutParams makes the view request a new layout; mutating the object alone
        // would not.
        this.layoutParams = layoutParams
    } else if (aspectRatio != null && !skipMaintainAspectRatio) {
        val layoutParams = this.layoutParams

        // The base width is the screen width. A non-zero customScreenWidth is converted with
        // numberToDp and subtracted. For example, a 1080 px screen with a value that converts to
        // 48 gives 1032.
        val width = if (customScreenWidth == null || customScreenWidth == 0) {
            context.screenWidth()
        } else {
            context.screenWidth() - customScreenWidth.numberToDp(context).toIntOrDefault(0)
        }

        // Zero or negative spans are dropped, so the division below never uses them. Null means
        // the full width is used.
        val spanForHeight = url.spanForHeight?.takeIf { it > 0 }

        // Height = (width / span) / aspectRatio, and only the height is written. Example: width
        // 1080, span 2 and aspectRatio 1.5 give 540 / 1.5 = 360 px; without a span, 1080 / 1.5 =
        // 720 px.
        layoutParams.height = ((spanForHeight?.let { width / it } ?: width) / aspectRatio).toInt()
        this.layoutParams = layoutParams
    }
    when (this) {
        is LottieAnimationView -> {
            if (url.lottie.isNullOrEmpty().not()) {
                // Looping uses lottieFrequency as the repeat count, or INFINITE when that is null.
                // Any other shouldLoop value (false or null) sets 0, so the animation plays once.
                if (url.shouldLoop == true) {
                    repeatCount = url.lottieFrequency ?: LottieDrawable.INFINITE
                } else {
                    repeatCount = 0
                }
                loadLottieFromUrl(
                    context,
                    url.lottie.orEmpty(),
                    "",
                    onSuccess,
                    bannerDismissCallback,
                    hideLoaderAction
                )
                // Shown after the load starts, so a view left gone by an earlier empty bind
                // becomes visible again.
                show()
            } else if (url.png.isNullOrEmpty().not()) {
                // A Lottie view with no lottie data falls back to a still png, then to a local
                // file.
                loadImageUrl(url.png, isCircle = url.transformCircle == true)
                show()
            } else if (!url.localPath.isNullOrEmpty()) {
                // localPath is read as a path on the device file system and wrapped in a File for
                // the loader.
                loadImageFile(File(url.localPath), isCircle = url.transformCircle == true)
                show()
            } else {
                if (hideWhenEmpty) gone() else invisible()
            }
        }
        else -> {
            // Plain ImageViews never read the lottie field, even when it is set.
            if (url.png.isNullOrEmpty().not()) {
                loadImageUrl(url.png, isCircle = url.transformCircle == true)
                show()
            } else if (!url.localPath.isNullOrEmpty()) {
                loadImageFile(File(url.localPath), isCircle = url.transformCircle == true)
                show()
            } else {
                if (hideWhenEmpty) gone() else invisible()
            }
        }
    }
}

/**
 * Inflater built from the group's context, so inflated children use that context's theme.
 */
val ViewGroup.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)

/**
 * Hides with gone, never invisible, so a hidden view gives up its layout space.
 */
fun View.setViewVisible(visible: Boolean) {
    if (visible) show() else gone()
}

fun View.setVisible(visible: Boolean = true) = setViewVisible(visible)

fun View.setGone() = setViewVisible(false)

fun TextView.setTextFromCommonWithDefaults(common: TextCommon?, defaultColor: Int? = null, applyFont: Boolean = true) =
    setTextFromCommon(common, defaultColor, applyFont)

fun setTextFromCommonWithDefaults(view: TextView, common: TextCommon?) = view.setTextFromCommon(common)

/**
 * The font is applied only when applyFont is true, common is non-null and font is not blank. Its
 * style comes from c_2.l and is set with setTextAppearance, which can also reset text size and
 * colour, so it runs before bindText applies the colour. A null common hides the view through
 * bindText's blank-text rule.
 */
fun TextView.setTextFromCommon(common: TextCommon?, defaultColor: Int? = null, applyFont: Boolean = true) {
    if (applyFont && common != null) {
        common.font.takeIf { !it.isNullOrBlank() }?.run {
            setTextAppearance(c_2.l(this))
        }
    }
    bindText(
        text = common?.text,
        color = common?.color,
        defaultColor = defaultColor,
        isHtmlText = common?.isHtml?.takeIf { true } ?: false
    )
}

/**
 * Null or blank text hides the view and returns before text or colour are touched, so the old text
 * stays in place, just hidden.
 */
fun TextView.bindText(text: String?, color: String? = null, defaultColor: Int? = null, isHtmlText: Boolean = false) {
    if (text.isNullOrBlank()) {
        gone()
        return
    }
    show()
    // HTML mode uses FROM_HTML_MODE_COMPACT, which separates block elements with single line
    // breaks. For example, "<b>Hi</b>" shows a bold Hi.
    this.text = if (isHtmlText) HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT) else text
    // Colour is handled only when defaultColor is given; a color string passed alone has no
    // effect. Both are handed to g1.k along with the view.
    defaultColor?.let {
        g1.k(context, it, color, this)
    }
}

/**
 * Same as bindText under another name, with the parameters renamed.
 */
fun TextView.bindTextWithDefaults(
    text: String?,
    overrideColorText: String? = null,
    defaultColorRes: Int? = null,
    isHtml: Boolean = false
) = bindText(text, overrideColorText, defaultColorRes, isHtml)

@JvmName("bindTextWithDefaultsTo")
fun bindTextWithDefaults(view: TextView, text: String?) = view.bindTextWithDefaults(text)

/**
 * A plain url string goes straight to loadImageUrl, without the sizing done by bindImageUrl.
 */
fun ImageView.loadImage(imgUrl: String?) = loadImageUrl(imgUrl)

/**
 * An ImageUrl goes through bindImageUrl, so sizing, source order and hide-when-empty all apply.
 */
fun ImageView.loadImage(image: ImageUrl?) = bindImageUrl(image)

/** Loads the image's png, cropped to a circle when asked; [onLoadSuccess] runs once it has loaded. */
fun ImageView.loadImage(image: ImageUrl?, applyCircleCrop: Boolean, onLoadSuccess: () -> Unit) =
    loadImageUrl(image?.png, isCircle = applyCircleCrop, onSuccess = { onLoadSuccess() })

/** Loads the image's png; [viewWithCallback] then runs on this view once it has loaded. */
fun ImageView.loadImage(image: ImageUrl?, viewWithCallback: ImageView.() -> Unit) =
    loadImageUrl(image?.png, onSuccess = { viewWithCallback() })

/**
 * Blank or null text hides the ticker and leaves its colour untouched. defaultColor is a colour
 * resource id, resolved through ContextCompat.getColor. The result is the receiver of
 * parseColorOrDefault, with textColor as the argument, so textColor without defaultColor is never
 * applied.
 */
fun IndTickerView.setTickerText(
    text: String?,
    textColor: String? = null,
    defaultColor: Int? = null
) {
    if (text.isNullOrBlank()) {
        gone()
        return
    }
    show()
    this.animateText(text, true)
    defaultColor?.let {
        setTextColor(ContextCompat.getColor(context, it).parseColorOrDefault(textColor))
    }
}

/**
 * FadeIn Animation For AppCompatTextView
 */

fun AppCompatTextView.fadeInText(
    data: IndTextData?, duration: Long = 300L
) {

    // Text and style from data are applied before the fade, so the view fades in already showing
    // its final content.
    data.applyToTextView(this)

    // A duration in data wins over the argument; with neither, 300 ms is used.
    val duration = data?.animation?.duration ?: duration

    val callback: () -> Unit = {

    }
    // Initially hide the view
    this.alpha = 0f
    // Alpha is set to 0 before the view is made visible, so it never shows at full opacity for a
    // frame. The view animator then starts on its own and takes alpha to 1.
    this.visibility = View.VISIBLE

    // Animate alpha from 0 to 1
    this.animate()
        .alpha(1f)
        .setDuration(duration)
        .withEndAction {
            // Call the callback after animation ends
            callback.invoke()
        }
}

/**
 * String.toBoolean is true only for "true" in any case and does not throw. So "TRUE" gives true,
 * while "yes", "1" and "" give false.
 */
fun toBooleanOrFalse(value: String?): Boolean {
    if (value.isNullOrEmpty()) {
        return false
    }
    return try {
        value.toBoolean()
    } catch (e: Exception) {
        false
    }
}

/**
 * default comes first, so value is passed second or by name. Unparseable text such as "abc" throws
 * NumberFormatException inside, and the function returns default.
 */
fun parseDoubleOrDefault(default: Double = 0.0, value: String?): Double {
    if (value == null) {
        return default
    }
    return try {
        value.toDouble()
    } catch (e: Exception) {
        default
    }
}

/**
 * For Int, Long, Float and Double the conversion cannot fail, so only null returns default.
 */
fun Number?.toDoubleOrDefault(default: Double = 0.0): Double {
    if (this == null) {
        return default
    }
    return try {
        toDouble()
    } catch (e: Exception) {
        default
    }
}

/**
 * default has no default value here, unlike the Double and Long forms, so callers must always
 * supply it.
 */
fun Number?.toFloatOrDefault(default: Float): Float {
    if (this == null) {
        return default
    }
    return try {
        toFloat()
    } catch (e: Exception) {
        default
    }
}

/**
 * The receiver is the format pattern, and value is its single argument: "%.2f".formatOrEmpty(1.5f)
 * gives "1.50". A null pattern, or one whose formatting throws (wrong conversion, missing
 * argument), gives an empty string.
 */
fun String?.formatOrEmpty(value: Float?): String {
    var result = ""
    if (this != null) {
        try {
            result = this.format(value)
        } catch (e: Exception) {
        }
    }
    return result
}

/**
 * Only whole numbers within Int range parse. "12" gives 12, while "12.5", " 12" and "9999999999"
 * all return default.
 */
fun parseIntOrDefault(default: Int, value: String?): Int {
    if (value == null) {
        return default
    }
    return try {
        value.toInt()
    } catch (e: Exception) {
        default
    }
}

/**
 * toInt truncates fractions toward zero, e.g. 2.9 gives 2 and -2.9 gives -2. For the standard
 * number types, only null returns default.
 */
fun Number?.toIntOrDefault(default: Int): Int {
    if (this == null) {
        return default
    }
    return try {
        toInt()
    } catch (e: Exception) {
        default
    }
}

/**
 * Same conversion to Long, truncating fractions; default is 0 when omitted.
 */
fun Number?.toLongOrDefault(default: Long = 0L): Long {
    if (this == null) {
        return default
    }
    return try {
        toLong()
    } catch (e: Exception) {
        default
    }
}

/**
 * Slides the view back to its place from [distance] away, in the direction given by [animationType].
 */
fun View.animateSlide(distance: Float, animationType: AnimationType, duration: Long) {
    // Starts the view offset by distance and animates it linearly back to translation 0, whatever
    // its offset was before. BOTTOM_TO_TOP starts at +distance and TOP_TO_BOTTOM at -distance on
    // Y; RIGHT_TO_LEFT starts at +distance and LEFT_TO_RIGHT at -distance on X. Any other type
    // leaves the view unmoved. Example: distance 300, BOTTOM_TO_TOP and duration 500 move
    // translationY from 300 to 0 over half a second.
    if (animationType == AnimationType.BOTTOM_TO_TOP || animationType == AnimationType.TOP_TO_BOTTOM) {
        val animator = ValueAnimator.ofFloat(if (animationType == AnimationType.BOTTOM_TO_TOP) distance else -distance, 0f)
        animator.interpolator = LinearInterpolator()
        animator.duration = duration
        animator.addUpdateListener { translationY = it.animatedValue as Float }
        animator.start()
    } else if (animationType == AnimationType.RIGHT_TO_LEFT || animationType == AnimationType.LEFT_TO_RIGHT) {
        val animator = ValueAnimator.ofFloat(if (animationType == AnimationType.RIGHT_TO_LEFT) distance else -distance, 0f)
        animator.interpolator = LinearInterpolator()
        animator.duration = duration
        animator.addUpdateListener { translationX = it.animatedValue as Float }
        animator.start()
    }
}

/**
 * Disabled views are drawn at 30% opacity, enabled ones fully opaque.
 */
fun setEnabledWithAlpha(view: AppCompatTextView, enabled: Boolean) {
    view.isEnabled = enabled
    if (enabled) {
        view.alpha = 1f
    } else {
        view.alpha = 0.3f
    }
}

/**
 * Always removes index 0 until none remain, since indices shift after each removal. The new
 * decorations are then added in argument order, and a call with none just clears the list.
 */
fun RecyclerView.replaceItemDecorations(vararg decorations: RecyclerView.ItemDecoration) {
    while (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
    for (decoration in decorations) {
        addItemDecoration(decoration)
    }
}

/**
 * API 26 and above use java.util.Base64's basic decoder, which rejects any character outside the
 * Base64 alphabet, line breaks included. Lower levels use android.util.Base64 with DEFAULT flags.
 */
fun String.decodeBase64(): ByteArray = try {
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
        java.util.Base64.getDecoder().decode(this)
    } else {
        android.util.Base64.decode(this, android.util.Base64.DEFAULT)
    }
} catch (exception: Exception) {
    // Any failure is reported to CrashReporter and then rethrown, so callers still have to handle
    // it.
    CrashReporter.getInstance()
        .recordException(IllegalArgumentException("Unable to decode base64Str - $exception"))
    throw exception
}

/**
 * Runs [action] after [delayMs] in the coroutine scope of the view's lifecycle owner, if it has one.
 */
fun View.launchAfterDelay(
    delayMs: Long,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    action: () -> Unit
): Job? {
    // The owner is found by walking the view tree, so a view outside any owner's hierarchy gets
    // none. With no owner, nothing is scheduled and null is returned.
    val owner = findViewTreeLifecycleOwner()
    return if (owner != null) {
        // The job runs in the lifecycle's coroutine scope, which is cancelled when the lifecycle
        // is destroyed, so action is skipped if that happens during the delay. The caller can also
        // cancel the returned Job.
        owner.lifecycle.coroutineScope.launch(dispatcher) {
            delay(delayMs)
            action()
        }
    } else {
        null
    }
}

/**
 * Null buttons and buttons that are already enabled are left alone.
 */
fun Button?.enableButton() {
    this?.takeIf { !it.isEnabled }?.run { isEnabled = true }
}

/**
 * Uses the same API split as decodeBase64. The android encoder with DEFAULT flags wraps long
 * output into lines and ends with a newline, while the java basic encoder adds no line breaks, so
 * the line breaks in the output depend on API level.
 */
fun ByteArray.encodeBase64(): String = try {
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
        java.util.Base64.getEncoder().encodeToString(this)
    } else {
        android.util.Base64.encodeToString(this, android.util.Base64.DEFAULT)
    }
} catch (exception: Exception) {
    CrashReporter.getInstance()
        .recordException(IllegalArgumentException("Unable to encode byteArray to base64 - $exception"))
    throw exception
}

/**
 * No start colour means no drawable. Otherwise there are three stops, start, a translucent start
 * and end, spread along orientation. Each colour string is given to parseColorOrDefault with
 * randomPaletteColor() as the receiver.
 */
fun IndGradientData.toGradientDrawable(orientation: GradientDrawable.Orientation): GradientDrawable? {
    if (start == null) {
        return null
    }
    // Start colour with 80% alpha for the middle stop
    val translucentStart = "#CC" + start!!.removePrefix("#")
    val colors = arrayListOf(
        randomPaletteColor().parseColorOrDefault(start),
        randomPaletteColor().parseColorOrDefault(translucentStart),
        randomPaletteColor().parseColorOrDefault(end)
    )
    return GradientDrawable(orientation, colors.toIntArray())
}

/**
 * Builds a Credentials API hint-picker request and returns its PendingIntent, which the caller
 * must launch, for example with startIntentSenderForResult, to read the chosen hint from the
 * result. keyHint "emailPrompt" in any case asks for email addresses; every other value, null
 * included, asks for phone numbers.
 */
fun getCredentialHintIntent(
    activity: AppCompatActivity, keyHint: String?
): PendingIntent {
    val hintRequest = if (keyHint?.equals("emailPrompt", ignoreCase = true) == true) {
        HintRequest.Builder().setHintPickerConfig(
            CredentialPickerConfig.Builder().setPrompt(1).build()
        ).setEmailAddressIdentifierSupported(true).build()
    } else {
        HintRequest.Builder().setHintPickerConfig(
            CredentialPickerConfig.Builder().setPrompt(1).build()
        ).setPhoneNumberIdentifierSupported(true).build()
    }
    val options = CredentialsOptions.Builder().forceEnableSaveDialog().build()
    val credentialsClient = Credentials.getClient(activity, options)
    return credentialsClient.getHintPickerIntent(hintRequest)
}

fun Float.formatTrimmedSubscriptCount(): String {
    // Whole values drop the decimal part: 3.0 gives "3", while 2.5 stays "2.5". toInt clamps
    // values beyond Int range, so a float such as 1e10 prints as 2147483647.
    return if (this % 1 == 0f) {
        this.toInt().toString()
    } else {
        this.toString()
    }
}

/**
 * A null view does nothing. The as? cast yields null when the service is missing, and then nothing
 * happens either. The keyboard is hidden for the window the view belongs to.
 */
fun hideKeyboard(view: View?) {
    view?.let {
        val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(it.windowToken, 0)
    }
}

/**
 * True only for a string with at least one non-whitespace character; null, "" and "  " all give
 * false.
 */
fun String?.isNotNullOrBlank(): Boolean = !(this == null || this.isBlank())

/**
 * Runs [block] once, the first time the lifecycle reaches the resumed state.
 */
fun Lifecycle.launchWhenResumed(block: suspend () -> Unit) {
    coroutineScope.launch {
        var executedOnce = false
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            if (!executedOnce) {
                block()
                executedOnce = true
            }
        }
    }
}

/**
 * The form for a trailing click lambda (`bindCtaView(cta) { ... }`): the same as the one below with
 * its other parts left at their defaults.
 */
fun View.bindCtaView(cta: Cta?, radius: Int? = null, onClick: (Cta) -> Unit) =
    bindCtaView(cta, radius, onClick, debounceDelayMs = null)

/**
 * A null cta hides the view and sets no listener. ImageViews get the CTA image; TextViews get a
 * rounded inset background, title styling, optional padding and height; any other view type is
 * hidden. Both handled types then get a debounced click listener that passes cta to onClick, with
 * a 1000 ms window unless debounceDelayMs is given.
 */
fun View.bindCtaView(
    cta: Cta?,
    radius: Int? = null,
    onClick: (Cta) -> Unit,
    debounceDelayMs: Long? = null,
    leftPadding: Int? = null,
    rightPadding: Int? = null,
    bgColor: Int? = null
) {
    if (cta == null) {
        gone()
        return
    }
    when (this) {
        is ImageView -> {
            // A null imgUrl leaves the image view as it was, though it still gets the click
            // listener.
            cta.imgUrl?.let { this.bindImageUrl(it, this.context) }
        }

        is TextView -> this.run {

            val color = (bgColor ?: 0).parseColorOrDefault(cta.bgColor)

            // The corner radius is the first non-null of radius, cta.radius, then half of
            // cta.height or of the current layout height, passed through v0.c. For example, with
            // radius and cta.radius null and cta.height 40, the value passed is 20.
            val cornerRadius = v0.c(this, "getContext(...)", radius ?: (cta.radius ?: (cta.height ?: this.layoutParams.height) / 2))
            // The border is 2 wide only when borderColor is non-empty, and its colour is parsed
            // with 0 as the receiver; otherwise strokeColor stays null.
            val viewBgDrawable = createInsetLayer(
                color = color,
                cornerRadius = cornerRadius,
                shape = GradientDrawable.RECTANGLE,
                strokeWidth = if (cta.borderColor.isNullOrEmpty().not()) 2 else 0,
                strokeColor = cta.borderColor?.takeIf { it.isEmpty().not() }?.let {
                    0.parseColorOrDefault(it)
                }
            )
            background = viewBgDrawable
            // The title is applied after the background, and only when present.
            cta.title?.also { it.applyToTextView(this) }

            if (rightPadding != null) {
                setPadding(paddingLeft, rightPadding, paddingRight, rightPadding)
            }
            // leftPadding is used for both horizontal sides; top and bottom keep their current
            // values.
            if (leftPadding != null) {
                setPadding(leftPadding, paddingTop, leftPadding, paddingBottom)
            }

            cta.height?.also {
                // cta.height goes through numberToDp, falling back to WRAP_CONTENT only when that
                // gives null. Reassigning layoutParams makes the new height take effect.
                layoutParams.height = it.numberToDp(context).toIntOrDefault(WRAP_CONTENT)
                layoutParams = layoutParams
            }
        }

        else -> {
            // Returning here skips the click listener below, so unsupported views are hidden and
            // do not respond to clicks.
            gone()
            return
        }
    }

// Apply debounced click listener
    val debounce = debounceDelayMs ?: 1000L
    setOnClickListener(object : DebouncedClickListener(debounce) {
        override fun onDebouncedClick(v: View) {
            onClick(cta)
        }
    })
}

/**
 * A null cta returns at once without hiding the view, unlike bindCtaView. A CTA with neither
 * bgColor nor borderColor is treated as text-only: default height 28, elevation 0 and no
 * foreground. Otherwise the height defaults to 44 and the elevation to 1. Heights pass through
 * v0.c before use.
 */
fun View.bindCtaCard(cta: Cta?, titleTextView: TextView, imageView: LottieAnimationView? = null, imageEndView: LottieAnimationView? = null, onClick: (Cta) -> Unit, debounceMs: Long = 1000L) {
    if (cta == null) return
    val isTextCta = cta.bgColor.isNullOrEmpty() && cta.borderColor.isNullOrEmpty()

    layoutParams.run {
        if (isTextCta) {
            height = v0.c(this@bindCtaCard, "getContext(...)", cta.height ?: 28).toInt()
            // ViewGroup.LayoutParams has no foreground or elevation, so inside this run block
            // these names resolve to the view itself, not to its layout params.
            foreground = null
            elevation = cta.elevation?.toFloat() ?: 0f
        } else {
            height = v0.c(this@bindCtaCard, "getContext(...)", cta.height ?: 44).toInt()
            elevation = cta.elevation?.toFloat() ?: 1f
        }
        // Reassigning the same params object is what applies the new height.
        this@bindCtaCard.layoutParams = this
    }
    // The corner radius falls back to half of the height written just above, which is half of
    // v0.c's result for that height.
    background = createInsetLayer(
        color = 0.parseColorOrDefault(cta.bgColor),
        cornerRadius = v0.c(this, "getContext(...)", cta.radius ?: (layoutParams.height / 2)),
        shape = GradientDrawable.RECTANGLE,
        strokeWidth = if (cta.borderColor.isNullOrEmpty().not()) 2 else 0,
        strokeColor = if (cta.borderColor.isNullOrEmpty().not()) 0.parseColorOrDefault(cta.borderColor) else null
    )

    cta.elevation?.also { elevation = it.toFloat() }
    // The title is styled on the separate titleTextView, not on this view.
    cta.title.applyToTextView(titleTextView)

    // Start and end images are bound only when their views are supplied; each hides itself with
    // gone when its url is null.
    imageView?.bindImageUrlWithDefaults(cta.imgUrl)
    imageEndView?.bindImageUrlWithDefaults(cta.imgUrlRight)

    setOnClickListener(object : DebouncedClickListener(debounceMs) {
        override fun onDebouncedClick(v: View) {
            onClick(cta)
        }
    })

    // autoTrigger fires a click right after binding. It must follow setOnClickListener so that the
    // debounced listener, and thus onClick, receives the click.
    if (cta.autoTrigger == true) {
        performClick()
    }
}

/**
 * Handles multiple Animation For AppCompatTextView
 */
fun AppCompatTextView.animateTextData(keyboardHeight: Float, data: IndTextData?) {
    // Null data or a null animation type does nothing. Slide types use keyboardHeight as the start
    // offset, with data's duration or 500 ms. FADE_IN hands off to fadeInText, which also applies
    // data's text and lets data's duration override the 500 ms given here. Slide types do not
    // apply the text.
    val animationType = data?.animation?.type

    when (animationType) {
        AnimationType.BOTTOM_TO_TOP, AnimationType.TOP_TO_BOTTOM, AnimationType.RIGHT_TO_LEFT, AnimationType.LEFT_TO_RIGHT -> {
            val duration = data?.animation?.duration ?: 500L
            this.animateSlide(keyboardHeight, animationType, duration)
        }

        AnimationType.FADE_IN -> {
            this.fadeInText(data, duration = 500L)
        }

        else -> {
            // Handle other animation types or ignore them

        }
    }
}

@JvmName("invokeIfNotBlankOn")
fun String?.invokeIfNotBlank(function: (String) -> Unit) = invokeIfNotBlank(this, function)

/**
 * Null, empty and whitespace-only strings are skipped. Inside the check, string is smart-cast to
 * non-null for the call.
 */
fun invokeIfNotBlank(string: String?, function: (String) -> Unit) {
    if (!string.isNullOrBlank()) {
        function(string)
    }
}

/**
 * The lambda is wrapped in an Observer tied to owner. Values arrive only while owner is at least
 * started, and observation stops when owner is destroyed.
 */
fun <T> LiveData<T>.observeData(owner: LifecycleOwner, onChanged: (T) -> Unit) {
    val observer: (T) -> Unit = { value -> onChanged(value) }
    observe(owner, Observer(observer))
}

/**
 * Null-to-default properties. Each has a function form below that returns the same value, for
 * callers that use call syntax.
 */
val Boolean?.orFalse: Boolean
    get() = this ?: false

val Float?.orZeroFloat: Float
    get() = this ?: 0f

val Int?.orZeroInt: Int
    get() = this ?: 0

val Long?.orZeroLong: Long
    get() = this ?: 0L

fun Boolean?.orFalse(): Boolean = orFalse

fun Float?.orZeroFloat(): Float = orZeroFloat

fun Int?.orZeroInt(): Int = orZeroInt

fun Long?.orZeroLong(): Long = orZeroLong

/**
 * Unlike toIntOrDefault there is no try/catch. Fractions truncate toward zero, e.g. 7.8 gives 7,
 * and only null gives defValue.
 */
fun Number?.toIntOr(defValue: Int): Int = this?.toInt() ?: defValue

@JvmName("toIntOrOf")
fun toIntOr(value: Number?, defValue: Int): Int = value.toIntOr(defValue)

fun Number?.toFloatOr(defValue: Float): Float = this?.toFloat() ?: defValue

@JvmName("toFloatOrOf")
fun toFloatOr(value: Number?, defValue: Float): Float = value.toFloatOr(defValue)

fun Number?.toLongOr(default: Long): Long = this?.toLong() ?: default

@JvmName("toLongOrOf")
fun toLongOr(value: Number?, default: Long): Long = value.toLongOr(default)

fun Number?.toDoubleOr(defValue: Double): Double = this?.toDouble() ?: defValue

fun Number?.toDoubleOrZero(): Double = toDoubleOr(0.0)

/**
 * Text that is not a number, such as "abc" or "", gives 0.0 instead of throwing.
 */
fun String?.toDoubleOrZero(): Double = this?.toDoubleOrNull() ?: 0.0

fun Double?.orZero(): Double = this ?: 0.0

/** Any number as a Double, or 0.0 when null. */
fun Number?.orZero(): Double = this?.toDouble() ?: 0.0

/**
 * Generic fallback for any non-null type; numbers have their own overload below that widens to
 * Double.
 */
fun <T : Any> T?.orDefault(default: T): T = this ?: default

/** Any number as a Double, or [default] when null. */
fun Number?.orDefault(default: Double): Double = this?.toDouble() ?: default

/**
 * default comes first, matching parseDoubleOrDefault: "3.5" gives 3.5, while "x" or null gives
 * default.
 */
fun parseDoubleOr(default: Double, block: String?): Double = block?.toDoubleOrNull() ?: default

/**
 * The receiver is the default, so 1.0.parseDoubleOr(null) gives 1.0 and 1.0.parseDoubleOr("2")
 * gives 2.0.
 */
@JvmName("parseDoubleOrOn")
fun Double.parseDoubleOr(block: String?): Double = parseDoubleOr(this, block)

/**
 * true only for "true" in any case; null or anything else gives false
 */
fun String?.parseBooleanOrFalse(): Boolean = equals("true", ignoreCase = true)

@JvmName("parseBooleanOrFalseOf")
fun parseBooleanOrFalse(value: String?): Boolean = value.parseBooleanOrFalse()

/**
 * Another name for formatTrimmedSubscriptCount: 4.0 gives "4", and 4.25 gives "4.25".
 */
fun Float.formatFloatTrimmed(): String = formatTrimmedSubscriptCount()

/**
 * Inflater from the view's context; the same as the ViewGroup property above, but for any view.
 */
fun View.getLayoutInflater(): LayoutInflater = LayoutInflater.from(context)

@JvmName("getLayoutInflaterOf")
fun getLayoutInflater(view: View): LayoutInflater = view.getLayoutInflater()

/** The same looping scale animation, started on this view (the form the story widgets call). */
@JvmName("startLoopingAnimationOn")
fun View.startLoopingAnimation(duration: Long, delay: Float? = 0f, isOnce: Boolean? = false, to: Float? = 1f): PausableScaleAnimation =
    startLoopingAnimation(this, duration, delay, isOnce, to)

/**
 * A null to falls back to 1f and a null delay to 0f before both are passed to
 * PausableScaleAnimation, with pivot type RELATIVE_TO_SELF and 0.5f values. The animation starts
 * on target at once and is also returned, so the caller keeps a handle on it.
 */
fun startLoopingAnimation(target: View, duration: Long, delay: Float? = 0f, isOnce: Boolean? = false, to: Float? = 1f): PausableScaleAnimation {
    val scaleAnimation = PausableScaleAnimation(to ?: 1f, delay.orZeroFloat, to ?: 1f, delay.orZeroFloat, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, 0.5f).apply {
        this.duration = duration
        repeatCount = if (isOnce.orFalse) Animation.INFINITE else 1
    }
    target.startAnimation(scaleAnimation)

    return scaleAnimation
}
