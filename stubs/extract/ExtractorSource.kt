// Stand-in for ExoPlayer's ExtractorsFactory as the bundled player code declares it (nullable slots, untyped
// headers): the extractors to try on a stream.
package extract

import android.net.Uri

interface ExtractorSource {
    fun createExtractors(): Array<StreamExtractor?>

    fun createExtractors(item: Uri?, extras: Map<*, *>?): Array<StreamExtractor?>
}
