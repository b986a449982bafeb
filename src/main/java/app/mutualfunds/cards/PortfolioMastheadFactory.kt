/*
 * Builds the portfolio masthead binding by inflating its layout unattached and finding each needed
 * view by id. It throws with the resource name if one is missing. The top CTA buttons are looked
 * up inside their own parent and wrapped in TopCtasBinding. That binding is nested into the
 * returned CarouselBinding with the action card list, carousel widget, progress bar and analysis
 * text. The function type declares CarouselBinding, so callers through it receive the concrete
 * type.
 */
package app.mutualfunds.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import app.binding5.CarouselBinding
import app.binding5.TopCtasBinding
import app.viewutil.ViewLookup
import `in`.raltanex.R
import com.raltanex.common.indwidget.homecarouselwidget.HomeCarouselWidgetView

// Finds a required child view, throwing with the missing resource name otherwise.
private inline fun <reified T : View> View.requireChild(id: Int): T =
    ViewLookup.findChildViewById(this, id) as T?
        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

class PortfolioMastheadFactory(private val context: Context) : (() -> CarouselBinding) {
    override fun invoke(): CarouselBinding {
        val rootView =
            LayoutInflater.from(context)
                .inflate(R.layout.view_mutual_fund_portfolio_masthead, null, false)
        val actionCardsRv: RecyclerView = rootView.requireChild(R.id.actionCardsRv)
        // Existence checks only: bottomView, lastUpdateTv and the guideline below are verified but
        // not kept in the binding.
        rootView.requireChild<View>(R.id.bottomView)
        rootView.requireChild<TextView>(R.id.lastUpdateTv)
        val layoutDorreVia: HomeCarouselWidgetView =
            rootView.requireChild(R.id.layout_portfolio_cards)
        val mastheadProgressBar: ProgressBar =
            rootView.requireChild(R.id.mastheadProgressBar)
        val topCtasParent: View = rootView.requireChild(R.id.topCtasParent)
        // These three are searched within topCtasParent, so their ids resolve inside that
        // sub-layout.
        val addPortfolio: ImageView = topCtasParent.requireChild(R.id.addPortfolio)
        val ivBack: ImageView = topCtasParent.requireChild(R.id.ivBack)
        val searchMf: ImageView = topCtasParent.requireChild(R.id.searchMf)
        // The cast requires topCtasParent to be a ConstraintLayout. The three ImageViews share a
        // type, so their positional order must match the constructor.
        val topCtasBinding =
            TopCtasBinding(
                topCtasParent as ConstraintLayout,
                addPortfolio,
                ivBack,
                searchMf,
            )

        val tvAnalysis: TextView = rootView.requireChild(R.id.tvAnalysis)
        rootView.requireChild<Guideline>(R.id.verticalGuide)
        // The root must be a LinearLayout here, or the cast throws ClassCastException.
        return CarouselBinding(
            rootView as LinearLayout,
            actionCardsRv,
            layoutDorreVia,
            mastheadProgressBar,
            topCtasBinding,
            tvAnalysis,
        )
    }
}
