/*
 * Card view that shows payment options in a four-column grid, with a primary CTA button and a
 * second otherBanksCta button below it. The init block builds the grid and a DelegatingAdapter
 * holding a single PaymentMethodDelegate, whose item clicks go to PaymentMethodIndexClick with
 * this view. render stores the config, styles the card, pushes optionsList into the adapter and
 * binds both CTAs, showing the primary one only when the config reports a selected option. The
 * click helpers read widgetConfig, adapter and viewListener back from this view, and nothing
 * reaches the host unless viewListener is set.
 */
package app.payments.widgets

import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.actions.applyCardStyle
import app.cards.EdgePaddingDecoration
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.updateList
import app.payment.widget.HorizontalPaymentMethodWidgetConfig
import app.share.delegate.DelegatingAdapter
import app.ui.bindCtaView
import app.ui.binding.HorizontalPaymentMethodWidgetBinding
import app.ui.setViewVisible
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import delegates.PaymentMethodDelegate
import `in`.raltanex.R
import app.config.WidgetRenderer
import app.config.applySpacingDefaults

class HorizontalPaymentMethodWidgetView @JvmOverloads constructor(
    context: Context
) : MaterialCardView(context, null, 0), WidgetRenderer<HorizontalPaymentMethodWidgetConfig> {

    companion object {
        const val defaultValue = 0
    }

    /**
     * Holds the last config passed to render; PaymentMethodIndexClick writes the reselected
     * options back into its widgetData.
     */
    var widgetConfig: HorizontalPaymentMethodWidgetConfig? = null

    private val binding =
        HorizontalPaymentMethodWidgetBinding.inflate(LayoutInflater.from(context))

    var viewListener: WidgetCallbacks? = null

    /**
     * Built once in init; PaymentMethodIndexClick reads its currentList to rebuild the selection.
     */
    var adapter: DelegatingAdapter? = null

    init {
        addView(binding.root)
        binding.rvPaymentsOptions.apply {
            layoutManager = GridLayoutManager(context, 4)
            isNestedScrollingEnabled = false
            // The 8 is converted by numberToDp and truncated to an Int before it reaches the
            // decoration.
            addItemDecoration(
                EdgePaddingDecoration(
                    8.numberToDp(context).toInt(),
                    false,
                    false
                )
            )
        }

        // Delegates are keyed by their own view type
        val paymentMethodDelegate = PaymentMethodDelegate(PaymentMethodIndexClick(this))
        val adapterDelegates = linkedMapOf(paymentMethodDelegate.viewType to paymentMethodDelegate)
        adapter = DelegatingAdapter(adapterDelegates)
        binding.rvPaymentsOptions.adapter = adapter
    }

    /**
     * Each call replaces the list and attaches a new CtaClickListener, so the primary button fires
     * the cta from the latest config.
     */
    override fun render(widgetConfig: HorizontalPaymentMethodWidgetConfig) {
        this@HorizontalPaymentMethodWidgetView.widgetConfig = widgetConfig
        applySpacingDefaults(widgetConfig)
        widgetConfig.widgetData?.cardConfig?.applyCardStyle(this, null)

        adapter?.updateList(widgetConfig.widgetData?.optionsList, null)
        val ctaData = widgetConfig.widgetData?.cta

        // Computed from the incoming config, so the primary button's visibility changes only when
        // render runs again, not directly on an item click.
        val hasSelection = widgetConfig.getSelectedOption() != null
        binding.paymentsOptionsCta.apply {
            ctaData?.title.applyToTextView(this)
            // colorPrimary is the default that parseColorOrDefault gets alongside the CTA's
            // bgColor.
            val bgColor = ContextCompat.getColor(this@HorizontalPaymentMethodWidgetView.context, R.color.colorPrimary)
            setBackgroundColor(parseColorOrDefault(bgColor, ctaData?.bgColor))
            setOnClickListener(CtaClickListener(this@HorizontalPaymentMethodWidgetView, ctaData))
            setViewVisible(hasSelection)
        }

        // The Cta handed to onClick is forwarded unchanged to the listener.
        binding.otherOptionCta.bindCtaView(widgetConfig.widgetData?.otherBanksCta, onClick = {
            viewListener?.defaultTriggerCta(it)
        })

    }

    /**
     * The widgetConfig argument is ignored; only a payload that is itself a
     * HorizontalPaymentMethodWidgetConfig is rendered, and any other payload leaves the view
     * unchanged.
     */
    override fun renderWithPayload(widgetConfig: HorizontalPaymentMethodWidgetConfig, payload: Any) {
        if(payload is HorizontalPaymentMethodWidgetConfig) {
            render(payload)
        }
    }

}
