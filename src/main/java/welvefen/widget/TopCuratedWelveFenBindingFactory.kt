/*
 * Inflates the top curated basket layout with no parent and gathers its fourteen views into a
 * TickerBinding that invoke returns, so the class serves as a no-argument function. Each child is
 * looked up by ID in a fixed order: banner, card, CTA, three Lottie logos, overlap view,
 * overlapping layout, then five titles. Each lookup runs only if every earlier one found its view.
 * The first absent view ends the chain, its ID is kept, and the method throws a
 * NullPointerException naming that resource.
 */
package welvefen.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.TickerBinding
import app.viewutil.ViewLookup
import `in`.raltanex.R
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.customview.IndTickerView
import kotlin.jvm.internal.Lambda

class TopCuratedWelveFenBindingFactory(
    private val context: Context
) : Lambda<TickerBinding>(0), Function0<TickerBinding> {
    override fun invoke(): TickerBinding {
        // Passing a null parent with attachToRoot false returns the layout's own root unattached,
        // so the caller decides where to add it.
        val view = LayoutInflater.from(context).inflate(R.layout.view_top_curated_stock_basket, null, false)
        var root: FrameLayout
        // id is written only on a failure path, with the ID of the view that was not found, and it
        // is read once to build the exception message.
        var id: Int
        // The safe casts give null when a view is absent, but a view found with a different class
        // still throws ClassCastException instead of the missing-view error.
        val bannerLayout = ViewLookup.findChildViewById(view, R.id.bannerLayout) as ConstraintLayout?
        if (bannerLayout != null) {
            val cardLayout = ViewLookup.findChildViewById(view, R.id.cardLayout) as ConstraintLayout?
            if (cardLayout != null) {
                val button = ViewLookup.findChildViewById(view, R.id.cta) as MaterialTextView?
                if (button != null) {
                    val lottieAnimationView = ViewLookup.findChildViewById(view, R.id.logo1) as LottieAnimationView?
                    if (lottieAnimationView != null) {
                        val lottieAnimationView1 = ViewLookup.findChildViewById(view, R.id.logo2) as LottieAnimationView?
                        if (lottieAnimationView1 != null) {
                            val lottieAnimationView2 = ViewLookup.findChildViewById(view, R.id.logo3) as LottieAnimationView?
                            if (lottieAnimationView2 != null) {
                                val overlapView = ViewLookup.findChildViewById<View>(view, R.id.overlapView)
                                if (overlapView != null) {
                                    val linearLayout = ViewLookup.findChildViewById(view, R.id.overlappingLayout) as LinearLayout?
                                    if (linearLayout != null) {
                                        val textView3 = ViewLookup.findChildViewById(view, R.id.title1) as MaterialTextView?
                                        if (textView3 != null) {
                                            // title2 and title3 are ticker views, while title1,
                                            // title4 and title5 are plain text views, so the
                                            // layout must declare them with those classes.
                                            val indTickerView = ViewLookup.findChildViewById(view, R.id.title2) as IndTickerView?
                                            if (indTickerView != null) {
                                                val indTickerView1 = ViewLookup.findChildViewById(view, R.id.title3) as IndTickerView?
                                                if (indTickerView1 != null) {
                                                    val textView4 = ViewLookup.findChildViewById(view, R.id.title4) as MaterialTextView?
                                                    if (textView4 != null) {
                                                        val textView5 = ViewLookup.findChildViewById(view, R.id.title5) as MaterialTextView?
                                                        if (textView5 != null) {
                                                            // The root is cast only after every child is found,
                                                            // so a layout whose root is not a FrameLayout fails
                                                            // here with ClassCastException.
                                                            root = view as FrameLayout
                                                            // The arguments are positional, so their order has
                                                            // to match the TickerBinding constructor.
                                                            return TickerBinding(root, bannerLayout, cardLayout, button,
                                                                lottieAnimationView, lottieAnimationView1, lottieAnimationView2, overlapView, linearLayout, textView3,
                                                                indTickerView, indTickerView1, textView4, textView5)
                                                        } else {
                                                            // Each else branch records the ID of the lookup that
                                                            // just failed. Lookups nested deeper are never
                                                            // tried, so only the first missing view is reported.
                                                            id = R.id.title5
                                                        }
                                                    } else {
                                                        id = R.id.title4
                                                    }
                                                } else {
                                                    id = R.id.title3
                                                }
                                            } else {
                                                id = R.id.title2
                                            }
                                        } else {
                                            id = R.id.title1
                                        }
                                    } else {
                                        id = R.id.overlappingLayout
                                    }
                                } else {
                                    id = R.id.overlapView
                                }
                            } else {
                                id = R.id.logo3
                            }
                        } else {
                            id = R.id.logo2
                        }
                    } else {
                        id = R.id.logo1
                    }
                } else {
                    id = R.id.cta
                }
            } else {
                id = R.id.cardLayout
            }
        } else {
            id = R.id.bannerLayout
        }
        // getResourceName returns the full package:type/name form. For example, if logo2 is
        // absent, the message names the logo2 id, and logo3 and the views after it were never
        // checked.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
