package h9

/** ExoPlayer's FlagSet (R8 name h_2). */
typealias h_2 = com.google.android.exoplayer2.util.FlagSet
