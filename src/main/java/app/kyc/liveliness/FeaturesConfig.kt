/*
 * Gson-mapped optional settings for face, eyes-open and head-pose detection; a section absent from
 * the JSON stays null.
 */
package app.kyc.liveliness

import com.google.gson.annotations.SerializedName

data class FeaturesConfig(
    @SerializedName("face_detection") val faceDetection : FaceDetectionConfig? = null,
    @SerializedName("eyes_open_detection") val eyesOpenDetection: EyeDetectionConfig? = null,
    @SerializedName("headpose_detection") val headPoseDetection: HeadPoseDetection? = null,
)
