/*
 * Outcome handed to an upload callback: a resulting file or an error text.
 */
package kyc.upload

import com.raltanex.common.model.IndTextData
import java.io.File

sealed class CropResult {
    data class Success(val file: File?) : CropResult()
    data class Error(val errorMessage: IndTextData?) : CropResult()
}
