package app.coroutines

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** A view model's coroutine scope (androidx viewModelScope): work started in it is cancelled when the view model is cleared. */
object ViewModelScopes {
    @JvmStatic
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}

/** The view model's coroutine scope (androidx viewModelScope). */
fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

/** The view model's own coroutine scope (androidx viewModelScope), as a call. */
fun ViewModel.scope(): CoroutineScope = viewModelScope
