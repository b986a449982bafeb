// Stand-in for emoji2's FontRequestEmojiCompatConfig (R8 name k_2; its loader is package-private in
// the served library). b_2 is its FontRequestMetadataLoader: a the context, d its lock, h the load
// callback (b = loaded, a = failed); d() fetches the font of the request, b() drops the callback.
// Font is the fetched FontInfo as the merged code reads it: a its uri, e its result code.
package androidx.emoji2.text

import android.content.Context
import android.net.Uri
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat

class k_2 {
    class Font(@JvmField val info: FontsContractCompat.FontInfo) {
        @JvmField val a: Uri = info.uri
        @JvmField val e: Int = info.resultCode
    }

    interface Callback {
        fun b(repo: m_2)

        fun a(throwable: Throwable)
    }

    class b_2(@JvmField val a: Context, private val request: FontRequest) {
        @JvmField val d = Any()
        @JvmField var h: Callback? = null

        fun d(): Font {
            val result = FontsContractCompat.fetchFonts(a, null, request)
            if (result.statusCode != FontsContractCompat.FontFamilyResult.STATUS_OK) {
                throw RuntimeException("fetchFonts failed (" + result.statusCode + ")")
            }
            val fonts = result.fonts
            if (fonts == null || fonts.isEmpty()) {
                throw RuntimeException("fetchFonts failed (empty result)")
            }
            return Font(fonts[0])
        }

        fun b() {
            synchronized(d) {
                h = null
            }
        }
    }
}
