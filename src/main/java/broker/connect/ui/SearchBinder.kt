/*
 * Copies a SearchData's title, icon and placeholder into the views of the SearchBarBinding given
 * at construction. The placeholder becomes the field's hint, not its text.
 */
package broker.connect.ui

import androidx.constraintlayout.widget.ConstraintLayout
import app.binding4.SearchBarBinding
import app.ui.bindTextWithDefaults
import app.ui.loadImage
import feature.stocks.models.response.SearchData

/**
 * Binds the broker listing's search bar: heading, icon and the field's placeholder.
 */
class SearchBinder(
    private val binding: SearchBarBinding
) : (ConstraintLayout, SearchData) -> Unit {
    override fun invoke(layout: ConstraintLayout, data: SearchData) {
        binding.searchHeading.bindTextWithDefaults(data.title)
        binding.searchIcon.loadImage(data.searchIcon)
        binding.searchField.hint = data.placeholder
    }
}
