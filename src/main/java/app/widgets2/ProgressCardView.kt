/*
 * A card with 12 dp corners that shows a horizontal progress widget. It inflates the progress
 * layout once, on construction. render then fills the top, left and right key/value text pairs,
 * the info icon with its click action, and the progress bar from the config. The info click reads
 * viewListener only when it fires, so a null listener makes the click do nothing. A payload update
 * re-renders from the payload when the payload has the config type.
 */
package app.widgets2

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.binding.ProgressItemBinding
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.creditcard.CardHorizontalProgressWidgetConfig
import app.creditcard.ProgressBarConfig
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import `in`.raltanex.R
import app.ui.bindImageUrl
import app.common.view.DebouncedClickListener
import app.common.view.hide

class ProgressCardView(
    context: Context
) : MaterialCardView(context, null, 0),
    WidgetRenderer<CardHorizontalProgressWidgetConfig> {
    var viewListener: WidgetCallbacks? = null
    /**
     * Lazy, but first touched in init, so the layout is inflated while the view is being
     * constructed.
     */
    private val binding: ProgressItemBinding by lazy {
        HorizontalProgressBindingFactory(context = context).invoke()
    }

    init {
        radius = numberToDp(12, context).toFloat()
        addView(binding.root)
    }

    private fun setupProgressBar(config: ProgressBarConfig?) {
        config?.let {
            // The bar is shown only when max is set and min (0 when absent) is not above it. For
            // example, min null, max 100 and value 40 shows 40 of 100, while min 50 with max 20,
            // or a null config, hides the bar.
            if (it.max != null && (it.min
                    ?: 0) <= it.max
            ) {
                binding.progressBar.apply {
                    visibility = View.VISIBLE
                    // ProgressBar.min exists only from API 26, so on older devices the bar starts
                    // at 0 and a configured min has no effect.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        min = it.min ?: 0
                    }
                    max = it.max
                    progress = it.value ?: 0

                    // parseColorOrDefault is given the resource color as its fallback for the
                    // configured color string.
                    val filledColor = parseColorOrDefault(
                        ContextCompat.getColor(context, R.color.blue_padlock), it.filledColor
                    )
                    progressTintList = ColorStateList.valueOf(filledColor)

                    val unfilledColor = parseColorOrDefault(
                        ContextCompat.getColor(context, R.color.indcolors_grey_light),
                        it.unfilledColor
                    )
                    progressBackgroundTintList = ColorStateList.valueOf(unfilledColor)
                }
                // Returning here means the hide call below runs only for an absent or invalid
                // config.
                return
            }
        }
        binding.progressBar.hide()
    }

    override fun render(widgetConfig: CardHorizontalProgressWidgetConfig) {
        applySpacingDefaults(widgetConfig, 16, 16, 8)

        // With null widgetProperties nothing is updated, not even the progress bar, so the views
        // keep whatever an earlier render set.
        widgetConfig.widgetProperties?.let { data ->
            data.topLabel?.let {
                it.key.applyToTextView(binding.topLabel)
                it.value.applyToTextView(binding.topValue)
            }
            data.leftLabel?.let {
                it.key.applyToTextView(binding.leftLabel)
                it.value.applyToTextView(binding.leftValue)
            }
            data.rightLabel?.let {
                it.key.applyToTextView(binding.rightLabel)
                it.value.applyToTextView(binding.rightValue)
            }

            binding.ivInfo.bindImageUrl(url = data.infoCta?.imgUrl, context = context)
            // A new 500 ms debounced listener is attached on every render, replacing the previous
            // one.
            binding.ivInfo.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    viewListener?.triggerCta(data.infoCta)
                }
            })
            setupProgressBar(
                widgetConfig.widgetProperties?.progressBar
            )
        }
    }

    /**
     * Only a payload that is itself a CardHorizontalProgressWidgetConfig causes a full render,
     * using the payload; any other payload is ignored.
     */
    override fun renderWithPayload(
        widgetConfig: CardHorizontalProgressWidgetConfig, payload: Any
    ) {
        (payload as? CardHorizontalProgressWidgetConfig)?.let {
            render(it)
        }
    }
}
