/*
 * Shows one tappable image in a MaterialCardView, driven by a CommonCardImageWidgetConfig.
 * Construction sets zero elevation and radius, a transparent background and the image's click
 * listener. Both render paths end in bindConfig, which stores the config in data, then applies
 * optional card styling, spacing, padding and the image. Taps read data and viewListener when they
 * happen, so a CTA fires only once both are set.
 */
package app.pagemodel

import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.config.WidgetConfig
import app.config.WidgetRenderer
import app.config.applySpacing
import app.config.applyWidgetPadding
import app.databinding.CommonCardImageViewBinding
import app.ui.bindImageUrlWithDefaults
import app.ui.toFloatOr
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.indwidget.indProfile.CommonCardImageWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import com.raltanex.core.indwidget.model.WidgetCardData
import `in`.raltanex.R

class CommonCardImageView(context: Context) : MaterialCardView(context, null, 0), WidgetRenderer<WidgetConfig> {
    /**
     * Inflated with no parent, then attached to this card by addView in init.
     */
    val binding: CommonCardImageViewBinding =
        CommonCardImageViewBinding.inflate(LayoutInflater.from(context), null, false)

    /**
     * The last bound config; the click listener reads its cta, so a tap before any bind does
     * nothing.
     */
    var data: CommonCardImageWidgetConfig? = null

    var viewListener: WidgetCallbacks? = null
        set(value) {
            field = value
        }

    init {
        addView(binding.root)
        cardElevation = numberToDp(0, context)
        radius = numberToDp(0, context)
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        binding.imageBg.setOnClickListener(CommonCardImageClickListener(this))
    }


    override fun render(config: WidgetConfig) {
        bindConfig(config as CommonCardImageWidgetConfig)
    }

    /**
     * data is set to config first, but bindConfig overwrites it with the payload when the payload
     * is a config.
     */
    override fun renderWithPayload(config: WidgetConfig, payload: Any) {
        data = config as CommonCardImageWidgetConfig
        if (payload is CommonCardImageWidgetConfig) {
            bindConfig(payload)
        } else
            bindConfig(config)
    }

    fun bindConfig(widgetConfig: CommonCardImageWidgetConfig) {
        data = widgetConfig
        widgetConfig.data?.cardConfig?.let {
            setCardConfig(it)
        }
        applySpacing(widgetConfig, 0, 0, 0, 0)
        applyWidgetPadding(widgetConfig, 0, 0, 0, 0, binding.root)

        binding.imageBg.bindImageUrlWithDefaults(data?.data?.icon)
    }

    private fun setCardConfig(cardConfig: WidgetCardData) {
        setCardBackgroundColor(
            parseColorOrDefault(
                ContextCompat.getColor(context, R.color.transparent),
                cardConfig.color,
            )
        )
        // Elevation is passed as given, without the dp conversion that radius gets.
        cardElevation = toFloatOr(cardConfig.elevation, 0f)
        radius = cardConfig.radius?.let { numberToDp(it, context) } ?: 0f
        // The inner cardView gets the same radius as this card; a null radius sets both to 0f.
        binding.cardView.radius = cardConfig.radius?.let { numberToDp(it, context) } ?: 0f
        // White is the default passed to parseColorOrDefault; a null strokeColor leaves the stroke
        // color as it was.
        cardConfig.strokeColor?.let {
            setStrokeColor(parseColorOrDefault(ContextCompat.getColor(context, R.color.indcolors_ind_white), it))
        }
        cardConfig.strokeSize?.let { setStrokeWidth(numberToDp(it.toInt(), context).toInt()) }
        // Compat padding is on only for a non-zero elevation.
        useCompatPadding = cardConfig.elevation != null && cardConfig.elevation != 0
    }
}
