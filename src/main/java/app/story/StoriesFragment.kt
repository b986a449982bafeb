/*
 * Shows one category of stories: a nested widgets list renders each story's content while a
 * StoriesProgressView above it times each story. When the view model's category emits, the
 * observer styles the progress bars from the category config, sets each story's duration, starts
 * at the configured offset and shows that story. After that, each storiesFeed emission moves on by
 * one story. The progress view calls back through goToNextStory, onPreviousStory and onComplete,
 * which log a duration event and then either move storyIndex within the category or hand off to
 * the hosting StoryActivity. storyIndex, currentCategory and currentWidgetData are shared by the
 * observers and callbacks, and binding exists only between onCreateView and onDestroyView.
 */
package app.story

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import analytics.trackFragmentEvent
import app.actions.BaseFeatureFragment
import com.raltanex.common.model.widget.WidgetsResponse
import com.raltanex.common.story.StoryActivity
import com.raltanex.common.story.model.Category
import com.raltanex.common.story.model.StoriesWidgetConfig
import com.raltanex.common.story.model.StoryWidgetData
import com.raltanex.common.story.storiesProgress.StoriesProgressView
import com.raltanex.common.story.storiesProgress.StoryAdvanceCallback
import com.raltanex.common.widgetslistpage.ui.WidgetsListFragment
import app.data.coroutines.CommonRepository
import com.raltanex.core.BaseApplication
import app.evvimex.FireStoreManager
import app.ui.binding.StoriesProgressBinding
import app.ui.orFalse
import app.ui.orZeroFloat
import app.ui.orZeroInt
import app.ui.orZeroLong
import `in`.raltanex.R
import kotlinx.coroutines.launch
import utils.addFragment
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.LambdaViewModelFactory

class StoriesFragment : BaseFeatureFragment(), StoriesProgressView.StoriesListener {

	var widgetsListFragment: WidgetsListFragment? = null

	/**
	 * Built from the application on first use, so the activity is touched only once the view model
	 * is first created; its only use here is as a StoryViewModel constructor argument.
	 */
	private val presenterLazy = lazy {
		(requireActivity().application as BaseApplication).let {
			FireStoreManager(it)
		}
	}
	/**
	 * Scoped to this fragment; the first read of value creates the view model with the shared
	 * CommonRepository instance and the FireStoreManager.
	 */
	val viewModelLazy = lazy {
		ViewModelProvider(
			this,
			LambdaViewModelFactory {
				StoryViewModel(
					CommonRepository.getInstance(requireActivity().application as BaseApplication),
					presenterLazy.value,
				)
			},
		)[StoryViewModel::class.java]
	}

	/**
	 * Set by bindWidgetRoot during onCreateView and cleared in onDestroyView; the !! reads
	 * elsewhere rely on the view existing.
	 */
	var binding: StoriesProgressBinding? = null
	var currentCategory: Category? = null
	var currentWidgetData: StoryWidgetData? = null

	var elapsedTime = 0L
	/**
	 * Wall-clock millis when showStory last displayed a story; each tracking event subtracts it to
	 * report time on screen.
	 */
	private var storyStartTime: Long = 0
	var wasPaused = false
	var resumeTime = 0L
	/**
	 * Latched by prefetchNextPage on its first match and never reset here, so that method sends at
	 * most one next-page or next-category event per fragment instance.
	 */
	private var prefetchTriggered = false
	var savedIndex: Int? = null
	/**
	 * Index into currentCategory.stories of the story on screen; it stays -1 until the category
	 * observer sets it.
	 */
	var storyIndex = -1

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		val rootView = inflater.inflate(
			R.layout.layout_stories_frame,
			container,
			false,
		)
		return bindWidgetRoot(rootView)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// StoryActionHandler receives both this fragment and the nested list that renders the
		// story content.
		val fragment = WidgetsListFragment.newInstance(isNestedScreen = true)
		fragment.setViewContainerListener(StoryActionHandler(this, fragment))
		this.widgetsListFragment = fragment

		addFragment(
			fragment,
			R.id.frame_layout_widget_page,
		)

		// Registered before any category arrives, so callbacks caused by startAt reach this
		// fragment.
		binding!!.progressView.setStoriesListener(this)

		lifecycleScope.launch {
			ObserveViewModelJob()
		}
		with(viewModelLazy.value) {
			category.observe(viewLifecycleOwner) {
				val binding = binding!!
				// The observer is tied to viewLifecycleOwner, so it runs only while binding is
				// set; null categories are ignored.
				it ?: return@observe
				currentCategory = it
				widgetsListFragment?.setRecyclerNonScrollable()
				val storyCount = it.stories?.size.orZeroInt()
				binding.progressView.setStoriesCount(storyCount)

				// NOTE: UI Styling from backend
				val progressColorActive = it.config?.progressColorActive
				val progressColorRegular = it.config?.progressColorRegular
				val progressBarHeight = it.config?.progressBarHeight
				val progressOpacity =
					it.config?.progressColorRegularOpacity?.toFloat().orZeroFloat()

				val progressBars = binding.progressView.progressBars
				for (progressBar in progressBars) {
					// Each config color string is parsed with the matching resource color as the
					// fallback; the front and max bars share the active color.
					progressBar.binding.backProgress.setBackgroundColor(
						progressBar.resources.getColor(R.color.progress_secondary)
							.parseColorOrDefault(progressColorRegular)
					)
					progressBar.binding.frontProgress.setBackgroundColor(
						progressBar.resources.getColor(R.color.progress_max_active)
							.parseColorOrDefault(progressColorActive)
					)
					progressBar.binding.maxProgress.setBackgroundColor(
						progressBar.resources.getColor(R.color.progress_max_active)
							.parseColorOrDefault(progressColorActive)
					)

					// Config height, defaulting to 4, goes through numberToDp and is truncated to
					// whole pixels before it is applied to all three bar layers.
					val height = (progressBarHeight ?: 4).numberToDp(progressBar.context).toInt()
					progressBar.binding.backProgress.updateLayoutParams<MarginLayoutParams> {
						this.height = height
					}
					progressBar.binding.frontProgress.updateLayoutParams<MarginLayoutParams> {
						this.height = height
					}
					progressBar.binding.maxProgress.updateLayoutParams<MarginLayoutParams> {
						this.height = height
					}
				}

				// NOTE: Timer logic
				repeat(it.stories?.size.orZeroInt()) { index ->
					val storyWidget = it.stories?.get(index)?.contentSection?.widgetList?.firstOrNull()
					if (storyWidget is StoriesWidgetConfig) {
						val duration = storyWidget.widgetData?.config?.duration
							.orZeroLong()

						progressBars.getOrNull(index)?.setDuration(duration)

						// NOTE: Setup progress bar callback
						progressBars.getOrNull(index)?.setCallback(StoryAdvanceCallback(
							binding.progressView,
							index,
						))
					} else {
						val defaultDuration = 8000L
						binding.progressView.setStoryDuration(defaultDuration)
					}
				}

				// A null storyOffset starts at 0; an offset of 3 with 5 stories starts at the
				// fourth.
				storyIndex = it.config?.storyOffset ?: INITIAL_INDEX

				// An empty category finishes the activity; the showStory call below then returns
				// false because no index is in range.
				if (it.stories?.size.orZeroInt() > 0) {
					binding.progressView.startAt(storyIndex)
				} else {
					activity?.finish()
				}

				showStory(storyIndex)

				// NOTE: Call prefetch next page from API if required
				prefetchNextPage(true)
			}

			storiesFeed.observe(viewLifecycleOwner) {
				it ?: return@observe
				// Past the last story, showStory fails and onComplete increments again, fails
				// again and then hands off to goToNextStory.
				if (showStory(++storyIndex).not()) {
					onComplete()
				}
			}
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		widgetsListFragment?.setViewContainerListener(null)
		widgetsListFragment = null
		binding!!.progressView.setStoriesListener(null)
		// Bar animations are stopped and their listeners removed before binding is dropped, so no
		// animation callback reaches this fragment after its view is gone.
		for (progressBar in binding!!.progressView.progressBars) {
			progressBar.currentAnimation?.setAnimationListener(null)
			progressBar.currentAnimation?.cancel()
			progressBar.currentAnimation = null
		}
		currentCategory = null
		binding = null
	}

	override fun onPause() {
		savedIndex = storyIndex
		binding!!.progressView.pause()
		super.onPause()
	}

	override fun onResume() {
		super.onResume()
		// An index in range restarts the progress view at that story; before a category loads,
		// storyIndex is -1 and the view only resumes.
		if (
			storyIndex in 0..<currentCategory?.stories?.size.orZeroInt()
		) {
			binding!!.progressView.startAt(storyIndex)
		} else {
			binding!!.progressView.resume()
		}
	}

	override fun goToNextStory() {
		trackFragmentEvent(
			"indsights_story_duration",
			mapOf(
				"duration" to System.currentTimeMillis() - storyStartTime,
				"story_group" to (currentWidgetData?.config?.storyGroup ?: ""),
				"stock_name" to (currentWidgetData?.config?.stockName ?: ""),
				"template_type" to (currentWidgetData?.config?.templateType ?: ""),
			),
		)
		val activity = activity
		// With isStarted false, the activity's pager advances one page, animated, or the activity
		// finishes on the last page. With isStarted true, the activity finishes and the flag is
		// reset.
		if (activity !is StoryActivity) return
		activity.fireBroadcasts()
		if (activity.isStarted.not()) {
			val viewPager = activity.binding.viewpager
			val pagerAdapter = activity.adapter
			val currentItem = viewPager.currentItem
			if (currentItem < pagerAdapter.itemCount - 1) {
				viewPager.setCurrentItem(currentItem + 1, true)
			} else {
				activity.finish()
			}
		} else {
			activity.finish()
			activity.isStarted = false
		}
	}

	override fun onPreviousStory() {
		trackFragmentEvent(
			"indsights_story_duration",
			mapOf(
				"duration" to (System.currentTimeMillis() - storyStartTime),
				"direction" to "previous",
				"story_group" to (currentWidgetData?.config?.storyGroup ?: ""),
				"stock_name" to (currentWidgetData?.config?.stockName ?: ""),
				"template_type" to (currentWidgetData?.config?.templateType ?: ""),
				"experiment_name" to (currentWidgetData?.config?.experimentName ?: ""),
			),
		)
		// Within the category, this steps back one story. At the first story, the activity's own
		// previous page is tried first, then previousPageUrl, then previousCategoryUrl.
		if (storyIndex != INITIAL_INDEX) {
			showStory(--storyIndex)
			return
		}
		val activity = activity
		if (activity !is StoryActivity) return
		if (activity.goToPreviousPage().not()) {
			currentCategory?.config?.previousPageUrl?.let {
				activity.loadStoryPage(it)
				return
			}
			currentCategory?.config?.previousCategoryUrl?.let(activity::loadStoryPage)
		}
	}

	override fun onComplete() {
		trackFragmentEvent(
			"indsights_story_duration",
			mapOf(
				"duration" to (System.currentTimeMillis() - storyStartTime),
				"story_group" to (currentWidgetData?.config?.storyGroup ?: ""),
				"stock_name" to (currentWidgetData?.config?.stockName ?: ""),
				"template_type" to (currentWidgetData?.config?.templateType ?: ""),
			),
		)
		// Not forced and called before the increment, so it fires only when the story that just
		// ended sits exactly at nextPrefetchOffset.
		prefetchNextPage(false)
		// The view check comes after tracking and prefetch, so those still run once the view is
		// gone.
		if (isViewValid().not()) return
		if (showStory(++storyIndex).not()) {
			goToNextStory()
		}
	}

	fun prefetchNextPage(forcedLoad: Boolean) {
		if (prefetchTriggered) return
		// A missing offset counts as 0. The latch is set before the activity type check, and
		// nextPageUrl wins over nextCategoryUrl.
		val nextPrefetch = currentCategory?.config?.nextPrefetchOffset.orZeroInt()

		if ((forcedLoad && storyIndex >= nextPrefetch) || storyIndex == nextPrefetch) {
			prefetchTriggered = true
			val activity = activity
			if (activity !is StoryActivity) return
			activity.fireBroadcasts()
			currentCategory?.config?.nextPageUrl?.let {
				activity.sendEvent(it)
				return
			}
			currentCategory?.config?.nextCategoryUrl?.let(activity::sendEvent)
		}
	}

	fun showStory(index: Int): Boolean {
		val storiesSize = currentCategory?.stories?.size.orZeroInt()
		// Returns false for an out-of-range index or a null story, and true otherwise, even when
		// JSON conversion yields nothing.
		if (index !in 0..<storiesSize) return false

		// NOTE: Finds the data for the current story
		val storyData = currentCategory?.stories?.get(index) ?: return false
		// NOTE: Updates the class variable `currentWidgetData` with the configuration of the current story.
		if (storyData.contentSection?.widgetList?.isNotEmpty().orFalse()) {
			val storyWidget = storyData.contentSection?.widgetList?.get(0)
			if (storyWidget == null || storyWidget is StoriesWidgetConfig) {
				currentWidgetData = (storyData.contentSection?.widgetList?.get(0) as? StoriesWidgetConfig)?.widgetData
			}
		}

		storyStartTime = System.currentTimeMillis()

		// NOTE: Display the current story content
		val response = WidgetsResponse(storyData)
		BaseApplication.getJsonConverter().toJson(response)?.let {
			widgetsListFragment?.handleWidgetResponse(it)
		}
		return true
	}

	private fun bindWidgetRoot(
		rootView: View
	): View {
		// missingId tracks which required view was not found, checking the frame first and then
		// the progress view, so the exception names it.
		var missingId = R.id.frame_layout_widget_page
		if (ViewBindings.findChildViewById<FragmentContainerView>(rootView, missingId) != null) {
			missingId = R.id.stories_progress_view
			val progressView = ViewBindings.findChildViewById<StoriesProgressView>(rootView, missingId)
			if (progressView != null) {
				val binding = StoriesProgressBinding(
					rootView as ConstraintLayout,
					progressView,
				)
				this.binding = binding
				return binding.root
			}
		}
		val resourceName = rootView.resources.getResourceName(missingId)
		throw NullPointerException("Missing required view with ID: $resourceName")
	}

	companion object {
		private const val INITIAL_INDEX = 0
	}

    /** Hands [category] to this page; the category observer in onViewCreated lays it out. */
    fun setupCategory(category: Category) {
        viewModelLazy.value.mutableCategory.value = category
    }

    fun isViewValid(): Boolean {
        // True only while binding is set and the activity is attached, not finishing and not
        // destroyed.
        return binding != null && activity != null && activity?.isFinishing == false && activity?.isDestroyed == false
    }
}
