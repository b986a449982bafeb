package scopes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** A view model's coroutine scope (androidx viewModelScope): work started in it is cancelled when the view model is cleared. */
object ViewModelScopes {
    @JvmStatic
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    @JvmStatic
    fun getViewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    @JvmStatic
    fun forViewModel(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}

/** This view model's coroutine scope (viewModelScope), as the view models call it. */
val ViewModel.vmScope: CoroutineScope get() = viewModelScope

/** This view model's coroutine scope (viewModelScope), under the name the onboarding screens use. */
val ViewModel.homeScope: CoroutineScope get() = viewModelScope

/** This view model's coroutine scope (viewModelScope), under the name the rewards screens call. */
fun ViewModel.viewModelCoroutineScope(): CoroutineScope = viewModelScope
