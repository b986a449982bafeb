package app.textview

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.Px

/**
 * The compound drawables of a text view: each side as a drawable or a drawable resource, their
 * size in pixels or as dimension resources, one tint, the padding between text and drawables, and
 * whether the layout runs right to left. (Balloon's VectorTextViewParams in the form the app's
 * TextView.applyCompoundDrawables reads it: the padding is a float there.)
 */
data class VectorTextViewParams(
    @DrawableRes var drawableStartRes: Int? = null,
    @DrawableRes var drawableEndRes: Int? = null,
    @DrawableRes var drawableBottomRes: Int? = null,
    @DrawableRes var drawableTopRes: Int? = null,
    var drawableStart: Drawable? = null,
    var drawableEnd: Drawable? = null,
    var drawableBottom: Drawable? = null,
    var drawableTop: Drawable? = null,
    var isRtlLayout: Boolean = false,
    var contentDescription: CharSequence? = null,
    @Px val compoundDrawablePadding: Float? = null,
    @Px val iconWidth: Int? = null,
    @Px val iconHeight: Int? = null,
    @DimenRes val compoundDrawablePaddingRes: Int? = null,
    @ColorInt val tintColor: Int? = null,
    @DimenRes val widthRes: Int? = null,
    @DimenRes val heightRes: Int? = null,
    @DimenRes val squareSizeRes: Int? = null,
)
