/*
 * Hosts a full-screen story viewer: a ViewPager2 with swiping turned off, fed by StoryPagerAdapter
 * and driven by StoryViewModel. onCreate builds the binding by hand and sets up the pager, window
 * and orientation. It then asks the view model to load the first stories and observes three
 * LiveData streams, each through an observer class that receives this activity. sendEvent,
 * loadMoreStories, loadStoryPage and goToPreviousPage are the entry points for loading and paging.
 * loadingPrevious is the flag they share, telling the next load whether it goes in front of the
 * current content.
 */
package com.raltanex.common.story

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.actions.FeatureBaseActivity
import app.callbacks.ListenerDispatcher
import app.evvimex.FireStoreManager
import app.data.coroutines.CommonRepository
import app.story.PageChangeListener
import app.story.StoryActivityStateObserver
import app.story.StoryBackgroundImageObserver
import app.story.StoryLoaderObserver
import app.story.StoryPageTransformer
import app.story.StoryPagerAdapter
import app.story.StoryViewModel
import app.ui.binding.StoryActivityBinding
import com.airbnb.lottie.LottieAnimationView
import com.gw.swipeback.SwipeBackLayout
import com.raltanex.common.model.Cta
import com.raltanex.core.BaseApplication
import `in`.raltanex.R
import app.common.view.LambdaViewModelFactory

class StoryActivity : FeatureBaseActivity() {

    private val screenName: String = "StoryActivity"
    lateinit var adapter: StoryPagerAdapter
    lateinit var binding: StoryActivityBinding
    var isStarted: Boolean = false
    /**
     * Built on first access, which happens inside the view model factory below.
     */
    private val repositoryLazy: Lazy<FireStoreManager> = lazy {
        FireStoreManager((application as BaseApplication))
    }

    /**
     * ViewModelProvider keeps the view model across configuration changes, so the factory lambda
     * runs only when none exists yet for this activity.
     */
    private val viewModelLazy: Lazy<StoryViewModel> = lazy {
        ViewModelProvider(this, LambdaViewModelFactory {
            StoryViewModel(CommonRepository.getInstance((application as BaseApplication)), repositoryLazy.value)
        }).get(StoryViewModel::class.java)
    }

    override fun getScreenName(): String = screenName

    fun sendEvent(route: String) {
        getStoryViewModel().loadStoryFlow(route)
    }

    /**
     * Requests made while the view model is already loading are dropped, not queued.
     */
    fun loadMoreStories(route: String) {
        val storyViewModel = getStoryViewModel()
        if (!storyViewModel.isLoading) {
            storyViewModel.loadNextStories(route)
        }
    }

    /** Set while a previous page or category is loading, so it goes in front of the current one. */
    var loadingPrevious = false

    /** Loads the previous page or category at [route] (the user is on the first page). */
    fun loadStoryPage(route: String) {
        loadingPrevious = true
        loadMoreStories(route)
    }

    /**
     * Moves back one page with a smooth scroll and returns true, for example from item 3 to item
     * 2. On item 0 it does nothing and returns false.
     */
    fun goToPreviousPage(): Boolean {
        return if (binding.viewpager.currentItem > 0) {
            binding.viewpager.setCurrentItem(binding.viewpager.currentItem - 1, true)
            true
        } else false
    }

    /**
     * FLAG_SECURE blocks screenshots and screen recording. It is skipped only when
     * isDefaultEnabled is true, so a null userConfig still gets the flag.
     */
    override fun applySecureFlag() {
        if (userConfig?.isDefaultEnabled == true) return
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_story, null, false)
        // Binds the inflated layout; the first missing view aborts with its resource name
        val missingView: (Int) -> Nothing = { id ->
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        // These views are checked for presence only. cvFrame and tv_loader are not kept in the
        // binding.
        ViewBindings.findChildViewById<FrameLayout>(view, R.id.cvFrame) ?: missingView(R.id.cvFrame)
        val loadingGroup = ViewBindings.findChildViewById<Group>(view, R.id.loading_group)
            ?: missingView(R.id.loading_group)
        val lottieLoader = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.lottie_loader)
            ?: missingView(R.id.lottie_loader)
        val rootLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.root_layout)
            ?: missingView(R.id.root_layout)
        val swipeBackLayout = view as SwipeBackLayout
        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_loader) ?: missingView(R.id.tv_loader)
        val viewpager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.viewpager)
            ?: missingView(R.id.viewpager)
        // The SwipeBackLayout root fills both the root slot and its own field.
        binding = StoryActivityBinding(swipeBackLayout, loadingGroup, lottieLoader, rootLayout, swipeBackLayout, viewpager)
        setContentView(binding.root)

        adapter = StoryPagerAdapter(this)
        binding.viewpager.adapter = adapter
        binding.viewpager.setPageTransformer(StoryPageTransformer())
        // With user input off, pages change only through setCurrentItem calls, such as the one in
        // goToPreviousPage.
        binding.viewpager.setUserInputEnabled(false)
        binding.viewpager.registerOnPageChangeCallback(PageChangeListener(this))
        // Every API level except 26 is locked to portrait.
        if (Build.VERSION.SDK_INT != 26) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ListenerDispatcher(this, 11))
        // With FLAG_LAYOUT_NO_LIMITS and a transparent status bar, content draws under the system
        // bars. The insets listener set above receives the system bar insets.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.transparent))

        val storyViewModel = getStoryViewModel()
        // Results arrive through the observers registered below. LiveData hands its latest value
        // to an observer when it becomes active, so registering them after this call loses
        // nothing.
        storyViewModel.loadStories("https://stories.app.example/api/v1/story/l1-stories", deeplinkParams)
        val rawParams = intent.getStringExtra("digio_init_data")
        val requestDataResponse: Cta? = BaseApplication.getJsonParser().parse(Cta::class.java, rawParams)
        val eventName: String? = requestDataResponse?.type
        val kycCompleteUrl: String? = requestDataResponse?.request?.url
        if (kycCompleteUrl.isNullOrEmpty() && requestDataResponse?.request?.method.isNullOrEmpty()) {
        }

        with(storyViewModel) {
            storiesState.observe(this@StoryActivity, Observer(StoryActivityStateObserver(this@StoryActivity)))
            storiesPage.observe(this@StoryActivity, Observer(StoryBackgroundImageObserver(this@StoryActivity)))
            storiesDetailFlow.observe(this@StoryActivity, Observer(StoryLoaderObserver(this@StoryActivity)))
        }
    }

    /**
     * A null anywhere in the chain from storiesState down to broadcastList fires nothing.
     * Otherwise each entry fires once with this activity.
     */
    fun fireBroadcasts() {
        getStoryViewModel().storiesState.getValue()?.storyData?.data?.config?.broadcastList?.forEach {
            it.fireBroadcast(this)
        }
    }

    /**
     * The first call creates the view model and, through its factory, the FireStoreManager.
     */
    fun getStoryViewModel(): StoryViewModel {
        return viewModelLazy.value
    }
}
