/*
 * Holds the views of a calculator comparison under a ConstraintLayout root: three labels, three
 * amount texts, three icons, three bar views, a radio group, three constraint Groups and four
 * subtitle text views. There is no inflate or bind method, so callers find all twenty views and
 * pass them to the one constructor. getRoot returns the field named layout.
 */
package app.binding5;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class ExploreCalculatorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout layout;

    /**
     * Typed as a plain View, like normalGreenBar and roboGreenBar, so only View methods are
     * reachable through it without a cast.
     */
    @NonNull
    public final View lumpSumGreenBar;

    /**
     * A RadioGroup lets at most one of its radio buttons be checked; checking one unchecks the one
     * checked before.
     */
    @NonNull
    public final RadioGroup barRadioGroup;

    /**
     * A ConstraintLayout Group sets the visibility of all the views it references together, so
     * hiding group1 hides its members without touching each view.
     */
    @NonNull
    public final Group group1;

    @NonNull
    public final Group group2;

    @NonNull
    public final Group group3;

    @NonNull
    public final AppCompatImageView icon1;

    @NonNull
    public final AppCompatImageView icon2;

    @NonNull
    public final AppCompatImageView icon3;

    @NonNull
    public final AppCompatTextView labelLumpsum;

    @NonNull
    public final AppCompatTextView labelNormalStp;

    @NonNull
    public final AppCompatTextView labelRoboStp;

    @NonNull
    public final AppCompatTextView lumpsumAmount;

    @NonNull
    public final AppCompatTextView normalAmount;

    @NonNull
    public final View normalGreenBar;

    @NonNull
    public final AppCompatTextView roboAmount;

    @NonNull
    public final View roboGreenBar;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView subTitleLabel;

    @NonNull
    public final TextView subTitleLabelValue;

    @NonNull
    public final TextView subTitleValue;

    /**
     * All twenty-one arguments are positional and many share a type, so swapping two text views or
     * two groups still compiles. Keep the order matching the fields.
     */
    public ExploreCalculatorBinding(@NonNull ConstraintLayout layout, @NonNull View lumpSumGreenBar, @NonNull RadioGroup barRadioGroup, @NonNull Group group1, @NonNull Group group2, @NonNull Group group3, @NonNull AppCompatImageView icon1, @NonNull AppCompatImageView icon2, @NonNull AppCompatImageView icon3, @NonNull AppCompatTextView labelLumpsum, @NonNull AppCompatTextView labelNormalStp, @NonNull AppCompatTextView labelRoboStp, @NonNull AppCompatTextView lumpsumAmount, @NonNull AppCompatTextView normalAmount, @NonNull View normalGreenBar, @NonNull AppCompatTextView roboAmount, @NonNull View roboGreenBar, @NonNull TextView subTitle, @NonNull TextView subTitleLabel, @NonNull TextView subTitleLabelValue, @NonNull TextView subTitleValue) {
        this.layout = layout;
        this.lumpSumGreenBar = lumpSumGreenBar;
        this.barRadioGroup = barRadioGroup;
        this.group1 = group1;
        this.group2 = group2;
        this.group3 = group3;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.labelLumpsum = labelLumpsum;
        this.labelNormalStp = labelNormalStp;
        this.labelRoboStp = labelRoboStp;
        this.lumpsumAmount = lumpsumAmount;
        this.normalAmount = normalAmount;
        this.normalGreenBar = normalGreenBar;
        this.roboAmount = roboAmount;
        this.roboGreenBar = roboGreenBar;
        this.subTitle = subTitle;
        this.subTitleLabel = subTitleLabel;
        this.subTitleLabelValue = subTitleLabelValue;
        this.subTitleValue = subTitleValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return layout;
    }
}
