/*
 * Fills the search bar heading and icon from bottom-sheet data. The search field is shown only
 * when a placeholder exists.
 */
package broker.connect.ui

import androidx.constraintlayout.widget.ConstraintLayout
import app.binding4.SearchBarBinding
import app.ui.bindTextWithDefaults
import app.ui.isNotNullOrBlank
import app.ui.loadImage
import app.ui.setVisibilityIfTrue

class SearchHeadingRenderer(
    private val binding: SearchBarBinding,
    private val state: SearchBottomSheetData
) : (ConstraintLayout, SearchBottomSheetData) -> Unit {
    /**
     * Every field is read from the constructor's state, not from the state argument passed to
     * invoke.
     */
    override fun invoke(layout: ConstraintLayout, state: SearchBottomSheetData) {
        binding.searchHeading.bindTextWithDefaults(this.state.title)
        binding.searchIcon.loadImage(this.state.searchIcon)
        // Visibility depends on a non-blank placeholder, and HintFocusSetter is built from the
        // same constructor state.
        binding.searchField.setVisibilityIfTrue(
            this.state.placeholder.isNotNullOrBlank(),
            HintFocusSetter(this.state)
        )
    }
}
