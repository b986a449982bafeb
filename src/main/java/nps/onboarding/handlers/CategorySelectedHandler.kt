/*
 * Writes a picked category into the activity's edit text: the label becomes the text and the
 * option's first value, looked up by index, becomes the tag.
 */
package nps.onboarding.handlers

import feature.aif.ui.other.nps.onboarding.level1.NpsOnboardingLevel1Activity

class CategorySelectedHandler(
    private val activity: NpsOnboardingLevel1Activity,
    private val options: List<Pair<String, String>>
) : (Int, String) -> Unit {
    override fun invoke(index: Int, text: String) {
        activity.binding.editText.setText(text)
        activity.binding.editText.tag = options[index].first
    }
}
