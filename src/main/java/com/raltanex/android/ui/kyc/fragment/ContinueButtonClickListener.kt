/*
 * Checks the residence details form when continue is tapped and, if the form is valid, sends the
 * entered values to the activity view model as a KYC event map. Values are read fresh from the
 * fragment's views on each click. Country pickers keep their selection in the view tag, while city
 * of birth comes from EditText text. NRI users and other users differ in which fields are required
 * and which keys are sent.
 */
package com.raltanex.android.ui.kyc.fragment

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.raltanex.android.R
import app.common.view.DebouncedClickListener
import com.raltanex.core.util.showMessage

class ContinueButtonClickListener(
    private val debounceTill: Long,
    debouncePeriod: Long,
    private val fragment: KycEnterResidenceFragment
) : DebouncedClickListener(debouncePeriod) {
    override fun onDebouncedClick(v: View) {
        // This tracking event fires on every debounced tap, including taps where the form is then
        // rejected.
        fragment.activityViewModel.trackKycEvent("Continue on Residence details screen")
        val residentCountry =
            fragment.view?.findViewById<TextView>(R.id.resident_country_name)?.tag?.toString()
        // Birth country and citizenship default to India when nothing was picked
        if (fragment.view?.findViewById<TextView>(R.id.country_of_birth)?.tag == null) {
            fragment.view?.findViewById<TextView>(R.id.country_of_birth)?.tag = "IN"
        }
        if (fragment.view?.findViewById<TextView>(R.id.citizenship)?.tag == null) {
            fragment.view?.findViewById<TextView>(R.id.citizenship)?.tag = "IN"
        }
        // The NRI check rejects only null values, so blank strings pass. Because of the defaults
        // above, citizenship and birth country can never fail this check.
        if (fragment.isNRIUser) {
            if (residentCountry == null ||
                    fragment.view?.findViewById<TextView>(R.id.citizenship)?.tag == null ||
                    fragment.view?.findViewById<TextView>(R.id.country_of_birth)?.tag == null ||
                    fragment.view?.findViewById<EditText>(R.id.city_of_birth)?.text == null ||
                    fragment.view?.findViewById<TextView>(R.id.tax_residency)?.tag == null) {
                fragment.showMessage("Enter valid details")
                return
            }
            // An entry falls back to an empty string when its view or tag is missing. For example,
            // resident country tag "AE" with citizenship left untouched sends country "AE",
            // nationality "IN" and residentStatus "NRI".
            val components = mapOf(
                    "country" to residentCountry,
                    "nationality" to (fragment.view?.findViewById<TextView>(R.id.citizenship)?.tag?.toString() ?: ""),
                    "birthCountry" to (fragment.view?.findViewById<TextView>(R.id.country_of_birth)?.tag?.toString() ?: ""),
                    "cityOfBirth" to (fragment.view?.findViewById<EditText>(R.id.city_of_birth)?.text?.toString() ?: ""),
                    "taxResidency" to (fragment.view?.findViewById<TextView>(R.id.tax_residency)?.tag?.toString() ?: ""),
                    "residentStatus" to "NRI",
                    "screenName" to "RESIDENCE_DETAILS"
            )
            fragment.activityViewModel
                .sendKycEventData(components)
        } else {
            // This path also rejects blank values, so a city of "  " fails here even though the
            // NRI path would accept it.
            if (fragment.view?.findViewById<TextView>(R.id.country_of_birth)?.tag == null ||
                    fragment.view?.findViewById<TextView>(R.id.country_of_birth)?.tag.toString()
                            .isBlank() ||
                    fragment.view?.findViewById<EditText>(R.id.city_of_birth)?.text == null ||
                    fragment.view?.findViewById<EditText>(R.id.city_of_birth)?.text.toString()
                            .isBlank() ||
                    fragment.view?.findViewById<TextView>(R.id.tv_indian_citizenship_info_selection)?.tag == null ||
                    fragment.view?.findViewById<TextView>(R.id.tv_indian_citizenship_info_selection)?.tag.toString()
                            .isBlank()) {
                fragment.showMessage("Enter valid details")
                return
            }
            // Country is fixed to "IN" and status to "IR". Nationality comes from the Indian
            // citizenship selection tag rather than the citizenship picker.
            val components = mapOf(
                    "birthCountry" to (fragment.view?.findViewById<TextView>(R.id.country_of_birth)?.tag?.toString() ?: ""),
                    "cityOfBirth" to (fragment.view?.findViewById<EditText>(R.id.city_of_birth)?.text?.toString() ?: ""),
                    "screenName" to "RESIDENCE_DETAILS",
                    "country" to "IN",
                    "nationality" to (fragment.view?.findViewById<TextView>(R.id.tv_indian_citizenship_info_selection)?.tag?.toString() ?: "IN"),
                    "residentStatus" to "IR"
            )
            fragment.activityViewModel.sendKycEventData(components)
        }
    }
}
