/*
 * Inflates the generic holdings layout and wraps its views in a GenericHoldingsBinding, acting as
 * a no-argument function that returns a new binding on each call. Child views are fetched one
 * after another by id, and the first one not found aborts construction with an exception naming
 * it.
 */
package explore

import android.content.Context
import android.view.LayoutInflater
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import binding.GenericHoldingsBinding
import `in`.raltanex.R

class GenericHoldingsBindingInflater (private val context: Context): ()->GenericHoldingsBinding {
    override fun invoke(): GenericHoldingsBinding {
        // No parent is given, so the root's layout attributes from XML are not turned into layout
        // params; the container it is later added to decides them.
        val rootView = LayoutInflater.from(context).inflate(
            R.layout.view_generic_holdings_widget,
            null,
            false
        )
        // Holds the id of the view currently being looked up, so the error after the nested checks
        // can name the one that was not found.
        var i = R.id.holdingsRadioGroup
        val radioGroup = ViewBindings.findChildViewById<RadioGroup>(rootView, i)
        if (radioGroup != null) {
            i = R.id.ivInfoIcon
            val appCompatImageView = ViewBindings.findChildViewById<AppCompatImageView>(rootView, i)
            if (appCompatImageView != null) {
                i = R.id.ivShareIcon
                val lottieAnimationView = ViewBindings.findChildViewById<LottieAnimationView>(rootView, i)
                if (lottieAnimationView != null) {
                    // The root must itself be a ConstraintLayout, otherwise this cast throws
                    // ClassCastException.
                    val constraintLayout = rootView as ConstraintLayout
                    i = R.id.recycler
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, i)
                    if (recyclerView != null) {
                        i = R.id.subtitle
                        val appCompatTextView = ViewBindings.findChildViewById<AppCompatTextView>(rootView, i)
                        if (appCompatTextView != null) {
                            i = R.id.title
                            val appCompatTextView2 = ViewBindings.findChildViewById<AppCompatTextView>(rootView, i)
                            if (appCompatTextView2 != null) {

                                return GenericHoldingsBinding(
                                    constraintLayout,
                                    radioGroup,
                                    appCompatImageView,
                                    lottieAnimationView,
                                    recyclerView,
                                    appCompatTextView2
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the last attempted id
        // into its resource name for the message.
        val resourceName = rootView.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
