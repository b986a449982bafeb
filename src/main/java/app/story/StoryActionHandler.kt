/*
 * Connects widget-list callbacks from the story widgets to the hosting StoriesFragment and its
 * WidgetsListFragment. Refresh, CTA and API-response callbacks are forwarded to the list fragment.
 * Story actions drive the fragment's progress view: a pause records timestamps and logs how long
 * the story was held, left or right taps rewind or skip the current progress bar, and likes flip
 * the selected state of an action on the current story. Every access to the force-unwrapped
 * binding sits behind an isViewValid check that returns early.
 */
package app.story

import analytics.AnalyticsHelper
import androidx.lifecycle.viewModelScope
import app.resource.CoreActivity
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.widget.CommonWidgetCtaApiResponse
import com.raltanex.common.story.model.StoriesWidgetConfig
import com.raltanex.common.story.model.StoryAction
import com.raltanex.common.story.storiesProgress.PausableProgress
import com.raltanex.common.widgetslistpage.ui.NoOpWidgetsListListener
import com.raltanex.common.widgetslistpage.ui.WidgetsListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.orFalse
import app.ui.orZeroInt
import `in`.raltanex.R

class StoryActionHandler(
    private val fragment: StoriesFragment,
    private val listFragment: WidgetsListFragment
) : NoOpWidgetsListListener() {

    override fun onParamsUpdated(params: HashMap<String, String>?, replaceParams: Boolean) {
        listFragment.refreshWithParams(params, replaceParams)
    }

    override fun canRefresh(): Boolean {
        return true
    }

    /**
     * The list fragment refreshes its widgets on every resume.
     */
    override fun onResume() {
        listFragment.refreshWidgetsList(true)
    }

    override fun onStoryAction(action: StoryAction?) {
        when (action) {
            is StoryAction.StoryPause -> {
                if (fragment.isViewValid().not()) return
                // A pause saves the press time in elapsedTime and freezes both the progress bar
                // and the widget animations; a release saves resumeTime and restarts them.
                if (action.pause) {
                    fragment.elapsedTime = System.currentTimeMillis()
                    fragment.binding!!.progressView.pause()
                    fragment.widgetsListFragment?.pauseAnimation(true)
                } else {
                    fragment.resumeTime = System.currentTimeMillis()
                    fragment.binding!!.progressView.resume()
                    fragment.widgetsListFragment?.pauseAnimation(false)
                    // duration is resumeTime minus the elapsedTime from the last pause, e.g. a
                    // pause at 1000 and a release at 3500 log 2500 ms; missing config fields are
                    // logged as empty strings.
                    AnalyticsHelper.trackFragmentEvent(
                        fragment,
                        "indsights_story_tap_read",
                        mapOf(
                            "duration" to (fragment.resumeTime - fragment.elapsedTime),
                            "story_group" to (fragment.currentWidgetData?.config?.storyGroup ?: ""),
                            "stock_name" to (fragment.currentWidgetData?.config?.stockName ?: ""),
                            "template_type" to (fragment.currentWidgetData?.config?.templateType ?: "")
                        )
                    )
                }
            }
            is StoryAction.StoryChanged -> {
                if (fragment.isViewValid().not()) return
                // A left tap rewinds: isComplete is cleared so a finished story can step back,
                // isReversing is set and the current bar is reset with false.
                if (action.selectLeftStory) {
                    val progressView = fragment.binding!!.progressView
                    // Taps are ignored while a skip or rewind is still running, so only one
                    // transition happens at a time.
                    if (!progressView.isSkipping && !progressView.isReversing) {
                        if (progressView.isComplete) {
                            progressView.isComplete = false
                        }
                        val current = progressView.current
                        // current is bounds-checked before indexing, so a value such as -1 or
                        // progressBars.size leaves the bars untouched.
                        if (current >= 0 && current < progressView.progressBars.size) {
                            val progress = progressView.progressBars[progressView.current] as PausableProgress
                            progressView.isReversing = true
                            progress.reset(false)
                        }
                    }
                }else{
                    val progressView = fragment.binding!!.progressView
                    if (!progressView.isSkipping && !progressView.isReversing) {
                        // On a completed story a right tap calls the listener's onComplete
                        // directly instead of skipping a bar.
                        if (progressView.isComplete) {
                            progressView.listener?.onComplete()
                        } else {
                            val current = progressView.current
                            if (current >= 0 && current < progressView.progressBars.size) {
                                val progress = progressView.progressBars[progressView.current] as PausableProgress
                                // isSkipping is set before the reset with true, so further taps
                                // are ignored until the skip ends.
                                progressView.isSkipping = true
                                progress.reset(true)
                            }
                        }
                    }
                }
            }
            is StoryAction.StoryLiked -> {
                val position = action.position
                // storyIndex must fall within the current category's stories; a null category or
                // story list counts as size 0, so nothing happens.
                if (fragment.currentCategory?.stories?.size.orZeroInt() > fragment.storyIndex) {
                    val story = fragment.currentCategory?.stories?.get(fragment.storyIndex)
                    if (story != null) {
                        // Only the first widget of the story's content is used, and only when it
                        // is a StoriesWidgetConfig.
                        if (story.contentSection?.widgetList?.isNotEmpty().orFalse()) {
                            val item = story.contentSection?.widgetList?.let { it.first() }
                            if (item is StoriesWidgetConfig) {
                                // Flips isSelected on the action at position in place; a null
                                // isSelected stays null.
                                item.widgetData?.actions?.get(position)?.animatable?.isSelected = item.widgetData?.actions?.get(position)?.animatable?.isSelected?.let { !it }
                            }
                        }
                        fragment.currentCategory?.stories?.set(fragment.storyIndex, story)
                    }
                }
            }
            else -> {
                // NO_OP
            }
        }
    }

    override fun isCtaHandled(details: Cta?): Boolean {
        // Only CTAs of type "multilingual" are handled here, so a null CTA returns false. The view
        // model's work is launched on the IO dispatcher in viewModelScope, and true is returned at
        // once, before that work finishes.
        if (details?.type == "multilingual") {
            val viewModel = fragment.viewModelLazy.value
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.handleMultilingualCta(details)
            }
            return true
        }
        return false
    }

    override fun onMessageReceived(message: String?, isError: Boolean) {
        if (fragment.isViewValid().not()) return
        // Shows the message through the host CoreActivity in black, flagged as an error when
        // isError is true.
        if (fragment.activity != null) {
            (fragment.activity as CoreActivity).showMessage(fragment.activity as CoreActivity, message, R.color.black, isError)
        }
    }

    fun onLoadingChanged(isLoading: Boolean) {}

    override fun onRetry() {
        if (fragment.isViewValid().not()) return
        // A retry pauses the story progress, and onDismiss resumes it.
        fragment.binding!!.progressView.pause()
    }

    override fun onCtaResponse(data: CommonWidgetCtaApiResponse) {
        listFragment.handleApiResponse(data)
    }

    /**
     * Both this method and canOpenCta forward to the list fragment and always report the CTA as
     * handled.
     */
    override fun shouldShowDetails(details: CtaDetails?): Boolean {
        listFragment.handleGenericCta(details)
        return true
    }

    override fun canOpenCta(cta: Cta?): Boolean {
        listFragment.refreshWithExtractedData(cta)
        return true
    }

    override fun onCtaSelected(data: Cta) {
        listFragment.handleCtaResponse(data, null)
    }

    override fun onDismiss() {
        if (fragment.isViewValid().not()) return
        fragment.binding!!.progressView.resume()
    }
}
