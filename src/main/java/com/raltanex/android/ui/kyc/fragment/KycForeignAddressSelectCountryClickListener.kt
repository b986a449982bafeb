/*
 * Handles a debounced tap by launching SelectCountryActivity from the given fragment with request
 * code 200, so the picked country comes back through that fragment's onActivityResult.
 */
package com.raltanex.android.ui.kyc.fragment

import android.content.Intent
import android.view.View
import com.raltanex.android.ui.login.SelectCountryActivity
import app.common.view.DebouncedClickListener

class KycForeignAddressSelectCountryClickListener(
    private val debounceTill: Long,
    interval: Long,
    private val fragment: KycForeignAddressFragment
) : DebouncedClickListener(interval) {

    override fun onDebouncedClick(v: View) {
            // open country activity
            fragment.startActivityForResult(Intent(fragment.requireContext(), SelectCountryActivity::class.java), 200)
    }
}
