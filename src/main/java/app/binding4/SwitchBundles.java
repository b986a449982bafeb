/*
 * Holds typed references to the views of one layout: a frame root, a close image, a set of text
 * fields, a rating bar and a line chart. It has no inflate or bind method, so whoever builds it
 * must find each of the sixteen views and hand them all to the constructor. getRoot then gives
 * back the frame that was passed first.
 */
package app.binding4;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.github.mikephil.charting.charts.LineChart;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout quality_bottom_sheet: the views QualityBottomSheet looks up itself and passes in. */
public final class SwitchBundles implements ViewBinding {
    /**
     * The frame passed first to the constructor; getRoot returns this same object, so it is the
     * view to attach when the layout is shown.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView imageClose;

    @NonNull
    public final TextView institutionalShareHolding;

    @NonNull
    public final TextView institutionalShareHoldingChange;

    @NonNull
    public final TextView promoterShareHolding;

    @NonNull
    public final TextView promoterShareHoldingChange;

    @NonNull
    public final TextView qualityDescription;

    @NonNull
    public final TextView qualityRating;

    @NonNull
    public final RatingBar qualityRatingBar;

    @NonNull
    public final TextView qualityTag;

    @NonNull
    public final TextView roe;

    @NonNull
    public final TextView roeDescription;

    /**
     * A chart from the MPAndroidChart library, held here like the plain widgets; filling it with
     * data is left to the caller.
     */
    @NonNull
    public final LineChart roeLineChart;

    @NonNull
    public final TextView roeTitle;

    @NonNull
    public final TextView shareHoldingDescription;

    @NonNull
    public final TextView shareHoldingPledge;

    public SwitchBundles(@NonNull FrameLayout rootView, @NonNull ImageView imageClose, @NonNull TextView institutionalShareHolding, @NonNull TextView institutionalShareHoldingChange, @NonNull TextView promoterShareHolding, @NonNull TextView promoterShareHoldingChange, @NonNull TextView qualityDescription, @NonNull TextView qualityRating, @NonNull RatingBar qualityRatingBar, @NonNull TextView qualityTag, @NonNull TextView roe, @NonNull TextView roeDescription, @NonNull LineChart roeLineChart, @NonNull TextView roeTitle, @NonNull TextView shareHoldingDescription, @NonNull TextView shareHoldingPledge) {
        this.rootView = rootView;
        this.imageClose = imageClose;
        this.institutionalShareHolding = institutionalShareHolding;
        this.institutionalShareHoldingChange = institutionalShareHoldingChange;
        this.promoterShareHolding = promoterShareHolding;
        this.promoterShareHoldingChange = promoterShareHoldingChange;
        this.qualityDescription = qualityDescription;
        this.qualityRating = qualityRating;
        this.qualityRatingBar = qualityRatingBar;
        this.qualityTag = qualityTag;
        this.roe = roe;
        this.roeDescription = roeDescription;
        this.roeLineChart = roeLineChart;
        this.roeTitle = roeTitle;
        this.shareHoldingDescription = shareHoldingDescription;
        this.shareHoldingPledge = shareHoldingPledge;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
