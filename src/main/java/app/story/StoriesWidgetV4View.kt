/*
 * Inflates a story layout, wires its child views into a StoryWidgetV4Binding by hand, and fills
 * them from a StoriesWidgetV4Config in render. Rendering binds the footer, a background card
 * pulled upward by its corner radius with a gradient overlay and an optional scale or slide
 * animation, header logos and text, stock details, and an investment block that is hidden when its
 * data is absent. A scale animation is kept in countdownTimer so onStoryPausedChanged can pause
 * and resume it. widgetConfig backs gestureData; it is parked in detachedConfig while detached and
 * restored on attach unless render has set a newer one. Most WidgetCallbacks methods here are
 * empty.
 */
package app.story

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.model.AnimationType
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.Request
import com.raltanex.common.model.ShareAppContentData
import com.raltanex.common.model.UserCacheData
import com.raltanex.common.model.WidgetValidationData
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.dashboard.PortfolioToggleResponse
import com.raltanex.common.story.model.Gestures
import com.raltanex.common.story.model.StoriesWidgetV4Config
import com.raltanex.common.story.model.StoryAction
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.actionmodel.CardsListWidgetConfig
import app.actions.applyMaterialCardStyle
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.hide
import app.common.view.show
import app.listeners.SwitchingTouchListener
import app.pagemodel.ProfileCollapsingWidgetConfig
import app.ui.bindImageUrlWithDefaults
import app.ui.animateSlide
import app.ui.orZeroFloat
import app.ui.orZeroLong
import app.ui.startLoopingAnimation
import app.ui.binding.StoryFooterBinding
import app.ui.binding.StoryWidgetV4Binding
import app.ui.DrawableFactory
import app.video.VideoPlaybackHelper
import app.widget2.SelfieWidgetConfig
import `in`.raltanex.R
import ui.anim.PausableScaleAnimation
import app.config.WidgetConfig
import app.config.WidgetRenderer
import java.util.Date

internal class StoriesWidgetV4View(context: Context) : StoryFooterView(context, null, 0), WidgetCallbacks, WidgetRenderer<StoriesWidgetV4Config> {

    /**
     * Set by render and read by gestureData; it is null before the first render and while the view
     * is detached.
     */
    var widgetConfig: StoriesWidgetV4Config? = null
    /**
     * Holds a config only between onDetachedFromWindow and the next onAttachedToWindow, which
     * always clears it again.
     */
    private var detachedConfig: StoriesWidgetV4Config? = null
    lateinit var binding: StoryWidgetV4Binding

    /**
     * Assigned only when a render uses a SCALE image animation; onStoryPausedChanged pauses and
     * resumes it, and does nothing while it is null.
     */
    private var countdownTimer: PausableScaleAnimation? = null

    init {
        // Inflated with attachToRoot false, so the returned view is the layout root itself; it is
        // cast to ConstraintLayout and added as a child explicitly further down.
        val view = LayoutInflater.from(context).inflate(
            R.layout.layout_story_widget_v4,
            this,
            false
        )
        // The two barriers, like topGuideView below, are looked up only so a layout missing them
        // fails here in the constructor; the results are not kept.
        view.findRequiredView<Barrier>(R.id.barrier1)
        view.findRequiredView<Barrier>(R.id.barrier2)
        val bgImage = view.findRequiredView<LottieAnimationView>(R.id.bgImage)
        val bgImageParent = view.findRequiredView<MaterialCardView>(R.id.bgImageParent)
        val footerSection = StoryFooterBinding.bind(view.findRequiredView<View>(R.id.footerSection))
        val headerLogo1 = view.findRequiredView<AppCompatImageView>(R.id.headerLogo1)
        val headerLogo2 = view.findRequiredView<LottieAnimationView>(R.id.headerLogo2)
        val headerText = view.findRequiredView<AppCompatTextView>(R.id.headerText)
        val index = view.findRequiredView<AppCompatTextView>(R.id.index)
        val overlay = view.findRequiredView<View>(R.id.overlay)
        // The layout's root must be a ConstraintLayout, otherwise this cast throws during
        // construction.
        val root = view as ConstraintLayout
        val skip = view.findRequiredView<View>(R.id.skip)
        val stockDetails = view.findRequiredView<ConstraintLayout>(R.id.stockDetails)
        val stockLogo = view.findRequiredView<LottieAnimationView>(R.id.stockLogo)
        val stockLogoParent = view.findRequiredView<MaterialCardView>(R.id.stockLogoParent)
        val stockName = view.findRequiredView<AppCompatTextView>(R.id.stockName)
        val stockPrice = view.findRequiredView<AppCompatTextView>(R.id.stockPrice)
        val stockTrend = view.findRequiredView<AppCompatTextView>(R.id.stockTrend)
        val subtitle1 = view.findRequiredView<AppCompatTextView>(R.id.subtitle1)
        val subtitle2 = view.findRequiredView<AppCompatTextView>(R.id.subtitle2)
        val subtitle3 = view.findRequiredView<AppCompatTextView>(R.id.subtitle3)
        val title1 = view.findRequiredView<AppCompatTextView>(R.id.title1)
        val title2 = view.findRequiredView<AppCompatTextView>(R.id.title2)
        val title3 = view.findRequiredView<AppCompatTextView>(R.id.title3)
        view.findRequiredView<View>(R.id.topGuideView)
        val trend1 = view.findRequiredView<AppCompatTextView>(R.id.trend1)
        val trend2 = view.findRequiredView<AppCompatTextView>(R.id.trend2)
        val trend3 = view.findRequiredView<AppCompatTextView>(R.id.trend3)
        binding = StoryWidgetV4Binding(
            root, bgImage, bgImageParent, footerSection, headerLogo1,
            headerLogo2, headerText, index, overlay, skip,
            stockDetails, stockLogo, stockLogoParent, stockName, stockPrice,
            stockTrend, subtitle1, subtitle2, subtitle3, title1,
            title2, title3, trend1, trend2, trend3
        )
        // Without this the inflated tree is never attached under this view and nothing would be
        // drawn.
        addView(root)
        // Only the second header logo gets a click handler; it receives this view so it can reach
        // its state.
        binding.headerLogo2.setOnClickListener(StoriesWidgetLogoClickListener(this))
    }

    override fun onCountUpdated(journeyCount: Int?) {}
    override fun navigateBack() {}
    override fun onCtaFailed(journeyCta: Cta?) {}
    override fun onCtaSuccess(journeyCta: Cta?) {}
    override fun openStory(action: StoryAction?) {}
    override fun updateWidgetParams(widgetConfig: WidgetConfig?, params: Map<String, String>?) {}
    override fun onWidgetUpdated(widgetConfig: WidgetConfig?, pageActionUpdate: ProfileCollapsingWidgetConfig?) {}

    override fun clearWidgets() {}
    override fun scrollToPosition(position: Int) {}
    override fun onCtaCancelled(journeyCta: Cta?) {}
    override fun onCtaHighlighted(cta: Cta?) {}

    override fun onNavigate(config: CardsListWidgetConfig?) {}

    override fun dismissLoader() {}
    override fun onCtaClicked(journeyCta: Cta?, flag: Boolean) {}
    override fun onCtaDismissed(journeyCta: Cta?) {}
    override fun onCtaLoaded(journeyCta: Cta?) {}

    override fun showMessage(title: String?, errorMessage: String?, journeyCta: Cta?) {}
    override fun onPageAction(config: SelfieWidgetConfig) {}
    override fun onCtaLongPressed(journeyCta: Cta?) {}
    override fun setPadding(left: Int?, top: Int?, right: Int?, bottom: Int?) {}
    override fun onCtaFallback(requestedCta: Cta?, reason: String?, spareCta: Cta?) {}
    override fun openCtaWithParams(cta: Cta?, params: Map<String, Any?>?, flag: Boolean) {}

    override fun onCtaReplaced(buttonData: Cta, newCta: Cta?) {}

    /**
     * Pausing resets timeElapsed to 0 only on the running-to-paused transition, so a repeated
     * pause call does not reset it a second time; resuming just clears isPaused.
     */
    override fun onStoryPausedChanged(paused: Boolean) {
        if (paused) {
            countdownTimer?.apply {
                if (!isPaused) {
                    timeElapsed = 0
                    isPaused = true
                }
            }
        } else {
            countdownTimer?.isPaused = false
        }
    }


    /**
     * Delegates to the shared default in WidgetCallbacks, passing the message and Cta along with
     * the fixed tag "file".
     */
    override fun onErrorWithCta(message: String?, ctaDetails: Cta?) {
        WidgetCallbacks.WidgetCallbackDefaults.validateCtaPath(ctaDetails, message, "file")
    }

    override fun showCtaDetails(data: CtaDetails?) {}
    override fun showValidationErrors(validations: List<WidgetValidationData>?) {}
    override fun triggerCta(journeyCta: Cta?, textToBeCopied: String, overridePopupPath: Boolean, followupMap: Map<String, Any?>?, fallbackCta: Cta?) {}

    override fun setRefreshing(refreshing: Boolean) {}
    override fun shareContent(shareAppContentData: ShareAppContentData?) {}

    override fun showToast(message: String?) {
        WidgetCallbacks.WidgetCallbackDefaults.validateUrlSource(message, "ExploreInvestmentTemplateV2WidgetView")
    }

    override fun showNotificationBanner(data: CustomNotificationBannerData?) {}

    override fun hideProgress() {}
    override fun updateWidgetDates(config: WidgetConfig, startDate: Date?, endDate: Date?, updatedDate: Date?) {}

    override fun toggleCta(pollingResponse: Cta, flag: Boolean) {}

    override fun openCta(cta: Cta?) {}

    override fun sendRequest(request: Request) {}

    override fun onPortfolioOptionSelected(option: PortfolioToggleResponse.Option?) {}

    override fun saveUserCache(cacheData: List<UserCacheData>?) {}

    /**
     * Returns null until render has run and again while the view is detached, because widgetConfig
     * is cleared in onDetachedFromWindow.
     */
    override val gestureData: Gestures? get() {
        return widgetConfig?.widgetData?.gestures
    }

    /**
     * No video helper is provided for this widget.
     */
    override fun getVideoPlaybackHelper(): VideoPlaybackHelper? {
        return null
    }

    /**
     * Exposes the viewListener inherited from StoryFooterView, the same listener render uses to
     * trigger Ctas.
     */
    override val widgetViewListener: WidgetCallbacks? get() {
        return viewListener
    }

    /**
     * Looks up a descendant by id and throws a NullPointerException naming the resource entry, so
     * a mismatch between layout and code surfaces at construction instead of at first use.
     */
    private fun <T : View> View.findRequiredView(id: Int): T {
        return ViewBindings.findChildViewById<T>(this, id) ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
    }

    /**
     * Stores the config before binding so gestureData reflects it at once; when widgetData is null
     * nothing is bound, and a toast plus an exit Cta are issued instead.
     */
    override fun render(widgetConfig: StoriesWidgetV4Config) {
        this.widgetConfig = widgetConfig
        widgetConfig.widgetData?.let { data ->
            data.footer?.let {
                bindFooter(it, binding.footerSection)
            }
            // The copied card config has margin set to null, so applying the style does not set a
            // margin; the top margin is set by hand just below.
            data.backgroundImageDate?.cardConfig?.copy(margin = null)?.applyMaterialCardStyle(binding.bgImageParent, null)
            // Shift the background card up by its corner radius
            (binding.bgImageParent.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // The top margin becomes the negative card radius in pixels: if numberToDp returns
                // 24 for the configured radius, the margin is -24; with no radius it falls back to
                // DEFAULT_OFFSET, giving 0. Left, right and bottom margins keep their current
                // values.
                setMargins(
                    leftMargin,
                    -(data.backgroundImageDate?.cardConfig?.radius?.let { numberToDp(it, context).toInt() }
                        ?: DEFAULT_OFFSET),
                    rightMargin,
                    bottomMargin
                )
                // Reassigning layoutParams requests a new layout so the changed margin takes
                // effect.
                binding.bgImageParent.layoutParams = this
            }
            binding.bgImage.bindImageUrlWithDefaults(data.backgroundImageDate?.image)
            // Each overlay color string is parsed with transparent as fallback, so an unparseable
            // entry becomes transparent, and a missing list yields an empty color array for the
            // top-to-bottom gradient.
            binding.overlay.background = DrawableFactory.createGradient(
                data.backgroundImageDate?.overlayColors?.map { color ->
                    parseColorOrDefault(
                        ContextCompat.getColor(context, R.color.transparent),
                        color
                    )
                }.orEmpty().toIntArray(),
                GradientDrawable.Orientation.TOP_BOTTOM
            )


            val imageAnimation = data.backgroundImageDate?.imageAnimation

            // SCALE starts a looping pausable animation that is kept for pausing; any other type
            // slides, with a null type treated as BOTTOM_TO_TOP. A null duration becomes 0 in both
            // branches.
            if (imageAnimation != null) {
                if (imageAnimation.type == AnimationType.SCALE) {
                    countdownTimer = binding.bgImage.startLoopingAnimation(
                        imageAnimation.duration.orZeroLong(),
                        imageAnimation.offset,
                        imageAnimation.loop
                    )
                } else {
                    binding.bgImage.animateSlide(
                        imageAnimation.offset.orZeroFloat(),
                        imageAnimation.type ?: AnimationType.BOTTOM_TO_TOP,
                        imageAnimation.duration.orZeroLong()
                    )
                }
            } else {
                // Stops any animation still running on the background image, such as one started
                // by an earlier render of this view.
                binding.bgImage.clearAnimation()
            }

            binding.headerLogo1.bindImageUrlWithDefaults(data.storyHeader?.logo1)
            binding.headerLogo2.bindImageUrlWithDefaults(data.storyHeader?.logo2)

            data.storyHeader?.title1.applyToTextView(binding.headerText)
            data.index.applyToTextView(binding.index)

            binding.stockLogo.bindImageUrlWithDefaults(data.stockDetails?.logo1)
            data.stockDetails?.logo1CardConfig?.let { logo1CardConfig ->

                logo1CardConfig.strokeSize?.let { size -> numberToDp(size, context) }

                // The stroke size goes through numberToDp and is truncated to an Int; with no size
                // the stroke width is DEFAULT_OFFSET, which is 0.
                binding.stockLogoParent.strokeWidth =
                    logo1CardConfig.strokeSize?.let { size ->
                        numberToDp(
                            size,
                            context
                        ).toInt()
                    } ?: DEFAULT_OFFSET

                // A missing or unparseable stroke color falls back to transparent.
                binding.stockLogoParent.strokeColor =
                    parseColorOrDefault(ContextCompat.getColor(context, R.color.transparent), logo1CardConfig.strokeColor)

                // The radius needs the measured height, so it is set once layout has happened: a
                // height of 48 gives a radius of 24, rounding the card's ends fully. doOnLayout
                // runs the action at once if the view is already laid out.
                binding.stockLogoParent.doOnLayout {
                    binding.stockLogoParent.radius = (binding.stockLogoParent.height / 2).toFloat()
                }
            }
            data.stockDetails?.title1.applyToTextView(binding.stockName)
            data.stockDetails?.title2.applyToTextView(binding.stockPrice)
            data.stockDetails?.title3.applyToTextView(binding.stockTrend)

            // The investment block is shown and filled only when stockInvestmentDetails exists;
            // otherwise the whole stockDetails group is hidden.
            data.stockInvestmentDetails?.let {
                binding.stockDetails.show()
                it.title1.applyToTextView(binding.title1)
                it.title2.applyToTextView(binding.title2)
                it.title3.applyToTextView(binding.title3)
                it.subTitle1.applyToTextView(binding.subtitle1)
                it.subTitle2.applyToTextView(binding.subtitle2)
                it.subTitle3.applyToTextView(binding.subtitle3)
                it.trend1.applyToTextView(binding.trend1)
                it.trend2.applyToTextView(binding.trend2)
                it.trend3.applyToTextView(binding.trend3)
            } ?: binding.stockDetails.hide()

            // A viewCta is triggered through the listener as soon as a render carries one, so each
            // render with it fires it again.
            data.viewCta?.let {
                viewListener?.triggerCta(
                    it
                )
            }
            // The skip area is made clickable, focusable and long-clickable before its touch
            // handling is handed to SwitchingTouchListener, built with this view and 1.
            binding.skip.isClickable = true
            binding.skip.isFocusable = true
            binding.skip.isLongClickable = true
            binding.skip.setOnTouchListener(SwitchingTouchListener(this, 1))

        } ?: run {
            // Reached only when widgetData is null: the user sees a short toast and the listener
            // receives an exit Cta tagged with an event name.
            Toast.makeText(context, "This story Doesn't exist anymore", Toast.LENGTH_SHORT).show()
            viewListener?.triggerCta(
                Cta(type = "exit", eventName = "Story_v4_invalid_be_data")
            )
        }
    }

    /**
     * The widgetConfig argument is not used; a re-render happens only when the payload itself is a
     * StoriesWidgetV4Config, and any other payload is ignored.
     */
    override fun renderWithPayload(widgetConfig: StoriesWidgetV4Config, payload: Any) {
        if(payload is StoriesWidgetV4Config) {
            render(payload)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A config set by render while detached wins; the parked one is restored only when nothing
        // newer has arrived.
        if (widgetConfig == null) {
            widgetConfig = detachedConfig
        }
        detachedConfig = null
    }

    override fun onDetachedFromWindow() {
        // Cleared before super, so getGestureData returns null while detached; it is restored on
        // the next attach unless render runs first.
        detachedConfig = widgetConfig
        widgetConfig = null
        super.onDetachedFromWindow()
    }

    companion object {
        /**
         * Fallback used both for the background card's top offset and for the logo stroke width
         * when the config gives no value.
         */
        const val DEFAULT_OFFSET = 0
    }
}
