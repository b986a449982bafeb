/*
 * Shows a what's-new card: render copies a config's background colour, icon, title, subtitle and
 * two call-to-action buttons into a view binding that is inflated once and added to this layout.
 * Click listeners for both buttons are attached once at construction. Each render rewrites every
 * field, clearing text first and replacing the button tags, so a reused view never shows values
 * from an earlier config. A payload update simply performs the full render.
 */
package com.raltanex.common.indwidget.whatsnewcardwidget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import app.common.format.loadImageUrl
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import androidx.core.content.ContextCompat as ColorCompat
import app.config.WidgetRenderer
import app.ui.DrawableFactory
import com.raltanex.common.indwidget.whatsnewcardwidget.model.WhatsNewCardWidgetViewConfig
import com.raltanex.common.model.applyToTextView
import widget.whatsnew.WhatsNewCardBindingFactory
import widget.whatsnew.WhatsNewCardListener
import widget.whatsnew.WhatsNewPrimaryClickListener
import widget.whatsnew.WhatsNewSecondaryClickListener

class WhatsNewCardWidgetView constructor(context: Context, attr: AttributeSet?):
    FrameLayout(context, attr, 0),
    WidgetRenderer<WhatsNewCardWidgetViewConfig> {

    /**
     * Built by the factory on first access, which is the addView in init, so it exists before the
     * listeners and any render use it.
     */
    private val binding by lazy(WhatsNewCardBindingFactory(context))

    var listener: WhatsNewCardListener? = null

    init {
        addView(binding.root)

        // The listeners receive the binding and this view rather than a config, so they stay valid
        // across renders without being reattached.
        binding.tvWhatsNewCardCta1.setOnClickListener(WhatsNewPrimaryClickListener(binding, this))
        binding.tvWhatsNewCardCta2.setOnClickListener(WhatsNewSecondaryClickListener(binding, this))
    }

    override fun render(widgetConfig: WhatsNewCardWidgetViewConfig) {
        binding.run {
            // One-colour bottom-to-top gradient; transparent is the fallback handed to
            // parseColorOrDefault when bgColor is missing, including when widgetData is null.
            container.background = DrawableFactory.createGradient(intArrayOf(ColorCompat.getColor(context, android.R.color.transparent).parseColorOrDefault(widgetConfig.widgetData?.bgColor)), GradientDrawable.Orientation.BOTTOM_TOP)
            ivWhatsNewCardIcon.loadImageUrl(widgetConfig.widgetData?.icon?.png, null, true)
            // The text is cleared first, so a null title or subtitle does not keep the text from an
            // earlier render on this view.
            tvWhatsNewCardTitle.text = null
            widgetConfig.widgetData?.title?.let { it.applyToTextView(tvWhatsNewCardTitle) }
            tvWhatsNewCardSubtitle.text = null
            widgetConfig.widgetData?.subtitle?.let { it.applyToTextView(tvWhatsNewCardSubtitle) }
            tvWhatsNewCardCta1.run {
                text = null
                widgetConfig.widgetData?.cta1?.title?.let { it.applyToTextView(this) }
                // Button fill and border take the CTA title's bgColor and borderColor with
                // transparent as fallback, the radius defaults to 0f, and a 1 is passed through
                // numberToDp and truncated to Int.
                background = DrawableFactory.createInsetLayer(
                    ColorCompat.getColor(context, android.R.color.transparent).parseColorOrDefault(
                        widgetConfig.widgetData?.cta1?.title?.bgColor),
                    widgetConfig.widgetData?.cta1?.title?.radius ?: 0f,
                    0,
                    1.numberToDp(this@WhatsNewCardWidgetView.context).toInt(),
                    ColorCompat.getColor(this@WhatsNewCardWidgetView.context, android.R.color.transparent).parseColorOrDefault(
                        widgetConfig.widgetData?.cta1?.title?.borderColor)
                )
                // Overwritten on each render, with null when cta1 is absent, so the tag never
                // keeps a previous config's CTA.
                tag = widgetConfig.widgetData?.cta1
            }
            tvWhatsNewCardCta2.run {
                text = null
                widgetConfig.widgetData?.cta2?.title?.let { it.applyToTextView(this) }
                background = DrawableFactory.createInsetLayer(
                    ColorCompat.getColor(context, android.R.color.transparent).parseColorOrDefault(
                        widgetConfig.widgetData?.cta2?.title?.bgColor),
                    widgetConfig.widgetData?.cta2?.title?.radius ?: 0f,
                    0,
                    1.numberToDp(this@WhatsNewCardWidgetView.context).toInt(),
                    ColorCompat.getColor(this@WhatsNewCardWidgetView.context, android.R.color.transparent).parseColorOrDefault(
                        widgetConfig.widgetData?.cta2?.title?.borderColor)
                )
                tag = widgetConfig.widgetData?.cta2
            }
        }
    }

    /**
     * The payload is ignored; the full render runs instead.
     */
    override fun renderWithPayload(widgetConfig: WhatsNewCardWidgetViewConfig, payload: Any) {
        render(widgetConfig)
    }
}
