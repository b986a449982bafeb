/*
 * Renders a rounded card with three text fields, a background image, a tappable card, a CTA button
 * and an optional progress bar, all from one config. render does all the binding and can run again
 * on the same view, so each optional part is reset when its data is missing. renderWithPayload
 * only forwards to render. The layout is inflated lazily on first use in init and added as the
 * card's only child.
 */
package app.widgets2

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.creditcard.V2ColdStateWidgetConfig
import app.resource.CoreActivity
import app.ui.bindCtaView
import app.ui.bindImageUrlWithDefaults
import app.ui.binding.ColdStateBinding
import app.ui.createColorStateList
import app.ui.toIntOr
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R
import kotlinx.coroutines.delay

class ColdStateWidgetView(context: Context) : CardView(context, null, 0),
    WidgetRenderer<V2ColdStateWidgetConfig> {

    /**
     * Set by the owner after construction; while null, card and CTA taps do nothing.
     */
    var viewListener: WidgetCallbacks? = null

    private val binding by lazy { ColdStateBinding.inflate(LayoutInflater.from(context)) }

    init {
        addView(binding.root)

        // Flat card with a 16 dp corner radius, both converted to pixels by numberToDp.
        cardElevation = numberToDp(0,context)
        radius = numberToDp(16, context)
    }

    override fun render(
        widgetConfig: V2ColdStateWidgetConfig
    ) {

        applySpacingDefaults(widgetConfig)

        widgetConfig.widgetProperties?.title.applyToTextView(binding.title2)

        widgetConfig.widgetProperties?.description.applyToTextView(binding.title1)

        widgetConfig.widgetProperties?.title2.applyToTextView(binding.title3)

        binding.lottie.bindImageUrlWithDefaults(widgetConfig.widgetProperties?.bgImage)

        // With no cardCta the listener is cleared, so a second render cannot keep the previous
        // config's click. When set, the CTA is read from the config at tap time.
        if (widgetConfig.widgetProperties?.cardCta != null) {
            binding.root.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    viewListener?.triggerCta(widgetConfig.widgetProperties?.cardCta?.primary)
                }
            })
        } else {
            binding.root.setOnClickListener(null)
        }

        // progress bar
        val data = widgetConfig.widgetProperties?.progressData
        // The bar is hidden when the config has no progressData and shown again otherwise.
        if (data == null) {
            binding.progressBar.hide()
        } else {
            binding.progressBar.show()

            // parseColorOrDefault takes the fallback first; the theme green is used when
            // filledColor is absent or unparsable.
            val filledColor = parseColorOrDefault(
                ContextCompat.getColor(context, R.color.indcolors_green),
                data.filledColor
            )
            binding.progressBar.progressTintList = createColorStateList(filledColor)

            val trackColor = parseColorOrDefault(
                ContextCompat.getColor(context, R.color.indcolors_tretiary_grey),
                data.trackColor
            )
            binding.progressBar.progressBackgroundTintList = createColorStateList(trackColor)

            // progressValue is a fraction scaled to percent: 0.42 gives 42. A null value, or 0.004
            // (0.4, which truncates to 0), is raised to 1 so some fill stays visible.
            var progress = (100 * (data.progressValue ?: 0f)).toIntOr(0)
            // min 1 % to show
            if (progress < 1) progress = 1

            (context as? CoreActivity)?.lifecycleScope?.launchWhenStarted {
                // Runs only when the context is a CoreActivity; launchWhenStarted waits for the
                // started state, then the bar waits 700 ms and animates.
                delay(700)

                // Animates through the bar's progress setter from 0 to the target over 500 ms.
                ObjectAnimator.ofInt(binding.progressBar, "progress", 0, progress).apply {
                    duration = 500
                }.start()
            }
        }

        // The button uses cta1.primary and a 40 dp corner radius in whole pixels.
        binding.ctaView.bindCtaView(
            cta = widgetConfig.widgetProperties?.cta1?.primary,
            onClick = {
                viewListener?.triggerCta(widgetConfig.widgetProperties?.cta1?.primary)
            },
            radius = numberToDp(40, context).toInt()
        )

    }

    override fun renderWithPayload(
        widgetConfig: V2ColdStateWidgetConfig,
        payload: Any
    ) {
        // Renders the payload config rather than widgetConfig; any other payload leaves the view
        // unchanged.
        if (payload is V2ColdStateWidgetConfig) {
            render(payload)
        }
    }

}
