/*
 * Renders a referral account row inside a Material card. Construction inflates the layout and
 * attaches it. Then render applies spacing and padding, styles the card, and fills the title,
 * status and initials. It also wires one action button that holds up to two calls to action: the
 * reminder flag decides which one shows first, and a tap rebinds the button to the remaining one.
 */
package widget.listview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.actions.applyMaterialCardStyle
import app.config.WidgetRenderer
import app.config.applySpacing
import app.config.applyWidgetPadding
import app.ui.binding.ReferralAccountBinding
import app.ui.bindCtaCard
import app.ui.setContent
import app.widget.config.MyReferralsConfig
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.model.Cta
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R

class CtaCardView @JvmOverloads constructor(
    context: Context
) : MaterialCardView(context, null, 0), WidgetRenderer<MyReferralsConfig> {

    var listener: WidgetCallbacks? = null

    /**
     * This is lazy, but init reads it first, so the layout is inflated and bound during
     * construction. Inflating with a null parent leaves attaching it to addView.
     */
    val binding: ReferralAccountBinding by lazy {
        val inflatedView = LayoutInflater
            .from(context)
            .inflate(R.layout.layout_referral_account, null, false)

        ReferralAccountBinding.bind(inflatedView)
    }

    init {
        addView(binding.root)
        useCompatPadding = false
    }

    override fun render(widgetConfig: MyReferralsConfig) {
        applySpacing(widgetConfig)
        applyWidgetPadding(widgetConfig, 0, 0, 0, 0, this)

        setContent(
            binding = binding,
            widgetData = widgetConfig.widgetData,
            widgetViewBinder = { widgetData ->
                widgetData.cardConfig?.let {
                    applyMaterialCardStyle(
                        cardStyle = it,
                        card = this@CtaCardView,
                        clickListener = null
                    )
                }
                widgetData.title?.applyToTextView(tvTitle)
                widgetData.status?.applyToTextView(
                    textView = tvDescription,
                    forceBackground = widgetData.status.applyBackgroundDrawable ?: true
                )
                widgetData.initials?.applyToTextView(
                    textView = tvInitials,
                    forceBackground = widgetData.initials.applyBackgroundDrawable ?: true
                )

                // Pick primary and secondary button from the reminder state
                if (widgetData.isUserReminded == true) {
                    // Reminded users see rightCta2 first, with rightCta as the follow-up after a
                    // tap. Otherwise rightCta leads when present. With neither the flag nor
                    // rightCta, only rightCta2 is shown and has no follow-up.
                    bindButton(widgetData.rightCta2, widgetData.rightCta)
                } else if (widgetData.rightCta != null) {
                    bindButton(widgetData.rightCta, widgetData.rightCta2)
                } else {
                    bindButton(widgetData.rightCta2, null)
                }
            }
        )
    }

    /**
     * The payload replaces the passed config, and any other payload type is ignored without
     * redrawing.
     */
    override fun renderWithPayload(widgetConfig: MyReferralsConfig, payload: Any) {
        if (payload is MyReferralsConfig) {
            render(payload)
        }
    }

    companion object {
        /**
         * Binds the primary CTA to button1 as a copy whose right image size is 32. The click
         * handler rebinds with the secondary as primary and nothing after it. For example,
         * rightCta then rightCta2 advances one step on the first tap, and a further tap binds a
         * null CTA.
         */
        private fun CtaCardView.bindButton(configPrimary: Cta?, configSecondary: Cta?) {
            binding.button1.bindCtaCard(
                cta = configPrimary?.copy(imgRightSize = 32),
                titleTextView = binding.button1Text,
                imageEndView = binding.button1ImageRight,
                onClick = {
                    bindButton(configSecondary, null)
                }
            )
            // The right image is only made visible here; without imgUrlRight its visibility is
            // left as bindCtaCard set it.
            if (configPrimary?.imgUrlRight != null) {
                binding.button1ImageRight.visibility = View.VISIBLE
            }
        }
    }
}
