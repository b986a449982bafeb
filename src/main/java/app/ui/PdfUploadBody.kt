/*
 * Streams a file as an application/pdf request body in 2048-byte chunks and publishes upload
 * percentages to the progress LiveData. Updates are posted to the main looper as
 * ProgressPostRunnable2 instances, which set the value there.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.raltanex.core.rest.data.Result
import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import bytebuffer.BufferedSink

class PdfUploadBody(
    private val file: File
): RequestBody() {
    private val mainHandler = Handler(Looper.getMainLooper())
    private val contentType =  "application/pdf"
    val progress = MutableLiveData<Result<Float>>()
    private var writeCount = 0

    override fun contentLength(): Long {
        return file.length()
    }

    override fun contentType(): MediaType? {
        return contentType.toMediaTypeOrNull()!!
    }

    override fun writeTo(sink: BufferedSink) {
        writeCount++
        val totalBytes = file.length()
        val byteArray = ByteArray(2048)
        // This local progress shadows the LiveData property and holds the last percentage
        // reported.
        var progress = 0F
        var bytesUploaded = 0L
        file.inputStream().use {
            var size = it.read(byteArray)
            while (size != -1) {
                bytesUploaded+= size
                sink.write(byteArray,0, size)
                size = it.read(byteArray)

                if(writeCount>0) {
                    val currentPercentage = (bytesUploaded.toFloat() / totalBytes) * 100
                    // Reports only when the percentage rises more than one point or reaches 100.
                    // For a 10,000-byte file each 2048-byte chunk adds 20.48 points, so every
                    // chunk is reported, ending at 10000/10000 = 100. An empty file reports
                    // nothing.
                    if(currentPercentage - progress > 1 || currentPercentage == 100f){
                        mainHandler.post(ProgressPostRunnable2(this,currentPercentage))
                        progress = currentPercentage
                    }
                }
            }
        }
    }

}
