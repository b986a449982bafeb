/*
 * Handles a picked category row by showing its label in the third input and keeping its code as
 * that view's tag.
 */
package nps.onboarding

import kotlin.jvm.internal.Lambda

class CategorySelectedAction(
    private val fragment: NpsOnboardingFragment,
    private val categories: List<Pair<String, String>>
) : Lambda<Unit>(2), Function2<Int, String, Unit> {

    override fun invoke(index: Int, category: String)  {
        with(fragment) {
            binding!!.thirdInput.setText(category)
            // The index is the row position from setItems, so it selects the same pair as the
            // displayed label.
            val code = categories[index].first
            binding!!.thirdInput.setTag(code)
        }
    }
}
