/*
 * Displays a masthead widget from a MastheadWidgetConfig; its binding is inflated through
 * SuperSaverMastheadBindingFactory during construction, and the root is added as the only child.
 * Each render call copies the configured titles, gains and logo images into the bound views. It
 * then installs debounced click handlers on the four logos and the second title, which forward the
 * matching CTA to viewListener, and sets the background color. renderWithPayload re-renders only
 * when the payload itself is a config.
 */
package app.talvemex

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.model2.MastheadWidgetConfig
import app.ui.binding.SuperSaverMastheadBinding
import app.ui.bindImageUrl
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R

class SuperSaverMastheadWidget(context: Context) : FrameLayout(context, null, 0), WidgetRenderer<MastheadWidgetConfig> {

  /**
   * lazy runs the factory once on first access, and init makes that access, so inflation happens
   * during construction.
   */
  private val binding: SuperSaverMastheadBinding by lazy(SuperSaverMastheadBindingFactory(context))

  /**
   * Read when a click arrives, not when render runs, so it can be set before or after render;
   * while it is null, clicks do nothing.
   */
  var viewListener: WidgetCallbacks? = null

  init {
    addView(binding.root)
  }

  override fun render(widgetConfig: MastheadWidgetConfig) {
    applySpacingDefaults(widgetConfig)
    // When widgetProperties is null, each call receives null, and the ?. chain itself does not
    // throw.
    widgetConfig.widgetProperties?.title1.applyToTextView(binding.tvTitle1)
    widgetConfig.widgetProperties?.title2.applyToTextView(binding.tvTitle2)
    widgetConfig.widgetProperties?.title3.applyToTextView(binding.tvTitle3)
    widgetConfig.widgetProperties?.title4.applyToTextView(binding.tvTitle4)
    widgetConfig.widgetProperties?.title5.applyToTextView(binding.tvTitle5)
    widgetConfig.widgetProperties?.title6.applyToTextView(binding.tvTitle6)
    widgetConfig.widgetProperties?.title7.applyToTextView(binding.tvTitle7)
    widgetConfig.widgetProperties?.title8.applyToTextView(binding.tvTitle8)
    widgetConfig.widgetProperties?.title9.applyToTextView(binding.tvTitle9)
    widgetConfig.widgetProperties?.tvGain1.applyToTextView(binding.tvGain1)
    widgetConfig.widgetProperties?.tvGain2.applyToTextView(binding.tvGain2)
    widgetConfig.widgetProperties?.tvGain3.applyToTextView(binding.tvGain3)
    binding.logo1.bindImageUrl(widgetConfig.widgetProperties?.logo1, context)
    binding.logo2.bindImageUrl(widgetConfig.widgetProperties?.logo2, context)
    binding.logo3.bindImageUrl(widgetConfig.widgetProperties?.logo3, context)
    binding.logo4.bindImageUrl(widgetConfig.widgetProperties?.logo4, context)
    binding.logoTrend1.bindImageUrl(widgetConfig.widgetProperties?.logoTrend1, context)
    binding.logoTrend2.bindImageUrl(widgetConfig.widgetProperties?.logoTrend2, context)
    binding.logoTrend3.bindImageUrl(widgetConfig.widgetProperties?.logoTrend3, context)
    // Each render replaces the previous listener, and the handler captures this render's
    // widgetConfig, so a click triggers the CTA from the most recent render; the logoTrend views
    // and the other titles get no handler.
    binding.logo1.setOnClickListener(object : DebouncedClickListener(500L) {
      override fun onDebouncedClick(v: View) {
        viewListener?.triggerCta(widgetConfig.widgetProperties?.button1?.primary)
      }
    })
    binding.logo2.setOnClickListener(object : DebouncedClickListener(500L) {
      override fun onDebouncedClick(v: View) {
        viewListener?.triggerCta(widgetConfig.widgetProperties?.button2?.primary)
      }
    })
    binding.logo3.setOnClickListener(object : DebouncedClickListener(500L) {
      override fun onDebouncedClick(v: View) {
        viewListener?.triggerCta(widgetConfig.widgetProperties?.button3?.primary)
      }
    })
    binding.logo4.setOnClickListener(object : DebouncedClickListener(500L) {
      override fun onDebouncedClick(v: View) {
        viewListener?.triggerCta(widgetConfig.widgetProperties?.button4?.primary)
      }
    })
    binding.tvTitle2.setOnClickListener(object : DebouncedClickListener(500L) {
      override fun onDebouncedClick(v: View) {
        viewListener?.triggerCta(widgetConfig.widgetProperties?.title2Cta?.primary)
      }
    })
    // The dark blue resource color is passed as the default argument alongside the configured
    // bgColor.
    binding.container.setBackgroundColor(
      parseColorOrDefault(
        ContextCompat.getColor(context, R.color.indcolors_dark_blue),
        widgetConfig.widgetProperties?.bgColor
      )
    )
  }

  override fun renderWithPayload(widgetConfig: MastheadWidgetConfig, payload: Any) {
    // The widgetConfig argument is ignored, and a payload of any other type leaves the view
    // unchanged.
    if (payload is MastheadWidgetConfig) {
      render(payload)
    }
  }
}
