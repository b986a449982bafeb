/*
 * Hands each emitted value to the activity's adapter as its new list. The unchecked cast lets null
 * pass through as a null list.
 */
package zu

import feature.dynamicform.ui.category.CategoryActivity
import feature.dynamicform.ui.category.CategoryAdapterItem
import kotlin.jvm.internal.Lambda

class CategoryListObserver(private val activity: CategoryActivity) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val items = value as List<CategoryAdapterItem>?
        activity.adapter.submitList(items)
        return
    }
}
