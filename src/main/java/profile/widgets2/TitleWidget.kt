/*
 * Shows a title row: a status label with a rounded, colored background, plus a second text view
 * that triggers the config's CTA when clicked. init inflates the layout and resolves its two
 * TextViews into a LinearLayoutTwoTextBinding, and setting viewListener attaches a debounced click
 * handler to subtitle. bindConfig, reached from render and renderWithPayload, applies both texts,
 * builds the status background and stores cta1. The click handler reads cta only when a click
 * happens, so a later render changes what the next click triggers.
 */
package profile.widgets2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.raltanex.common.model.Cta
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.common.view.updateTextVisibility
import app.ui.DrawableFactory
import app.ui.binding.LinearLayoutTwoTextBinding
import app.viewutil.ViewFinder as ChildViewFinder
import profile.widgets.TitleWidgetConfig
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import `in`.raltanex.R

public class TitleWidget(
    context: Context,
) : FrameLayout(context, null, 0),
    WidgetRenderer<TitleWidgetConfig> {
    private val binding: LinearLayoutTwoTextBinding
    private var cta: Cta? = null

    var viewListener: WidgetCallbacks? = null
        set(value) {
            field = value
            // Each assignment replaces the click listener; the handler reads viewListener and cta
            // at click time, not when it is attached.
            binding.subtitle.setOnClickListener(
                object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(v: View) {
                        // cta is still null if no config has been bound yet, and it is passed on
                        // as it is.
                        viewListener?.defaultTriggerCta(cta)
                    }
                },
            )
        }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_title_widget, null, false)

        // Resolves a child of the inflated layout, failing the same way a generated view binding does.
        fun <T : View> requireChild(id: Int): T =
            ChildViewFinder.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val pageStatus = requireChild<TextView>(R.id.tv_pageStatus)
        val pageTitle = requireChild<TextView>(R.id.tv_pageTitle)
        binding =
            LinearLayoutTwoTextBinding(
                view as LinearLayout,
                pageStatus,
                pageTitle,
            )
        addView(binding.root)
    }

    private fun bindConfig(widgetConfig: TitleWidgetConfig) {
        applySpacingDefaults(widgetConfig)
        widgetConfig.widgetProperties?.pageTitle1.applyToTextView(binding.subtitle)
        // When pageTitleStatus is null this block is skipped, so title keeps whatever text and
        // background an earlier bind gave it.
        widgetConfig.widgetProperties?.pageTitleStatus?.apply {
            applyToTextView(binding.title)
            // The gradient has a single color, so it acts as a solid fill; parseColorOrDefault
            // gets the resource green and bgColor, and the dp corner radius is truncated to an
            // int.
            binding.title.background =
                DrawableFactory.createGradientWithDefaults(
                    colors = intArrayOf(parseColorOrDefault(ContextCompat.getColor(context, R.color.tv_status_green), bgColor)),
                    cornerRadius = 20.numberToDp(context).toInt(),
                )
        }
        // Runs after the status text has been applied, so visibility follows the text that was
        // just set.
        binding.title.updateTextVisibility()
        // Stored for the subtitle's click handler to pass to defaultTriggerCta.
        this.cta = widgetConfig.widgetProperties?.cta1
    }

    override fun render(widgetConfig: TitleWidgetConfig) {
        bindConfig(widgetConfig)
    }

    override fun renderWithPayload(
        widgetConfig: TitleWidgetConfig,
        payload: Any,
    ) {
        if (payload is TitleWidgetConfig) {
            bindConfig(payload)
        }
    }
}
