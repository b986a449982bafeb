/*
 * Binds a TopCategoriesItemWidgetConfig onto an inflated category row: title, value, an animated
 * progress bar, an end arrow, up to two buttons, extra logos and a footer nudge. render and
 * renderWithPayload both funnel into updateView, which sets each view's visibility first and then
 * rewires ConstraintSet anchors from those visibilities, so that order must be kept. Every tap
 * ends in handleCtaClick or the footer listeners, which forward to viewListener; with no listener
 * set, taps do nothing.
 */
package com.raltanex.common.indwidget.creditCardRalviTia.views

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.raltanex.common.model.Cta
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import com.raltanex.core.indwidget.model.WidgetCardData
import app.creditcard.TopCategoriesItemWidgetConfig
import app.ui.binding.CategoryNudgeBinding
import app.common.format.parseColorOrDefault
import `in`.raltanex.R
import kotlinx.coroutines.delay
import app.resource.CoreActivity
import app.ui.bindCtaView
import app.ui.bindImageUrlWithDefaults
import app.ui.createColorStateList
import app.ui.toIntOr
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.invisible
import app.common.view.show
import app.config.WidgetConfig
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.config.applyWidgetPadding
import app.actions.WidgetCardStyler

class TopCategoriesItemWidgetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), WidgetRenderer<WidgetConfig> {

    /**
     * Inflated without a parent and added to this FrameLayout in init, so the row exists as soon
     * as the view is constructed.
     */
    private val binding by lazy {
        CategoryNudgeBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.view_category_item_with_progressbar, null, false)
        )
    }
    /**
     * Receives every CTA tap; calls go through safe calls, so a null listener silently drops
     * clicks.
     */
    var viewListener: WidgetCallbacks? = null

    init {
        addView(binding.root)
    }

    /**
     * Safe to call repeatedly: each field either shows and fills its view or hides it, so stale
     * values from an earlier config do not survive.
     */
    fun updateView(widgetConfig: TopCategoriesItemWidgetConfig) {
        val data = widgetConfig.widgetProperties
        with(binding) {
            // The 16 values are fallbacks used only where the config gives no spacing of its own.
            this@TopCategoriesItemWidgetView.applySpacingDefaults(
                config = widgetConfig,
                defaultLeft = 16,
                defaultRight = 16,
                defaultTop = 16
            )

            this@TopCategoriesItemWidgetView.applyWidgetPadding(widgetConfig, 0, 0, 0, 0, rootLayout)

            // The card style is skipped entirely when cardConfig is null; white is the colour
            // passed in as the fallback.
            data?.cardConfig?.let {
                WidgetCardStyler.applyCardStyle(it, rootLayout, ContextCompat.getColor(context, R.color.indcolors_ind_white))
            }

            categoryIconParent.bind(null, data?.logo, null)

            // Plain title wins when non-empty; otherwise the styled title1 is used; with neither,
            // the view is hidden. For example, title "" with title1 present shows title1.
            categoryTitleTv.takeIf { !data?.title.isNullOrEmpty() }?.let {
                it.show()
                it.text = data?.title
            } ?: run {
                data?.title1?.let {
                    categoryTitleTv.show()
                    it.applyToTextView(categoryTitleTv)
                } ?: categoryTitleTv.hide()
            }

            // Same precedence for the value text: subtitle, then subtitle1, else hidden.
            categoryValueTv.takeIf { !data?.subtitle.isNullOrEmpty() }?.let {
                it.show()
                it.text = data?.subtitle
            } ?: run {
                data?.subtitle1?.let {
                    categoryValueTv.show()
                    it.applyToTextView(categoryValueTv)
                } ?: categoryValueTv.hide()
            }

            data?.progressAlternativeText.applyToTextView(
                categorySubtitle
            )

            // progressValueStr then progressValueStr1, else hidden; this visibility later decides
            // where categoryValueTv is anchored.
            progressValue.takeIf { !data?.progressValueStr.isNullOrEmpty() }?.let {
                it.show()
                it.text = data?.progressValueStr
            } ?: run {
                data?.progressValueStr1?.let {
                    progressValue.show()
                    it.applyToTextView(progressValue)
                } ?: progressValue.hide()
            }

            // let is not null-safe here, so a missing data or a null showProgress still shows the
            // bar; only an explicit false hides it.
            data?.showProgress.let {
                if (it != false) {
                    categoryProgressBar.show()
                    // barColor is parsed with green as the fallback when it is absent or
                    // unparseable.
                    categoryProgressBar.progressTintList = createColorStateList(
                        parseColorOrDefault(
                            ContextCompat.getColor(context, R.color.indcolors_green),
                            data?.barColor
                        )
                    )
                    categoryProgressBar.progressBackgroundTintList =
                        createColorStateList(ContextCompat.getColor(context, R.color.indcolors_tretiary_grey))

                    // Progress as a whole percentage, at least 1
                    var finalValue = (data?.progressValue ?: 0f).times(100).toIntOr(0)
                    finalValue = if (finalValue < 1) 1 else finalValue

                    // Animate the bar from 0 after a short delay
                    (context as? CoreActivity)?.lifecycleScope?.launchWhenStarted {
                        delay(700)
                        val animator = ObjectAnimator.ofInt(categoryProgressBar, "progress", 0, finalValue)
                        animator.duration = 500
                        animator.start()
                    }
                } else {
                    categoryProgressBar.hide()
                }
            }

            // Constraint sides 3 and 4 are ConstraintSet.TOP and BOTTOM. With a progress value
            // shown, the value text hangs from the top guideline; otherwise it is centred in the
            // parent.
            ConstraintSet().apply {
                clone(rootLayout)
                if (progressValue.visibility == VISIBLE) {
                    connect(R.id.categoryValueTv, 3, R.id.guidelineTopHorizontal, 3)
                    clear(R.id.categoryValueTv, 4)
                } else {
                    connect(R.id.categoryValueTv, 3, ConstraintSet.PARENT_ID, 3)
                    connect(R.id.categoryValueTv, 4, ConstraintSet.PARENT_ID, 4)
                }
                applyTo(rootLayout)
            }

            // No CTA hides the arrow; with a CTA, a null showEndArrow counts as shown, and the
            // icon comes from the primary imgUrl or falls back to the grey arrow drawable.
            ivArrowRight.let {
                if (data?.cta == null) {
                    it.hide()
                } else if (data.showEndArrow != false) {
                    it.show()
                    data.cta?.primary?.imgUrl?.let {
                        ivArrowRight.bindImageUrlWithDefaults(data.cta?.primary?.imgUrl)
                    } ?: ivArrowRight.setImageResource(R.drawable.ic_arrow_right_grey)
                } else {
                    it.hide()
                }
            }

            // The whole row triggers the primary CTA, even when it is null, in which case
            // defaultTriggerCta receives null.
            root.setOnClickListener(object : DebouncedClickListener(500) {
                override fun onDebouncedClick(v: View) {
                    handleCtaClick(data?.cta?.primary)
                }
            })

            dividerView.let {
                // A missing or false flag uses invisible() rather than hide() for the divider.
                if (data?.shouldShowDivider ?: false) {
                    dividerView.show()
                } else {
                    it.invisible()
                }
            }

            // Radius is half the button's layout height, e.g. a height of 40 gives 20, for rounded
            // ends.
            data?.button1?.let {
                button1.show()

                button1.bindCtaView(
                    cta = it.primary,
                    radius = button1.layoutParams.height.div(2),
                    onClick = {
                        handleCtaClick(it)
                    }
                )
            } ?: button1.hide()

            // With buttons shown, align the arrow and value with the title; otherwise centre them vertically
            ConstraintSet().apply {
                clone(rootLayout)
                // button2 is checked through data, not visibility, because its visibility is only
                // set after this block.
                if (button1.visibility == VISIBLE || data?.button2 != null) {
                    connect(ivArrowRight.id, 3, categoryTitleTv.id, 3)
                    connect(ivArrowRight.id, 4, categoryTitleTv.id, 4)
                    connect(categoryValueTv.id, 3, categoryTitleTv.id, 3)
                    connect(categoryValueTv.id, 4, categoryTitleTv.id, 4)
                } else {
                    if (progressValue.visibility == VISIBLE) {
                        connect(R.id.categoryValueTv, 3, R.id.guidelineTopHorizontal, 3)
                        clear(R.id.categoryValueTv, 4)
                    } else {
                        connect(R.id.categoryValueTv, 3, ConstraintSet.PARENT_ID, 3)
                        connect(R.id.categoryValueTv, 4, ConstraintSet.PARENT_ID, 4)
                    }
                    connect(ivArrowRight.id, 3, ConstraintSet.PARENT_ID, 3)
                    connect(ivArrowRight.id, 4, ConstraintSet.PARENT_ID, 4)
                }
                applyTo(rootLayout)
            }

            // Shown and bound only when button2 data exists; its taps use the same routing as
            // button1.
            data?.button2?.let {
                button2.show()

                button2.bindCtaView(
                    cta = it.primary,
                    radius = button2.layoutParams.height.div(2),
                    onClick = {
                        handleCtaClick(it)
                    }
                )
            }?: button2.hide()

            // logo2 and logo3 are passed on even when null, leaving the empty case to
            // bindImageUrlWithDefaults.
            ivlogo2.bindImageUrlWithDefaults(
                data?.logo2
            )

            ivTrendIcon.bindImageUrlWithDefaults(
                data?.logo3
            )

            // let is not null-safe here, so with no footer the nudge views are still bound with
            // nulls and get listeners whose taps do nothing.
            data?.footer.let {
                ivNudgeIcon.bindImageUrlWithDefaults(it?.logo)

                it?.title.applyToTextView(tvNudgeText)

                it?.cta?.title.applyToTextView(tvNudgeCta)

                // The footer CTA bypasses handleCtaClick and always uses defaultTriggerCta, so the
                // fetch_input_api branch never applies here.
                tvNudgeCta.setOnClickListener(object : DebouncedClickListener(500) {
                    override fun onDebouncedClick(v: View) {
                        it?.cta?.let {
                            viewListener?.defaultTriggerCta(it)
                        }
                    }
                })

                tvNudgeText.setOnClickListener(object : DebouncedClickListener(500) {
                    override fun onDebouncedClick(v: View) {
                        it?.cta?.let {
                            viewListener?.defaultTriggerCta(it)
                        }
                    }
                })


                // Styles the binding root, separate from the rootLayout card style above; both
                // branches use radius 12, and only a footer bgColor changes the colour from the
                // white fallback.
                it?.bgColor?.let {
                    val indCardData = WidgetCardData(color = it, radius = 12)
                    WidgetCardStyler.applyCardStyle(indCardData, root, ContextCompat.getColor(
                        context, R.color.indcolors_ind_white
                    ))
                } ?: run {
                    val indCardData = WidgetCardData(radius = 12)
                    WidgetCardStyler.applyCardStyle(indCardData, root, ContextCompat.getColor(
                        context, R.color.indcolors_ind_white
                    ))
                }
            }
        }
    }

    companion object {
        /**
         * A CTA typed "fetch_input_api" goes to onCtaClicked with false; every other CTA,
         * including null, goes to defaultTriggerCta.
         */
        private fun TopCategoriesItemWidgetView.handleCtaClick(cta: Cta?) {
            if (cta?.type == "fetch_input_api") {
                viewListener?.onCtaClicked(cta, false)
            } else {
                viewListener?.defaultTriggerCta(cta)
            }
        }
    }

    override fun render(
        widgetConfig: WidgetConfig,
    ) {
        // The cast throws for any other WidgetConfig type.
        updateView(widgetConfig as TopCategoriesItemWidgetConfig)
    }

    override fun renderWithPayload(
        widgetConfig: WidgetConfig,
        payload: Any,
    ) {
        // The cast throws for a foreign config type even though rendering uses only the payload.
        val config = widgetConfig as TopCategoriesItemWidgetConfig
        val payload = payload as? TopCategoriesItemWidgetConfig
        // A payload of any other type leaves the view as it is.
        payload?.let {
            updateView(it)
        }
    }
}
