package app.data.coroutines

import app.kyc.liveliness.LivelinessCheckPayload
import java.io.File
import java.util.HashMap

    /*LivelinessImageUpload*/
    suspend fun CommonRepository.livelinessUploadCoroutine(
        files: List<File?>?,
        livelinessCheckPayload : LivelinessCheckPayload,
        preSignedData : HashMap<String,Any>,
        timeout : Int
    ) =
        run {
            val parts = mutableListOf<n50.x_2.c_2>()
            // A null list or null entries are skipped, so the upload can go out with no file
            // parts.
            files?.forEach {
                it?.let { file ->
                    val requestFile: n50.b0_2 =
                        n50.b0_2(file, n50.w_2.a_2.b("image/jpeg"))
                    parts.add(n50.x_2.c_2.a_2.c(file.name, file.name, requestFile))
                }
            }

            // The timeout is passed through unchanged for this single request.
            api.uploadMultipartWithTimeout(
                url = "https://lvd.broker.example/public/api/v2/passive/upload",
                file = parts,
                metadata = livelinessCheckPayload,
                preSignedUrlData= preSignedData,
                timeout = timeout
            )
        }
