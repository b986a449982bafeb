/*
 * Renders a row with a title, a subtitle, an image button and a switch, all driven by a
 * TitleSubtitleToggleWidgetConfig. The layout is inflated and its child views are looked up once
 * in init. After that, each render or matching payload rebinds texts, the image, switch colors and
 * click handlers. Both the image and the switch report clicks through viewListener's triggerCta
 * with their own CTA, so nothing happens on click while viewListener is null. A click does not
 * leave the switch flipped, because the listener reverts it; the checked state otherwise comes
 * from isEnabled on each bind.
 */
package widgets3

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.ui.binding.SwitchRowBinding
import app.ui.bindImageUrlWithDefaults
import app.widget2.TitleSubtitleToggleWidgetConfig
import app.widget2.ToggleConfig
import com.google.android.material.switchmaterial.SwitchMaterial
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R

class TitleSubtitleToggleView(
    context: Context
) : FrameLayout(context, null, 0), WidgetRenderer<TitleSubtitleToggleWidgetConfig> {

    val binding: SwitchRowBinding

    init {
        // Inflated with a null parent and attachToRoot false, so the root only joins this
        // FrameLayout through the addView call below.
        val view = LayoutInflater.from(context).inflate(R.layout.view_title_subtitle_toggle_widget, null, false)
        // Each required child is checked in turn; a missing id fails construction with a
        // NullPointerException naming that resource.
        val ivCta = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_cta)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_cta))
        val title1 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title1)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title1))
        val title2 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title2)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title2))
        val toggle = ViewBindings.findChildViewById<SwitchMaterial>(view, R.id.toggle)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toggle))
        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        val root = view as ConstraintLayout
        binding = SwitchRowBinding(root, ivCta, title1, title2, toggle)
        addView(root)
    }

    /**
     * The click handlers read this property at click time, so a listener set after bind still
     * receives CTA triggers.
     */
    var viewListener: WidgetCallbacks? = null

    private fun setToggleColorStyle(toggleConfig: ToggleConfig?) {
        // Order matters: ColorStateList uses the first state set that matches. Checked comes
        // first, and the empty set matches every other state. A checked switch therefore gets
        // index 0 of each color array and an unchecked one gets index 1.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf()
        )
        // Each entry passes a resource color as the default alongside the config's color string,
        // for example the blue resource for thumbEnabledColor.
        val thumbColors = intArrayOf(
            parseColorOrDefault(
                ContextCompat.getColor(context, R.color.indcolors_ind_blue),
                toggleConfig?.thumbEnabledColor
            ),
            parseColorOrDefault(
                ContextCompat.getColor(context, R.color.indcolors_ind_white),
                toggleConfig?.thumbDisabledColor
            )
        )
        val trackColors = intArrayOf(
            parseColorOrDefault(
                ContextCompat.getColor(context, R.color.indcolors_grey),
                toggleConfig?.trackEnabledColor
            ),
            parseColorOrDefault(
                ContextCompat.getColor(context, R.color.indcolors_grey_light),
                toggleConfig?.trackDisabledColor
            )
        )

        val thumbTintList = ColorStateList(states, thumbColors)
        val trackTintList = ColorStateList(states, trackColors)

        binding.toggle.thumbTintList = thumbTintList
        binding.toggle.trackTintList = trackTintList
    }

    /**
     * Rebinds every view from the config and replaces both click listeners each time, so the
     * clicks send the CTAs of the latest config.
     */
    private fun bind(widgetConfig: TitleSubtitleToggleWidgetConfig) = with(binding) {
        this@TitleSubtitleToggleView.applySpacingDefaults(widgetConfig, 16, 16)
        widgetConfig.widgetProperties?.title.applyToTextView(title1)
        widgetConfig.widgetProperties?.subtitle.applyToTextView(title2)
        ivCta.bindImageUrlWithDefaults(widgetConfig.widgetProperties?.cta?.imgUrl)
        ivCta.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                viewListener?.triggerCta(widgetConfig.widgetProperties?.cta)
            }
        })

        setToggleColorStyle(widgetConfig.widgetProperties?.toggleConfig)
        // Only an explicit true checks the switch; null properties or a null isEnabled leave it
        // unchecked.
        val isChecked = widgetConfig.widgetProperties?.isEnabled == true
        toggle.setChecked(isChecked)
        // Built once per bind and called by hand from the plain listener below, so the revert runs
        // on every click before this listener is reached.
        val toggleCtaClick = object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                viewListener?.triggerCta(widgetConfig.widgetProperties?.toggleCta)
            }
        }
        toggle.setOnClickListener { v ->
            // Undoes the toggle the switch made on click
            toggle.setChecked(!toggle.isChecked)
            // Calls onClick rather than onDebouncedClick, leaving the choice of whether to fire
            // the CTA to DebouncedClickListener.
            toggleCtaClick.onClick(v)
        }
    }

    override fun render(widgetConfig: TitleSubtitleToggleWidgetConfig) {
        bind(widgetConfig)
    }

    override fun renderWithPayload(widgetConfig: TitleSubtitleToggleWidgetConfig, payload: Any) {
        // A payload that is not a TitleSubtitleToggleWidgetConfig is ignored, leaving the view as
        // last bound; widgetConfig itself is not used here.
        if (payload is TitleSubtitleToggleWidgetConfig) bind(payload)
    }
}
