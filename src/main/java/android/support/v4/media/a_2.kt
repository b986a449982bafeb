package android.support.v4.media

import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

/**
 * R8's name (merged into this package) for the picker result callback of EasyImage
 * (DefaultCallback.onMediaFilesPicked) as the upload screens implement it; imagepicker.ImageConfig
 * hands it the picked files.
 */
interface a_2 {
    fun B(files: Array<MediaFile>, source: MediaSource)
}
