/*
 * Draws a story's footer and turns touches on it into story actions. bindFooter fills up to three
 * CTA buttons, their separators and a cross-sell card from a StoryFooterWidget, and hides each
 * slot whose data is null. Touches must be passed to handleTouch, which first feeds the
 * GestureDetector built in init. That detector's onDown pauses the story and records the press
 * time and screen half. handleTouch reads those fields on ACTION_UP to either change the story or
 * resume it. Subclasses supply widgetViewListener, which receives the story and CTA actions raised
 * here, and gestureData, which holds the swipe-up target.
 */
package app.story

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.common.view.ViewUtils
import app.actions.WidgetCardStyler
import app.ui.bindCtaCard
import app.ui.bindImageUrlWithDefaults
import app.ui.binding.StoryFooterBinding
import `in`.raltanex.R
import com.raltanex.common.model.Cta
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.story.model.Gestures
import com.raltanex.common.story.model.StoryAction
import com.raltanex.common.story.model.StoryFooterWidget
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import kotlin.math.abs

/**
 * Subclasses must provide widgetViewListener and gestureData. onStoryPausedChanged is an optional
 * hook, told whenever a touch pauses or resumes the story.
 */
abstract class StoryFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val gestureDetector: GestureDetector
    /**
     * Set in onDown by comparing the down event's x against half the display width, then read by
     * handleTouch on ACTION_UP.
     */
    private var isTapOnLeft: Boolean = false
    /**
     * Wall-clock time of the latest down event. handleTouch treats an ACTION_UP within 500 ms of
     * it as a tap.
     */
    private var lastDownTime: Long = 0L
    /**
     * Set true by every onDown and cleared only when a long press is released. It guards the
     * resume call in handleTouch.
     */
    private var isTouchPaused = false

    init {
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            // Confirmed single taps are ignored here; taps are told apart by press duration in
            // handleTouch instead.
            override fun onSingleTapConfirmed(e: MotionEvent) = false

            // Pauses the story while pressed and remembers which half of the screen was touched
            override fun onDown(event: MotionEvent): Boolean {
                isTouchPaused = true
                lastDownTime = System.currentTimeMillis()
                widgetViewListener?.openStory(StoryAction.StoryPause(true))
                onStoryPausedChanged(true)
                val screenWidth = resources.displayMetrics.widthPixels
                // Example: on a 1080 px wide display the midpoint is 540, so a down at x = 539
                // counts as left and one at x = 540 counts as right.
                isTapOnLeft = event.x < screenWidth / 2
                // Returning true makes gestureDetector.onTouchEvent, and so handleTouch, report
                // every down event as handled.
                return true
            }

            // Horizontal swipes change the story, an upward swipe opens the swipe-up action
            override fun onFling(e1: MotionEvent, e2: MotionEvent, x: Float, y: Float): Boolean {
                val diffX = e2.x - e1.x
                val diffY = e2.y - e1.y
                // The larger axis decides the swipe direction, and the move must exceed 100 px on
                // that axis. Example: diffX = 150 and diffY = 40 is horizontal and positive, so it
                // sends StoryChanged with selectLeftStory = true.
                if (abs(diffX) > abs(diffY)) {
                    if (abs(diffX) > 100) {
                        if (diffX > 0) {
                            widgetViewListener?.openStory(StoryAction.StoryChanged(selectLeftStory = true))
                        } else {
                            widgetViewListener?.openStory(StoryAction.StoryChanged(false))
                        }
                        return true
                    }
                } else {
                    if (abs(diffY) > 100) {
                        // Only an upward swipe acts here (negative diffY, since y grows
                        // downwards); a downward one falls through to false.
                        if (diffY < 0) {
                            widgetViewListener?.openCtaWithParams(gestureData?.swipeUp)
                            return true
                        }
                    }
                }
                // Returning false lets handleTouch fall back to its own ACTION_UP tap or release
                // handling.
                return false
            }
        })
    }

    abstract val widgetViewListener: WidgetCallbacks?

    abstract val gestureData: Gestures?

    var viewListener: WidgetCallbacks? = null

    /**
     * Every slot is shown and bound when its field is non-null and hidden otherwise, so rebinding
     * the same binding with other data also resets visibility. Buttons 2 and 3 are shown or hidden
     * together with the separator before them.
     */
    fun bindFooter(
        footerData: StoryFooterWidget, storyV5ActionButtons: StoryFooterBinding
    ) {
        footerData.button1?.let { cta ->
            ViewUtils.show(storyV5ActionButtons.button1)
            // Padding is set from the CTA's colors before bindCtaCard runs; see applyCtaPadding.
            applyCtaPadding(storyV5ActionButtons.button1, cta.primary)
            storyV5ActionButtons.button1.bindCtaCard(
                cta.primary,
                storyV5ActionButtons.button1Text,
                storyV5ActionButtons.button1ImageLeft,
                storyV5ActionButtons.button1ImageRight,
                {
                    widgetViewListener?.triggerCta(
                        cta.primary
                    )
                },
                1500L
            )
        } ?: ViewUtils.hide(storyV5ActionButtons.button1)

        footerData.button2?.let { cta ->
            ViewUtils.show(storyV5ActionButtons.button2)
            ViewUtils.show(storyV5ActionButtons.separator1)
            // Separator color comes from separatorColor1, with transparent passed as the default
            // to parseColorOrDefault.
            storyV5ActionButtons.separator1.setBackgroundColor(
                parseColorOrDefault(
                    ContextCompat.getColor(
                        context,
                        R.color.transparent
                    ), footerData.separatorColor1
                )
            )
            applyCtaPadding(storyV5ActionButtons.button2, cta.primary)
            storyV5ActionButtons.button2.bindCtaCard(
                cta.primary,
                storyV5ActionButtons.button2Text,
                storyV5ActionButtons.button2ImageLeft,
                storyV5ActionButtons.button2ImageRight,
                {
                    widgetViewListener?.triggerCta(
                        cta.primary
                    )
                },
                1500L
            )
        } ?: kotlin.run {
            ViewUtils.hide(storyV5ActionButtons.separator1)
            ViewUtils.hide(storyV5ActionButtons.button2)
        }

        footerData.button3?.let { cta ->
            ViewUtils.show(storyV5ActionButtons.button3)
            ViewUtils.show(storyV5ActionButtons.separator2)
            storyV5ActionButtons.separator2.setBackgroundColor(
                parseColorOrDefault(
                    ContextCompat.getColor(
                        context,
                        R.color.transparent
                    ), footerData.separatorColor2
                )
            )
            applyCtaPadding(storyV5ActionButtons.button3, cta.primary)
            storyV5ActionButtons.button3.bindCtaCard(
                cta.primary,
                storyV5ActionButtons.button3Text,
                storyV5ActionButtons.button3ImageLeft,
                storyV5ActionButtons.button3ImageRight,
                {
                    widgetViewListener?.triggerCta(
                        cta.primary
                    )
                },
                1500L
            )
        } ?: kotlin.run {
            ViewUtils.hide(storyV5ActionButtons.separator2)
            ViewUtils.hide(storyV5ActionButtons.button3)
        }

        footerData.crossSellCta?.let { cta ->
            ViewUtils.show(storyV5ActionButtons.crossSellParent)
            // The outer card style is applied to the whole footer root, while the internal one
            // applies only to the cross-sell container.
            cta.cardConfig?.let { cardConfig ->
                WidgetCardStyler.applyCardStyle(cardConfig, storyV5ActionButtons.root, null)
            }
            cta.internalCardConfig?.let { internalCardConfig ->
                WidgetCardStyler.applyCardStyle(
                    internalCardConfig, storyV5ActionButtons.crossSellParent, null
                )
            }
            cta.title1.applyToTextView(storyV5ActionButtons.crossSellText)
            storyV5ActionButtons.rightLogoParent.apply {
                bindImageUrlWithDefaults(cta.logoRight)
            }
            // Left logos overlap each other by 16dp
            storyV5ActionButtons.leftLogoParent.apply {
                // Cleared first, so that rebinding does not add logos on top of those from an
                // earlier bind.
                removeAllViews()
                val logoList = cta.logoLeft
                logoList?.forEachIndexed { index, logoLeft ->
                    val imageView = ImageView(this.context)
                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    if (index != 0) {
                        // The first logo keeps its place and each later one is pulled back over
                        // its predecessor. Example: with three logos, only the second and third
                        // get the negative margin.
                        layoutParams.marginStart = (-16f.numberToDp(this.context)).toInt()
                    }
                    imageView.layoutParams = layoutParams
                    imageView.bindImageUrlWithDefaults(logoLeft)
                    addView(imageView)
                }
            }
            // The listener sits on the footer root, so a tap anywhere in the footer fires the
            // cross-sell CTA, debounced at 1500 ms.
            storyV5ActionButtons.root.setOnClickListener(object :
                DebouncedClickListener(1500L) {
                override fun onDebouncedClick(v: View) {
                    widgetViewListener?.triggerCta(
                        cta.cta?.primary, secondaryCta = cta.cta?.secondary
                    )
                }
            })
        } ?: ViewUtils.hide(storyV5ActionButtons.crossSellParent)
    }

    // A short tap changes the story by screen side; releasing a long press resumes the story
    fun handleTouch(event: MotionEvent): Boolean {
        // The detector sees every event first. When it consumes one (every down, or a fling that
        // acted), the tap and release logic below is skipped.
        if (!gestureDetector.onTouchEvent(event)) {
            if (event.action == MotionEvent.ACTION_UP) {
                val diff = System.currentTimeMillis() - lastDownTime
                // Example: an up 300 ms after the down is a tap and changes the story by
                // isTapOnLeft. An up after 800 ms only resumes the story, and only if it is still
                // paused.
                if (diff <= 500) {
                    if (isTapOnLeft) {
                        widgetViewListener?.openStory(StoryAction.StoryChanged(true))
                    } else {
                        widgetViewListener?.openStory(StoryAction.StoryChanged(false))
                    }
                } else if (isTouchPaused) {
                    onStoryPausedChanged(false)
                    widgetViewListener?.openStory(StoryAction.StoryPause(false))
                    isTouchPaused = false
                    // Only the resume path and detector-consumed events return true; a tap's
                    // ACTION_UP returns false.
                    return true
                }
            }
        } else {
            return true
        }
        return false
    }

    /**
     * Called with true on every down and with false when a long press ends; by default it does
     * nothing.
     */
    open fun onStoryPausedChanged(paused: Boolean) = Unit

    var storyTopPadding = 52

    private companion object {
        /**
         * A CTA with neither bgColor nor borderColor gets no padding; any other gets 12 converted
         * by numberToDp on the left and right, with zero vertical padding. A null CTA leaves the
         * padding unchanged.
         */
        fun applyCtaPadding(button: LinearLayout, cta: Cta?) {
            if (cta != null) {
                if (cta.bgColor.isNullOrEmpty() && cta.borderColor.isNullOrEmpty()) {
                    button.setPadding(0, 0, 0, 0)
                } else {
                    val horizontalPadding = 12f.numberToDp(button.context).toInt()
                    button.setPadding(horizontalPadding, 0, horizontalPadding, 0)
                }
            }
        }
    }
}
