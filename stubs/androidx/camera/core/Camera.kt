// Stand-in for CameraX (camera-core): a bound camera.
package androidx.camera.core

interface Camera
