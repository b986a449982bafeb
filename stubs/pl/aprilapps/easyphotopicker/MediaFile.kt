// Stand-in for EasyImage (JitPack only): a picked file, copied into the app's cache (b is the R8 name
// of file in the app's code).
package pl.aprilapps.easyphotopicker

import android.net.Uri
import java.io.File

class MediaFile(val uri: Uri, val file: File) {
    val b: File get() = file
}
