package com.google.android.exoplayer2

/** ExoPlayer's Format (R8 name m_2). */
typealias m_2 = Format
