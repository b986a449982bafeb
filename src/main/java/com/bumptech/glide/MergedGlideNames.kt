package com.bumptech.glide

import android.content.Context

/** Glide: e = with(Context), answering with the merged request manager. */
object c_2 {
    @JvmStatic
    fun e(context: Context): o_2 = o_2(Glide.get(context), context, Glide.with(context))
}

/** RequestManager as the merged classes read it: a = glide, b = context. */
open class o_2(@JvmField val a: Glide, @JvmField val b: Context, @JvmField val manager: RequestManager)

/** RequestBuilder as the merged classes drive it. */
typealias n_2<T> = imageloading.ImageRequest<T>
