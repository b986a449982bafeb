package androidx.activity

import androidx.lifecycle.MutableLiveData
import app.resource.UiState

/** Small static helpers that R8 merged into this package under a shrunk name (not an activity class). */
object r_2 {

    /** Posts a failure with [message] to a screen's state. */
    @JvmStatic
    fun <T> l(message: String, state: MutableLiveData<in UiState<T>>) = state.postValue(UiState.Failure(message))

    /** The length of [text] plus [extra]: the capacity a string concatenation sizes its builder with. */
    @JvmStatic
    fun b(text: String, extra: Int): Int = text.length + extra
}
