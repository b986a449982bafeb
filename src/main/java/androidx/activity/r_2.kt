package androidx.activity

import androidx.lifecycle.MutableLiveData
import app.resource.UiState

/** Small static helpers that R8 merged into this package under a shrunk name (not an activity class). */
object r_2 {

    /** Posts a failure with [message] to a screen's state. */
    @JvmStatic
    fun <T> l(message: String, state: MutableLiveData<in UiState<T>>) = state.postValue(UiState.Failure(message))

    /** A Bundle of two string entries, as bundleOf gives it. */
    @JvmStatic
    fun d(key1: String, value1: String?, key2: String, value2: String?): android.os.Bundle =
        androidx.core.os.bundleOf(key1 to value1, key2 to value2)

    /** The length of [text] plus [extra]: the capacity a string concatenation sizes its builder with. */
    @JvmStatic
    fun b(text: String, extra: Int): Int = text.length + extra
}
