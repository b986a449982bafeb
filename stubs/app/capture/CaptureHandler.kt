// Stand-in for CameraX (not served here): the capture handler that ActionTask's kind 2 names; that
// branch only checks the target's type and fails, so the class declares no members.
package app.capture

class CaptureHandler
