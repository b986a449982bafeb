package image

import com.caverock.androidsvg.SVGParseException

import java.io.IOException
import java.io.InputStream

import j6.f_2

import o5.h_2
import o5.j_2

import q5.v_2

import u5.b_2

class SvgDecoder : j_2<InputStream, f_2> {
    /**
     * Accepts every stream. Parse failures surface later from a as IOException.
     */
    override fun handles(source: InputStream, options: h_2): Boolean {
        return true
    }

    override fun decode(source: InputStream, width: Int, height: Int, options: h_2): v_2<f_2> {
        try {
            val svg = com.caverock.androidsvg.SVG.getFromInputStream(source)
            // Int.MIN_VALUE keeps the size given by the document itself
            if (width != Int.MIN_VALUE) {
                // The size is applied only when a root element exists, otherwise decoding fails.
                svg.setDocumentWidth(width.toFloat())
            }
            if (height != Int.MIN_VALUE) {
                svg.setDocumentHeight(height.toFloat())
            }
            return b_2(svg)
        } catch (ex: SVGParseException) {
            // Wrapped so callers only have to handle IOException.
            throw IOException("Cannot load SVG from stream", ex)
        }
    }
}
