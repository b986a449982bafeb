/*
 * Upload checks for file size and file format.
 */
package app.widget2

import com.google.gson.annotations.SerializedName

data class Validations2(
    @SerializedName("fileSize") val fileSize: SizeValidation? = null,
    @SerializedName("fileFormat") val fileFormat: FormatValidation? = null
) {
    /**
     * The output is labelled "Validations", not with the class name.
     */
    override fun toString() = "Validations(fileSize=$fileSize, fileFormat=$fileFormat)"
}
