package com.raltanex.common.indwidget.ralvitia.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import app.common.format.loadImageUrl
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.math.roundToInt

/** This many dp in pixels, rounded. */
fun Number.dp(context: Context): Int = (toFloat() * context.resources.displayMetrics.density).roundToInt()

/** Runs block with all the values when none of them is null; otherwise returns null. */
inline fun <T : Any, R> safeLet(vararg values: T?, block: (List<T>) -> R): R? =
    if (values.all { it != null }) block(values.filterNotNull()) else null

/** Loads url into this image view; a null url loads nothing. */
fun ImageView.setImageUrl(url: String?) = loadImageUrl(url)

/**
 * Loads the image at urlString and sets it as the end drawable of this text view, sized
 * dimension1 x dimension2 pixels. A null url leaves the drawables as they are.
 */
fun TextView.setCustomDrawable(urlString: String?, dimension1: Int, dimension2: Int) {
    urlString ?: return
    Glide.with(this).load(urlString).into(object : CustomTarget<Drawable>(dimension1, dimension2) {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            resource.setBounds(0, 0, dimension1, dimension2)
            setCompoundDrawables(null, null, resource, null)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            setCompoundDrawables(null, null, null, null)
        }
    })
}
