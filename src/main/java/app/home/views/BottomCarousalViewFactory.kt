/*
 * Inflates the bottom carousel layout and builds its binding by looking up the required children
 * by id in a fixed order. missingId is moved forward before each lookup, so the first absent child
 * stops the chain and is named in the thrown NullPointerException. For example, if container and
 * dotIndicator_carousal exist but iv_close does not, the message names iv_close and
 * viewpager_carousal is never looked up.
 */
package app.home.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.BottomCarousalBinding
import `in`.raltanex.R
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator
import androidx.viewbinding.ViewBindings

class BottomCarousalViewFactory(private val context: Context) : () -> BottomCarousalBinding {
  override fun invoke(): BottomCarousalBinding {
    val view = LayoutInflater.from(context).inflate(R.layout.view_bottom_carousal, null, false)
    // Id of the first required child that is missing from the inflated layout
    var missingId = R.id.container
    // container is only checked for presence, and the binding takes the root instead.
    if ((ViewBindings.findChildViewById(view, R.id.container) as ConstraintLayout?) != null) {
      missingId = R.id.dotIndicator_carousal
      val indicator = ViewBindings.findChildViewById(view, R.id.dotIndicator_carousal) as ScrollingPagerIndicator?
      if (indicator != null) {
        missingId = R.id.iv_close
        val ivClose = ViewBindings.findChildViewById(view, R.id.iv_close) as ImageView?
        if (ivClose != null) {
          missingId = R.id.viewpager_carousal
          val pager = ViewBindings.findChildViewById(view, R.id.viewpager_carousal) as ViewPager2?
          if (pager != null) {
            return BottomCarousalBinding(view as ConstraintLayout, indicator, ivClose, pager)
          }
        }
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
