package app.story

import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.evvimex.FireStoreManager
import app.data.coroutines.CommonRepository
import app.data.coroutines.storiesMetaInfoCall
import com.raltanex.common.model.Cta
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import com.raltanex.common.story.model.StoryData
import kotlinx.coroutines.launch
import com.raltanex.common.story.model.Category
import com.raltanex.common.story.model.StoriesViewState

class StoryViewModel(
    private val commonRepo: CommonRepository,
    private val eventRepo: FireStoreManager?

) : ViewModel() {
    private var isInitialized = false

    /**
     * Each public property below is the same instance as its private backing field, so both names
     * refer to one holder.
     */
    private val mutableStoriesState = MutableLiveData<StoriesViewState>()
    val storiesState: MutableLiveData<StoriesViewState> = mutableStoriesState

    private val mutableStoriesFeed = MutableLiveData<StoriesViewState>()
    val storiesFeed: MutableLiveData<StoriesViewState> = mutableStoriesFeed

    val mutableCategory = MutableLiveData<Category>()
    val category: MutableLiveData<Category> = mutableCategory

    private val mutableStoriesPage = MutableLiveData<StoriesViewState>()
    val storiesPage: MutableLiveData<StoriesViewState> = mutableStoriesPage

    private val mutableStoriesDetail = MutableLiveData<StoriesViewState>()
    /**
     * Derived once when the view model is built, so it always follows mutableStoriesDetail.
     */
    val storiesDetailFlow: LiveData<StoriesViewState> =
        mutableStoriesDetail.distinctUntilChanged()

    /** True while a further page or category is being fetched; further requests wait for it. */
    var isLoading = false

    /**
     * First load of the screen: the loader shows while [url] is fetched with the deep link's
     * query; the answer (or its error) goes to storiesState.
     */
    fun loadStories(url: String, queryMap: Map<String, String>?) {
        if (isInitialized) return
        isInitialized = true
        viewModelScope.launch {
            mutableStoriesDetail.value = StoriesViewState(showLoader = true)
            mutableStoriesState.value = fetchStories(url, queryMap.orEmpty())
            mutableStoriesDetail.value = StoriesViewState(showLoader = false)
        }
    }

    /** Fetches the page or category at [route] (a next/previous link) into storiesPage. */
    fun loadStoryFlow(route: String) {
        isLoading = true
        viewModelScope.launch {
            mutableStoriesPage.value = fetchStories(route, emptyMap())
            isLoading = false
        }
    }

    /** Loads the next page or category at [route]. */
    fun loadNextStories(route: String) = loadStoryFlow(route)

    /** Fetches the stories a CTA's request names into storiesFeed, for the story on screen. */
    suspend fun loadCurrentStories(url: String, params: Map<String, String>) {
        mutableStoriesFeed.postValue(fetchStories(url, params))
    }

    /** A language switch: the CTA's request gives the stories in the chosen language. */
    suspend fun handleMultilingualCta(cta: Cta) {
        val request = cta.request ?: return
        val url = request.url ?: return
        loadCurrentStories(url, request.queryParams ?: emptyMap())
    }

    private suspend fun fetchStories(url: String, params: Map<String, String>): StoriesViewState =
        when (val result = RemoteSource.safeApiCall { storiesMetaInfoCall(commonRepo, url, params) }) {
            is Result.Success<*> -> StoriesViewState(storyData = result.data as StoryData?)
            is Result.Error -> StoriesViewState(errorMessage = result.error.message)
            else -> StoriesViewState(errorMessage = "Something went wrong. Please try again later.")
        }

}
