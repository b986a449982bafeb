/*
 * Inflates technical_analysis_widget and builds a CarouselBinding from its root CardView, header
 * binding and seven child views, checking each required child in turn. The variable i always holds
 * the id currently being looked up. When any lookup returns null, control falls out of the nested
 * ifs to one shared throw that reports that id. viewGroupPerformanceContent must exist, but it is
 * not kept in the binding.
 */
package widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CarouselBinding
import app.ui.binding.ShareInfoHeaderBinding
import app.viewutil.ViewFinder
import `in`.raltanex.R
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

class TechnicalAnalysisBinder(private val context: Context) : () -> CarouselBinding{
    override fun invoke(): CarouselBinding {
        // The layout is inflated without a parent and is not attached; the caller is responsible
        // for adding the returned root.
        val view = LayoutInflater.from(context).inflate(R.layout.technical_analysis_widget, null, false)
        // Holds the id of the view being looked up, so a missing one is reported by name
        var i = R.id.contentRecycler
        // Each lookup casts to the expected type, so a view of the wrong type throws a
        // ClassCastException instead of being reported as missing.
        val viewById = ViewFinder.findChildViewById(view, i) as RecyclerView?
        if (viewById != null) {
            i = R.id.disclaimer
            val viewById2 = ViewFinder.findChildViewById(view, i) as TextView?
            if (viewById2 != null) {
                i = R.id.headerLayout
                val findViewById: View? = ViewFinder.findChildViewById(view, i)
                if (findViewById != null) {
                    val binding_3 = ShareInfoHeaderBinding.bind(findViewById)
                    i = R.id.indicator_portfolio_cards
                    val viewById3 = ViewFinder.findChildViewById(view, i) as ScrollingPagerIndicator?
                    if (viewById3 != null) {
                        i = R.id.optionsRecycler
                        val viewById4 = ViewFinder.findChildViewById(view, i) as RecyclerView?
                        if (viewById4 != null) {
                            // The root must be a CardView. The cast happens only after four
                            // children have been found, so an earlier missing child is reported
                            // first.
                            val cardView = (view as CardView)
                            i = R.id.propertiesRecycler
                            val viewById5 = ViewFinder.findChildViewById(view, i) as RecyclerView?
                            if (viewById5 != null) {
                                i = R.id.toggleCta
                                val viewById6 = ViewFinder.findChildViewById(view, i) as TextView?
                                if (viewById6 != null) {
                                    i = R.id.toggleIc
                                    val viewById7 = ViewFinder.findChildViewById(view, i) as ImageView?
                                    if (viewById7 != null) {
                                        i = R.id.viewGroupPerformanceContent
                                        if (
                                            (ViewFinder.findChildViewById(
                                                view,
                                                i
                                            ) as ConstraintLayout?) != null
                                        ) {
                                            // Arguments follow the order root, content recycler,
                                            // disclaimer, header binding, indicator, options
                                            // recycler, properties recycler, toggle text, toggle
                                            // icon.
                                            return CarouselBinding(cardView, viewById, viewById2, binding_3, viewById3, viewById4, viewById5, viewById6, viewById7)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. At that point i still holds the failing id; for
        // example, a missing toggleIc reports the resource name of toggleIc.
        val resourceName = view.resources.getResourceName(i)
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                resourceName
            )
        )
    }
}
