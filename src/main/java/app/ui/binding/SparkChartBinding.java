package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.raltanex.common.indcharts.INDSparkView;

import androidx.viewbinding.ViewBinding;

/**
 * Holder for a chart layout with a radio group and several icon and frame slots. Fields are final
 * and set once, so rebinding means creating a new instance.
 */
public final class SparkChartBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView icon1;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final AppCompatImageView icon2;

    @NonNull
    public final AppCompatImageView icon3;

    @NonNull
    public final FrameLayout frame1;

    @NonNull
    public final LinearLayout row;

    @NonNull
    public final FrameLayout frame2;

    @NonNull
    public final FrameLayout frame3;

    @NonNull
    public final AppCompatImageView icon4;

    @NonNull
    public final MaterialTextView text1;

    @NonNull
    public final INDSparkView sparkView;

    @NonNull
    public final MaterialTextView text2;

    /**
     * This list holds four AppCompatImageViews, three FrameLayouts and two MaterialTextViews.
     * Keeping argument order aligned with field order is all that ties each parameter to its view.
     */
    public SparkChartBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView icon1,
            @NonNull RadioGroup radioGroup, @NonNull AppCompatImageView icon2,
            @NonNull AppCompatImageView icon3, @NonNull FrameLayout frame1,
            @NonNull LinearLayout row, @NonNull FrameLayout frame2, @NonNull FrameLayout frame3,
            @NonNull AppCompatImageView icon4, @NonNull MaterialTextView text1,
            @NonNull INDSparkView sparkView, @NonNull MaterialTextView text2) {
        this.root = root;
        this.icon1 = icon1;
        this.radioGroup = radioGroup;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.frame1 = frame1;
        this.row = row;
        this.frame2 = frame2;
        this.frame3 = frame3;
        this.icon4 = icon4;
        this.text1 = text1;
        this.sparkView = sparkView;
        this.text2 = text2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
