package com.google.android.exoplayer2

/** ExoPlayer's Timeline (R8 name d0_2). */
typealias d0_2 = Timeline
