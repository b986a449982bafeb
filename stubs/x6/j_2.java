// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here).
// x6.j_2: the app's R8 name for LineDataSet (LineDataSet extends it). R8 names used by the app's code:
// D = mode (nested a_2 = Mode), F = circle hole colour, J = line dash effect, L = draw circles;
// P0(w) = setLineWidth, Q0(c) = setCircleColor, R0() = resetCircleColors, S0(r) = setCircleRadius.
package x6;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineRadarDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the line, circle and fill settings a line renderer reads; the R8-named methods forward to
 * the public setters.
 */
public class j_2 extends LineRadarDataSet<Entry> implements com.github.mikephil.charting.interfaces.datasets.ILineDataSet {
    public enum a_2 { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    public a_2 D = a_2.LINEAR;
    public int F = Color.WHITE;
    public DashPathEffect J = null;
    public boolean L = true;
    private List<Integer> circleColors = new ArrayList<>();
    private float circleRadius = Utils.convertDpToPixel(8f);
    private boolean drawCircleHole = true;
    /**
     * Starts as null, unlike the library, which starts with a default fill formatter.
     */
    private IFillFormatter fillFormatter = null;

    public j_2(List<Entry> entries, String label) {
        super(entries, label);
        circleColors.add(Color.rgb(140, 234, 255));
    }

    public void P0(float dp) { setLineWidth(dp); }

    public int getCircleColor(int index) { return circleColors.get(index % circleColors.size()); }
    public void setCircleColor(int color) {
        circleColors = new ArrayList<>();
        circleColors.add(color);
    }
    public void Q0(int color) { setCircleColor(color); }

    /**
     * Puts the default colour back, unlike the library, which leaves the list empty.
     */
    public void resetCircleColors() {
        circleColors = new ArrayList<>();
        circleColors.add(Color.rgb(140, 234, 255));
    }
    public void R0() { resetCircleColors(); }

    public float getCircleRadius() { return circleRadius; }
    /**
     * Radii below 1 become 1 dp here; the library ignores them instead.
     */
    public void setCircleRadius(float dp) { circleRadius = Utils.convertDpToPixel(Math.max(1f, dp)); }
    public void S0(float dp) { setCircleRadius(dp); }

    public boolean isDrawCirclesEnabled() { return L; }
    public void setDrawCircles(boolean enabled) { L = enabled; }

    public boolean isDrawCircleHoleEnabled() { return drawCircleHole; }
    public void setDrawCircleHole(boolean enabled) { drawCircleHole = enabled; }

    public int getCircleHoleColor() { return F; }
    public void setCircleHoleColor(int color) { F = color; }

    public DashPathEffect getDashPathEffect() { return J; }
    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        J = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public IFillFormatter getFillFormatter() { return fillFormatter; }
    public void setFillFormatter(IFillFormatter formatter) { fillFormatter = formatter; }

    public boolean isCubic() { return D == a_2.CUBIC_BEZIER || D == a_2.HORIZONTAL_BEZIER; }
}
