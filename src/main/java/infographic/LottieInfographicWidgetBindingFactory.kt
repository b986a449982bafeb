/*
 * Inflates the infographic layout and assembles a LottieInfographicWidgetBinding from eleven
 * required descendants, looked up one by one in a fixed order. Each lookup runs only if the
 * previous one succeeded, so the first absent view collapses the result to null. A mutable id
 * tracks the lookup in progress. A null result is then reported as a NullPointerException carrying
 * that id's resource name. Otherwise the full binding is returned. As a zero-argument function
 * type, the factory can be handed to code that wants a binding supplier, and each invocation
 * produces a fresh hierarchy.
 */
package infographic

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.customview.IndTickerView
import com.raltanex.common.indwidget.kycwidgets.views.ToastWidgetView
import `in`.raltanex.R
import widgetbindings.LottieInfographicWidgetBinding

/**
 * Marked internal, so only code in the same module can create this factory; it keeps just the
 * Context.
 */
internal class LottieInfographicWidgetBindingFactory(private val context: Context) : () -> LottieInfographicWidgetBinding {

    /**
     * No state survives between invocations; two calls give two independent bindings over two
     * inflated trees.
     */
    override fun invoke() :  LottieInfographicWidgetBinding {
        val view = LayoutInflater.from(context).run {
            // The root is inflated without a parent and is not attached; the caller attaches it
            // later, and the root's layout params are not resolved against a container here.
            inflate(R.layout.lottie_infographic_widget_view, null, false)
        }

        // Id of the view currently looked up, reported if it is missing
        var id = R.id.barRadioGroup
        val binding = view.let {
            // A null return means the layout has no descendant with this id; the else branches
            // continue only on success.
            val barRadioGroup = ViewBindings.findChildViewById<RadioGroup>(it, id)
            if (barRadioGroup == null) {
                null
            } else {
                // Before each later lookup, id is moved to the view about to be searched. For
                // example, if barRadioGroup is found but bottomCard is absent, id stays at
                // R.id.bottomCard and that name goes into the exception.
                id = R.id.bottomCard
                val bottomCard = ViewBindings.findChildViewById<ToastWidgetView>(it, id)
                if (bottomCard == null) {
                    null
                } else {
                    // The XML id box_layout uses underscores while the binding argument is
                    // boxLayout; the lookup uses the id, so renaming the property does not affect
                    // it.
                    id = R.id.box_layout
                    val boxLayout = ViewBindings.findChildViewById<LinearLayout>(it, id)
                    if (boxLayout == null) {
                        null
                    } else {
                        id = R.id.ivShowMore
                        val ivShowMore = ViewBindings.findChildViewById<ImageView>(it, id)
                        if (ivShowMore == null) {
                            null
                        } else {
                            id = R.id.lottieView
                            val lottieView = ViewBindings.findChildViewById<LottieAnimationView>(it, id)
                            if (lottieView == null) {
                                null
                            } else {
                                id = R.id.showMore
                                val showMore = ViewBindings.findChildViewById<LinearLayout>(it, id)
                                if (showMore == null) {
                                    null
                                } else {
                                    id = R.id.subtitle
                                    val subtitle = ViewBindings.findChildViewById<MaterialTextView>(it, id)
                                    if (subtitle == null) {
                                        null
                                    } else {
                                        id = R.id.text_box_1
                                        // This lookup is typed as IndTickerView, so the element
                                        // with id text_box_1 must be that view type for the
                                        // binding to hold it.
                                        val textBox1 = ViewBindings.findChildViewById<IndTickerView>(it, id)
                                        if (textBox1 == null) {
                                            null
                                        } else {
                                            id = R.id.text_box_2
                                            val textBox2 = ViewBindings.findChildViewById<MaterialTextView>(it, id)
                                            if (textBox2 == null) {
                                                null
                                            } else {
                                                id = R.id.title
                                                val title = ViewBindings.findChildViewById<MaterialTextView>(it, id)
                                                if (title == null) {
                                                    null
                                                } else {
                                                    id = R.id.tvShowMore
                                                    val tvShowMore = ViewBindings.findChildViewById<MaterialTextView>(it, id)
                                                    if (tvShowMore == null) {
                                                        null
                                                    } else {
                                                        // The inflated root must be a ConstraintLayout;
                                                        // anything else fails this cast with
                                                        // ClassCastException. The arguments follow the
                                                        // binding constructor's parameter order.
                                                        LottieInfographicWidgetBinding(view as ConstraintLayout,
                                                            barRadioGroup,
                                                            bottomCard,
                                                            boxLayout,
                                                            ivShowMore,
                                                            lottieView,
                                                            showMore,
                                                            subtitle,
                                                            textBox1,
                                                            textBox2,
                                                            title,
                                                            tvShowMore)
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
        }
        // A null binding here can only come from one of the nested lookups above.
        if (binding != null) {
            return binding
        } else {
            // getResourceName expands the failing id into its full resource name, so the message
            // names the missing view rather than an integer.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
