/*
 * Inflates the return_overview_widget layout and collects its required children into an
 * AnimatedStatsBinding. The factory is itself a no-argument function that returns the binding, so
 * CydeFenWidgetView can pass it straight to lazy, and inflation happens on the first read of the
 * binding. Children are looked up one at a time in a fixed order. A binding is returned only when
 * every lookup succeeds; otherwise the code throws an exception that names the absent view.
 */
package cydefen

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.AnimatedStatsBinding
import `in`.raltanex.R
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textview.MaterialTextView

/**
 * Because the class implements () -> AnimatedStatsBinding, an instance can serve as a lazy
 * initializer, and each invoke inflates a new, separate view tree.
 */
internal class CydeFenBindingFactory(
    private val context: Context,
) : () -> AnimatedStatsBinding {
    override fun invoke(): AnimatedStatsBinding {
        val inflater = LayoutInflater.from(context)
        // The layout is inflated with no parent and not attached. CydeFenWidgetView adds
        // the root itself in its init.
        val view = inflater.inflate(R.layout.return_overview_widget, null, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var id = R.id.divider
        // The order is divider, icon1, icon3, icon4, shareIcon, then title1 to title6. For
        // example, if divider, icon1 and icon3 are found but icon4 is null, id was set to
        // R.id.icon4 just before that lookup, so the message names icon4.
        val divider = ViewBindings.findChildViewById<View>(view, R.id.divider)
        if (divider != null) {
            id = R.id.icon1
            val icon1 = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.icon1)
            if (icon1 != null) {
                id = R.id.icon3
                val icon3 = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.icon3)
                if (icon3 != null) {
                    id = R.id.icon4
                    val icon4 = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.icon4)
                    if (icon4 != null) {
                        // The root must be a ConstraintLayout. If it is not, this cast throws
                        // ClassCastException, and the shareIcon and title lookups never run.
                        val layout = view as ConstraintLayout
                        id = R.id.shareIcon
                        val shareIcon = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.shareIcon)
                        if (shareIcon != null) {
                            id = R.id.title1
                            val title1 = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.title1)
                            if (title1 != null) {
                                id = R.id.title2
                                val title2 = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.title2)
                                if (title2 != null) {
                                    id = R.id.title3
                                    val title3 = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.title3)
                                    if (title3 != null) {
                                        id = R.id.title4
                                        val title4 =
                                            ViewBindings.findChildViewById<MaterialTextView>(view, R.id.title4)
                                        if (title4 != null) {
                                            id = R.id.title5
                                            val title5 =
                                                ViewBindings.findChildViewById<MaterialTextView>(view, R.id.title5)
                                            if (title5 != null) {
                                                id = R.id.title6
                                                val title6 =
                                                    ViewBindings.findChildViewById<MaterialTextView>(view, R.id.title6)
                                                if (title6 != null) {
                                                    // The same ConstraintLayout object fills both the
                                                    // first and the sixth constructor argument.
                                                    return AnimatedStatsBinding(
                                                        layout, divider, icon1, icon3, icon4, layout, shareIcon,
                                                        title1, title2, title3, title4, title5, title6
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
        }
        // This line is reached only after a lookup returned null. getResourceName gives the full
        // package:type/entry form of the id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
