// Stand-in for emoji2's MetadataListReader (package-private in the served library) under its R8
// name l_2: a(buffer) reads the emoji metadata of a font file, through the served MetadataRepo.
package androidx.emoji2.text

import android.graphics.Typeface
import java.nio.ByteBuffer

object l_2 {
    @JvmStatic
    fun a(buffer: ByteBuffer): MetadataRepo = MetadataRepo.create(Typeface.DEFAULT, buffer)
}
