/*
 * Checks the foreign-address form on a debounced tap and, when the required fields are filled,
 * submits them through the fragment's activityViewModel. Each field is looked up by ID in the
 * fragment's view, once for the check and again when building the map, so requireView() must
 * succeed and the tap must arrive while the fragment has a view.
 */
package com.raltanex.android.ui.kyc.fragment

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.raltanex.android.R
import app.common.view.DebouncedClickListener
import app.common.format.showToast

class KycForeignAddressSubmitClickListener(
    private val debounceTill: Long,
    interval: Long,
    private val fragment: KycForeignAddressFragment
) : DebouncedClickListener(interval) {

    override fun onDebouncedClick(v: View) {
        // Address lines, pincode, city and state must each be non-blank, and whitespace-only text
        // counts as blank, so "  " in pincode fails; country is not part of this check.
        if (!fragment.requireView().findViewById<EditText>(R.id.address1).text.toString().isBlank() && !fragment.requireView()
                .findViewById<EditText>(R.id.address2).text.toString().isBlank()
            && !fragment.requireView()
                .findViewById<EditText>(R.id.pincode).text.toString().isBlank() && !fragment.requireView()
                .findViewById<AppCompatEditText>(R.id.city).text.toString()
                .isBlank() && !fragment.requireView().findViewById<AppCompatEditText>(R.id.state).text.toString().isBlank()
        ) {
            // Values are the raw field text, untrimmed, keyed by the names submit receives;
            // screenName is fixed to ADDRESS_FOREIGN for this form.
            fragment.activityViewModel.submit(
                mapOf(
                    Pair(
                        "foreignAddressOne",
                        fragment.requireView().findViewById<EditText>(R.id.address1).text.toString()
                    ),
                    Pair("foreignAddressTwo", fragment.requireView().findViewById<EditText>(R.id.address2).text.toString()),
                    Pair("foreignCity", fragment.requireView().findViewById<AppCompatEditText>(R.id.city).text.toString()),
                    Pair("foreignState", fragment.requireView().findViewById<AppCompatEditText>(R.id.state).text.toString()),
                    Pair(
                        "foreignPincode",
                        fragment.requireView().findViewById<EditText>(R.id.pincode).text.toString()
                    ),
                    Pair("foreignCountry", fragment.requireView().findViewById<AppCompatTextView>(R.id.country).text.toString()),
                    Pair("screenName", "ADDRESS_FOREIGN")
                )
            )
        } else {
            // Any blank required field gives this same generic toast, without saying which field.
            fragment.showToast("Please enter valid details")
        }
    }
}
