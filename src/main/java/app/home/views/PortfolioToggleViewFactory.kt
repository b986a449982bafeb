/*
 * Inflates the portfolio toggle layout and binds its image and text views. It throws a
 * NullPointerException that names the first of the two that is missing.
 */
package app.home.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import app.ui.binding.CardPairBinding
import `in`.raltanex.R
import androidx.viewbinding.ViewBindings

class PortfolioToggleViewFactory(private val context: Context) : () -> CardPairBinding {
  override fun invoke(): CardPairBinding {
    val view = LayoutInflater.from(context).inflate(R.layout.view_portfolio_toggle_hot_state, null, false)
    // The root is cast to CardView before any lookup, so a root of another type fails here rather
    // than with the missing-view message.
    val cardView = view as CardView
    // Id of the first required child that is missing from the inflated layout
    var missingId = R.id.toggleImageView
    val toggleImageView = ViewBindings.findChildViewById(view, R.id.toggleImageView) as ImageView?
    if (toggleImageView != null) {
      missingId = R.id.toggleTextView
      val toggleTextView = ViewBindings.findChildViewById(view, R.id.toggleTextView) as AppCompatTextView?
      if (toggleTextView != null) {
        // The same CardView is passed twice and fills both of the binding's first two fields.
        return CardPairBinding(cardView, cardView, toggleImageView, toggleTextView)
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
