/*
 * Renders a collapsible progress card with a title block, a colored side indicator, two dividers,
 * a tinted progress bar, a next-step section, a steps list and three CTA buttons, all read from
 * the config's widget data in render. Setting viewListener builds the steps RecyclerView adapter,
 * and render only pushes steps through that adapter, so steps appear only after a listener is
 * assigned. Tapping the right icon flips isExpanded on the data's state object in place and
 * reapplies visibility through applyExpandedState. CTA clicks are routed through handleCta to the
 * listener.
 */
package app.widgets.progressnudge

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.WidgetCardStyler
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.ProgressNudgeBinding
import `in`.raltanex.R
import app.common.format.parseColorOrDefault
import app.common.format.toDp
import app.ui.AppUtils2
import app.ui.DrawableFactory
import app.ui.bindCtaView
import app.ui.bindImageUrlWithDefaults
import app.ui.toIntOr
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show
import app.common.view.updateItems
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.indwidget.ralvitia.progressNudgeWidget.model.ProgressNudgeWidgetConfig
import com.raltanex.common.indwidget.ralvitia.progressNudgeWidget.model.ProgressNudgeWidgetData
import com.raltanex.common.indwidget.ralvitia.progressNudgeWidget.model.ProgressNudgeWidgetState
import com.raltanex.common.model.Cta
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class ProgressNudgeView(context: Context) : MaterialCardView(context, null, 0), WidgetRenderer<ProgressNudgeWidgetConfig> {

    /**
     * Null until viewListener is first set; while null, render skips submitting steps.
     */
    private var adapter: DelegatingAdapter? = null
    var viewListener: WidgetCallbacks? = null
        set(value) {
            // Each assignment rebuilds the layout manager and adapter, so items bound earlier are
            // dropped until the next render submits them again.
            field = value
            binding.stepsRv.apply {
                layoutManager = LinearLayoutManager(context)
                val delegates = LinkedHashMap<Any, ViewTypeDelegate<*, *>>()
                // Flags the last step of the list
                val stepDelegate = ProgressNudgeViewHolder.ProgressNudgeStepDelegate {
                    // Reads stepSize when a position is checked, so it uses the count from the
                    // latest render: with 4 steps, only position 3 is last; with a null stepSize
                    // the target is -1 and no position matches.
                    it == (stepSize ?: 0) - 1
                }
                delegates[stepDelegate.itemType] = stepDelegate
                // The same adapter goes to the RecyclerView and to this view's field, which render
                // uses to update items.
                this.adapter = DelegatingAdapter(delegates).also {
                    this@ProgressNudgeView.adapter = it
                }
            }
        }

    private val binding by lazy { ProgressNudgeBinding.inflate(LayoutInflater.from(context)) }
    var stepSize: Int? = null
    init {
        addView(binding.root)
        cardElevation = 2.toDp(context)
        radius = 12.toDp(context)
    }

    private fun handleCta(cta: Cta?) {
        // Only CTAs of type "fetch_input_api" go to onCtaClicked with false; every other CTA,
        // including a null one, goes to triggerCta.
        if (cta?.type == "fetch_input_api") viewListener?.onCtaClicked(cta, false)
        else viewListener?.triggerCta(cta)
    }

    override fun renderWithPayload(
        widgetConfig: ProgressNudgeWidgetConfig,
        payload: Any
    ) {
        // The payload itself is rendered instead of widgetConfig, and any payload that is not a
        // config is ignored.
        if (payload !is ProgressNudgeWidgetConfig) return
        render(payload)
    }

    fun applyExpandedState(
        state: ProgressNudgeWidgetState?,
        data: ProgressNudgeWidgetData?
    ) {
        binding.apply {
            // A null state or a null flag both count as collapsed.
            val isExpanded = state?.isExpanded == true
            if (isExpanded) {
                // 1. Layout Visibility
                stepsRv.show()
                progressNudgeExpandedCta.run{
                    // The expanded CTA is shown only when a primary CTA exists.
                    data?.state?.expandedCta?.primary?.let { show() } ?: hide()
                }
                progressNudgeCollapsedCta.hide()

                // 2. Icon Binding
                rightIconIv.bindImageUrlWithDefaults(state?.expandedIcon)

                // 3. Divider 2 Visibility
                val color2 = data?.separatorColor2
                // Hidden for a null or empty color, so this call, made at the end of render, hides
                // divider2 even when render showed it for an empty string.
                val hideDivider2 = color2.isNullOrEmpty()

                divider2.apply {
                    if (hideDivider2) hide() else show()
                }
            } else {
                // 1. Layout Visibility
                stepsRv.hide()
                progressNudgeExpandedCta.hide()
                // The collapsed CTA is shown only with a primary CTA; progressNudgeCollapsedCta2
                // is not toggled in either branch.
                val collapsedPrimary = data?.state?.collapsedCta?.primary
                progressNudgeCollapsedCta.run {
                    if (collapsedPrimary != null ) show() else hide()
                }
                rightIconIv.bindImageUrlWithDefaults(state?.collapsedIcon)
                // 2. Divider 2
                divider2.hide()
            }

        }
    }

    override fun render(widgetConfig: ProgressNudgeWidgetConfig) {
        applySpacingDefaults(widgetConfig, 16, 16, bottomMargin = 10)
        WidgetCardStyler.bindWidgetBackground(this, widgetConfig, this)
        binding.apply {
            val data = widgetConfig.widgetData
            // Stored before the adapter update so the last-step check sees the new count.
            stepSize = widgetConfig.widgetData?.steps?.size
            (data?.title1).applyToTextView(titleTv)
            (data?.title2).applyToTextView(subtitleTv)

            data?.indicatorColor?.let { colorHex ->
                viewIndicator.show()
                // Falls back to the default blue when colorHex cannot be parsed; only the
                // right-hand corners are rounded, at 12dp.
                val color = ContextCompat.getColor(context, R.color.indcolors_ind_blue).parseColorOrDefault(colorHex)
                viewIndicator.background = DrawableFactory.createRoundedLayer(
                    color = color,
                    cornerTopLeft = 0f, cornerTopRight = 12.toDp(context), cornerBottomLeft = 0f, cornerBottomRight = 12.toDp(context),
                    strokeColor = null
                )
            } ?: viewIndicator.hide()

            data?.separatorColor1?.let {
                // Both dividers use the grey default when their color string cannot be parsed.
                val color = ContextCompat.getColor(context, R.color.indcolors_grey_bg).parseColorOrDefault(it)
                divider1.setBackgroundColor(color)
                divider1.show()
            } ?: divider1.hide()

            data?.separatorColor2?.let {
                val color = ContextCompat.getColor(context, R.color.indcolors_grey_bg).parseColorOrDefault(it)
                divider2.setBackgroundColor(color)
                divider2.show()
            } ?: divider2.hide()

            val progress = data?.progressData
            (progress?.progressText).applyToTextView(progressTextTv)
            (progress?.progressTextTop).applyToTextView(progressTextTop)
            val progressColor = ContextCompat.getColor(context, R.color.indcolors_green).parseColorOrDefault(progress?.progressColor)
            completionProgressBar.progressTintList = AppUtils2.createColorStateList(progressColor)

            val bgColor = ContextCompat.getColor(context, R.color.indcolors_grey_light).parseColorOrDefault(progress?.progressBgColor)
            completionProgressBar.progressBackgroundTintList = AppUtils2.createColorStateList(bgColor)

            // The value is read as a fraction and scaled: 0.42 becomes 42, and a null value
            // becomes 0.
            val progressValue = ((progress?.progressValue ?: 0f)*100f).toIntOr(0)

            // Raised to at least 1, so a 0 value still sets a progress of 1.
            completionProgressBar.progress = progressValue.coerceAtLeast(1)
            // Cloned from the container's current constraints, edited, then written back with
            // applyTo.
            val set = ConstraintSet().apply { clone(progressContainer) }
            // For "end", the bar is pinned to the parent end, the text ends at the bar start, and
            // width 0 lets the text stretch between its constraints.
            if(progress?.progressAlignment == "end"){
                set.clear(R.id.completionProgressBar, ConstraintSet.END)
                set.clear(R.id.completionProgressBar, ConstraintSet.START)

                set.connect(R.id.completionProgressBar, ConstraintSet.END,  ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
                set.connect(R.id.progressTextTv, ConstraintSet.END, R.id.completionProgressBar, ConstraintSet.START, 0)
                set.applyTo(progressContainer)

                progressTextTv.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    width = 0
                }
            }else{
                // Otherwise the bar starts 8dp after the text's end and the text wraps its
                // content.
                set.clear(R.id.completionProgressBar, ConstraintSet.END)
                set.clear(R.id.progressTextTv, ConstraintSet.END)

                set.connect(R.id.completionProgressBar, ConstraintSet.START, R.id.progressTextTv, ConstraintSet.END, 8f.toDp(context).toInt())
                set.applyTo(progressContainer)

                progressTextTv.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
            completionProgressBar.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // The width is taken in dp, defaulting to 200: 150 becomes 150dp in pixels.
                val width = (progress?.progressWidth ?: 200).toDp(context).toInt()
                this.width = width
            }

            // Next Step
            val nsd = data?.nextStepData
            (nsd?.title).applyToTextView(nextStepTitleTv)
            (nsd?.subtitle).applyToTextView(nextStepSubTitleTv)
            // Skipped while the adapter is null, that is, before viewListener is set.
            adapter?.updateItems(data?.steps, null)
            // CTAs
            progressNudgeCollapsedCta.run {
                // Half the layout height as the radius gives fully rounded ends.
                bindCtaView(
                    cta = data?.state?.collapsedCta?.primary,
                    radius = layoutParams.height/2,
                    onClick = { handleCta(it) }
                )
            }

            progressNudgeExpandedCta.run {
                bindCtaView(
                    cta = data?.state?.expandedCta?.primary,
                    radius = layoutParams.height/2,
                    onClick = { handleCta(it) }
                )
            }

            progressNudgeCollapsedCta2.run {
                bindCtaView(
                    cta = data?.progressCta?.primary,
                    radius = layoutParams.height/2,
                    onClick = { handleCta(it) }
                )
            }

            // Initial Expanded State Visibility
            val isExpanded = data?.state?.isExpanded == true
            // Sets the initial list visibility; applyExpandedState at the end of render applies
            // the same state again.
            stepsRv.run { if (isExpanded) show() else hide() }

            // A new listener replaces the old one on each render; taps within 500ms of the last
            // one are debounced.
            rightIconIv.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    data?.state?.apply {
                        // Mutates the state object held in the config data, so the toggled value
                        // carries over when the same data is rendered again; a null flag is
                        // treated as false.
                        this.isExpanded =  (this.isExpanded ?: false).not()
                    }
                    // Only visibility, CTAs and the icon are refreshed; the rest of the card is
                    // not rebound.
                    applyExpandedState(data?.state, data)
                }
            })

            applyExpandedState(data?.state, data)
        }
    }

}
