/*
 * Renders one referral activity row. The layout is inflated and attached when the view is built.
 * render then applies spacing and padding and fills the logo, description, date, amount and type
 * from the widget data.
 */
package widget.listview

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.config.WidgetRenderer
import app.config.applySpacing
import app.config.applyWidgetPadding
import app.ui.binding.ReferralCardBinding
import app.ui.bindImageUrlWithDefaults
import app.ui.setContent
import app.widget.config.MyReferralActivityConfig
import com.raltanex.common.model.applyToTextView
import `in`.raltanex.R

class ReferralCardView @JvmOverloads constructor(context: Context) : FrameLayout(context, null, 0), WidgetRenderer<MyReferralActivityConfig> {

    /**
     * The layout is inflated with no parent and added here, so every bound view exists before
     * render.
     */
    private val binding: ReferralCardBinding = LayoutInflater
        .from(context)
        .inflate(R.layout.layout_my_referral_activity_card, null, false)
        .let { inflatedView ->
            ReferralCardBinding.bind(inflatedView).also {
                addView(it.root)
            }
        }

    override fun render(widgetConfig: MyReferralActivityConfig) {
        applySpacing(widgetConfig)
        applyWidgetPadding(widgetConfig, 0, 0, 0, 0, this)

        // txnType gets a forced background unless the data turns it off explicitly. A missing flag
        // or a missing txnType counts as true.
        setContent(
            binding = binding,
            widgetData = widgetConfig.widgetData,
            widgetViewBinder = { widgetData ->
                ivLogo.bindImageUrlWithDefaults(widgetData.logo)

                widgetData.description.applyToTextView(tvTitle)
                widgetData.txnDate.applyToTextView(tvDescription)

                widgetData.txnAmt.applyToTextView(tvTitle2)
                widgetData.txnType.applyToTextView(
                    textView = tvStatus,
                    forceBackground = widgetData.txnType?.applyBackgroundDrawable ?: true
                )
            }
        )
    }

    /**
     * Only a payload of the config type triggers a redraw, and the payload is used instead of
     * widgetConfig.
     */
    override fun renderWithPayload(widgetConfig: MyReferralActivityConfig, payload: Any) {
        if (payload is MyReferralActivityConfig) {
            render(payload)
        }
    }
}
