/*
 * Inflates the portfolio details layout and builds a ListItemBinding from its children, checking
 * them one by one in a fixed order. Before each lookup missingId is set to that child's id, so the
 * first absent child ends the chain and its resource name goes into the thrown
 * NullPointerException. For example, with barrier, imageView3 and llContainer present but llThree
 * absent, the message names llThree and none of the text views are looked up.
 */
package app.home.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ListItemBinding
import `in`.raltanex.R
import androidx.viewbinding.ViewBindings

class PortfolioDetailsViewFactory(private val context: Context) : () -> ListItemBinding {
  override fun invoke(): ListItemBinding {
    // The layout is inflated with no parent and is not attached, so the caller decides where the
    // root goes.
    val view = LayoutInflater.from(context).inflate(R.layout.view_portfolio_details, null, false)
    // Id of the first required child that is missing from the inflated layout
    var missingId = R.id.barrier
    // barrier is only checked for presence and is not passed to the binding.
    if ((ViewBindings.findChildViewById(view, R.id.barrier) as Barrier?) != null) {
      missingId = R.id.imageView3
      val imageView3 = ViewBindings.findChildViewById(view, R.id.imageView3) as ImageView?
      if (imageView3 != null) {
        missingId = R.id.llContainer
        val llContainer = ViewBindings.findChildViewById(view, R.id.llContainer) as LinearLayout?
        if (llContainer != null) {
          missingId = R.id.llThree
          // Like barrier, llThree must exist but is not kept in the binding.
          if ((ViewBindings.findChildViewById(view, R.id.llThree) as LinearLayout?) != null) {
            missingId = R.id.subtitle1
            val subtitle1 = ViewBindings.findChildViewById(view, R.id.subtitle1) as AppCompatTextView?
            if (subtitle1 != null) {
              missingId = R.id.subtitle2
              val subtitle2 = ViewBindings.findChildViewById(view, R.id.subtitle2) as AppCompatTextView?
              if (subtitle2 != null) {
                missingId = R.id.subtitle3
                val subtitle3 = ViewBindings.findChildViewById(view, R.id.subtitle3) as AppCompatTextView?
                if (subtitle3 != null) {
                  missingId = R.id.title1
                  val title1 = ViewBindings.findChildViewById(view, R.id.title1) as AppCompatTextView?
                  if (title1 != null) {
                    missingId = R.id.title2
                    val title2 = ViewBindings.findChildViewById(view, R.id.title2) as AppCompatTextView?
                    if (title2 != null) {
                      missingId = R.id.title3
                      val title3 = ViewBindings.findChildViewById(view, R.id.title3) as AppCompatTextView?
                      if (title3 != null) {
                        // The root is cast to ConstraintLayout only here, after all children are
                        // found, so a root of another type fails at this point.
                        return ListItemBinding(
                          view as ConstraintLayout, imageView3, llContainer, subtitle1, subtitle2,
                          subtitle3, title1, title2, title3
                        )
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
