package androidx.activity

import androidx.lifecycle.MutableLiveData
import app.resource.UiState

/** r_2.l under the top-level name some screens import: posts a failure with [message] to [state]. */
fun <T> l(message: String, state: MutableLiveData<in UiState<T>>) = r_2.l(message, state)
