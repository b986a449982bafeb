/*
 * Shows a card with two titles and images that switch between an expanded and a collapsed look.
 * render copies the config into the inflated layout and wires logo1 and title1 to onWidgetClick.
 * onWidgetClick flips the config's isExpanded flag, swaps the images to match and notifies
 * viewListener. The flag is stored in the config object itself.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.collapsible.CollapsibleContentWidgetConfig
import app.common.format.parseColorOrDefault
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.ui.binding.CardItemBinding
import app.ui.loadImage
import `in`.raltanex.R
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.config.WidgetRenderer
import app.config.applySpacing

class CollapsibleContentWidgetView(context: Context) : FrameLayout(context, null, 0),
    WidgetRenderer<CollapsibleContentWidgetConfig> {

    var viewListener: WidgetCallbacks? = null

    /**
     * Inflated without a parent, so layout_ attributes on the layout's root are not applied; init
     * reads the lazy value at construction.
     */
    private val binding: CardItemBinding by lazy {
        CardItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_collapsible_content_widget, null, false))
    }

    init {
        addView(binding.root)
    }

    companion object {
        fun onWidgetClick(
            view: CollapsibleContentWidgetView,
            modal: CollapsibleContentWidgetConfig
        ) {
            with(view.binding) {
                // A null isExpanded leaves the widget untouched and skips the listener call.
                modal.widgetData?.isExpanded?.let { expand ->
                    modal.widgetData?.isExpanded = !expand
                    // Reads the flag after the flip: false before the click becomes true, so the
                    // expand image and expand icon are loaded.
                    if (modal.widgetData?.isExpanded == true) {
                        logo2.loadImage(modal.widgetData?.expandImage)
                        logo1.loadImage(modal.widgetData?.trailingContent?.expandIcon)
                    } else {
                        logo2.hide()
                        logo1.loadImage(modal.widgetData?.trailingContent?.collapseIcon)
                    }
                    view.viewListener?.defaultSetPadding(modal.id)
                }
            }
        }
    }

    /**
     * Both click listeners are set again on every call, so clicks act on the config passed in most
     * recently.
     */
    override fun render(widgetConfig: CollapsibleContentWidgetConfig) {
        applySpacing(widgetConfig, 32, 32, 32, 32)
        with(binding) {
            widgetConfig.widgetData?.title1.applyToTextView(title1)
            widgetConfig.widgetData?.title2.applyToTextView(title2)

            // A null widgetData or null flag counts as collapsed.
            val isExpanded = widgetConfig.widgetData?.isExpanded == true
            if (isExpanded) {
                logo2.loadImage(widgetConfig.widgetData?.expandImage)
                logo1.loadImage(widgetConfig.widgetData?.trailingContent?.expandIcon)
            } else {
                logo2.hide()
                logo1.loadImage(widgetConfig.widgetData?.trailingContent?.collapseIcon)
            }

            // Expand/Collapse Click Listener on Image and title
            logo1.setOnClickListener(object :
                DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    onWidgetClick(this@CollapsibleContentWidgetView, widgetConfig)
                }
            })
            title1.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    onWidgetClick(this@CollapsibleContentWidgetView, widgetConfig)
                }
            })
        }

        // Setting the rounded corners of card
        GradientDrawable().apply {
            // A new drawable with 60 px corners replaces the secondary card's background on every
            // render.
            cornerRadius = 60f
            binding.secondaryCard.background = this
        }

        val bgColor = widgetConfig.widgetData?.bgColor
        val container = binding.root.context
        val bgDrawable = GradientDrawable()
        // The white color resource is resolved first and passed along with the raw bgColor to
        // parseColorOrDefault.
        bgDrawable.setColor(parseColorOrDefault(ContextCompat.getColor(container, R.color.indcolors_ind_white), bgColor))
        binding.mainLayout.background = bgDrawable
    }

    /**
     * The payload is ignored, so a partial update redraws the whole widget.
     */
    override fun renderWithPayload(
        widgetConfig: CollapsibleContentWidgetConfig,
        payload: Any
    ) {
        render(widgetConfig)
    }
}
