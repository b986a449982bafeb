package trackselection

/** ExoPlayer's TrackSelectionParameters under the name the merged code imports it by. */
typealias TrackSettings = com.google.android.exoplayer2.trackselection.TrackSelectionParameters
