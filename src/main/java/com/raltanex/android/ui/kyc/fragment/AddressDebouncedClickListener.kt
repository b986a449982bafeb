/*
 * Validates and submits an address form on clicks that the DebouncedClickListener base class
 * throttles by the given interval. On each debounced click it reads five fields from the
 * fragment's view. Only when all of them hold non-blank text does it pass them, together with a
 * fixed screen name, to the fragment's activityViewModel.submit.
 */
package com.raltanex.android.ui.kyc.fragment

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.raltanex.android.R
import app.common.view.DebouncedClickListener

class AddressDebouncedClickListener constructor(
    private val debounceTill: Long,
    interval: Long,
    private val fragment: KycIndianAddressFragment
) : DebouncedClickListener(interval) {
    override fun onDebouncedClick(v: View) {

        // With no fragment view, such as after the view is destroyed, the click does nothing.
        fragment.view?.apply {
            // Submit only when every address field has been filled in
            if (!findViewById<EditText>(R.id.address1)?.text?.toString().isNullOrBlank()
                && !findViewById<EditText>(R.id.address2)?.text?.toString().isNullOrBlank()
                && !findViewById<EditText>(R.id.pincode)?.text?.toString().isNullOrBlank()
                && !findViewById<TextView>(R.id.city)?.text?.toString().isNullOrBlank()
                && !findViewById<TextView>(R.id.state)?.text?.toString().isNullOrBlank()
            ) {
                // A field whose view id is absent yields null, which the check above treats as
                // blank, so the empty-string fallbacks here are never sent. Text is sent
                // untrimmed, e.g. " 12 Road".
                fragment.activityViewModel.submit(
                    mapOf(
                        "addressOne" to (findViewById<EditText>(R.id.address1)?.text?.toString() ?: ""),
                        "addressTwo" to (findViewById<EditText>(R.id.address2)?.text?.toString() ?: ""),
                        "pincode" to (findViewById<EditText>(R.id.pincode)?.text?.toString() ?: ""),
                        "state" to (findViewById<TextView>(R.id.state)?.text?.toString() ?: ""),
                        "city" to (findViewById<TextView>(R.id.city)?.text?.toString() ?: ""),
                        "screenName" to "INDIAN_ADDRESS"
                    )
                )
            }
        }

    }
}
