// androidx.core's TypefaceCompatUtil under its R8 name c1.m_2: e(context, uri) is mmap without a
// cancellation signal, joined to the served method.
package c1

import android.content.Context
import android.net.Uri
import androidx.core.graphics.TypefaceCompatUtil
import java.nio.ByteBuffer

object m_2 {
    @JvmStatic
    fun e(context: Context, uri: Uri): ByteBuffer? = TypefaceCompatUtil.mmap(context, null, uri)
}
