// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here).
// The legend: one entry (form + label) per data set, or the custom entries set. R8 names used by the
// app's code: i = horizontal alignment, j = vertical alignment, n = form, p = form line width,
// t = form-to-text space.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

public class Legend extends ComponentBase {
    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    public w6.e_2.d_2 i = w6.e_2.d_2.LEFT;
    public w6.e_2.f_2 j = w6.e_2.f_2.BOTTOM;
    public w6.e_2.c_2 n = w6.e_2.c_2.SQUARE;
    public float p = 3f;
    public float t = 5f;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private boolean drawInside = false;
    private LegendEntry[] custom = null;

    public Legend() {
        e = Utils.convertDpToPixel(10f);
        b = Utils.convertDpToPixel(5f);
        c = Utils.convertDpToPixel(3f);
    }

    public LegendForm getForm() { return LegendForm.valueOf(n.name()); }
    public void setForm(LegendForm form) { n = w6.e_2.c_2.valueOf(form.name()); }

    public LegendHorizontalAlignment getHorizontalAlignment() { return LegendHorizontalAlignment.valueOf(i.name()); }
    public void setHorizontalAlignment(LegendHorizontalAlignment value) { i = w6.e_2.d_2.valueOf(value.name()); }

    public LegendVerticalAlignment getVerticalAlignment() { return LegendVerticalAlignment.valueOf(j.name()); }
    public void setVerticalAlignment(LegendVerticalAlignment value) { j = w6.e_2.f_2.valueOf(value.name()); }

    public LegendOrientation getOrientation() { return orientation; }
    public void setOrientation(LegendOrientation value) { orientation = value; }

    public boolean isDrawInsideEnabled() { return drawInside; }
    public void setDrawInside(boolean value) { drawInside = value; }

    public float getFormLineWidth() { return p; }
    public void setFormLineWidth(float value) { p = value; }

    public float getFormToTextSpace() { return t; }
    public void setFormToTextSpace(float value) { t = value; }

    public void setCustom(LegendEntry[] entries) { custom = entries; }
    public LegendEntry[] getCustom() { return custom; }
}
