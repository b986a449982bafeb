/*
 * Classifies a list of detected faces into exactly one outcome and shows it on screen. It first
 * picks the largest face by area and counts how many faces are comparably large, which chooses
 * between no face, multiple faces and one face. For one face, it runs config-gated head pose range
 * checks and then an eyes check on the largest face, stopping at the first failure. Each path ends
 * in a single applyScreenData call. That call carries the matching MlValidationData from the
 * page's start data, a validated flag and an event string. Thresholds come from the pageResponse
 * config, with fallbacks where values are absent.
 */
package app.kyc.liveliness

import ah.a_2
import com.raltanex.common.kyc.kycliveliness.LivelinessCheckActivity

/**
 * Each call handles one list, which may be empty and may contain nulls; only non-null entries are
 * counted.
 */
class ValidationResultHandler(private val activity: LivelinessCheckActivity) :
    Function1<List<a_2?>, Unit> {

    override fun invoke(list: List<a_2?>) {
        with(activity) {
            with(viewModel) {
                // The pair is (largest face, count of faces whose area is at least faceToFaceRatio
                // of the largest). An empty list yields (null, 0), which leads to the
                // face-not-detected branch.
                val (largestFace, numberOfFaces) = if (list.isEmpty()) {
                    Pair(null, 0)
                } else {
                    // Read the faceToFaceRatio from the config
                    val faceToFaceRatio =
                        pageResponse?.config?.mlValidationConfig?.features?.faceDetection?.faceToFaceRatio
                            ?: 0.5f

                    // Find the largest face according to the area
                    val faceAreas = mutableListOf<Float>()
                    var maxFaceArea = Float.MIN_VALUE
                    var maxAreaFace: a_2? = null

                    for (face in list) {
                        // Null entries add no area, so a list holding only nulls gives a count of
                        // 0 and the face-not-detected outcome.
                        if (face == null) continue

                        val faceBounds = face.a
                        // Area is width() times height() of the entry's a value, converted to
                        // Float after the multiplication.
                        val area = (faceBounds.width() * faceBounds.height()).toFloat()

                        // Every non-null area is kept, including the largest, so the count below
                        // includes the largest face itself.
                        faceAreas.add(area)
                        // Because the comparison is >=, the later entry in the list becomes the
                        // largest when two areas are equal.
                        if (area >= maxFaceArea) {
                            maxFaceArea = area
                            maxAreaFace = face
                        }
                    }

                    // Count the faces with at least faceToFaceRatio * maxFaceArea
                    val rank = faceAreas.count {
                        // Example with the default ratio 0.5: areas 10000, 6000 and 4000 give
                        // ratios 1.0, 0.6 and 0.4, so the count is 2 and the multiple-faces
                        // outcome follows. With only 10000 and 4000, the count is 1 and the small
                        // face is ignored. The maxFaceArea > 0f test keeps the division from using
                        // zero.
                        if (maxFaceArea > 0f && it / maxFaceArea >= faceToFaceRatio) {
                            true
                        } else {
                            false
                        }
                    }
                    // The count, not the list size, decides the branch below.
                    Pair(maxAreaFace, rank)
                }

                // Exactly one applyScreenData call happens per invoke: each failed check calls it
                // and returns, otherwise the success call runs.
                if (numberOfFaces == 1) {
                    // A face is detected
                    val livelinessValidationConfig = pageResponse?.config?.mlValidationConfig
                    // Both the screen content and the thresholds may be null; null content is
                    // still passed on to applyScreenData.
                    val modelDetectionData = pageResponse?.startData?.mlValidations
                    // Head pose validation
                    if (livelinessValidationConfig?.features?.headPoseDetection?.isRequired == true) {
                        // Runs only when is_required is exactly true, so null counts as not
                        // required. The == true test also smart-casts features and
                        // headPoseDetection to non-null here. Yaw is checked before pitch and min
                        // before max, and the first violation ends the call.
                        livelinessValidationConfig.features.headPoseDetection.yaw?.let { yaw ->
                            val faceYaw = largestFace?.g ?: 0.0f
                            // The value compared is the largest face's g, or 0 when there is no
                            // largest face, and a null min or max skips that side. Example: with
                            // min -15 and max 15, a value of 20 fails the max check.
                            yaw.min?.let {
                                if (faceYaw < it) {
                                    // Off the head pose due to minimum threshold
                                    applyScreenData(
                                        validationData = modelDetectionData?.headPosture,
                                        isFrameValidated = false,
                                        intentParams = "iv_fe_validation_fail_head_pose"
                                    )
                                    // Returning here skips the pitch and eyes checks and the
                                    // success call.
                                    return
                                }
                            }
                            yaw.max?.let {
                                if (faceYaw > it) {
                                    // Off the head pose due to maximum threshold
                                    applyScreenData(
                                        validationData = modelDetectionData?.headPosture,
                                        isFrameValidated = false,
                                        intentParams = "iv_fe_validation_fail_head_pose"
                                    )
                                    return
                                }
                            }
                        }

                        // Pitch uses the largest face's f in the same way, and is reached only if
                        // yaw passed or has no range set.
                        livelinessValidationConfig.features.headPoseDetection.pitch?.let { pitch ->
                            val facePitch = largestFace?.f ?: 0.0f
                            pitch.min?.let {
                                if (facePitch < it) {
                                    // Off the head pose due to minimum threshold
                                    applyScreenData(
                                        validationData = modelDetectionData?.headPosture,
                                        isFrameValidated = false,
                                        intentParams = "iv_fe_validation_fail_head_pose"
                                    )
                                    return
                                }
                            }
                            pitch.max?.let {
                                if (facePitch > it) {
                                    // Off the head pose due to maximum threshold
                                    applyScreenData(
                                        validationData = modelDetectionData?.headPosture,
                                        isFrameValidated = false,
                                        intentParams = "iv_fe_validation_fail_head_pose"
                                    )
                                    return
                                }
                            }
                        }
                    }

                    // Eyes visibility validation
                    if (livelinessValidationConfig?.features?.eyesOpenDetection?.isRequired == true) {

                        // Runs only when eyesOpenDetection.isRequired is true and a
                        // detectionThreshold is set; otherwise the eyes check is skipped and the
                        // call goes on to success.
                        livelinessValidationConfig.features.eyesOpenDetection.detectionThreshold?.let { detectionThreshold ->
                            // Probabilities outside 0..1 count as open eyes
                            val rightEyeOpenProbability = if (
                                (0.0f > (largestFace?.d ?: 0f)) ||
                                ( 1.0f < (largestFace?.d ?: 0f))
                            ) {
                                // Values of d below 0 or above 1 are replaced by 1.0, so they
                                // count as open. A null value passes the range test as 0 and then
                                // falls back to 1.0 below, so it also counts as open.
                                1.0f
                            } else {
                                largestFace?.d ?: 1.0f
                            }
                            val leftEyeOpenProbability = if (
                                (0.0f > (largestFace?.c ?: 0f)) ||
                                ( 1.0f < (largestFace?.c ?: 0f))
                            ) {
                                1.0f
                            } else {
                                // The c value follows the same rule as d.
                                largestFace?.c ?: 1.0f
                            }
                            // Fails only when both values are below the threshold. Example with
                            // threshold 0.3: 0.1 and 0.5 pass, while 0.1 and 0.2 fail and show the
                            // eyes content.
                            if (rightEyeOpenProbability < detectionThreshold && leftEyeOpenProbability < detectionThreshold) {
                                // Both eyes closed
                                applyScreenData(
                                    validationData = modelDetectionData?.eyesVisibility,
                                    isFrameValidated = false,
                                    intentParams = "iv_fe_validation_fail_eyes"
                                )
                                // Returning skips the success call below.
                                return
                            }
                        }
                    }
                    // Success
                    applyScreenData(
                        validationData = pageResponse?.startData?.mlValidations?.success,
                        isFrameValidated = true,
                        intentParams = "iv_fe_validation_success"
                    )
                } else if (numberOfFaces > 1) {
                    // Multiple faces
                    applyScreenData(
                        validationData = pageResponse?.startData?.mlValidations?.multipleFaces,
                        isFrameValidated = false,
                        intentParams = "iv_fe_validation_fail_multi_face"
                    )
                } else {
                    // Face not detected
                    applyScreenData(
                        validationData = pageResponse?.startData?.mlValidations?.faceDetection,
                        isFrameValidated = false,
                        intentParams = "iv_fe_validation_fail_face"
                    )
                }
            }
        }
    }
}
