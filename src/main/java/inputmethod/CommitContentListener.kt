package inputmethod

import android.os.Bundle
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat

/**
 * AndroidX's InputConnectionCompat.OnCommitContentListener under the name (and method name) the
 * merged callback classes use: commitContent is what onCommitContent runs.
 */
interface CommitContentListener : InputConnectionCompat.OnCommitContentListener {
    fun commitContent(v: ContentInfoWrapper, u: Int, v1: Bundle?): Boolean

    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean =
        commitContent(ContentInfoWrapper(inputContentInfo), flags, opts)
}
