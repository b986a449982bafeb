/*
 * Sets up a shared dialog builder with the camera-permission message for selfie capture and one ok
 * button.
 */
package kyc.upload

import app.dialogs.CommonDialogBuilder

object CameraPermissionDialog : Function1<CommonDialogBuilder, Unit> {
    override fun invoke(builder: CommonDialogBuilder) {
        builder.content = "Acmefin needs your camera permission to capture your selfie. Please grant permission to continue."
        builder.setPositiveButton("ok")
    }
}
