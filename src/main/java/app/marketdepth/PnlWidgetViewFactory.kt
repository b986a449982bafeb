/*
 * Builds a ShimmerStocksBinding2 by inflating R.layout.pnl_widget_view and looking up eleven
 * required children by id. The lookups are nested, so the first null stops the chain and leaves
 * viewId holding the id that failed. That id's resource name then goes into a
 * NullPointerException. Only when every lookup succeeds is the binding built from the root and ten
 * of the found views.
 */
package app.marketdepth

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ShimmerStocksBinding2
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.indwidget.indstocks.views.ShimmerLayout
import com.raltanex.common.indwidget.marketdepth.OptionChainPinItemWidgetView
import `in`.raltanex.R
import androidx.viewbinding.ViewBindings

// Inflates the pnl widget layout and binds it, failing on the first missing required view.
class PnlWidgetViewFactory(private val context: Context) : () -> ShimmerStocksBinding2 {
    /**
     * Each call inflates a fresh view tree, so every widget that invokes the factory gets its own
     * views and binding.
     */
    override fun invoke(): ShimmerStocksBinding2 {
        // With a null root and attachToRoot false, inflate returns the layout's own root with no
        // parent layout params; the caller must attach it.
        val rootView = LayoutInflater.from(context).inflate(R.layout.pnl_widget_view, null, false)
        // viewId is reassigned before every lookup, so after the nested ifs fall through it still
        // names the lookup that returned null.
        var viewId : Int = 0
        var bottomLayout : ShimmerLayout? = null
        viewId = R.id.bottomLayout
        // findChildViewById searches the root's descendants for the id. The nullable cast lets an
        // absent view yield null, while a view of the wrong class throws ClassCastException
        // instead.
        bottomLayout = ViewBindings.findChildViewById(rootView, viewId) as ShimmerLayout?
        if (bottomLayout != null) {
            var bottomText : TextView? = null
            viewId = R.id.bottomText
            bottomText = ViewBindings.findChildViewById(rootView, viewId) as TextView?
            if (bottomText != null) {
                var child : MaterialCardView? = null
                viewId = R.id.child
                child = ViewBindings.findChildViewById(rootView, viewId) as MaterialCardView?
                if (child != null) {
                    var childLayout : ConstraintLayout? = null
                    viewId = R.id.childLayout
                    childLayout = ViewBindings.findChildViewById(rootView, viewId) as ConstraintLayout?
                    if (childLayout != null) {
                        var draggablePinView : OptionChainPinItemWidgetView? = null
                        viewId = R.id.draggablePinView
                        draggablePinView = ViewBindings.findChildViewById(rootView, viewId) as OptionChainPinItemWidgetView?
                        if (draggablePinView != null) {
                            var gradientView : View? = null
                            viewId = R.id.gradientView
                            // There is no cast here, because gradientView is kept as a plain View.
                            gradientView = ViewBindings.findChildViewById(rootView, viewId)
                            if (gradientView != null) {
                                var rangeBottomText : TextView? = null
                                viewId = R.id.rangeBottomText
                                rangeBottomText = ViewBindings.findChildViewById(rootView, viewId) as TextView?
                                if (rangeBottomText != null) {
                                    var rangeTopText : TextView? = null
                                    viewId = R.id.rangeTopText
                                    rangeTopText = ViewBindings.findChildViewById(rootView, viewId) as TextView?
                                    if (rangeTopText != null) {
                                        var recycler : RecyclerView? = null
                                        viewId = R.id.recycler
                                        recycler = ViewBindings.findChildViewById(rootView, viewId) as RecyclerView?
                                        if (recycler != null) {
                                            var tvLeftTitle : TextView? = null
                                            viewId = R.id.tv_left_title
                                            tvLeftTitle = ViewBindings.findChildViewById(rootView, viewId) as TextView?
                                            if (tvLeftTitle != null) {
                                                var tvRightTitle : TextView? = null
                                                viewId = R.id.tv_right_title
                                                tvRightTitle = ViewBindings.findChildViewById(rootView, viewId) as TextView?
                                                if (tvRightTitle != null) {
                                                    // The arguments are positional, so their order must
                                                    // match ShimmerStocksBinding2's constructor; several
                                                    // are TextViews, so swapping them would still
                                                    // compile. The root cast also requires the layout's
                                                    // root to be a ConstraintLayout.
                                                    return ShimmerStocksBinding2(
                                                            rootView as ConstraintLayout,
                                                            bottomLayout,
                                                            bottomText,
                                                            childLayout,
                                                            draggablePinView,
                                                            gradientView,
                                                            rangeBottomText,
                                                            rangeTopText,
                                                            recycler,
                                                            tvLeftTitle,
                                                            tvRightTitle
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
        // This is reached only when some lookup returned null. getResourceName turns the last
        // assigned viewId into a full name of the form package:id/entry, for example ending in
        // id/recycler when the recycler lookup failed.
        val missingId: String = rootView.resources.getResourceName(viewId)
        // Throwing instead of returning null means callers get either a binding whose fields are
        // all non-null or no binding at all.
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
