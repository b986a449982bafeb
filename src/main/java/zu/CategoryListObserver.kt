package zu

import feature.dynamicform.ui.category.CategoryActivity
import kotlin.jvm.internal.Lambda

class CategoryListObserver(private val activity: CategoryActivity) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        // A null list is passed straight to submitList, not ignored.
        val items = value as List<*>?
        activity.adapter.submitList(items)
        return
    }
}
