/*
 * Sets the body's progress LiveData to Result.Success of the percentage. It runs on the main
 * thread, where PdfUploadBody posts it, as assigning a LiveData value requires.
 */
package app.ui

import com.raltanex.core.rest.data.Result

class ProgressPostRunnable2(
    private val body: PdfUploadBody,
    private val progress: Float,
):Runnable{
    override fun run() {
        body.progress.value = Result.Success(progress)
    }
}
