/*
 * Applies a non-null category to the fragment once, while its view is valid and wasPaused is
 * false, then sets wasPaused so later categories are ignored.
 */
package app.story

import com.raltanex.common.story.model.Category

class CategoryObserver(private val fragment: StoriesFragment) : (Category?) -> Unit {
    override fun invoke(category: Category?) {
        if(category != null && fragment.isViewValid() && fragment.wasPaused.not()) {
            fragment.setupCategory(category)
            fragment.wasPaused = true
        }
    }
}
