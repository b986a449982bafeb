package analytics.events

/** ExoPlayer's BundleListRetriever (R8 name b_2, which the app's R8 build placed in this package). */
typealias b_2 = com.google.android.exoplayer2.BundleListRetriever
