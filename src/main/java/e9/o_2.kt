package e9

/** ExoPlayer's TrackSelectionArray (R8 name o_2 in the track selection package e9). */
typealias o_2 = com.google.android.exoplayer2.trackselection.TrackSelectionArray
