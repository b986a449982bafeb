package app.story

import androidx.lifecycle.ViewModel
import androidx.lifecycle.a1_2
import androidx.lifecycle.f0_2
import androidx.lifecycle.h0_2
import app.evvimex.FireStoreManager
import app.data.coroutines.CommonRepository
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
    private val mutableStoriesState = h0_2<StoriesViewState>()
    val storiesState: h0_2<StoriesViewState> = mutableStoriesState

    private val mutableStoriesFeed = h0_2<StoriesViewState>()
    val storiesFeed: h0_2<StoriesViewState> = mutableStoriesFeed

    val mutableCategory = h0_2<Category>()
    val category: h0_2<Category> = mutableCategory

    private val mutableStoriesPage = h0_2<StoriesViewState>()
    val storiesPage: h0_2<StoriesViewState> = mutableStoriesPage

    private val mutableStoriesDetail = h0_2<StoriesViewState>()
    /**
     * Derived once when the view model is built, so it always follows mutableStoriesDetail.
     */
    val storiesDetailFlow: f0_2<StoriesViewState> =
        a1_2.a(mutableStoriesDetail)

}
