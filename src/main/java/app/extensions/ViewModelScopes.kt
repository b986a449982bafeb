package app.extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** The view model's own scope: its coroutines are cancelled when the view model is cleared. */
fun ViewModel.scopeFor(): CoroutineScope = viewModelScope
