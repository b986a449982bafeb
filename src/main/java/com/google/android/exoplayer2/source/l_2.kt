package com.google.android.exoplayer2.source

/**
 * l_2.a_2: an internal callback interface of ExoPlayer's source package that the app's R8 build
 * merged into a shared callback class. No code here calls its method, so it declares none.
 */
class l_2 {
    interface a_2
}
