// Stand-in for CameraX (camera-camera2, not served): SessionConfigurationCompat, the set-up a capture session
// is created with.
package session

open class SessionSetup
