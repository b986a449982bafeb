// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here).
// Bar chart data. R8 names used by the app's code: j = bar width (x units), n(groupSpace) = group
// width, o(fromX, groupSpace) = groupBars (no space between the bars of a group).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.Arrays;
import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
    public float j = 0.85f;

    public BarData(List<? extends IBarDataSet> sets) {
        super(sets);
    }

    public BarData(IBarDataSet... sets) {
        super(Arrays.asList(sets));
    }

    public float getBarWidth() { return j; }
    public void setBarWidth(float width) { j = width; }

    public float getGroupWidth(float groupSpace, float barSpace) {
        return dataSets.size() * (j + barSpace) + groupSpace;
    }
    public float n(float groupSpace) { return getGroupWidth(groupSpace, 0f); }

    /** Moves the bars of each x index side by side, groups starting at fromX. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (dataSets.size() <= 1) return;
        int maxEntries = 0;
        for (IBarDataSet set : dataSets) maxEntries = Math.max(maxEntries, set.getEntryCount());
        float groupWidth = getGroupWidth(groupSpace, barSpace);
        for (int n = 0; n < maxEntries; n++) {
            float x = fromX + groupSpace / 2f;
            for (IBarDataSet set : dataSets) {
                x += barSpace / 2f + j / 2f;
                if (n < set.getEntryCount()) set.getEntryForIndex(n).setX(x);
                x += j / 2f + barSpace / 2f;
            }
            fromX += groupWidth;
        }
        notifyDataChanged();
    }
    public void o(float fromX, float groupSpace) { groupBars(fromX, groupSpace, 0f); }
}
