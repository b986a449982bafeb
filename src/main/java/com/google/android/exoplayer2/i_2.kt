package com.google.android.exoplayer2

/** ExoPlayer's DeviceInfo (R8 name i_2). */
typealias i_2 = DeviceInfo
