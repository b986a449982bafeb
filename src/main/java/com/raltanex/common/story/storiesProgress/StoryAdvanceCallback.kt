/*
 * Moves the stories progress view between segments when a segment's progress starts or ends. One
 * instance is made per segment with that segment's index. onStart records that index as the
 * current one. onComplete reads the view's isComingBackFromPrevious flag to pick a direction,
 * starts the chosen segment's progress and tells the stories listener. Moving past the last
 * segment marks the view complete instead.
 */
package com.raltanex.common.story.storiesProgress

import android.view.View
import lists.ListUtils
import logging.Logger

class StoryAdvanceCallback(val pausableProgress: StoriesProgressView,val index: Int): PausableProgress.Callback {
    override fun onStart() {
        pausableProgress.currentSegmentIdx = index
    }

    override fun onComplete() {
        with(pausableProgress) {
            // Going back steps the index down by one. For example, leaving segment 2 restarts
            // segment 1 with its max marker shown and its old animation cancelled without
            // callbacks. From segment 0 the index falls to -1, so it is put back to 0 and segment
            // 0 restarts.
            if (isComingBackFromPrevious) {
                storiesListener?.onPreviousStory()
                currentSegmentIdx -= 1
                if (currentSegmentIdx >= 0){
                    val prev = pausableProgresses[currentSegmentIdx]
                    prev.binding.maxProgress.setVisibility(View.VISIBLE)

                    prev.currentAnimation?.apply {
                        setAnimationListener(null)
                        cancel()
                    }

                    ListUtils.getOrNull(currentSegmentIdx, pausableProgresses)?.start()
                    Logger.log("STORY_PROGRESS_ISSUE (on finish progress) start Progress ${currentSegmentIdx}")
                }else{
                    Logger.log("STORY_PROGRESS_ISSUE (on finish progress) start Progress 0 smaller ${currentSegmentIdx}")
                    currentSegmentIdx += 1
                    ListUtils.getOrNull(currentSegmentIdx, pausableProgresses)?.start()
                }
                // Cleared so that the next completion moves forward again.
                isComingBackFromPrevious = false
            } else {
                currentSegmentIdx += 1
                // For example, with 3 segments and current index 2, the index becomes 3, which is
                // past size - 1 = 2. It is put back to 2, so it still points at the last segment
                // when the view is marked complete.
                if (currentSegmentIdx <= pausableProgresses.size - 1) {
                    storiesListener?.goToNextStory()
                    ListUtils.getOrNull(currentSegmentIdx, pausableProgresses)?.start()
                    Logger.log("STORY_PROGRESS_ISSUE (on finish progress) on next ${currentSegmentIdx}")
                } else {
                    Logger.log("STORY_PROGRESS_ISSUE (on finish progress) on complete ${currentSegmentIdx} ")
                    currentSegmentIdx -= 1
                    complete = true
                    storiesListener?.onComplete()
                }

                isComingForward = false
            }
        }
    }
}
