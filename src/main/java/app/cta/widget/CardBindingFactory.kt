/*
 * Inflates the footer card layout and builds a FooterCardBinding from it, checking that each
 * required child view is present. The class is a no-argument function object, so
 * FooterWidgetCardView passes it to lazy, and its init block triggers the inflation on the first
 * read of the binding. Each lookup either returns a typed view or throws a NullPointerException
 * naming the missing ID, so a layout without one of these views fails when the card is created,
 * not when it is bound.
 */
package app.cta.widget

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.customview.dividerView.IndDividerView
import app.ui.binding.FooterCardBinding
import `in`.raltanex.R

class CardBindingFactory(private val context: Context) : () -> FooterCardBinding {
    override fun invoke(): FooterCardBinding {
        // A null parent with attachToRoot false returns the inflated root itself, unattached, and
        // no layout params are built from the root's layout_ attributes; the card adds this root
        // in its init block.
        val view = LayoutInflater.from(context).inflate(R.layout.strategies_prediction_list_option_item, null, false)
        // getResourceName turns the integer ID into its full package:type/name form, so the error
        // names the missing view; every lookup below follows the same pattern.
        val id = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.child)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.child)))

        val begin = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.childHolder)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.childHolder)))

        // The divider is only checked for presence and is not passed into the binding, but a
        // missing divider still stops creation.
        if (ViewBindings.findChildViewById<IndDividerView>(view, R.id.divider) == null) {
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.divider)))
        }

        val mean = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.footerIcon1)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.footerIcon1)))

        val minOf = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.footerTitle1)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.footerTitle1)))

        val maxOf = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.icon1)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.icon1)))

        val icon2 = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.icon2)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.icon2)))

        // The root is cast, not looked up by ID; if the layout's root is not a ConstraintLayout,
        // this throws ClassCastException after the checks above have passed.
        val it = view as ConstraintLayout

        val min = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.title1)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.title1)))

        val max = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.title2)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.title2)))

        val coerceAtMost = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.title3)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.title3)))

        val coerceAtLeast = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.title4)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.title4)))

        val times = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.title5)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.title5)))

        val coerceIn = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.title6)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.title6)))

        val withIndex = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.title7)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.title7)))

        // Arguments are positional and must follow the binding constructor's order; the root view
        // is passed both first and eighth, so two binding fields point to the same
        // ConstraintLayout.
        return FooterCardBinding(it, id, begin, mean, minOf, maxOf, icon2, it, min, max, coerceAtMost, coerceAtLeast, times, coerceIn, withIndex)
    }
}
