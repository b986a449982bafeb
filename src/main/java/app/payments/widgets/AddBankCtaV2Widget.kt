/*
 * Renders an add-bank call-to-action card. The constructor inflates a layout, looks up every child
 * view by ID and packs them into a TitleSubtitleCtaBinding, which is added to this
 * MaterialCardView with a rounded, raised shape. render then copies the config's widgetData onto
 * those views: two titles, a logo, an optional caption row, an optional nested list shown through
 * TitleSubtitleCtaV2WidgetItem, a separator and a CTA button. CTA clicks go to viewListener, which
 * the caller sets. renderWithPayload re-renders only when the payload itself is an
 * AddBankCtaV2WidgetConfig.
 */
package app.payments.widgets

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.format.numberToDp
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.payment.widget.AddBankCtaV2WidgetConfig
import app.payment.widget.TitleSubtitleCtaV2Data
import app.payment.widget.WidgetConfigData
import app.ui.bindAndToggleVisibility
import app.ui.bindCtaView
import app.ui.bindImageUrl
import app.ui.binding.TitleSubtitleCtaBinding
import app.ui.setViewVisible
import app.widgets.TitleSubtitleCtaV2WidgetItem
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.google.gson.internal.c_2
import com.raltanex.common.indwidget.paymentsWidgets.view.TitleSubtitleCtaV2WidgetView
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R

class AddBankCtaV2Widget(context: Context) : MaterialCardView(context, null, 0),
    WidgetRenderer<AddBankCtaV2WidgetConfig> {
    /**
     * Built once in init from the inflated layout; render reaches every view through it and never
     * looks views up again.
     */
    private val binding: TitleSubtitleCtaBinding

    /**
     * Read when the button is clicked, not when render runs, so a listener set after render still
     * receives clicks; while it is null, clicks are dropped.
     */
    var viewListener: WidgetCallbacks? = null

    init {
        // No parent is passed, so layout params declared on the layout's root are not applied;
        // addView below gives the root the card's default params instead.
        val view = LayoutInflater.from(context).inflate(R.layout.view_add_bank_cta_v2_widget, null, false)
        // Every child view of the layout is required
        fun missingView(id: Int) = NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )
        // Each lookup throws right away with the resource name of the missing ID, so a layout that
        // drops or renames one of these views fails here at construction rather than later in
        // render.
        val captionLogo = ViewBindings.findChildViewById(view, R.id.caption_logo) as AppCompatImageView?
            ?: throw missingView(R.id.caption_logo)
        val captionText = ViewBindings.findChildViewById(view, R.id.caption_text) as AppCompatTextView?
            ?: throw missingView(R.id.caption_text)
        val cta = ViewBindings.findChildViewById(view, R.id.cta) as Button?
            ?: throw missingView(R.id.cta)
        val llCaption = ViewBindings.findChildViewById(view, R.id.ll_caption) as LinearLayout?
            ?: throw missingView(R.id.ll_caption)
        val logo1 = ViewBindings.findChildViewById(view, R.id.logo1) as AppCompatImageView?
            ?: throw missingView(R.id.logo1)
        val separator: View = ViewBindings.findChildViewById(view, R.id.separator)
            ?: throw missingView(R.id.separator)
        val title1 = ViewBindings.findChildViewById(view, R.id.title1) as AppCompatTextView?
            ?: throw missingView(R.id.title1)
        val title2 = ViewBindings.findChildViewById(view, R.id.title2) as AppCompatTextView?
            ?: throw missingView(R.id.title2)
        val titleSubtitleCtaV2View = ViewBindings.findChildViewById(view, R.id.title_subtitle_cta_v2_view) as TitleSubtitleCtaV2WidgetView?
            ?: throw missingView(R.id.title_subtitle_cta_v2_view)
        // The root is cast rather than looked up, so a layout whose root is not a ConstraintLayout
        // throws ClassCastException here.
        val clRoot = view as ConstraintLayout
        binding = TitleSubtitleCtaBinding(
            clRoot,
            captionLogo,
            captionText,
            cta,
            llCaption,
            logo1,
            separator,
            title1,
            title2,
            titleSubtitleCtaV2View
        )
        addView(clRoot)
        radius = 12.numberToDp(context)
        cardElevation = 2.numberToDp(context)
    }

    override fun render(widgetConfig: AddBankCtaV2WidgetConfig) {
        applySpacingDefaults(widgetConfig)

        // When widgetData is null nothing below runs, and every view keeps what the previous
        // render put in it.
        widgetConfig.widgetData?.run {
            title1.applyToTextView(binding.title1)
            title2.applyToTextView(binding.title2)
            binding.logo1.bindImageUrl(logo1, context)
            binding.llCaption.bindAndToggleVisibility(caption) { captionData ->
                gravity = c_2.j(Gravity.START, captionData.gravity.orEmpty())
                captionData.text.applyToTextView(binding.captionText)
                binding.captionLogo.bindImageUrl(captionData.logo, context)
            }
            // A new TitleSubtitleCtaV2WidgetItem is created on every render to bind the list into
            // the nested view.
            binding.titleSubtitleCtaV2View.bindAndToggleVisibility(list) { list ->
                TitleSubtitleCtaV2WidgetItem(binding.titleSubtitleCtaV2View).bindConfig(
                    WidgetConfigData(TitleSubtitleCtaV2Data(list))
                )
            }
            // A null isSeparatorVisible is passed as false.
            binding.separator.setViewVisible(isSeparatorVisible == true)
            binding.cta.bindCtaView(cta, onClick = { viewListener?.triggerCta(it) })
        }
    }

    /**
     * The widgetConfig argument is not used; a payload of any other type is ignored, and the card
     * keeps its current content.
     */
    override fun renderWithPayload(widgetConfig: AddBankCtaV2WidgetConfig, payload: Any) {
        if (payload is AddBankCtaV2WidgetConfig) {
            render(payload)
        }
    }
}
