package app.common.format

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DimenRes
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.CollapsingToolbarLayout
import `in`.raltanex.R

/*
 * Other names under which callers use the helpers of UiUtilsKt.kt; each one does what the helper
 * it calls does.
 */

/** formatRupee with its default "₹" prefix. */
fun Number?.formatRupeeDefault(): String = formatRupee()

@JvmName("formatRupeeDefaultOf")
fun formatRupeeDefault(value: Number?): String = value.formatRupee()

fun Context.showToast(message: CharSequence) = toast(message, Toast.LENGTH_SHORT)

@JvmName("showToastIn")
fun showToast(context: Context?, message: CharSequence?) {
    if (context != null && message != null) context.toast(message, Toast.LENGTH_SHORT)
}

fun showToast(duration: Int, context: Context?, message: CharSequence?) {
    if (context != null && message != null) context.toast(message, duration)
}

fun CollapsingToolbarLayout.applyBasierFont() = applyTitleFont()

@JvmName("applyBasierFontTo")
fun applyBasierFont(toolbar: CollapsingToolbarLayout?) {
    toolbar?.applyTitleFont()
}

fun TextView.setTextSizeDimen(@DimenRes dimen: Int) = setTextSizeRes(dimen)

fun LottieAnimationView.loadLottieJson(json: String, source: String?) = loadLottieFromJson(json, source)

/** Loads the animation at [url]; a null url leaves the view as it is. */
fun LottieAnimationView.loadLottieUrlSimple(activity: Context, url: String?, source: String) {
    url?.let { loadLottieFromUrl(activity, it, source) }
}

@JvmName("loadLottieUrlSimpleInto")
fun loadLottieUrlSimple(view: LottieAnimationView, context: Context, url: String?, tag: String) =
    view.loadLottieUrlSimple(context, url, tag)

/** dp to pixels on this context's screen. */
fun Context.convertDimension(dp: Float): Float = dp.numberToDp(this)

@JvmName("convertDimensionOn")
fun convertDimension(dp: Float, context: Context): Float = dp.numberToDp(context)

/** The text appearance style named by this font name (e.g. "Subtitle2"); an unknown name gives Body1. */
fun String.toTextAppearance(): Int = com.google.gson.internal.c_2.l(this)

/** loadBitmapWithCallback with the context passed first. */
fun loadBitmapWithCallback(context: Context, url: String?, callback: (Drawable?) -> Unit) =
    context.loadBitmapWithCallback(url, callback)

/** loadImageUrl with the circular placeholder shown until the image has loaded. */
fun ImageView.loadImageWithPlaceHolder(imgUrl: String?) =
    loadImageUrl(imgUrl, defaultImage = R.drawable.ic_circular_placeholder)

/** String?.parseFloatOrDefault with the default first, as parseIntOrDefault takes it. */
fun parseFloatOrDefault(default: Float, value: String?): Float = value.parseFloatOrDefault(default)

/** FragmentNavigator.replaceFragment for this activity: [fragment] replaces the one in [containerId]. */
fun androidx.fragment.app.FragmentActivity.startFragment(
    fragment: androidx.fragment.app.Fragment,
    containerId: Int,
    addToBackStack: Boolean = false,
) = FragmentNavigator.replaceFragment(this, fragment, containerId, addToBackStack)

/** String.parseIndianNumber called with the text first. */
@JvmName("parseIndianNumberOf")
fun parseIndianNumber(value: String, abbreviate: Boolean): String = value.parseIndianNumber(abbreviate)
