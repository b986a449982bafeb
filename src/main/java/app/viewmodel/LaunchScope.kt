package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** The view model's own scope (viewModelScope), under the name some screens launch work in. */
val ViewModel.launchScope: CoroutineScope
    get() = viewModelScope
