// CameraX's Preview use case under its R8 name l_2, as the merged callbacks compare use-case types with it.
package androidx.camera.core

typealias l_2 = Preview
