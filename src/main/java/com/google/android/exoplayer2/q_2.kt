package com.google.android.exoplayer2

/** ExoPlayer's MediaItem (R8 name q_2). */
typealias q_2 = MediaItem
