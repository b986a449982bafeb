package playerutil

/** ExoPlayer's Consumer under the name the merged callbacks import it by. */
typealias Consumer<T> = com.google.android.exoplayer2.util.Consumer<T>
