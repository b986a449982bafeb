package broker.connect.ui

import androidx.lifecycle.Observer
import app.ui.bindAndToggleVisibility
import app.ui.setTextFromCommonWithDefaults

/**
 * Fills the sheet from the screen data: texts, the edit field (background, hint) and the two
 * ctas. A missing cta hides its button, a missing edit field hides the field.
 */
class PanMismatchScreenBinder(private val fragment: PanMismatchBottomSheet) : Observer<PanMismatchBottomSheetData> {
    override fun onChanged(value: PanMismatchBottomSheetData) {
        val binding = fragment.binding ?: return
        val data = value.data
        binding.title.setTextFromCommonWithDefaults(data.heading)
        binding.subtitle.setTextFromCommonWithDefaults(data.subHeading)
        binding.editFieldTitle.setTextFromCommonWithDefaults(data.editFieldTitle)
        binding.editField.bindAndToggleVisibility(data.panEditField, EditFieldContentSetter(binding))
        binding.continueBtn.bindAndToggleVisibility(data.cta?.primary, CtaTextBinder3)
        binding.secondary.bindAndToggleVisibility(data.cta?.secondary, CtaTextBinder3)
    }
}
