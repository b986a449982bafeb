/*
 * Holds a path, a fill paint and an optional listener for drawing an overlay; the listener starts
 * out null.
 */
package overlay;

import android.graphics.Paint;
import android.graphics.Path;

public final class OverlayDrawer {
    public final Path path = new Path();
    public final Paint paint = new Paint(1);
    public OverlayListener listener = null;

    public OverlayDrawer() {
        // -16777216 is 0xFF000000, which is opaque black; the stroke width does not affect FILL
        // drawing.
        this.paint.setColor(-16777216);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
        this.paint.setStrokeWidth(1.0f);
    }

    public interface OverlayListener {
    }
}
