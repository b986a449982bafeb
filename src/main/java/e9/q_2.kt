package e9

/** ExoPlayer's TrackSelectionParameters (R8 name q_2 in the track selection package e9). */
typealias q_2 = com.google.android.exoplayer2.trackselection.TrackSelectionParameters
