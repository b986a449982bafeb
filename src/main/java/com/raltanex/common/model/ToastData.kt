/*
 * Gson-parsed toast message and length that can show itself through the shared showToast helper.
 */
package com.raltanex.common.model

import android.content.Context
import android.widget.Toast
import com.google.gson.annotations.SerializedName

data class ToastData(
    @SerializedName("message")
    val msg: String? = null,
    @SerializedName("length")
    val length: String? = null
) {
    /**
     * Only "long", in any letter case, gives a long toast; a null length or any other value gives
     * a short one.
     */
    private fun getToastLength(): Int = if (length.equals("long", false)) Toast.LENGTH_LONG else Toast.LENGTH_SHORT

    fun showToast(context: Context) {
        // A null or empty message shows no toast.
        if (msg.isNullOrEmpty()) return
        app.common.format.showToast(getToastLength(), context, msg)
    }
}
