// Stand-in for CameraX (camera-core), not served here: k_2, camera-core's metadata image reader (an
// ImageReaderProxy) under its R8 name, which the app's R8-merged dispatcher hands to an
// image-available listener. Its body belongs to the library, so the stand-in only names the type.
package androidx.camera.core

import androidx.camera.core.impl.ImageReaderProxy

abstract class MetadataImageReader : ImageReaderProxy
