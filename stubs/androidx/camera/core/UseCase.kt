// Stand-in for CameraX (camera-core): the base of Preview, ImageAnalysis and ImageCapture.
package androidx.camera.core

import androidx.camera.core.impl.MutableConfig

abstract class UseCase internal constructor(internal val config: MutableConfig)
