/*
 * Inflates the strategies_prediction_interactive layout and wraps its child views in a
 * SliderBinding. The class is a no-argument function, so each call returns a binding over a newly
 * inflated view tree. invoke checks the required children in a fixed order and throws on the first
 * one it cannot find, naming that view in the message.
 */
package app.cta.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.SliderBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.slider.Slider
import com.google.android.material.textview.MaterialTextView
import `in`.raltanex.R

class PredictionInteractiveFactory(private val context: Context) : () -> SliderBinding {

    override fun invoke(): SliderBinding {
        // Inflating with a null parent and attachToRoot false returns a view with no parent, so
        // the caller must attach the binding's root itself.
        val view = LayoutInflater.from(context).inflate(R.layout.strategies_prediction_interactive, null, false)
        // id is set to each view's id just before that view is looked up, so after a failed lookup
        // it names the missing view for the exception at the end.
        var id = R.id.flow
        // The Flow must be present, but it is not passed to the binding.
        if (ViewBindings.findChildViewById<Flow>(view, R.id.flow) != null) {
            id = R.id.icon1
            val icon1 = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.icon1)
            if (icon1 != null) {
                id = R.id.icon2
                val icon2 = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.icon2)
                if (icon2 != null) {
                    id = R.id.iconTitle1
                    val iconTitle1 = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.iconTitle1)
                    if (iconTitle1 != null) {
                        id = R.id.iconTitle2
                        val iconTitle2 = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.iconTitle2)
                        if (iconTitle2 != null) {
                            // The cast runs only after the flow, icon and icon-title lookups
                            // succeed, and it throws ClassCastException if the layout's root is
                            // not a ConstraintLayout.
                            val root = view as ConstraintLayout
                            id = R.id.sliderSelection
                            val sliderSelection = ViewBindings.findChildViewById<Slider>(view, R.id.sliderSelection)
                            if (sliderSelection != null) {
                                id = R.id.sliderText
                                val sliderText = ViewBindings.findChildViewById<LinearLayout>(view, R.id.sliderText)
                                if (sliderText != null) {
                                    id = R.id.sliderTitle
                                    val sliderTitle =
                                        ViewBindings.findChildViewById<MaterialTextView>(view, R.id.sliderTitle)
                                    if (sliderTitle != null) {
                                        id = R.id.title1
                                        val title1 = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.title1)
                                        if (title1 != null) {
                                            id = R.id.title2
                                            val title2 =
                                                ViewBindings.findChildViewById<MaterialTextView>(view, R.id.title2)
                                            if (title2 != null) {
                                                return SliderBinding(
                                                    root, icon1, icon2, iconTitle1, iconTitle2, sliderSelection,
                                                    sliderText, sliderTitle, title1, title2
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
        // getResourceName returns the "package:type/entry" form, so a missing title2 yields a
        // message ending in "id/title2".
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
