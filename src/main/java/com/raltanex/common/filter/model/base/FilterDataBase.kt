package com.raltanex.common.filter.model.base

import android.os.Parcelable

/**
 * One selectable item of a filter. value is what a radio filter writes under its key when the
 * item is selected.
 */
abstract class FilterDataBase(
    val value: String,
    var isSelected: Boolean = false
) : Parcelable
