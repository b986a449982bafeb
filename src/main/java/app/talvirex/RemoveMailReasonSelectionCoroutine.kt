package app.talvirex

import com.raltanex.android.ui.talvirex.refresh.MutualFundsTalviRexViewModel
import com.raltanex.common.model.talviRex.DeleteOptionsListItem

/**
 * Marks [reason] as the one selected deletion reason of the remove-email sheet: every option is
 * copied with isSelected true only for the chosen one, and the sheet's data is posted again
 * (posted, as this runs off the main thread). Without sheet data nothing happens.
 */
internal class RemoveMailReasonSelectionCoroutine(
    private val viewModel: MutualFundsTalviRexViewModel,
    private val reason: DeleteOptionsListItem
) {
    suspend operator fun invoke() {
        val screenData = viewModel.emailActionScreenData.value ?: return
        val options = screenData.optionsList?.map { option ->
            option.copy(isSelected = option.id == reason.id && option.title == reason.title)
        }
        viewModel.emailActionScreenData.postValue(screenData.copy(optionsList = options))
    }
}
