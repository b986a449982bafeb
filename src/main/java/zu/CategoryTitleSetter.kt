/*
 * Casts each emitted value to a nullable String and shows it in the activity's title text view.
 */
package zu

import feature.dynamicform.ui.category.CategoryActivity
import kotlin.jvm.internal.Lambda

class CategoryTitleSetter(private val activity: CategoryActivity) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        val title = value as String?
        activity.binding.titleText.setText(title)
        return
    }
}
