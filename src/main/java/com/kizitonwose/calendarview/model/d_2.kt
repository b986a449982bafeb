package com.kizitonwose.calendarview.model

import android.os.Build
import android.os.VibrationEffect
import androidx.annotation.RequiresApi

/** The short vibration the P&L widget gives when a new row reaches its pin (the app's 100 ms default buzz). */
object d_2 {
    @RequiresApi(Build.VERSION_CODES.O)
    @JvmStatic
    fun b(): VibrationEffect = VibrationEffect.createOneShot(100L, VibrationEffect.DEFAULT_AMPLITUDE)
}
