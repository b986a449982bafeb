/*
 * Inflates the portfolio summary layout and builds a LottieTextBinding from its animation view and
 * four text views. Each child is looked up in turn after missingId is set to its id, so the first
 * one missing stops the chain and is named in the thrown NullPointerException. For example, if
 * title1 is absent, neither value nor value_percentage is looked up.
 */
package app.home.views

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.LottieTextBinding
import com.airbnb.lottie.LottieAnimationView
import `in`.raltanex.R
import androidx.viewbinding.ViewBindings

class PortfolioSummaryViewFactory(private val context: Context) : () -> LottieTextBinding {
  override fun invoke(): LottieTextBinding {
    // The layout has no parent and is not attached, so the root is returned detached.
    val view = LayoutInflater.from(context).inflate(R.layout.view_portfolio_summary, null, false)
    // Id of the first required child that is missing from the inflated layout
    var missingId = R.id.imageView
    val imageView = ViewBindings.findChildViewById(view, R.id.imageView) as LottieAnimationView?
    if (imageView != null) {
      missingId = R.id.subtitle1
      val subtitle1 = ViewBindings.findChildViewById(view, R.id.subtitle1) as AppCompatTextView?
      if (subtitle1 != null) {
        missingId = R.id.title1
        val title1 = ViewBindings.findChildViewById(view, R.id.title1) as AppCompatTextView?
        if (title1 != null) {
          missingId = R.id.value
          val value = ViewBindings.findChildViewById(view, R.id.value) as AppCompatTextView?
          if (value != null) {
            missingId = R.id.value_percentage
            val valuePercentage = ViewBindings.findChildViewById(view, R.id.value_percentage) as AppCompatTextView?
            if (valuePercentage != null) {
              // Every child that was found is kept, and the root is cast to ConstraintLayout only
              // here.
              return LottieTextBinding(view as ConstraintLayout, imageView, subtitle1, title1, value, valuePercentage)
            }
          }
        }
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
