/*
 * Renders a stock-analysis button widget from an IndStockAnalysisButtonConfig on a card with zero
 * elevation and radius. init inflates the layout, checks each required child and attaches one
 * click listener to buttonBg. That listener reads the data field on every click, so a click has no
 * effect until a config is stored. bind stores the config, applies optional spacing and padding,
 * sizes and aligns the button through its layout params, colors the root and the button, and loads
 * the title and three images. renderWithPayload prefers a config payload and otherwise re-binds
 * widgetData.
 */
package app.mitavan.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.config.WidgetConfig
import app.config.WidgetRenderer
import app.config.applySpacing
import app.config.applyWidgetPadding
import app.ui.DrawableFactory
import app.ui.bindAndToggleVisibility
import app.ui.bindImageUrlWithDefaults
import app.ui.binding.LottieMessageBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.model.IndTextDataMarginConfig
import com.raltanex.common.model.IndTextDataMargins
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R
import widgets4.IndStockAnalysisButtonConfig

class StockDashboardAnalysisWidget(context: Context) : MaterialCardView(context, null, 0),
    WidgetRenderer<WidgetConfig> {
    val binding: LottieMessageBinding

    var viewListener: WidgetCallbacks? = null
    /**
     * Last config given to bind or renderWithPayload; StockAnalysisClickListener reads its button
     * when a click arrives.
     */
    var data: IndStockAnalysisButtonConfig? = null

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.stock_dashboard_analysis_widget, null, false)
        // Id of the view looked up last, reported when that view is missing
        var missingId = R.id.buttonBg
        binding = run {
            val buttonBg = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.buttonBg)
                ?: return@run null
            missingId = R.id.imageBg
            val imageBg = ViewBindings.findChildViewById<ImageView>(view, R.id.imageBg)
                ?: return@run null
            missingId = R.id.logo1
            val logo1 = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.logo1)
                ?: return@run null
            // The cast requires the layout root to be a ConstraintLayout; any other root throws
            // ClassCastException, not the exception below.
            val root = view as ConstraintLayout
            missingId = R.id.title
            val title = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.title)
                ?: return@run null
            missingId = R.id.trend
            val trend = ViewBindings.findChildViewById<ImageView>(view, R.id.trend)
                ?: return@run null
            LottieMessageBinding(root, buttonBg, imageBg, logo1, title, trend)
        } ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
        addView(binding.root)
        // Zero card elevation and radius keep the card flat; the button's depth comes from
        // buttonBg.elevation, which bind sets.
        cardElevation = context.numberToDp(0)
        radius = context.numberToDp(0)
        // Set once here rather than in bind, because the listener looks up the current data on
        // each click.
        binding.buttonBg.setOnClickListener(StockAnalysisClickListener(this))
    }

    /**
     * Any config that is not an IndStockAnalysisButtonConfig throws ClassCastException here.
     */
    override fun render(widgetData: WidgetConfig) {
        bind(widgetData as IndStockAnalysisButtonConfig)
    }

    override fun renderWithPayload(
        widgetData: WidgetConfig,
        payload: Any
    ) {
        // data first takes widgetData; when the payload is a config, bind then overwrites data
        // with the payload.
        data = widgetData as IndStockAnalysisButtonConfig
        if (payload is IndStockAnalysisButtonConfig) {
            bind(payload)
        } else {
            // The assertion holds because data was just assigned the cast widgetData.
            bind(data!!)
        }
    }

    fun bind(
        data: IndStockAnalysisButtonConfig
    ) {
        this.data = data
        // Without spacing data, applySpacing is not called at all.
        if (data.widgetSpacingData != null) {
            applySpacing(data, 16, 16, 16, 16)
        }
        val root = binding.root
        applyWidgetPadding(data, 0, 0, 0, 0, root)
        val properties = data.widgetProperties
        // wrapContent must be exactly true; null counts as false.
        val wrap = properties?.wrapContent == true
        val buttonBg = binding.buttonBg
        // Only switches the height to WRAP_CONTENT; a false or missing flag leaves the current
        // height as it is.
        if (wrap) {
            val height = buttonBg.layoutParams
            height.height = ViewGroup.LayoutParams.WRAP_CONTENT
            buttonBg.layoutParams = height
        }
        // Maps alignment to a ConstraintLayout horizontal bias: "start" gives 0, "end" gives 1,
        // and any other value, including null, centers the button at 0.5.
        val horizontalBias = when (data.widgetProperties?.alignment) {
            "start" -> 0.0f
            "end" -> 1.0f
            else -> 0.5f
        }

        val lp = buttonBg.layoutParams
        // The bias is set only when buttonBg has ConstraintLayout params; assigning lp back then
        // makes the new bias take effect.
        if (lp is ConstraintLayout.LayoutParams) {
            lp.horizontalBias = horizontalBias
        }

        buttonBg.layoutParams = lp
        // Elevation falls back to 10 when buttonElevation is null and is converted through
        // numberToDp.
        buttonBg.elevation = context.numberToDp(data.widgetProperties?.buttonElevation ?: 10)

        val bgColorString = properties?.bgColor
        val bgColor = bgColorString.parseColorOrDefault(
            ContextCompat.getColor(context, R.color.indcolors_dark_blue)
        )
        root.setBackgroundColor(bgColor)
        binding.title.bindAndToggleVisibility(
            data.widgetProperties?.button
        ) { cta ->
            // Inside this block, context is the title view's own
            val cardBgString = cta.bgColor
            val cardBg = cardBgString.parseColorOrDefault(
                ContextCompat.getColor(context, R.color.indcolors_dark_blue)
            )
            // Corner radius is 20 and stroke width is 1, both via numberToDp, with the width
            // truncated to Int. The stroke color is null when borderColor is null.
            buttonBg.background = DrawableFactory.createInsetLayer(
                color = cardBg,
                cornerRadius = binding.root.context.numberToDp(20),
                strokeWidth = context.numberToDp(1).toInt(),
                strokeColor = cta.borderColor?.parseColorOrDefault(
                    ContextCompat.getColor(context, R.color.transparent)
                )
            )
            // The title comes from data rather than cta. paddingConfig is passed only with
            // wrapContent, using margins 16, 16, 12, 12, with usePadding defaulting to false.
            val title = data.widgetProperties?.button?.title
            title?.applyToTextView(
                binding.title,
                paddingConfig = if (data.widgetProperties?.wrapContent == true)
                    IndTextDataMarginConfig(
                        title.usePadding ?: false,
                        IndTextDataMargins(16, 16, 12, 12)
                    )
                else null
            )
        }
        // The trend image, background image and logo are all bound on every call, whatever the
        // button or wrap settings are.
        binding.trend.bindImageUrlWithDefaults(
            data.widgetProperties?.button?.imgUrl
        )
        binding.imageBg.bindImageUrlWithDefaults(
            data.widgetProperties?.bgImage
        )
        binding.logo1.bindImageUrlWithDefaults(
            data.widgetProperties?.logo1
        )
    }

}
