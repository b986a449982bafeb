/*
 * Holds the views of the spark_chart layout under a ConstraintLayout root: icons, a radio group,
 * frames, rows, text views, two spark chart views and chart-related controls. inflate inflates the
 * layout and passes its root to bind, which looks up twenty-one children by id in a fixed order.
 * bind throws on the first child missing and otherwise builds the binding with the full
 * constructor. The shorter constructor takes twelve child views and searches root for the other
 * nine itself.
 */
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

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

    /**
     * One of two spark views: this one comes from the sparkView id, and sparkview comes from a
     * separate sparkview id. The field names differ only in letter case, so check which one the
     * code means.
     */
    @NonNull
    public final INDSparkView sparkView;

    @NonNull
    public final MaterialTextView text2;

    @NonNull
    public final AppCompatTextView optionChangeText;

    @NonNull
    public final AppCompatImageView optionChangeIc;

    @NonNull
    public final AppCompatImageView candleChartToggle;

    @NonNull
    public final AppCompatImageView advanceChartImg;

    @NonNull
    public final LinearLayout graphWebView;

    /**
     * Filled from the sparkview id, which is distinct from the one that fills sparkView. Both are
     * INDSparkView, so mixing them up still compiles.
     */
    @NonNull
    public final INDSparkView sparkview;

    @NonNull
    public final LinearLayout chartParent;

    @NonNull
    public final AppCompatTextView timelineChange;

    @NonNull
    public final AppCompatImageView brandingLogo;

    /**
     * Use this when a caller already holds the first twelve children. The later fields are found
     * by searching root's subtree by id, so root must contain all nine of those views for the
     * fields to refer to them.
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
        // These lookups use the same ids that bind checks, so a root that passes bind yields the
        // same views through either constructor.
        this.optionChangeText = ViewBindings.findChildViewById(root, R.id.optionChangeText);
        this.optionChangeIc = ViewBindings.findChildViewById(root, R.id.optionChangeIc);
        this.candleChartToggle = ViewBindings.findChildViewById(root, R.id.candleChartToggle);
        this.advanceChartImg = ViewBindings.findChildViewById(root, R.id.advanceChartImg);
        this.graphWebView = ViewBindings.findChildViewById(root, R.id.graphWebView);
        this.sparkview = ViewBindings.findChildViewById(root, R.id.sparkview);
        this.chartParent = ViewBindings.findChildViewById(root, R.id.chartParent);
        this.timelineChange = ViewBindings.findChildViewById(root, R.id.timelineChange);
        this.brandingLogo = ViewBindings.findChildViewById(root, R.id.brandingLogo);
    }

    /**
     * All twenty-one child views are supplied here; bind calls this only after checking each one.
     */
    public SparkChartBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView icon1,
            @NonNull RadioGroup radioGroup, @NonNull AppCompatImageView icon2,
            @NonNull AppCompatImageView icon3, @NonNull FrameLayout frame1,
            @NonNull LinearLayout row, @NonNull FrameLayout frame2, @NonNull FrameLayout frame3,
            @NonNull AppCompatImageView icon4, @NonNull MaterialTextView text1,
            @NonNull INDSparkView sparkView, @NonNull MaterialTextView text2, @NonNull AppCompatTextView optionChangeText, @NonNull AppCompatImageView optionChangeIc, @NonNull AppCompatImageView candleChartToggle, @NonNull AppCompatImageView advanceChartImg, @NonNull LinearLayout graphWebView, @NonNull INDSparkView sparkview, @NonNull LinearLayout chartParent, @NonNull AppCompatTextView timelineChange, @NonNull AppCompatImageView brandingLogo) {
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
        this.optionChangeText = optionChangeText;
        this.optionChangeIc = optionChangeIc;
        this.candleChartToggle = candleChartToggle;
        this.advanceChartImg = advanceChartImg;
        this.graphWebView = graphWebView;
        this.sparkview = sparkview;
        this.chartParent = chartParent;
        this.timelineChange = timelineChange;
        this.brandingLogo = brandingLogo;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static SparkChartBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent layout parameters and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SparkChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach because an attaching inflate returns parent rather
        // than the layout root, and bind needs the root. A true attachToParent therefore needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.spark_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SparkChartBinding bind(@NonNull View rootView) {
        // id holds the id under test when break leaves the block. For example, if everything
        // through text2 is found but optionChangeText and brandingLogo are both missing, id is
        // R.id.optionChangeText, so the message names that view, not brandingLogo.
        int id;
        missingId:
        {
            id = R.id.icon1;
            AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }
            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }
            id = R.id.icon2;
            AppCompatImageView icon2 = ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) {
                break missingId;
            }
            id = R.id.icon3;
            AppCompatImageView icon3 = ViewBindings.findChildViewById(rootView, id);
            if (icon3 == null) {
                break missingId;
            }
            id = R.id.frame1;
            FrameLayout frame1 = ViewBindings.findChildViewById(rootView, id);
            if (frame1 == null) {
                break missingId;
            }
            id = R.id.row;
            LinearLayout row = ViewBindings.findChildViewById(rootView, id);
            if (row == null) {
                break missingId;
            }
            id = R.id.frame2;
            FrameLayout frame2 = ViewBindings.findChildViewById(rootView, id);
            if (frame2 == null) {
                break missingId;
            }
            id = R.id.frame3;
            FrameLayout frame3 = ViewBindings.findChildViewById(rootView, id);
            if (frame3 == null) {
                break missingId;
            }
            id = R.id.icon4;
            AppCompatImageView icon4 = ViewBindings.findChildViewById(rootView, id);
            if (icon4 == null) {
                break missingId;
            }
            id = R.id.text1;
            MaterialTextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }
            // sparkView is checked here and sparkview later under its own id, so the layout must
            // contain both.
            id = R.id.sparkView;
            INDSparkView sparkView = ViewBindings.findChildViewById(rootView, id);
            if (sparkView == null) {
                break missingId;
            }
            id = R.id.text2;
            MaterialTextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }
            id = R.id.optionChangeText;
            AppCompatTextView optionChangeText = ViewBindings.findChildViewById(rootView, id);
            if (optionChangeText == null) {
                break missingId;
            }
            id = R.id.optionChangeIc;
            AppCompatImageView optionChangeIc = ViewBindings.findChildViewById(rootView, id);
            if (optionChangeIc == null) {
                break missingId;
            }
            id = R.id.candleChartToggle;
            AppCompatImageView candleChartToggle = ViewBindings.findChildViewById(rootView, id);
            if (candleChartToggle == null) {
                break missingId;
            }
            id = R.id.advanceChartImg;
            AppCompatImageView advanceChartImg = ViewBindings.findChildViewById(rootView, id);
            if (advanceChartImg == null) {
                break missingId;
            }
            id = R.id.graphWebView;
            LinearLayout graphWebView = ViewBindings.findChildViewById(rootView, id);
            if (graphWebView == null) {
                break missingId;
            }
            // This is the lowercase sparkview id, a separate lookup from the sparkView check
            // above.
            id = R.id.sparkview;
            INDSparkView sparkview = ViewBindings.findChildViewById(rootView, id);
            if (sparkview == null) {
                break missingId;
            }
            id = R.id.chartParent;
            LinearLayout chartParent = ViewBindings.findChildViewById(rootView, id);
            if (chartParent == null) {
                break missingId;
            }
            id = R.id.timelineChange;
            AppCompatTextView timelineChange = ViewBindings.findChildViewById(rootView, id);
            if (timelineChange == null) {
                break missingId;
            }
            id = R.id.brandingLogo;
            AppCompatImageView brandingLogo = ViewBindings.findChildViewById(rootView, id);
            if (brandingLogo == null) {
                break missingId;
            }
            // The cast requires a ConstraintLayout root. The argument order must match the full
            // constructor, and several arguments are AppCompatImageView or LinearLayout, so a
            // misordered call would still compile.
            return new SparkChartBinding((ConstraintLayout) rootView, icon1, radioGroup, icon2, icon3, frame1, row, frame2, frame3, icon4, text1, sparkView, text2, optionChangeText, optionChangeIc, candleChartToggle, advanceChartImg, graphWebView, sparkview, chartParent, timelineChange, brandingLogo);
        }
        // getResourceName gives the readable package:type/name of the first missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
