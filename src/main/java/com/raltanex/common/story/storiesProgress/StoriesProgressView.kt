package com.raltanex.common.story.storiesProgress

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * The row of story segment bars over a story. One [PausableProgress] per story; each bar's
 * [StoryAdvanceCallback] moves [currentSegmentIdx] on and tells [storiesListener].
 */
class StoriesProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /** The bars, one per story, in order. */
    val pausableProgresses = ArrayList<PausableProgress>()

    var storiesListener: StoriesListener? = null

    /** Index of the running segment; -1 before the first start. */
    var currentSegmentIdx = -1

    /** Set while a segment is finished by a tap back, so its completion steps back. */
    var isComingBackFromPrevious = false

    /** Set while a segment is finished by a tap forward. */
    var isComingForward = false

    /** Set once the last segment has completed. */
    var complete = false

    val progressBars: List<PausableProgress>
        get() = pausableProgresses

    var listener: StoriesListener?
        get() = storiesListener
        set(value) { storiesListener = value }

    var current: Int
        get() = currentSegmentIdx
        set(value) { currentSegmentIdx = value }

    var isReversing: Boolean
        get() = isComingBackFromPrevious
        set(value) { isComingBackFromPrevious = value }

    var isSkipping: Boolean
        get() = isComingForward
        set(value) { isComingForward = value }

    // Its setter would clash on the JVM with complete's (both setComplete), hence the JVM name.
    @set:JvmName("setIsComplete")
    var isComplete: Boolean
        get() = complete
        set(value) { complete = value }

    init {
        orientation = HORIZONTAL
    }

    // The property storiesListener already has the JVM setter setStoriesListener, hence the JVM name.
    @JvmName("setStoriesListenerTo")
    fun setStoriesListener(storiesListener: StoriesListener?) {
        this.storiesListener = storiesListener
    }

    /** Replaces the bars with [storiesCount] new ones, a small gap between each two. */
    fun setStoriesCount(storiesCount: Int) {
        pausableProgresses.clear()
        removeAllViews()
        for (i in 0 until storiesCount) {
            val progress = PausableProgress(context)
            progress.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            pausableProgresses.add(progress)
            addView(progress)
            if (i + 1 < storiesCount) {
                val space = View(context)
                space.layoutParams = LayoutParams(SPACE_WIDTH_PX, LayoutParams.WRAP_CONTENT)
                addView(space)
            }
        }
        currentSegmentIdx = -1
        complete = false
    }

    /** Gives every bar the same duration. */
    fun setStoryDuration(duration: Long) {
        for (progress in pausableProgresses) {
            progress.setDuration(duration)
        }
    }

    /** Shows the bars before [from] as full, clears the rest, and runs the bar at [from]. */
    fun startAt(from: Int) {
        if (from < 0 || from >= pausableProgresses.size) return
        isComingBackFromPrevious = false
        isComingForward = false
        complete = false
        for (i in pausableProgresses.indices) {
            val progress = pausableProgresses[i]
            progress.currentAnimation?.apply {
                setAnimationListener(null)
                cancel()
            }
            progress.currentAnimation = null
            progress.binding.maxProgress.visibility = if (i < from) View.VISIBLE else View.GONE
            progress.binding.frontProgress.visibility = View.GONE
        }
        currentSegmentIdx = from
        pausableProgresses[from].start()
    }

    /** Holds the running bar where it is. */
    fun pause() {
        currentAnimation()?.apply {
            timeElapsed = 0
            isPaused = true
        }
    }

    /** Lets the held bar run on. */
    fun resume() {
        currentAnimation()?.isPaused = false
    }

    private fun currentAnimation() = pausableProgresses.getOrNull(currentSegmentIdx)?.currentAnimation

    interface StoriesListener {
        fun goToNextStory()
        fun onPreviousStory()
        fun onComplete()
    }

    private companion object {
        const val SPACE_WIDTH_PX = 8
    }
}
