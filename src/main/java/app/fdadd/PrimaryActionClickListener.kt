package app.fdadd

import android.view.View
import androidx.lifecycle.viewModelScope
import app.common.view.DebouncedClickListener
import kotlinx.coroutines.launch

class PrimaryActionClickListener(
    private val activity: AddFixedDepositFragment
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(view: View) {

        with(activity) {
            viewModel.run {
                // The organisation type choice runs in viewModelScope, so its lifetime follows the
                // ViewModel rather than the view.
                viewModelScope.launch {
                    OrganisationTypeCoroutine(viewModel)()
                }
            }
        }

    }
}
