/*
 * Builds the category view model from a DynamicFormRepository, obtained through the application's
 * retrofitFactory, and the given category type.
 */
package zu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.raltanex.core.BaseApplication
import feature.dynamicform.data.DynamicFormRepository
import feature.dynamicform.ui.category.CategoryViewModel

class CategoryViewModelFactory(private val application: BaseApplication, private val categoryType: String) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only CategoryViewModel is supported; any other class fails here with
        // IllegalArgumentException.
        require(modelClass == CategoryViewModel::class.java)
        return CategoryViewModel(DynamicFormRepository.getInstance(application.retrofitFactory), categoryType) as T
    }
}
