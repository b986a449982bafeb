package com.google.android.exoplayer2

/**
 * ExoPlayer's ExoPlayerImplInternal (R8 name l_2) as the merged callbacks see it. The library
 * class is package-private and final, so the merged code reaches it through this name.
 */
object l_2 {
    /**
     * A callback type of ExoPlayer's (R8 name l_2.e_2) that app.dispatch.TaggedCallback implements.
     * Which of TaggedCallback's members it declares is not known, so the join declares none.
     */
    interface e_2

    /**
     * ExoPlayerImplInternal.deliverMessage (R8 name c): a cancelled message is dropped; otherwise
     * its target handles it, and it is marked processed (delivered) even when the target throws.
     */
    @JvmStatic
    fun c(message: PlayerMessage) {
        if (message.isCanceled) return
        try {
            message.target.handleMessage(message.type, message.payload)
        } finally {
            message.markAsProcessed(true)
        }
    }
}
