/*
 * Card view that renders a TrackInvestmentNudgeWidgetConfig as title, subtitle and description
 * labels, an image and an optional CTA button. A tap on that button goes through
 * ActionClickListener type 0 to viewListener.
 */
package app.investment.nudge

import android.content.Context
import androidx.cardview.widget.CardView
import app.common.format.loadImageUrl
import app.common.format.numberToDp
import app.common.view.hide
import app.common.view.show
import app.common.view.showIfHasText
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R

class TrackInvestmentNudgeWidget @JvmOverloads constructor(
    context: Context
) : CardView(context, null, 0), WidgetRenderer<TrackInvestmentNudgeWidgetConfig> {

    var viewListener : WidgetCallbacks? = null

    /**
     * The binding is lazy, but the init block reads binding.root, so the layout is inflated when
     * the card is built.
     */
    private val binding by lazy { TrackInvestmentNudgeViewInflater(context).invoke() }

    init {
        addView(binding.root)
        // An elevation of 2 and a corner radius of 12 are converted with numberToDp before being
        // applied.
        cardElevation = numberToDp(2, context)
        radius = numberToDp(12, context)
    }

    override fun render(widgetConfig: TrackInvestmentNudgeWidgetConfig) {
        binding.apply {
            this@TrackInvestmentNudgeWidget.applySpacingDefaults(widgetConfig, 12, 12)

            labelThree.text = widgetConfig.widgetData?.title
            // Each label is hidden when its text is empty, so missing optional fields leave no
            // blank line.
            labelThree.showIfHasText()

            labelTwo.text = widgetConfig.widgetData?.subtitle
            labelTwo.showIfHasText()

            labelOne.text = widgetConfig.widgetData?.description
            labelOne.showIfHasText()

            icon.loadImageUrl(widgetConfig.widgetData?.imageUrl, defaultImage = R.drawable.ind_gold_logo_small)

            // The button appears only when the primary label is not empty. Each render installs a
            // new listener that holds this config, so a tap always acts on the latest config.
            if (!widgetConfig.widgetData?.nudgeCta?.primary?.label.isNullOrEmpty()) {
                button.text = widgetConfig.widgetData?.nudgeCta?.primary?.label
                button.setOnClickListener(ActionClickListener(0, this@TrackInvestmentNudgeWidget, widgetConfig))
                button.show()
            } else {
                button.hide()
            }
        }
    }

    /**
     * The payload is ignored and the whole card is redrawn.
     */
    override fun renderWithPayload(widgetConfig: TrackInvestmentNudgeWidgetConfig, payload: Any) {
        render(widgetConfig)
    }
}
