// Stand-in for EasyImage (JitPack only): a picked file, copied into the app's cache.
package pl.aprilapps.easyphotopicker

import android.net.Uri
import java.io.File

class MediaFile(val uri: Uri, val file: File)
