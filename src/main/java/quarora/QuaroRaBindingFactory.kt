/*
 * Inflates the horizontal_image_title_widget layout with no parent and builds a LottieCardBinding
 * from it, checking required children in a fixed order. Being a () -> LottieCardBinding, it is
 * passed straight to lazy in QuaroRaWidgetView, so inflation waits until the binding is first
 * used. The two barriers are checked but not kept in the binding. The first missing child stops
 * the checks and leads to the throw at the end.
 */
package quarora

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.LottieCardBinding
import com.airbnb.lottie.LottieAnimationView
import `in`.raltanex.R

class QuaroRaBindingFactory(private val context: Context): () -> LottieCardBinding {
    override fun invoke(): LottieCardBinding {
        val view = LayoutInflater.from(context).inflate(R.layout.horizontal_image_title_widget, null, false)
        // Id of the view being looked up, reported if it is missing
        var id = R.id.bottom_barrier
        // Before each lookup, id is set to the view about to be looked up, so a failed lookup
        // leaves id naming that view; e.g. if logo2 is missing, id is R.id.logo2 when control
        // reaches the throw.
        if (ViewBindings.findChildViewById<Barrier>(view, R.id.bottom_barrier) != null) {
            id = R.id.divider
            val divider = ViewBindings.findChildViewById<View>(view, R.id.divider)
            if (divider != null) {
                id = R.id.left_barrier
                if (ViewBindings.findChildViewById<Barrier>(view, R.id.left_barrier) != null) {
                    id = R.id.logo1
                    val logo1 = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.logo1)
                    if (logo1 != null) {
                        id = R.id.logo2
                        val logo2 = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.logo2)
                        if (logo2 != null) {
                            id = R.id.title1
                            val title1 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title1)
                            if (title1 != null) {
                                id = R.id.tv_tag
                                val tvTag = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_tag)
                                if (tvTag != null) {
                                    // The root of the layout must be a ConstraintLayout, or this
                                    // cast throws ClassCastException.
                                    return LottieCardBinding(view as ConstraintLayout, divider, logo1, logo2, title1, tvTag)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the id into its resource name
        // for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
