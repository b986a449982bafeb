package app.investments.stockdetail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.data.coroutines.CommonRepository
import app.resource.UiState
import com.raltanex.common.investments.model.StockCategoryMainResponse

class StockCategoryViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * This is a Lazy object, not a delegate, so read it through `.value`. The repository is
     * created on first access.
     */
    internal val database = lazy { CommonRepository.getInstance(getApplication<com.raltanex.core.BaseApplication>()) }
    val categoryLiveData: MutableLiveData<UiState<StockCategoryMainResponse?>> by lazy { MutableLiveData<UiState<StockCategoryMainResponse?>>() }
    /**
     * Exposes the same mutable instance, so code outside can post to it.
     */
    val categoryData = categoryLiveData
    
    // Category metadata
    var categoryId: String? = null
    var categoryName: String? = null
    var isCategoryLoaded: Boolean = false

    // Request read from the screen's extras or deeplink query
    var category: String? = null
    var subcategory: String? = null
    /** Set when the deeplink path is /ind-stock/collection. */
    var isCollection: Boolean = false

    /** Loads the category's masthead and tabs into categoryLiveData. */
    suspend fun fetchCategoryMasthead() = fetchCategoryMastheadData()
}
