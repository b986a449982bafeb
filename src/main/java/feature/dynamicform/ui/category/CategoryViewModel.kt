/*
 * Loads one category type's content from DynamicFormRepository and exposes it to the screen as
 * LiveData: list items, title and error state. getCategory runs once from init and can be called
 * again to refresh. Each call first posts a list holding only ProgressItem, then either replaces
 * it with the loaded items or posts an ErrorRetry.
 */
package feature.dynamicform.ui.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raltanex.core.rest.data.Result
import feature.dynamicform.data.DynamicFormRepository
import kotlinx.coroutines.launch

internal class CategoryViewModel constructor(
    private val repo: DynamicFormRepository,
    private val categoryType: String
) : ViewModel() {

    private val mutableCategories = MutableLiveData<MutableList<CategoryAdapterItem>>()
    val categories: LiveData<MutableList<CategoryAdapterItem>> = mutableCategories

    private val mutableTitle = MutableLiveData<String>()
    val title: LiveData<String> = mutableTitle

    private val mutableErrorState = MutableLiveData<CategoryViewState>()
    val errorState: LiveData<CategoryViewState> = mutableErrorState

    init {
        getCategory()
    }

    fun getCategory() {
        // On the error branches categories is not reposted, so the progress placeholder stays
        // while the error shows.
        mutableCategories.postValue(mutableListOf(CategoryAdapterItem.ProgressItem))
        viewModelScope.launch {
            when (val response = repo.getCategories(categoryType)) {
                is Result.Success -> {
                    val result = response.data.data
                    // A null result or displayName falls back to this fixed title.
                    val title = result?.displayName ?: "Ask for your family office"
                    mutableTitle.postValue(title)
                    // Items go in this order: banners, then the description as a Subtitle, then
                    // category cards. Two banners, description "x" and three originals give six
                    // items.
                    val mutList = mutableListOf<CategoryAdapterItem>()
                    result?.let { category ->
                        mutList.addAll(category.items?.banner?.map {
                            CategoryAdapterItem.Banner(it)
                        } ?: emptyList())

                        if (category.description?.isNotEmpty() == true) {
                            mutList.add(
                                CategoryAdapterItem.Subtitle(
                                    category.description!!
                                )
                            )
                        }

                        mutList.addAll(category.items?.original?.map {
                            CategoryAdapterItem.Category(it)
                        } ?: emptyList())
                    }
                    // A null result posts an empty list.
                    mutableCategories.postValue(mutList)
                }

                is Result.Error -> {
                    val error = response.error.message
                    mutableErrorState.postValue(CategoryViewState.ErrorRetry(message = error))
                }

                is Result.SuccessWithNoContent -> {
                    // A success without content is shown as a retryable error with a fixed
                    // message.
                    mutableErrorState.postValue(
                        CategoryViewState.ErrorRetry(message = "Something went wrong. Please try again later.")
                    )
                }
            }
        }
    }
}
