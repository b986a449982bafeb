/*
 * Glide decoder that parses a stream into an AndroidSVG document and wraps it in a resource,
 * setting the document's width and height when Glide requests a size.
 */
package image

import com.caverock.androidsvg.SVGParseException

import java.io.IOException
import java.io.InputStream

import com.caverock.androidsvg.SVG

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder

import com.bumptech.glide.load.engine.Resource

import com.bumptech.glide.load.resource.SimpleResource

class SvgDecoder : ResourceDecoder<InputStream, SVG> {
    /**
     * Claims every stream, so non-SVG data is only rejected when decode fails to parse it.
     */
    override fun handles(source: InputStream, options: Options): Boolean {
        return true
    }

    override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<SVG> {
        try {
            val svg = com.caverock.androidsvg.SVG.getFromInputStream(source)
            // Int.MIN_VALUE keeps the size given by the document itself
            if (width != Int.MIN_VALUE) {
                svg.setDocumentWidth(width.toFloat())
            }
            if (height != Int.MIN_VALUE) {
                svg.setDocumentHeight(height.toFloat())
            }
            return SimpleResource(svg)
        } catch (ex: SVGParseException) {
            // Parse errors are rethrown as IOException, the exception type that
            // ResourceDecoder.decode declares.
            throw IOException("Cannot load SVG from stream", ex)
        }
    }
}
