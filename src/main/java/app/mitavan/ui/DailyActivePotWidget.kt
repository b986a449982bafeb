/*
 * Renders a daily savings pot card from a DailyActivePotWidgetConfig by inflating one binding,
 * adding its root to this CardView, and filling every section on each render call. Optional
 * sections are shown or hidden depending on whether their data is null. Taps on the card, image
 * row, footer actions and bottom CTA are routed to viewListener.triggerCta with the matching CTA.
 * viewListener must be set before the first render, because the lazily built detail-card holder
 * reads it with a non-null assertion and keeps the value it saw then.
 */
package app.mitavan.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import com.raltanex.core.indwidget.model.WidgetConfigSpacingData
import `in`.raltanex.R
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.common.view.ViewUtils
import app.config.WidgetRenderer
import app.config.applySpacing
import app.config.applyWidgetPadding
import app.ui.DrawableFactory
import app.ui.bindCtaView
import app.ui.bindImageUrlWithDefaults
import app.ui.setViewVisible
import app.ui.binding.DailyActivePotWidgetBinding
import app.widget2.ToastWidgetConfig
import jalvovio.DailyActivePotDetailCardWidgetHolder
import widgets4.DailyActivePotDetailCardWidgetConfig
import widgets4.DailyActivePotWidgetConfig
import widgets4.PotMandateWidgetConfig

class DailyActivePotWidget(context: Context) : CardView(context, null, 0), WidgetRenderer<DailyActivePotWidgetConfig> {

    var viewListener: WidgetCallbacks? = null
    /**
     * Inflated without a parent, so the init block has to add the root to this card before
     * anything can appear.
     */
    private val binding: DailyActivePotWidgetBinding = DailyActivePotWidgetBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    /**
     * Can run again on the same view; each call rebinds the data and replaces every click
     * listener, and those lambdas capture this call's potData.
     */
    override fun render(widgetConfig: DailyActivePotWidgetConfig) {
        applySpacing(widgetConfig, 16, 16, 0, 0)
        applyWidgetPadding(widgetConfig, 0, 0, 0, 0, binding.root)
        val potData = widgetConfig.widgetProperties
        // Uses the white color resource as the default for cardPersuasionBgColor, with a corner
        // radius of 12 converted through numberToDp.
        val absBgDrawable = DrawableFactory.createInsetLayer(parseColorOrDefault(ContextCompat.getColor(context, R.color.indcolors_ind_white), potData?.cardPersuasionBgColor),
                cornerRadius = numberToDp(12, context))
        background = absBgDrawable

        val potMandate = PotMandateWidgetConfig(widgetProperties = potData?.potImageConfig)
        binding.imageRow.bindConfig(potMandate)
        // Copies viewListener at render time, so a listener assigned later reaches the image row
        // only on the next render.
        binding.imageRow.viewListener = viewListener

        potData?.savingDetails?.title1.applyToTextView(binding.savingTitle1)

        val summary = potData?.savingDetails?.summary
        if (summary != null) {
            binding.savingsSummary.bind(summary)

            ViewUtils.show(binding.savingsSummary)
        } else {
            ViewUtils.hide(binding.savingsSummary)
        }

        val toastData = potData?.savingDetails?.toast
        if (toastData != null) {
            binding.infoToast.bindConfig(ToastWidgetConfig(toastData))
            ViewUtils.show(binding.infoToast)
        } else {
            ViewUtils.hide(binding.infoToast)
        }

        // daily active pot detail card
        dailyActivePotDetailWidget.bindConfig(DailyActivePotDetailCardWidgetConfig(potData?.expandableCollapsableDetailCard).apply { widgetSpacingData = WidgetConfigSpacingData(0,0,32,32) })

        // card bottom cta
        binding.cardBottomCta.bindCtaView(potData?.cardBottomCta, onClick = {
            this@DailyActivePotWidget.viewListener?.triggerCta(it)
        })

        // The label forwards its tap to the icon, so both views end up triggering this action's
        // button1.primary; a null action hides both.
        val footerAction1 = potData?.footerActions?.action1
        if (footerAction1 != null) {
            footerAction1.title1.applyToTextView(binding.tvAction1)
            binding.ivAction1.bindImageUrlWithDefaults(footerAction1.logo1)
            binding.ivAction1.setOnClickListener(Action1ClickListener(this, footerAction1))
            binding.tvAction1.setOnClickListener(Action1ClickForwarder(binding))
        } else {
            ViewUtils.hide(binding.ivAction1)
            ViewUtils.hide(binding.tvAction1)
        }

        // Follows the same pattern for the second action, with PrimaryButtonClickListener on the
        // icon.
        val footerAction2 = potData?.footerActions?.action2
        if (footerAction2 != null) {
            footerAction2.title1.applyToTextView(binding.tvAction2)
            binding.ivAction2.bindImageUrlWithDefaults(footerAction2.logo1)
            binding.ivAction2.setOnClickListener(PrimaryButtonClickListener(this, footerAction2))
            binding.tvAction2.setOnClickListener(Action2ClickForwarder(binding))
        } else {
            ViewUtils.hide(binding.ivAction2)
            ViewUtils.hide(binding.tvAction2)
        }

        // handle bottom strip
        val bottomStripData = potData?.cardPersuasionList?.getOrNull(0)
        // Only the first entry of cardPersuasionList is used; a null or empty list hides the
        // strip.
        if (bottomStripData != null) {
            binding.bottomStripLogo1.bindImageUrlWithDefaults(bottomStripData.logo1)
            bottomStripData.title1.applyToTextView(binding.bottomStripTitle1)
            ViewUtils.show(binding.bottomStrip)
        } else {
            ViewUtils.hide(binding.bottomStrip)
        }

        // Card taps fire cardCta2 and image-row taps fire cardCta1, each with a 1000 ms debounce.
        binding.root.setOnClickListener(object : DebouncedClickListener(1000L) {
            override fun onDebouncedClick(v: View) {
                viewListener?.triggerCta(potData?.cardCta2?.primary)
            }
        })

        binding.imageRow.setOnClickListener(object : DebouncedClickListener(1000L) {
            override fun onDebouncedClick(v: View) {
                viewListener?.triggerCta(potData?.cardCta1?.primary)
            }
        })

        // swallows taps on the footer so they do not trigger the card's click
        binding.footerRoot.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {

            }
        })

        // A null flag counts as visible; only an explicit false hides the divider.
        binding.divider2.setViewVisible(potData?.isSeparatorBelowCardVisible != false)
    }

    /**
     * Ignores widgetConfig and re-renders only when the payload itself is a
     * DailyActivePotWidgetConfig; any other payload is dropped.
     */
    override fun renderWithPayload(widgetConfig: DailyActivePotWidgetConfig, payload: Any) {
        if (payload is DailyActivePotWidgetConfig) render(payload)
    }

    /**
     * Built on first use inside render; if viewListener is still null then, the !! throws a
     * NullPointerException, and a listener assigned later is never passed to the holder.
     */
    private val dailyActivePotDetailWidget by lazy { DailyActivePotDetailCardWidgetHolder(binding.dailyActivePotDetailCard, viewListener!!) }
}
