/*
 * Renders a referral widget with up to two call-to-action buttons, each with its own background,
 * icon and title, and forwards taps to viewListener. render first hides both buttons, then checks
 * whether the package named in the primary CTA's referral data is installed. The primary button
 * appears only when that package is found. The secondary button appears when the config asks for
 * it or when that check did not return true. setCtaBackground builds the background of each shown
 * button, and renderWithPayload simply reruns render with a new config.
 */
package app.referral.ctas

import android.content.Context
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.common.view.visible
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.databinding.ViewPelraRelWidgetBinding
import app.ui.DrawableFactory
import app.ui.bindImageUrl
import com.raltanex.common.indwidget.referralWidget.model.PelraRelWidgetConfig
import com.raltanex.common.model.Cta
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class PelraRelWidgetView(context: Context) : FrameLayout(context,null,0), WidgetRenderer<PelraRelWidgetConfig>{
    /**
     * Receives every debounced CTA tap; while it is null, taps are dropped by the safe call.
     */
    var viewListener: WidgetCallbacks? = null
    private val binding: ViewPelraRelWidgetBinding =
        ViewPelraRelWidgetBinding.inflate(LayoutInflater.from(context))
    init {
        addView(binding.root)
    }

    /**
     * Leaves the layout's current background untouched for a null cta. Example: with no cta.radius
     * and a layout height of 48, the radius is 24, which numberToDp then converts.
     */
    fun setCtaBackground(layout: LinearLayout, cta: Cta?) {
        if (cta == null) return
        val bgColor = parseColorOrDefault(0,cta.bgColor)
        // Without an explicit radius the CTA gets fully rounded ends
        val radius = (cta.radius ?: layout.layoutParams.height / 2).numberToDp(context)
        // A border of width 2 is drawn only for a non-empty borderColor; otherwise a width of 0
        // and a null stroke color are passed.
        val borderSize = if (!cta.borderColor.isNullOrEmpty()) 2 else 0
        val borderColor = if (!cta.borderColor.isNullOrEmpty()) {
            parseColorOrDefault(0,cta.borderColor)
        } else null
        layout.background = DrawableFactory.createInsetLayer(
            color = bgColor,
            cornerRadius = radius,
            strokeWidth = borderSize,
            strokeColor = borderColor
        )
    }


    override fun render(widgetConfig: PelraRelWidgetConfig) {
        applySpacingDefaults(widgetConfig)


        // Both buttons are hidden first, so a button shown for an earlier config stays hidden
        // unless this config shows it again.
        binding.primaryCta.visibility = View.GONE
        binding.secondaryCta.visibility = View.GONE
        val primaryCta = widgetConfig.widgetData?.primaryCta
        // The primary CTA is only shown when the referral target app is installed
        var isAppInstalled: Boolean? = null
        // isAppInstalled stays null when there is no primary CTA or no package name.
        // getPackageInfo throws NameNotFoundException for a package that is not installed, which
        // becomes false.
        primaryCta?.primary?.referralData?.appPackage?.let { packageName ->
            val pm: PackageManager = context.packageManager
            isAppInstalled = try {
                pm.getPackageInfo(packageName, 0)
                true
            } catch (_: PackageManager.NameNotFoundException) {
                false
            }
        }
        // A null result and a false result both hide the primary button.
        if (primaryCta != null && isAppInstalled == true) {
            binding.primaryCta.visible()
            setCtaBackground(binding.primaryCta, primaryCta.primary)
            primaryCta.primary?.title.applyToTextView(binding.tvPrimaryCta)
            binding.ivPrimaryCta.bindImageUrl(primaryCta.primary?.imgUrl, context)
            binding.primaryCta.setOnClickListener(object :DebouncedClickListener(1000L){
                override fun onDebouncedClick(v: View) {
                    viewListener?.defaultTriggerCta(primaryCta.primary)
                }

            })
        }
        widgetConfig.widgetData?.secondaryCta?.let {
            // Example: with isSecondaryCtaVisible false, the secondary button shows as a fallback
            // when the app is missing or no package is named, and it stays hidden when the app is
            // installed.
            if (widgetConfig.widgetData?.isSecondaryCtaVisible == true || isAppInstalled != true) {
                binding.secondaryCta.visible()
                setCtaBackground(binding.secondaryCta, it.primary)
                binding.ivSecondaryCta.bindImageUrl(it.primary?.imgUrl, context)
                it.primary?.title.applyToTextView(binding.tvSecondaryCta)
                binding.secondaryCta.setOnClickListener(object :DebouncedClickListener(1000L){
                    override fun onDebouncedClick(v: View) {
                        viewListener?.defaultTriggerCta(it.primary)
                    }

                })
            }
        }
    }

    /**
     * Only a PelraRelWidgetConfig payload re-renders, replacing widgetConfig; any other
     * payload is ignored.
     */
    override fun renderWithPayload(widgetConfig: PelraRelWidgetConfig, payload: Any) {
        if (payload is PelraRelWidgetConfig) {
            render(payload)
        }
    }
}
