// Stand-in for HyperVerge HyperSnap SDK's face angles (not served): the head's yaw, pitch and roll in
// degrees, as its face detector reports them.
package face

class FaceAngles(val yaw: Float, val pitch: Float, val roll: Float)
