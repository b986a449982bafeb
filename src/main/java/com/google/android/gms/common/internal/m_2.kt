package com.google.android.gms.common.internal

import com.google.android.gms.common.api.Result

/** Play services' PendingResultUtil.ResultConverter (R8 name m_2), whose convert R8 names a. */
interface m_2<R : Result, T> : PendingResultUtil.ResultConverter<R, T> {
    fun a(result: R): T

    override fun convert(result: R): T = a(result)
}
