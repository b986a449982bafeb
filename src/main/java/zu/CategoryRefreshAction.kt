/*
 * Callback that asks the activity's view model to load the category again through getCategory.
 */
package zu

import feature.dynamicform.ui.category.CategoryActivity
import kotlin.jvm.internal.Lambda

class CategoryRefreshAction(private val activity: CategoryActivity) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        activity.viewModel.getCategory()
        return
    }
}
