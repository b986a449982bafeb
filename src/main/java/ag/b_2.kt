package ag

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** Obfuscated name of lifecycle's ViewModelKt. */
object b_2 {

    /** ViewModel.viewModelScope. */
    @JvmStatic
    fun H(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
