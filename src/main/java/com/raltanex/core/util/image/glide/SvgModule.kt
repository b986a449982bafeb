package com.raltanex.core.util.image.glide

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import j6.f_2
import java.io.InputStream
import image.SvgDecoder
import image.SvgDrawableTranscoder

internal class SvgModule : AppGlideModule() {
    // Decodes SVG input streams and transcodes the result into drawables
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.register(f_2::class.java, Drawable::class.java, SvgDrawableTranscoder())
        // The decoder's output type is the transcoder's source type above, which links stream
        // input to drawable output.
        registry.append(InputStream::class.java, f_2::class.java, SvgDecoder())
    }
}
