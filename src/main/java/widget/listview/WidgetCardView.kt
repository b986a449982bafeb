/*
 * A MaterialCardView that renders a CardWithTopIconAndFooterConfig as a card with a top icon, a
 * background animation view, a title, a subtitle and one button. The init block builds the child
 * layout and its binding once; render then fills texts, images, card style and the button from the
 * config's widget data. Taps on the button and on the card reach listViewListener through
 * ListViewListenerRelay and WidgetClickListener, which read it only when the tap happens, so the
 * listener can be set before or after render.
 */
package widget.listview

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.actions.WidgetCardStyler
import app.widget.config.CardWithTopIconAndFooterConfig
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.model.applyToTextView
import app.ui.bindCtaCard
import app.ui.bindImageUrlWithDefaults
import app.ui.setContent
import widgetbindings.CardWithTopIconAndCtaBinding
import app.config.WidgetRenderer
import app.config.applySpacing
import app.config.applyWidgetPadding
import `in`.raltanex.R

class WidgetCardView(context: Context) :
    MaterialCardView(context, null, 0), WidgetRenderer<CardWithTopIconAndFooterConfig> {

    /**
     * Read at click time by both relays; while it is null, taps do nothing.
     */
    var listViewListener: ListViewListener? = null

    private val binding: CardWithTopIconAndCtaBinding

    init {
        // Inflated with no parent and not attached, then added below as the card's child.
        val view = LayoutInflater.from(context).inflate(R.layout.card_with_top_icon_and_cta, null, false)

        // Every child view of the layout is required
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val button1 = ViewBindings.findChildViewById<TextView>(view, R.id.button1)
            ?: throw missingView(R.id.button1)
        // The layout's root must be a ConstraintLayout, or this cast throws.
        val layout = view as ConstraintLayout
        val ivBgImage = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.iv_bg_image)
            ?: throw missingView(R.id.iv_bg_image)
        val ivTopIcon = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.iv_top_icon)
            ?: throw missingView(R.id.iv_top_icon)
        val tvSubtitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_subtitle)
            ?: throw missingView(R.id.tv_subtitle)
        val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
            ?: throw missingView(R.id.tv_title)
        // The argument order must match the binding's constructor: root, button, background image,
        // top icon, subtitle, title.
        binding = CardWithTopIconAndCtaBinding(layout, button1, ivBgImage, ivTopIcon, tvSubtitle, tvTitle)
        addView(layout)
    }

    override fun render(widgetConfig: CardWithTopIconAndFooterConfig) {
        applySpacing(widgetConfig, 0, 0, 0, 0)
        applyWidgetPadding(widgetConfig, 0, 0, 0, 0, this)
        setContent(binding, widgetConfig.widgetData) {
            it.title1.applyToTextView(tvTitle)
            it.title2.applyToTextView(tvSubtitle)
            // Card styling is applied only when the data carries a cardConfig.
            it.cardConfig?.let { config ->
                WidgetCardStyler.applyMaterialCardStyle(config, this@WidgetCardView, null)
            }
            ivTopIcon.bindImageUrlWithDefaults(it.logoTap)
            ivBgImage.bindImageUrlWithDefaults(it.bgImage)
            // The button falls back to a height of 40, no radius and no elevation
            val cta = it.attachedCta?.let { attachedCta ->
                attachedCta.copy(
                    radius = attachedCta.radius ?: 0,
                    height = attachedCta.height ?: 40,
                    elevation = attachedCta.elevation ?: 0f
                )
            }
            // The button is bound with the copy that has defaults filled in; its onClick relay
            // forwards whatever Cta it receives to listViewListener.
            button1.bindCtaCard(cta, button1, onClick = ListViewListenerRelay(this@WidgetCardView))
            // A tap anywhere on the card sends the original attachedCta, not the copy with
            // defaults, and sends null when there is none.
            setOnClickListener(
                WidgetClickListener(
                    this@WidgetCardView,
                    it
                )
            )
        }
    }

    /**
     * Only a payload that is itself a full CardWithTopIconAndFooterConfig causes a rerender; any
     * other payload is ignored.
     */
    override fun renderWithPayload(widgetConfig: CardWithTopIconAndFooterConfig, payload: Any) {
        if (payload is CardWithTopIconAndFooterConfig) {
            render(payload)
        }
    }
}
