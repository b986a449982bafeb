/*
 * Callback contract for receiving a prepared file or an error message.
 */
package kyc.upload

import java.io.File

interface UploadListener {
    fun onFileReady(file: File)
    fun error(msg : String?)
}
