package com.bumptech.glide.manager

/** An R8-merged interface under Glide's package (R8 name p_2): e answers a string for [url] and [type], or null. */
interface p_2 {
    fun e(url: String, type: String): String?
}
