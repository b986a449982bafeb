// Stand-in for ML Kit's Face (com.google.mlkit:face-detection, not served here), under its shrunk name:
// a = bounding box, c/d/e = the classification probabilities (eyes open), f = head Euler angle X (pitch),
// g = head Euler angle Y (yaw).
package ah

import android.graphics.Rect

class a_2(
    val a: Rect,
    val c: Float,
    val d: Float,
    val e: Float,
    val f: Float,
    val g: Float
)
