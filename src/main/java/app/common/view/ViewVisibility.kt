package app.common.view

import android.view.View
import android.widget.TextView

/*
 * Visibility helpers. show() makes a view visible; hide() hides it but keeps its place in the
 * layout (INVISIBLE); gone() removes it from the layout (GONE). The text helpers show a TextView
 * only while it has text and take it out of the layout otherwise. A null view is left alone.
 */

fun View?.show() {
    this?.visibility = View.VISIBLE
}

fun View?.hide() {
    this?.visibility = View.INVISIBLE
}

fun View?.gone() {
    this?.visibility = View.GONE
}

fun View?.visible() = show()

/** Visible when [isVisible], else GONE. */
fun View?.visible(isVisible: Boolean) = if (isVisible) show() else gone()

fun View?.invisible() = hide()

fun View?.showView() = show()

fun View?.hideView() = hide()

fun View?.makeVisible() = show()

fun View?.makeInvisible() = hide()

fun View?.setInvisible() = hide()

fun View?.hideInvisible() = hide()

fun View?.makeGone() = gone()

/** A section made visible again before it is rebound (MyStockParentCardView.bindFilter). */
fun View?.resetView() = show()

@JvmName("showViewOf")
fun show(view: View?) = view.show()

@JvmName("hideViewOf")
fun hide(view: View?) = view.hide()

@JvmName("showViewOf2")
fun showView(view: View?) = view.show()

@JvmName("hideViewOf2")
fun hideView(view: View?) = view.hide()

/** Visible while the view has text, GONE when its text is null or empty. */
fun TextView?.updateTextVisibility() {
    this ?: return
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

fun TextView?.hideIfEmpty() = updateTextVisibility()

fun TextView?.showIfHasText() = updateTextVisibility()

fun TextView?.showIfNotEmpty() = updateTextVisibility()

fun TextView?.updateVisibility() = updateTextVisibility()

fun TextView?.updateVisibilityByText() = updateTextVisibility()

/** show() under the name the dashboard masthead uses after it has filled a view. */
fun View?.refresh() = show()
