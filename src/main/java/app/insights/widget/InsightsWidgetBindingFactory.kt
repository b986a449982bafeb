/*
 * Builds an InsightsWidgetBinding by hand. It inflates the insights widget layout and looks up
 * every required child by id. A missing child makes it fail at once with a NullPointerException
 * that names the id. The found views are then passed by position to the binding constructor, with
 * the inflated root cast to ConstraintLayout. Each call inflates a fresh view tree that has no
 * parent, so the caller must attach it. Because the class is a function type, the factory can be
 * passed anywhere a no-argument binding supplier is expected.
 */
package app.insights.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.InsightsWidgetBinding
import `in`.raltanex.R
import com.airbnb.lottie.LottieAnimationView
import com.google.android.flexbox.FlexboxLayout
import com.raltanex.common.customview.dividerView.IndDividerView
import com.raltanex.common.views.CircleProgressBar

/**
 * Holds the Context for the factory's whole life; it is used only to get a LayoutInflater on each
 * invoke.
 */
class InsightsWidgetBindingFactory(private val context: Context) : () -> InsightsWidgetBinding{

    /**
     * Nothing is cached: two calls return two independent bindings over two separate view trees.
     */
    override fun invoke(): InsightsWidgetBinding {
        // With a null parent and attachToRoot false, the root's layout_* attributes are not turned
        // into LayoutParams, so whoever adds this view must supply them.
        val verticalLayout = LayoutInflater.from(context).inflate(R.layout.view_insights_widget, null, false)
        // findViewById checks verticalLayout and its descendants and returns null when no view has
        // the id. The elvis branch runs only in that case, and so does the getResourceName call
        // that builds the message. The message shows the id in Android's package:type/entry form,
        // for example ending in id/barrier1.
        val barrier1 = verticalLayout.findViewById<Barrier>(R.id.barrier1) ?: throw NullPointerException("Missing required view with ID: ${verticalLayout.resources.getResourceName(R.id.barrier1)}")
        val btnLearnMore = verticalLayout.findViewById<TextView>(R.id.btnLearnMore) ?: throw NullPointerException("Missing required view with ID: ${verticalLayout.resources.getResourceName(R.id.btnLearnMore)}")
        val circleProgressBar = verticalLayout.findViewById<CircleProgressBar>(R.id.circleProgressBar) ?: throw NullPointerException("Missing required view with ID: ${verticalLayout.resources.getResourceName(R.id.circleProgressBar)}")
        val dividerViewAnalystData = verticalLayout.findViewById<IndDividerView>(R.id.dividerViewAnalystData) ?: throw NullPointerException("Missing required view with ID: ${verticalLayout.resources.getResourceName(R.id.dividerViewAnalystData)}")
        val dividerViewHighlightText = verticalLayout.findViewById<IndDividerView>(R.id.dividerViewHighlightText) ?: throw NullPointerException("Missing required view with ID: ${verticalLayout.resources.getResourceName(R.id.dividerViewHighlightText)}")
        val dividerViewInsightBottomText = verticalLayout.findViewById<IndDividerView>(R.id.dividerViewInsightBottomText) ?: throw NullPointerException("Missing required view with ID: ${verticalLayout.resources.getResourceName(R.id.dividerViewInsightBottomText)}")
        // Both trending-stocks card containers, the plain one and the V2 one, are required. A
        // layout missing either one fails the whole call, whichever variant is later shown.
        val flexLayoutTrendingStocksCard = verticalLayout.findViewById<FlexboxLayout>(R.id.flexLayoutTrendingStocksCard) ?: throw NullPointerException("Missing required view with ID: ${verticalLayout.resources.getResourceName(R.id.flexLayoutTrendingStocksCard)}")
        val flexLayoutTrendingStocksCardV2 = verticalLayout.findViewById<FlexboxLayout>(R.id.flexLayoutTrendingStocksCardV2) ?: throw NullPointerException("Missing required view with ID: ${verticalLayout.resources.getResourceName(R.id.flexLayoutTrendingStocksCardV2)}")
        val glTrend = verticalLayout.findViewById<ImageView>(R.id.glTrend) ?: throw NullPointerException("Missing required view with ID: ${verticalLayout.resources.getResourceName(R.id.glTrend)}")
        // highlightParent and insightToggleParent are ConstraintLayout containers inside the tree.
        // They are separate from the root, which is cast on its own at the end.
        val highlightParent = verticalLayout.findViewById<ConstraintLayout>(R.id.highlightParent) ?: throw NullPointerException("Missing required view with ID: ${verticalLayout.resources.getResourceName(R.id.highlightParent)}")
        val infoCta = verticalLayout.findViewById<ImageView>(R.id.infoCta) ?: throw NullPointerException("Missing required view with ID: ${verticalLayout.resources.getResourceName(R.id.infoCta)}")
        val insightToggleImage = verticalLayout.findViewById<AppCompatImageView>(R.id.insightToggleImage) ?: throw NullPointerException("Missing required view with ID: ${verticalLayout.resources.getResourceName(R.id.insightToggleImage)}")
        val insightToggleParent = verticalLayout.findViewById<ConstraintLayout>(R.id.insightToggleParent) ?: throw NullPointerException("Missing required view with ID: ${verticalLayout.resources.getResourceName(R.id.insightToggleParent)}")
        val insightToggleText = verticalLayout.findViewById<TextView>(R.id.insightToggleText) ?: throw NullPointerException("Missing required view with ID: ${verticalLayout.resources.getResourceName(R.id.insightToggleText)}")
        val ivAnalystViewDetailsBtn = verticalLayout.findViewById<AppCompatImageView>(R.id.ivAnalystViewDetailsBtn) ?: throw NullPointerException("Missing required view with ID: ${verticalLayout.resources.getResourceName(R.id.ivAnalystViewDetailsBtn)}")
        val iv_logo1 = verticalLayout.findViewById<LottieAnimationView>(R.id.iv_logo1) ?: throw NullPointerException("Missing required view with ID: ${verticalLayout.resources.getResourceName(R.id.iv_logo1)}")
        val ivSelectionArrow = verticalLayout.findViewById<AppCompatImageView>(R.id.ivSelectionArrow) ?: throw NullPointerException("Missing required view with ID: ${verticalLayout.resources.getResourceName(R.id.ivSelectionArrow)}")
        val ivShareIcon = verticalLayout.findViewById<LottieAnimationView>(R.id.ivShareIcon) ?: throw NullPointerException("Missing required view with ID: ${verticalLayout.resources.getResourceName(R.id.ivShareIcon)}")
        val layoutTrendingStocksNewsParent = verticalLayout.findViewById<LinearLayout>(R.id.layoutTrendingStocksNewsParent) ?: throw NullPointerException("Missing required view with ID: ${verticalLayout.resources.getResourceName(R.id.layoutTrendingStocksNewsParent)}")
        val lottieViewTrendingStockNewsIcon = verticalLayout.findViewById<LottieAnimationView>(R.id.lottieViewTrendingStockNewsIcon) ?: throw NullPointerException("Missing required view with ID: ${verticalLayout.resources.getResourceName(R.id.lottieViewTrendingStockNewsIcon)}")
        // Like every lookup above, this one throws when the id is absent, so removing a view from
        // the layout means removing its lookup too.
        val priceBarrier = verticalLayout.findViewById<Barrier>(R.id.priceBarrier) ?: throw NullPointerException("Missing required view with ID: ${verticalLayout.resources.getResourceName(R.id.priceBarrier)}")
        val trendingStocksRv = verticalLayout.findViewById<RecyclerView>(R.id.trendingStocksRv) ?: throw NullPointerException("Missing required view with ID: ${verticalLayout.resources.getResourceName(R.id.trendingStocksRv)}")
        val tvAnalystLabel = verticalLayout.findViewById<TextView>(R.id.tvAnalystLabel) ?: throw NullPointerException("Missing required view with ID: ${verticalLayout.resources.getResourceName(R.id.tvAnalystLabel)}")
        val tvAnalystRecommendation = verticalLayout.findViewById<TextView>(R.id.tvAnalystRecommendation) ?: throw NullPointerException("Missing required view with ID: ${verticalLayout.resources.getResourceName(R.id.tvAnalystRecommendation)}")
        val tvAnalystViewDetailsBtn = verticalLayout.findViewById<TextView>(R.id.tvAnalystViewDetailsBtn) ?: throw NullPointerException("Missing required view with ID: ${verticalLayout.resources.getResourceName(R.id.tvAnalystViewDetailsBtn)}")
        val tvStockPrice = verticalLayout.findViewById<TextView>(R.id.tvStockPrice) ?: throw NullPointerException("Missing required view with ID: ${verticalLayout.resources.getResourceName(R.id.tvStockPrice)}")
        val tvStockPriceChangePercent = verticalLayout.findViewById<TextView>(R.id.tvStockPriceChangePercent) ?: throw NullPointerException("Missing required view with ID: ${verticalLayout.resources.getResourceName(R.id.tvStockPriceChangePercent)}")
        val tvTitle = verticalLayout.findViewById<TextView>(R.id.tvTitle) ?: throw NullPointerException("Missing required view with ID: ${verticalLayout.resources.getResourceName(R.id.tvTitle)}")
        // tv_title1 and tv_title2 keep underscore names to match their ids; the binding receives
        // them by position, not by name.
        val tv_title1 = verticalLayout.findViewById<AppCompatTextView>(R.id.tv_title1) ?: throw NullPointerException("Missing required view with ID: ${verticalLayout.resources.getResourceName(R.id.tv_title1)}")
        val tv_title2 = verticalLayout.findViewById<AppCompatTextView>(R.id.tv_title2) ?: throw NullPointerException("Missing required view with ID: ${verticalLayout.resources.getResourceName(R.id.tv_title2)}")
        val tvTrendingStockNews = verticalLayout.findViewById<TextView>(R.id.tvTrendingStockNews) ?: throw NullPointerException("Missing required view with ID: ${verticalLayout.resources.getResourceName(R.id.tvTrendingStockNews)}")
        val tvchangePercentSuffix = verticalLayout.findViewById<TextView>(R.id.tvchangePercentSuffix) ?: throw NullPointerException("Missing required view with ID: ${verticalLayout.resources.getResourceName(R.id.tvchangePercentSuffix)}")
        // The arguments are positional, so their order must follow the InsightsWidgetBinding
        // constructor exactly. Swapping two views of the same type would compile and silently wire
        // the binding wrong. The root cast throws ClassCastException if the layout's top element
        // is not a ConstraintLayout.
        return InsightsWidgetBinding(
            verticalLayout as ConstraintLayout,
            btnLearnMore, circleProgressBar, dividerViewAnalystData, dividerViewHighlightText,
            dividerViewInsightBottomText, flexLayoutTrendingStocksCard, flexLayoutTrendingStocksCardV2,
            glTrend, highlightParent, infoCta, insightToggleImage, insightToggleParent,
            insightToggleText, iv_logo1, ivSelectionArrow, ivShareIcon,
            layoutTrendingStocksNewsParent, lottieViewTrendingStockNewsIcon,
            trendingStocksRv, tvAnalystLabel, tvAnalystRecommendation, tvAnalystViewDetailsBtn,
            tvStockPrice, tvStockPriceChangePercent, tvTitle, tv_title1,
            tv_title2, tvTrendingStockNews
        )
    }

}
