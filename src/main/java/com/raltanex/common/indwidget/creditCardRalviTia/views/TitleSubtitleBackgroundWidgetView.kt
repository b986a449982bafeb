/*
 * Renders a card with two titles and three logos from a TitleSubtitleBackgroundWidgetConfig.
 * render applies optional spacing, then background, padding, shape, elevation, texts and images.
 * Last, it binds a click on the whole content to the primary CTA, which is forwarded to
 * viewListener. The card starts flat with square corners. When bgColor is set, it gets either a
 * per-corner MaterialShapeDrawable or the card's own radius and stroke. renderWithPayload renders
 * again only when the payload is itself a config.
 */
package com.raltanex.common.indwidget.creditCardRalviTia.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.creditcard.TitleSubtitleBackgroundWidgetConfig
import app.ui.binding.LottieTextsBinding
import `in`.raltanex.R
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import androidx.core.view.ViewCompat
import app.ui.bindImageUrl
import app.ui.bindImageUrlWithDefaults
import app.ui.toFloatOr
import app.common.view.DebouncedClickListener
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import androidx.core.content.ContextCompat

class TitleSubtitleBackgroundWidgetView@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : MaterialCardView(context, attrs, 0),
    WidgetRenderer<TitleSubtitleBackgroundWidgetConfig> {

    /**
     * Inflated without a parent and attached in init, so the layout root's own layout params are
     * not applied.
     */
    private val binding: LottieTextsBinding =
        LottieTextsBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.view_title_subtitle_background_widget, null, false)
        )

    /**
     * Set to false before render to skip applySpacingDefaults.
     */
    var applyWidgetSpacing: Boolean = true

    var viewListener: WidgetCallbacks? = null

    init {
        addView(binding.root)
        cardElevation = 0f
        radius = 0F
    }

    override fun render(widgetConfig: TitleSubtitleBackgroundWidgetConfig) {
        if (applyWidgetSpacing) this.applySpacingDefaults(widgetConfig)
        // A config without widgetData only receives spacing, and every view keeps whatever an
        // earlier render set.
        val widgetData = widgetConfig.widgetData ?: return
        if(widgetData.setTransparentBg == true) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        } else {
            setBackgroundColor(ContextCompat.getColor(context, R.color.white_color))
        }
        // Each side passes through numberToDp, and a missing side becomes 0. A missing padding
        // object leaves the current padding as it is.
        widgetData.padding?.let {
            binding.root.setPadding(
                it.left?.numberToDp(context)?.toInt() ?: 0,
                it.top?.numberToDp(context)?.toInt() ?: 0,
                it.right?.numberToDp(context)?.toInt() ?: 0,
                it.bottom?.numberToDp(context)?.toInt() ?:0
            )
        }
        widgetData.bgColor?.let {
            val cornerRadiusConfig = widgetConfig.widgetData?.cornerRadiusConfig
            // Because widgetData is non-null here, this is true exactly when cornerRadiusConfig is
            // non-null.
            val isCornerRadiusEnabled = widgetConfig.widgetData?.let { cornerRadiusConfig != null } ?: false

            // Per-corner radii need a shape drawable; otherwise the card's own radius and stroke are used
            if (isCornerRadiusEnabled) {
                // A missing corner gets size 0. For example, a config with only topLeft rounds
                // that corner and leaves the other three square.
                val shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
                    .setTopLeftCornerSize(cornerRadiusConfig?.topLeft?.numberToDp(context).toFloatOr(0f))
                    .setTopRightCornerSize(cornerRadiusConfig?.topRight?.numberToDp(context).toFloatOr(0f))
                    .setBottomRightCornerSize(cornerRadiusConfig?.bottomRight?.numberToDp(context).toFloatOr(0f))
                    .setBottomLeftCornerSize(cornerRadiusConfig?.bottomLeft?.numberToDp(context).toFloatOr(0f)).build()

                val shape = MaterialShapeDrawable(shapeAppearanceModel).apply {
                    setFillColor(ColorStateList.valueOf(parseColorOrDefault(ContextCompat.getColor(context, android.R.color.transparent), widgetConfig.widgetData?.bgColor)))
                    setStrokeColor(ColorStateList.valueOf(parseColorOrDefault(ContextCompat.getColor(context, android.R.color.transparent), widgetConfig.widgetData?.borderColor)))
                    // A stroke of 1 converted through numberToDp is drawn only when borderColor is
                    // non-empty. Otherwise a width of 0 hides the transparent default stroke
                    // color.
                    setStrokeWidth(if (widgetConfig.widgetData?.borderColor.isNullOrEmpty()) 0f else 1.numberToDp(context))
                }
                ViewCompat.setBackground(this, shape)
            } else {
                setCardBackgroundColor(parseColorOrDefault(ContextCompat.getColor(context, android.R.color.transparent), widgetConfig.widgetData?.bgColor))
                // A missing radius falls back to 20 before conversion.
                radius = (widgetConfig.widgetData?.radius ?: 20).numberToDp(context)
                strokeColor = parseColorOrDefault(ContextCompat.getColor(context, android.R.color.transparent), widgetConfig.widgetData?.borderColor)
                strokeWidth = if (widgetConfig.widgetData?.borderColor.isNullOrEmpty()) 0 else 1.numberToDp(context).toInt()
            }

            // Elevation falls back to 0, so a config without it gives a flat card even if an
            // earlier render raised it.
            cardElevation = (widgetConfig.widgetData?.elevation?:0).numberToDp(context)
        }

        widgetData.let {
            widgetData.title1.applyToTextView(binding.tvTitle1)
            widgetData.title2.applyToTextView(binding.tvTitle2)
            binding.ivLogo2.bindImageUrl(widgetData.logo2, context)
            binding.ivLogo1.bindImageUrl(widgetData.logo1, context)
            binding.ivLogo.bindImageUrlWithDefaults(widgetData.logo)
            // The listener is set only when button1.primary exists; otherwise any listener from an
            // earlier render stays attached. Taps inside the 500L debounce window trigger the CTA
            // once.
            it.button1?.primary?.let { primaryCta ->
                binding.root.setOnClickListener(object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(v: View) {
                        viewListener?.triggerCta(cta = primaryCta)
                    }
                })
            }
        }
    }

    /**
     * widgetConfig is ignored. Only a payload of the config type causes a full render, and any
     * other payload does nothing.
     */
    override fun renderWithPayload(widgetConfig: TitleSubtitleBackgroundWidgetConfig, payload: Any) {
        if (payload is TitleSubtitleBackgroundWidgetConfig) {
            render(payload)
        }
    }
}
