/*
 * On a debounced click, sends a back press to the host activity; nothing happens when the fragment
 * has no activity.
 */
package com.raltanex.android.ui.kyc.fragment

import android.view.View
import app.common.view.DebouncedClickListener

class KycUsStocksIntroBackClickListener(
    val debounceTill: Long,
    interval: Long,
    val fragment: KycUsStocksIntroFragment
) : DebouncedClickListener(interval) {

    override fun onDebouncedClick(v: View) {
        fragment.activity?.onBackPressed()
    }
}
