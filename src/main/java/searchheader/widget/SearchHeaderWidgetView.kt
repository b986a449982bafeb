/*
 * Inflates the story layout once, and on each render applies spacing, padding, background, texts,
 * the main image and a root click handler from widget_properties. Logo taps pass through
 * SearchHeaderCtaListener and root taps through a debounced listener. Both end at viewListener,
 * which the factory sets after construction.
 */
package searchheader.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.config.WidgetRenderer
import app.config.applyBackground
import app.config.applySpacing
import app.config.applyWidgetPadding
import app.ui.binding.StoryBinding
import `in`.raltanex.R
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class SearchHeaderWidgetView constructor(context: Context) :
    FrameLayout(context, null, 0),
    WidgetRenderer<SearchHeaderWidgetConfig> {

    /**
     * The init block reads this lazy value at once, so inflation still happens during
     * construction.
     */
    private val binding by lazy { StoryBinding.inflate(LayoutInflater.from(context)) }
    var viewListener: WidgetCallbacks? = null
    var lifecycle: Lifecycle? = null
    /**
     * Keeps a reference to this view, so viewListener is read at tap time rather than when the
     * listener is created.
     */
    private val ctaListener = SearchHeaderCtaListener(this)
    init {
        addView(binding.root)
    }

    override fun render(widgetConfig: SearchHeaderWidgetConfig) {
        applySpacing(widgetConfig)
        applyWidgetPadding(widgetConfig, 16, 16, 0, 0, binding.root)
        // applyBackground gets transparent as its default, while the inflated root is given
        // bgColor further down.
        applyBackground(widgetConfig, ContextCompat.getColor(context, R.color.transparent))
        val data = widgetConfig.widgetProperties
        binding.mainImage.bind(data?.storyData, data?.logo1, ctaListener)
        data?.header.applyToTextView(binding.headingTv)
        data?.title1.applyToTextView(binding.title1)
        data?.title2.applyToTextView(binding.title2)
        data?.subtitle1.applyToTextView(binding.subtitle1)
        data?.subtitle2.applyToTextView(binding.subtitle2)
        val bgColor = parseColorOrDefault(
            ContextCompat.getColor(context, R.color.gradient_blue_light),
            data?.bgColor
        )
        binding.root.apply {
            setBackgroundColor(bgColor)
            // Each render sets a new listener that captures that render's data, so a tap triggers
            // the latest config's button1.
            setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    viewListener?.triggerCta(
                        cta = data?.button1?.primary
                    )
                }
            })
        }

    }

    override fun renderWithPayload(widgetConfig: SearchHeaderWidgetConfig, payload: Any) {
        // Any payload that is not a config is ignored and the view keeps its current content.
        if(payload !is SearchHeaderWidgetConfig) return
        render(payload)
    }
}
