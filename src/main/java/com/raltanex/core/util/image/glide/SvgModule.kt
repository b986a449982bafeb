/*
 * Hooks SVG handling into Glide's registry during module setup, chaining a stream-to-SVG decoder
 * with an SVG-to-drawable transcoder.
 */
package com.raltanex.core.util.image.glide

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.caverock.androidsvg.SVG
import java.io.InputStream
import image.SvgDecoder
import image.SvgDrawableTranscoder

internal class SvgModule : AppGlideModule() {
    // Decodes SVG input streams and transcodes the result into drawables
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.register(SVG::class.java, Drawable::class.java, SvgDrawableTranscoder())
        // append adds this decoder after any InputStream decoders already registered rather than
        // ahead of them.
        registry.append(InputStream::class.java, SVG::class.java, SvgDecoder())
    }
}
