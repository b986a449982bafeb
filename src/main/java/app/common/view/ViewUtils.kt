package app.common.view

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter

/**
 * The visibility and list helpers of this package in call form, ViewUtils.show(view), for code
 * that holds the view as an argument. Each one does what the extension of the same name does.
 */
object ViewUtils {

    fun show(view: View?) = view.show()

    fun hide(view: View?) = view.hide()

    fun showView(view: View?) = view.show()

    fun hideView(view: View?) = view.hide()

    fun makeVisible(view: View?) = view.show()

    fun invisible(view: View?) = view.hide()

    fun gone(view: View?) = view.gone()

    fun setGone(view: View?) = view.gone()

    fun hideIfEmpty(view: TextView?) = view.updateTextVisibility()

    fun showIfNotEmpty(view: TextView?) = view.updateTextVisibility()

    /** Slides the view back from its current offset into place, fading it fully in. */
    fun animateIn(view: View) {
        view.animate().translationY(0f).alpha(1f).start()
    }

    /** Readies a text view just filled: shown while it has text, out of the layout otherwise. */
    fun setupTextView(view: TextView?) = view.updateTextVisibility()

    fun updateTextVisibility(view: TextView?) = view.updateTextVisibility()

    /** Readies a form label just filled: shown while it has text, out of the layout otherwise. */
    fun styleLabel(view: TextView?) = view.updateTextVisibility()

    /** Readies a text view just filled, as styleLabel does: shown while it has text. */
    fun applyTextStyle(view: TextView?) = view.updateTextVisibility()

    // The name the info-content rows give it, after setting their texts.
    fun applyStyle(view: TextView?) = view.updateTextVisibility()

    // The name the mini-app header gives it, after setting a status text.
    fun applyTextAppearance(view: TextView?) = view.updateTextVisibility()

    // The name the redeem card gives it, after setting its title.
    fun displayText(view: TextView?) = view.updateTextVisibility()

    /** Lets the view take taps and input again. */
    fun enable(view: View) {
        view.isEnabled = true
    }

    /** Stops the view from taking taps and input. */
    fun disable(view: View) {
        view.isEnabled = false
    }

    /** Lets the view take taps (for views that are not clickable by default, such as text). */
    fun makeClickable(view: View) {
        view.isClickable = true
    }

    fun <T> submitList(adapter: ListAdapter<T, *>?, list: List<T>?, commitCallback: Runnable? = null) {
        adapter?.submitList(list, commitCallback)
    }

    fun <T> submitItems(adapter: ListAdapter<T, *>?, list: List<T>?, commitCallback: Runnable? = null) =
        submitList(adapter, list, commitCallback)

    fun <T> setItems(adapter: ListAdapter<T, *>?, list: List<T>?, commitCallback: Runnable? = null) =
        submitList(adapter, list, commitCallback)

    fun <T> updateList(adapter: ListAdapter<T, *>?, list: List<T>?, commitCallback: Runnable? = null) =
        submitList(adapter, list, commitCallback)

    fun <T> updateItems(adapter: ListAdapter<T, *>?, list: List<T>?, commitCallback: Runnable? = null) =
        submitList(adapter, list, commitCallback)

    fun <T> setAdapterItems(adapter: ListAdapter<T, *>?, list: List<T>?, commitCallback: Runnable? = null) =
        submitList(adapter, list, commitCallback)

    fun <T> bindItems(adapter: ListAdapter<T, *>?, list: List<T>?, commitCallback: Runnable? = null) =
        submitList(adapter, list, commitCallback)

    fun <T> submitListWithCallback(adapter: ListAdapter<T, *>?, list: List<T>?, commitCallback: Runnable? = null) =
        submitList(adapter, list, commitCallback)

    /**
     * Copies the part of [activity]'s window that [view] covers, from (x, y) in window
     * coordinates, into a bitmap of the view's size and hands it to [callback] on the main thread.
     * Before API 26 (no PixelCopy) the view is drawn into the bitmap instead.
     */
    fun captureView(view: View, activity: Activity, x: Int, y: Int, callback: (Bitmap) -> Unit) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PixelCopy.request(
                activity.window,
                Rect(x, y, x + view.width, y + view.height),
                bitmap,
                PixelCopyCallback(callback, bitmap),
                Handler(Looper.getMainLooper()),
            )
        } else {
            view.draw(Canvas(bitmap))
            callback(bitmap)
        }
    }

    /** [captureViewBitmap] over a white background. */
    fun captureViewBitmap(
        view: View,
        context: android.content.Context,
        horizontalPadding: Int,
        verticalPadding: Int,
        callback: (Bitmap) -> Unit,
    ) = captureViewBitmap(view, context, horizontalPadding, verticalPadding, android.graphics.Color.WHITE, callback)

    /**
     * Draws [view] into a new bitmap, with [horizontalPadding] px left and right and
     * [verticalPadding] px above and below it filled with [color], and hands it to [callback].
     */
    fun captureViewBitmap(
        view: View,
        context: android.content.Context,
        horizontalPadding: Int,
        verticalPadding: Int,
        color: Int,
        callback: (Bitmap) -> Unit,
    ) {
        val bitmap = Bitmap.createBitmap(
            view.width + 2 * horizontalPadding,
            view.height + 2 * verticalPadding,
            Bitmap.Config.ARGB_8888,
        )
        val canvas = Canvas(bitmap)
        canvas.drawColor(color)
        canvas.translate(horizontalPadding.toFloat(), verticalPadding.toFloat())
        view.draw(canvas)
        callback(bitmap)
    }
}

/** The receiver in dp, as pixels of [context]'s display (e.g. 8.getDimen(context) for an 8dp radius). */
fun Int.getDimen(context: android.content.Context): Float =
    android.util.TypedValue.applyDimension(
        android.util.TypedValue.COMPLEX_UNIT_DIP,
        toFloat(),
        context.resources.displayMetrics
    )
