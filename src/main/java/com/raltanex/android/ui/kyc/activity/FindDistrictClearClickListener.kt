/*
 * Handles a debounced click on the district search field's clear control by emptying that field,
 * focusing it and showing the keyboard for fresh input.
 */
package com.raltanex.android.ui.kyc.activity

import android.view.View
import android.widget.EditText
import com.raltanex.android.R
import core.common.ui.util.AmountUtils
import app.common.view.DebouncedClickListener

class FindDistrictClearClickListener(private val debounceTill: Long, debounceInterval: Long, private val activity: FindIfscCodeActivity) : DebouncedClickListener(debounceInterval) {

    override fun onDebouncedClick(v: View) {
        // Each of the three lookups is null-safe, so a missing view skips that step without
        // failing.
        activity.findViewById<EditText>(R.id.find_district)?.setText("")
        activity.findViewById<EditText>(R.id.find_district)?.requestFocus()
        activity.findViewById<EditText>(R.id.find_district)?.let { AmountUtils.showKeyboard(it) }
    }
}
