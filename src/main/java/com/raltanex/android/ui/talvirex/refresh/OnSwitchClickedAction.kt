/*
 * Handles an email row's switch by remembering an expanded row as the selected one, then updating
 * that email's preference in viewModelScope.
 */
package com.raltanex.android.ui.talvirex.refresh

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class OnSwitchClickedAction(private val viewModel: ManageMutualFundRefreshViewModel, private val item: RefreshItem.EmailView, private val isChecked: Boolean) {
    operator fun invoke() {
        if(item.isExpanded) viewModel.selectedEmailId = item.id
        viewModel.viewModelScope.launch {
            updateEmailPreference(viewModel, item.id, isChecked = isChecked)
        }
    }
}
