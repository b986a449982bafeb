/*
 * Renders a payment alert card: an icon and a label on a rounded, bordered background. The layout
 * is inflated lazily and attached in init. render repaints the image, text and background from the
 * config on every call, so calling it again applies new data. The fill and stroke colours come
 * from the config's bgColor and strokeColor, and each one is given to parseColorOrDefault with an
 * app green colour resource as the default.
 */
package app.payment.widgets

import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.ui.binding4.IconRowBinding
import `in`.raltanex.R
import com.google.gson.internal.c_2
import com.raltanex.common.model.applyToTextView
import feature.payment.model.genericPayment.PaymentAlertInfoCardConfig
import app.ui.DrawableFactory
import app.ui.bindImageUrl
import app.config.WidgetRenderer

class PaymentAlertInfoCardView(context: Context) : FrameLayout(context), WidgetRenderer<PaymentAlertInfoCardConfig> {

    private val binding: IconRowBinding by lazy {
        // Inflated without a parent, so init must add the root to this FrameLayout itself.
        IconRowBinding.inflate(LayoutInflater.from(context), null, false)
    }

    init {
        addView(binding.root)
    }

    override fun render(widgetConfig: PaymentAlertInfoCardConfig) {
        binding.apply {
            bindImageUrl(image, widgetConfig.widgetData?.image, context)
            image.layoutParams = (image.layoutParams as ViewGroup.LayoutParams).apply {
                c_2.j(Gravity.START, widgetConfig.widgetData?.image?.alignment.orEmpty())
            }
            widgetConfig.widgetData?.label.applyToTextView(text)

            // A new drawable is built on every render, with one colour and a 12 dp corner radius
            // converted to whole pixels.
            val gradientDrawable =
                DrawableFactory.createGradientWithDefaults(
                    colors = intArrayOf(
                        parseColorOrDefault(
                            ContextCompat.getColor(context, R.color.indcolors_tretiary_green),
                            widgetConfig.widgetData?.bgColor
                        )
                    ),
                    cornerRadius = numberToDp(12, context).toInt()
                )
            // A 1 dp border whose colour is resolved the same way as the fill.
            gradientDrawable.setStroke(
                numberToDp(1, context).toInt(), parseColorOrDefault(
                    ContextCompat.getColor(context, R.color.green_2),
                    widgetConfig.widgetData?.strokeColor
                )
            )

            container.background = gradientDrawable
        }
    }

    /**
     * The payload is ignored, and every update redraws from widgetConfig.
     */
    override fun renderWithPayload(widgetConfig: PaymentAlertInfoCardConfig, payload: Any) {
        render(widgetConfig)
    }
}
