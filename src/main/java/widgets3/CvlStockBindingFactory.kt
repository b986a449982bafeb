/*
 * Builds a CvlStockBinding each time it is invoked, inflating view_cvl_stock with the Context
 * passed to the constructor. It looks up every child view by ID first and then checks them in a
 * fixed order, so a layout lacking several IDs fails on the first one in that order. Each call
 * returns a new, separate view tree, so callers that invoke it repeatedly get distinct bindings.
 */
package widgets3

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.CvlStockBinding
import `in`.raltanex.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.indwidget.indstocks.views.ShimmerLayout

class CvlStockBindingFactory(private val context: Context) : () -> CvlStockBinding {
  override fun invoke(): CvlStockBinding {
    // With a null parent and attachToRoot false, the returned view is the layout's own root;
    // layout_ attributes on that root are not applied until some caller adds it to a parent.
    val view = LayoutInflater.from(context).inflate(R.layout.view_cvl_stock, null, false)
    // cardParent is required to exist, because the check below throws without it, but it is not
    // passed into the binding.
    val cardParent = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.cardParent)
    val contentRecycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.contentRecycler)
    val footerLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.footerLayout)
    val headerLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.headerLayout)
    val logo1 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.logo1)
    val logo2 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.logo2)
    val logo3 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.logo3)
    val logo4 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.logo4)
    val shimmerLayout = ViewBindings.findChildViewById<ShimmerLayout>(view, R.id.shimmerLayout)
    val text1 = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.text1)
    val text2 = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.text2)
    val text3 = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.text3)
    // Every lookup is null-checked here so the binding constructor receives non-null views; the
    // message uses getResourceName, giving the full resource name of the missing ID rather than
    // its integer value.
    if (cardParent == null) {
      throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.cardParent)}")
    }
    if (contentRecycler == null) {
      throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.contentRecycler)}")
    }
    if (footerLayout == null) {
      throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.footerLayout)}")
    }
    if (headerLayout == null) {
      throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.headerLayout)}")
    }
    if (logo1 == null) {
      throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.logo1)}")
    }
    if (logo2 == null) {
      throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.logo2)}")
    }
    if (logo3 == null) {
      throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.logo3)}")
    }
    if (logo4 == null) {
      throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.logo4)}")
    }
    if (shimmerLayout == null) {
      throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.shimmerLayout)}")
    }
    if (text1 == null) {
      throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.text1)}")
    }
    if (text2 == null) {
      throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.text2)}")
    }
    if (text3 == null) {
      throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.text3)}")
    }
    // The cast requires the layout's root element to be a ConstraintLayout; any other root type
    // throws ClassCastException here, after all the ID checks have passed.
    return CvlStockBinding(view as ConstraintLayout, contentRecycler, footerLayout,
            headerLayout, logo1, logo2, logo3, logo4, shimmerLayout, text1, text2, text3
    )
  }
}
