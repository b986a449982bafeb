/*
 * Renders a stock wallet card widget from an IndStockWalletCardWidgetConfig. The constructor
 * inflates the card layout, builds a SummaryCardBinding2 from its children and attaches click
 * listeners to two text views and the root. render stores the config, then applies spacing,
 * background, radius, texts, icon and CTA button backgrounds. renderWithPayload ignores its
 * payload and does a full render.
 */
package widgets3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import app.common.format.parseColorOrDefault
import app.common.format.dpToPx
import app.common.format.numberToDp
import app.ui.binding.SummaryCardBinding2
import app.ui.bindImageUrlWithDefaults
import app.ui.DrawableFactory.createInsetLayer
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.indwidget.indProfile.IndStockWalletCardWidgetConfig
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R
import app.config.WidgetRenderer
import app.config.applySpacing
import app.config.applyWidgetPaddingDefaults
import androidx.viewbinding.ViewBindings
import androidx.core.content.ContextCompat

class StockWalletCardView(context: Context) : FrameLayout(context, null, 0), WidgetRenderer<IndStockWalletCardWidgetConfig> {
    val binding: SummaryCardBinding2
    /**
     * Null until the first render; set before any styling so the reads below see the current
     * config.
     */
    var config: IndStockWalletCardWidgetConfig? = null
    var viewListener: WidgetCallbacks? = null

    init {
        // Inflated without a parent, then added as a child of this FrameLayout below.
        val view: View = LayoutInflater.from(context).inflate(R.layout.stock_wallet_widget_card, null, false)
        val cardView = view as MaterialCardView
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val cta1 = ViewBindings.findChildViewById(view, R.id.cta1) as MaterialTextView? ?: missingView(R.id.cta1)
        val cta2 = ViewBindings.findChildViewById(view, R.id.cta2) as MaterialTextView? ?: missingView(R.id.cta2)
        // The guideline is only checked for presence and is not kept in the binding.
        ViewBindings.findChildViewById(view, R.id.guide) as Guideline? ?: missingView(R.id.guide)
        val leftIc = ViewBindings.findChildViewById(view, R.id.leftIc) as LottieAnimationView? ?: missingView(R.id.leftIc)
        val parentLayout = ViewBindings.findChildViewById(view, R.id.parent) as ConstraintLayout? ?: missingView(R.id.parent)
        val subtitle = ViewBindings.findChildViewById(view, R.id.subtitle) as MaterialTextView? ?: missingView(R.id.subtitle)
        val title = ViewBindings.findChildViewById(view, R.id.title) as MaterialTextView? ?: missingView(R.id.title)
        // cardView fills two constructor parameters; the argument order must follow
        // SummaryCardBinding2's constructor.
        binding = SummaryCardBinding2(cardView, cardView, cta1, cta2, leftIc, parentLayout, subtitle, title)

        addView(cardView)

        // setOnClickListener makes these views clickable, so taps on them go to their own
        // listeners and only taps elsewhere on the card reach the root listener.
        binding.titleText.setOnClickListener(WalletPrimaryCtaClickListener(this))

        binding.subtitleText.setOnClickListener(WalletSecondaryCtaClickListener(this))

        binding.root.setOnClickListener(WalletCardCtaClickListener(this))

    }

    override fun renderWithPayload(
        widgetConfig: IndStockWalletCardWidgetConfig,
        payload: Any
    ) {
        render(widgetConfig)
    }

    override fun render(widgetConfig: IndStockWalletCardWidgetConfig) {
        this.config = widgetConfig
        // All outer spacing defaults are zero; padding defaults go onto contentLayout rather than
        // the card itself.
        applySpacing(widgetConfig, 0, 0, 0, 0)
        val cardBinding = this.binding.contentLayout
        applyWidgetPaddingDefaults(widgetConfig, cardBinding)
        this.binding.bottomCard.setCardBackgroundColor(parseColorOrDefault(ContextCompat.getColor(context, R.color.indcolors_ind_white), config?.data?.bgColor))
        this.binding.bottomCard.radius = 8.numberToDp(context)
        // The config title goes to secondaryText and subTitle to primaryText.
        config?.data?.title.applyToTextView(this.binding.secondaryText)
        config?.data?.subTitle.applyToTextView(this.binding.primaryText)
        // Copies the button-level bgColor and borderColor into the title's bgColor and
        // outlineColor, so one IndTextData carries both label and colors for the CTA helpers; a
        // missing button or title gives null.
        val primaryBtn = config?.data?.buttons?.primary?.let {
            it.title?.copy(bgColor = it.bgColor, outlineColor = it.borderColor)
        }
        primaryBtn.applyToTextView(binding.titleText)
        val secondaryBtn = config?.data?.buttons?.secondary?.let {
            it.title?.copy(bgColor = it.bgColor, outlineColor = it.borderColor)
        }
        secondaryBtn.applyToTextView(binding.subtitleText)
        binding.animationView.bindImageUrlWithDefaults(config?.data?.leftIcon)
        // Each helper styles its view only if that view is visible when it runs, so these calls
        // come after the texts are applied.
        applySubCta(secondaryBtn)
        applyPrimaryCta(primaryBtn)

    }

    /**
     * Sets an inset-layer background with corner 20.numberToDp, a border of 1.numberToDp truncated
     * to Int, and fill and border colors from the button data with transparent as default; an
     * invisible view keeps its old background.
     */
    private fun applySubCta(secondaryBtn: IndTextData?) {
        if(binding.subtitleText.isVisible) {
            val corner  = 20.numberToDp(context)
            val insetBg = parseColorOrDefault(ContextCompat.getColor(context, R.color.transparent), secondaryBtn?.bgColor)

            val insetBorder = 1.numberToDp(context).toInt()
            val borderCol =
                parseColorOrDefault(ContextCompat.getColor(context, R.color.transparent), secondaryBtn?.outlineColor)

            binding.subtitleText.background = createInsetLayer(
                insetBg,
                corner,
                0,
                insetBorder,
                borderCol,
                true,
                false
            )

        }
    }

    private fun applyPrimaryCta(primaryBtn: IndTextData?) {
        if (binding.titleText.isVisible) {
            val corner  = 20.numberToDp(context)
            val insetBg = parseColorOrDefault(ContextCompat.getColor(context, R.color.transparent), primaryBtn?.bgColor)

            // The only difference from the secondary CTA: the border width starts at 0.5 and goes
            // through dpToPx instead of numberToDp, and toInt drops any fraction.
            val insetBorder = 0.5.dpToPx(context).toInt()
            val borderCol =
                parseColorOrDefault(ContextCompat.getColor(context, R.color.transparent), primaryBtn?.outlineColor)

            binding.titleText.background = createInsetLayer(
                insetBg,
                corner,
                0,
                insetBorder,
                borderCol,
                true,
                false
            )

        }
    }

}
