package h9

/** ExoPlayer's Util (R8 name y_2): a = SDK_INT. */
object y_2 {
    @JvmField
    val a: Int = com.google.android.exoplayer2.util.Util.SDK_INT
}
