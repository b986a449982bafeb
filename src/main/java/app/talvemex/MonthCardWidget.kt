/*
 * Inflates a card layout, requires its tvTitle1 child, wraps the LinearLayout root and that child
 * in a TwoRowTextBinding, and hosts that root as its only child.
 */
package app.talvemex

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.ui.binding.TwoRowTextBinding
import `in`.raltanex.R

class MonthCardWidget(context: Context) : FrameLayout(context, null, 0) {

  val binding: TwoRowTextBinding

  init {
    // Inflated without a parent, so the root's XML layout attributes are dropped and addView below
    // gives it FrameLayout defaults.
    val view = LayoutInflater.from(context).inflate(R.layout.month_card_widget, null, false)
    val layout = view as LinearLayout
    val tvTitle1 = ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle1)
    if (tvTitle1 == null) {
      val resourceName = view.resources.getResourceName(R.id.tvTitle1)
      throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    binding = TwoRowTextBinding(layout, layout, tvTitle1)
    addView(layout)
    // Gives the widget itself full-width, content-height params for when a parent adds it.
    setLayoutParams(
      ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
      )
    )
  }

}
