/*
 * Groups screen content by outcome. ValidationResultHandler picks faceDetection when no face is
 * counted, or multipleFaces, headPosture, eyesVisibility or success as the checks decide. Each
 * entry may be null.
 */
package app.kyc.liveliness

import com.google.gson.annotations.SerializedName

data class MlValidations(
    @SerializedName("face_detection")
    val faceDetection: MlValidationData? = null,

    @SerializedName("multiple_faces")
    val multipleFaces: MlValidationData? = null,

    @SerializedName("eyes_visibility")
    val eyesVisibility: MlValidationData? = null,

    @SerializedName("head_posture")
    val headPosture: MlValidationData? = null,

    @SerializedName("success")
    val success: MlValidationData? = null,
)
