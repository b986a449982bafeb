/*
 * Turns a StoriesWidgetV5Config into one story card: a background image, a header, a footer, an
 * optional four-cell grid and an optional content block. The constructor inflates the layout,
 * collects its child views into an AnimatedCardBinding and adds the layout's root to this view.
 * render stores the config and fills every section. renderWithPayload re-renders only from a
 * config payload. The attach and detach callbacks move the config in and out of detachedConfig, so
 * gestureData follows whether the view is in a window.
 */
package app.story

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBindings
import app.actions.WidgetCardStyler
import app.common.format.numberToDp
import app.common.view.ViewUtils
import app.config.WidgetRenderer
import app.ui.bindImageUrlWithDefaults
import app.ui.binding.AnimatedCardBinding
import app.ui.binding.StoryFooterBinding
import app.video.VideoPlaybackHelper
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.model.Cta
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.story.model.Gestures
import com.raltanex.common.story.model.StoriesWidgetV5Config
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R

class StoryWidgetV5View(context: Context) : StoryFooterView(context, null, 0), WidgetCallbacks,
    WidgetRenderer<StoriesWidgetV5Config> {
    /**
     * Reads storyConfig each time it is accessed instead of keeping a copy, so it reflects the
     * latest render or attach state.
     */
    override val gestureData: Gestures? get() = storyConfig?.widgetData?.gestures

    var storyConfig: StoriesWidgetV5Config? = null
    /**
     * Holds the config only while the view is detached. onDetachedFromWindow fills it, and
     * onAttachedToWindow reads it and then clears it.
     */
    private var detachedConfig: StoriesWidgetV5Config? = null
    var binding: AnimatedCardBinding

    init {
        // The layout is inflated with attachToRoot false, so its root is added later with addView,
        // once the binding has been built.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_story_widget_v5, this, false)

        // Looks up a child view of the inflated layout, failing when it is missing
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Barriers and guide views are looked up only for the check: a missing id throws here, at
        // construction, and the result is discarded.
        findRequiredView<Barrier>(R.id.barrierStockDetail)
        val bgImage = findRequiredView<LottieAnimationView>(R.id.bgImage)
        val bgImageParent = findRequiredView<MaterialCardView>(R.id.bgImageParent)
        findRequiredView<View>(R.id.bottomGuideView)
        val bottomLogo1 = findRequiredView<AppCompatImageView>(R.id.bottomLogo1)
        val bottomLogo2 = findRequiredView<LottieAnimationView>(R.id.bottomLogo2)
        val bottomText = findRequiredView<AppCompatTextView>(R.id.bottomText)
        findRequiredView<Barrier>(R.id.bottomViewBarrier)
        val contentLogo1 = findRequiredView<LottieAnimationView>(R.id.contentLogo1)
        val contentParent = findRequiredView<ConstraintLayout>(R.id.contentParent)
        val contentTitle1 = findRequiredView<AppCompatTextView>(R.id.contentTitle1)
        val contentTitle2 = findRequiredView<AppCompatTextView>(R.id.contentTitle2)
        val contentTitle3 = findRequiredView<AppCompatTextView>(R.id.contentTitle3)
        val footerSection = StoryFooterBinding.bind(findRequiredView<View>(R.id.footerSection))
        val headerLogo1 = findRequiredView<AppCompatImageView>(R.id.headerLogo1)
        val headerLogo2 = findRequiredView<LottieAnimationView>(R.id.headerLogo2)
        val headerText = findRequiredView<AppCompatTextView>(R.id.headerText)
        // The inflated root must be a ConstraintLayout, or this cast throws.
        val root = view as ConstraintLayout
        val skip = findRequiredView<View>(R.id.skip)
        val stockDetails = findRequiredView<ConstraintLayout>(R.id.stockDetails)
        val subtitle1 = findRequiredView<AppCompatTextView>(R.id.subtitle1)
        val subtitle2 = findRequiredView<AppCompatTextView>(R.id.subtitle2)
        val subtitle3 = findRequiredView<AppCompatTextView>(R.id.subtitle3)
        val subtitle4 = findRequiredView<AppCompatTextView>(R.id.subtitle4)
        val title1 = findRequiredView<AppCompatTextView>(R.id.title1)
        val title2 = findRequiredView<AppCompatTextView>(R.id.title2)
        val title3 = findRequiredView<AppCompatTextView>(R.id.title3)
        val title4 = findRequiredView<AppCompatTextView>(R.id.title4)
        findRequiredView<View>(R.id.topGuideView)
        val trend1 = findRequiredView<AppCompatTextView>(R.id.trend1)
        val trend2 = findRequiredView<AppCompatTextView>(R.id.trend2)
        val trend3 = findRequiredView<AppCompatTextView>(R.id.trend3)
        val trend4 = findRequiredView<AppCompatTextView>(R.id.trend4)
        // The arguments are positional, so this order must match the binding's constructor
        // parameters.
        binding = AnimatedCardBinding(
            root, bgImage, bgImageParent, bottomLogo1, bottomLogo2, bottomText, contentLogo1,
            contentParent, contentTitle1, contentTitle2, contentTitle3, footerSection, headerLogo1,
            headerLogo2, headerText, skip, stockDetails, subtitle1, subtitle2, subtitle3, subtitle4,
            title1, title2, title3, title4, trend1, trend2, trend3, trend4
        )
        addView(root)
        binding.headerLogo2.setOnClickListener(StoryHeaderCtaListener(this))
    }

    override fun render(widgetConfig: StoriesWidgetV5Config) {
        // The config is stored before widgetData is checked, so it is kept even when widgetData is
        // null and the error branch runs.
        storyConfig = widgetConfig
        widgetConfig.widgetData?.let {
            it.footer?.let { data ->
                bindFooter(data, binding.footerSection)
            }
            it.backgroundImageDate?.cardConfig?.let {
                // Card style copy that keeps the first five properties and clears the sixth
                it.copy(it.component1(), it.component2(), it.component3(), it.component4(), it.component5(), null)?.let {
                    WidgetCardStyler.applyMaterialCardStyle(it, binding.bgImageParent, null)
                }
            }
            // Pulls the background card up by its own corner radius: a radius that numberToDp
            // turns into 36 gives a top margin of -36. A missing radius gives 0. The left, right
            // and bottom margins keep their current values.
            binding.bgImageParent.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(
                    leftMargin,
                    -(it.backgroundImageDate?.cardConfig?.radius?.numberToDp(context)?.toInt()
                        ?: 0),
                    rightMargin,
                    bottomMargin
                )
            }
            // The calls below pass nullable values straight to the binders, so a missing logo or
            // title is left to bindImageUrlWithDefaults or applyToTextView to handle.
            binding.bgImage.bindImageUrlWithDefaults(it.backgroundImageDate?.image)
            binding.headerLogo1.bindImageUrlWithDefaults(it.storyHeader?.logo1)
            binding.headerLogo2.bindImageUrlWithDefaults(it.storyHeader?.logo2)
            it.storyHeader?.title1.applyToTextView(binding.headerText)
            binding.bottomLogo1.bindImageUrlWithDefaults(it.contentFooter?.logo1)
            binding.bottomLogo2.bindImageUrlWithDefaults(it.contentFooter?.logo2)
            it.contentFooter?.title1.applyToTextView(binding.bottomText)
            // The view CTA is triggered on every render, including re-renders driven by a payload.
            it.viewCta?.let { it1 -> viewListener?.defaultTriggerCta(it1) }

            // The grid is shown only when the config has one. Each cell's title, subtitle and
            // trend go to the matching numbered text views.
            val isGridDataAvailable: Boolean = it.grid != null
            if (isGridDataAvailable) {
                ViewUtils.show(binding.stockDetails)
                it.grid?.cardConfig?.let {
                    WidgetCardStyler.applyCardStyle(it, binding.stockDetails, null)
                }
                it.grid?.grid1?.title1.applyToTextView(binding.title1)
                it.grid?.grid2?.title1.applyToTextView(binding.title2)
                it.grid?.grid3?.title1.applyToTextView(binding.title3)
                it.grid?.grid4?.title1.applyToTextView(binding.title4)

                it.grid?.grid1?.subTitle1.applyToTextView(binding.subtitle1)
                it.grid?.grid2?.subTitle1.applyToTextView(binding.subtitle2)
                it.grid?.grid3?.subTitle1.applyToTextView(binding.subtitle3)
                it.grid?.grid4?.subTitle1.applyToTextView(binding.subtitle4)

                it.grid?.grid1?.trend1.applyToTextView(binding.trend1)
                it.grid?.grid2?.trend1.applyToTextView(binding.trend2)
                it.grid?.grid3?.trend1.applyToTextView(binding.trend3)
                it.grid?.grid4?.trend1.applyToTextView(binding.trend4)
            } else {
                ViewUtils.hide(binding.stockDetails)
            }
            // A vertical weight of 1f makes the content block share space in its chain while the
            // grid is visible. -1f is ConstraintLayout's unset value, so the weight drops out when
            // there is no grid. Other layout param types are left untouched.
            binding.contentParent.updateLayoutParams {
                (this as? ConstraintLayout.LayoutParams)?.verticalWeight = if (isGridDataAvailable) 1f else -1f
            }
            // The content block is shown and filled only when stockDetails is present, and hidden
            // otherwise.
            it.stockDetails?.let {
                ViewUtils.show(binding.contentParent)
                binding.contentLogo1.bindImageUrlWithDefaults(it.logo1)
                it.title1.applyToTextView(binding.contentTitle1)
                it.title2.applyToTextView(binding.contentTitle2)
                it.title3.applyToTextView(binding.contentTitle3)
            } ?: Unit.also { ViewUtils.hide(binding.contentParent) }
            // The skip overlay is made clickable, focusable and long-clickable so it takes
            // touches. Its touch listener receives this view and is set again on each render.
            binding.skip.apply {
                isClickable = true
                isFocusable = true
                isLongClickable = true
                setOnTouchListener(WidgetTouchListener(this@StoryWidgetV5View))
            }
        } ?: run {
            // Without widgetData the story can't be shown: the user sees a toast, and an exit CTA
            // with a named event is sent through viewListener.
            Toast.makeText(context, "This story Doesn't exist anymore", Toast.LENGTH_SHORT).show()
            viewListener?.defaultTriggerCta(
                Cta(type = "exit", eventName = "Story_v5_invalid_be_data")
            )
        }
    }

    /**
     * Only a StoriesWidgetV5Config payload causes a render. The payload is rendered in place of
     * widgetConfig, and any other payload type does nothing.
     */
    override fun renderWithPayload(widgetConfig: StoriesWidgetV5Config, payload: Any) {
        if (payload is StoriesWidgetV5Config)
            render(payload)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The stashed config comes back only if no render stored a new one while detached. The
        // stash is cleared in both cases.
        if (storyConfig == null) {
            storyConfig = detachedConfig
        }
        detachedConfig = null
    }

    /**
     * After detach the config is dropped, so getGestureData returns null until the view is
     * attached again or rendered.
     */
    override fun onDetachedFromWindow() {
        // The config is stashed before it is cleared, so the next attach can restore it.
        detachedConfig = storyConfig
        storyConfig = null
        super.onDetachedFromWindow()
    }

    /**
     * Exposes the inherited viewListener as this widget's listener.
     */
    override val widgetViewListener: WidgetCallbacks? get() = viewListener

    /**
     * This widget has no video, so it never returns a playback helper.
     */
    override fun getVideoPlaybackHelper(): VideoPlaybackHelper? = null

}
