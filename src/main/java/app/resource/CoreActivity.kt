package app.resource

import android.content.Context
import android.os.IBinder
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.delay

/**
 * Waits 200 ms, then hides using the receiver IBinder as the window token, and runs the callback
 * afterwards.
 */
val CoreActivity.hideKeyboardCoroutine: suspend IBinder.(onKeyboardHide: (() -> Unit)?) -> Unit
    get() = {
        delay(200)
        val imm: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(this, 0)
        it?.invoke()
    }

val CoreActivity.connectivityChangeCoroutine: suspend (hasInternet: Boolean) -> Unit
    get() = {
        with(binding) {
            // Visibility changes at once; the alpha animation does not delay it.
            if (it) {
                noInternetLinear.visibility = View.GONE
                noInternetLinear.animate().alpha(0f)
                onInternetConnected()
            } else {
                noInternetLinear.visibility = View.VISIBLE
                noInternetLinear.animate().alpha(1f)
                onInternetDisconnected()
            }
        }
    }
