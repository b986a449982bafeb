package com.google.android.exoplayer2

/** ExoPlayer's MediaMetadata (R8 name r_2). */
typealias r_2 = MediaMetadata
