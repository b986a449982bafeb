/*
 * Gson-mapped face detection thresholds and size ratios. Every field defaults to null when the key
 * is missing.
 */
package app.kyc.liveliness

import com.google.gson.annotations.SerializedName

data class FaceDetectionConfig(
    @SerializedName("detection_threshold")
    val detectionThreshold: Float? = null,
    @SerializedName("suppression_threshold")
    val suppressionThreshold: Float? = null,
    @SerializedName("face_to_frame_ratio")
    val faceToFrameRatio: Float? = null,
    @SerializedName("face_to_face_ratio")
    val faceToFaceRatio: Float? = null
)
