/*
 * Loads up to four compound drawables for a TextView from a parameter object, redraws them at one
 * shared icon size, tints them, and places them, swapping start and end for right-to-left layouts.
 * It then sets the drawable padding and the content description.
 */
package app.ui.views

import android.widget.TextView
import app.textview.VectorTextViewParams
import androidx.appcompat.content.res.AppCompatResources

internal fun TextView.applyCompoundDrawables(params: VectorTextViewParams) {
    // Explicit pixel sizes win over dimension resources; squareSizeRes is the fallback for both.
    val squareSizeRes = params.squareSizeRes
    // Each dimension is resolved on its own, so if only one resolves, rasterize gets a null and
    // every drawable keeps its own size.
    val iconHeightPx = params.iconHeight
        ?: params.heightRes?.let { context.resources.getDimensionPixelSize(it) }
        ?: squareSizeRes?.let { context.resources.getDimensionPixelSize(it) }
    val iconWidthPx = params.iconWidth
        ?: params.widthRes?.let { context.resources.getDimensionPixelSize(it) }
        ?: squareSizeRes?.let { context.resources.getDimensionPixelSize(it) }

    // A drawable object given directly is used before its resource id; with neither, the slot
    // stays null and is left empty.
    val startRaw  = params.drawableStart   ?: params.drawableStartRes?.let  { AppCompatResources.getDrawable(context, it) }
    val tintColor = params.tintColor
    val start  = startRaw?.rasterize(context, iconWidthPx, iconHeightPx)?.also  { it.applyTint(tintColor) }
    val endRaw    = params.drawableEnd     ?: params.drawableEndRes?.let    { AppCompatResources.getDrawable(context, it) }
    val end    = endRaw?.rasterize(context, iconWidthPx, iconHeightPx)?.also    { it.applyTint(tintColor) }
    val bottomRaw = params.drawableBottom  ?: params.drawableBottomRes?.let { AppCompatResources.getDrawable(context, it) }
    val bottom = bottomRaw?.rasterize(context, iconWidthPx, iconHeightPx)?.also { it.applyTint(tintColor) }
    val topRaw    = params.drawableTop     ?: params.drawableTopRes?.let    { AppCompatResources.getDrawable(context, it) }
    val top    = topRaw?.rasterize(context, iconWidthPx, iconHeightPx)?.also    { it.applyTint(tintColor) }
    if (params.isRtlLayout) {
        // The setter takes left, top, right, bottom, so in RTL the end drawable goes on the left
        // and the start drawable on the right.
        setCompoundDrawablesWithIntrinsicBounds(end, top, start, bottom)
    } else {
        setCompoundDrawablesWithIntrinsicBounds(start, top, end, bottom)
    }
    when {
        // An explicit pixel padding is used before the resource; with neither, the current padding
        // is kept.
        params.compoundDrawablePadding != null -> compoundDrawablePadding =
            params.compoundDrawablePadding.toInt()

        params.compoundDrawablePaddingRes != null -> compoundDrawablePadding =
            context.resources.getDimensionPixelSize(params.compoundDrawablePaddingRes)
    }
    // Assigned every time, so a null value clears any earlier description.
    contentDescription = params.contentDescription
}
