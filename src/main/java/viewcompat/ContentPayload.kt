package viewcompat

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import androidx.core.view.ContentInfoCompat

/** AndroidX's ContentInfoCompat builders as the merged callback classes name them. */
object ContentPayload {
    interface Builder {
        fun setLinkUri(linkUri: Uri?)

        fun setExtras(extras: Bundle?)

        fun build(): ContentInfoCompat
    }

    open class CompatBuilder(clip: ClipData, source: Int) : Builder {
        private val builder = ContentInfoCompat.Builder(clip, source)

        override fun setLinkUri(linkUri: Uri?) {
            builder.setLinkUri(linkUri)
        }

        override fun setExtras(extras: Bundle?) {
            builder.setExtras(extras)
        }

        override fun build(): ContentInfoCompat = builder.build()
    }

    /** On API 31+ ContentInfoCompat.Builder itself uses the platform builder. */
    class Api31Builder(clip: ClipData, source: Int) : CompatBuilder(clip, source)
}
