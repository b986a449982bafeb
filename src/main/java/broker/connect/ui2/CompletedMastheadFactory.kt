/*
 * Inflates the completed-masthead layout and returns it as a CompletedMastheadBinding, and it is
 * called as a no-argument function. Required children are looked up one by one, with each id
 * recorded in missingId first. A missing view therefore raises a NullPointerException naming the
 * first absent id. The two guidelines are only checked for presence and are not kept.
 */
package broker.connect.ui2

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.binding4.CompletedMastheadBinding
import com.airbnb.lottie.LottieAnimationView
import `in`.raltanex.R
import androidx.viewbinding.ViewBindings

class CompletedMastheadFactory(private val context: Context) :
    () -> CompletedMastheadBinding {

    override operator fun invoke(): CompletedMastheadBinding {
        // With a null root and attachToRoot false, the inflated view gets no layout params from a
        // parent. Whoever adds the binding's root must supply them.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_broker_connect_completed_masthead, null, false)
        val layout = view as ConstraintLayout
        // id of the view being looked up, reported if it is missing
        var missingId = R.id.centerHorizontalGuide
        if ((ViewBindings.findChildViewById(view, R.id.centerHorizontalGuide) as Guideline?) != null) {
            missingId = R.id.centerVerticalGuide
            if ((ViewBindings.findChildViewById(view, R.id.centerVerticalGuide) as Guideline?) != null) {
                missingId = R.id.description
                val description = ViewBindings.findChildViewById(view, R.id.description) as TextView?
                if (description != null) {
                    missingId = R.id.statusIcLottie
                    val statusLottie = ViewBindings.findChildViewById(view, R.id.statusIcLottie) as LottieAnimationView?
                    if (statusLottie != null) {
                        missingId = R.id.title
                        val title = ViewBindings.findChildViewById(view, R.id.title) as TextView?
                        if (title != null) {
                            return CompletedMastheadBinding(layout, layout, description, statusLottie, title)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
