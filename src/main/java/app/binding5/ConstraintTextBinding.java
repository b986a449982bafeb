/*
 * Holds nine child views of a ConstraintLayout and exposes each under two field names. The
 * constructor stores its arguments in a first set of fields, then assigns the same objects to a
 * second set, pairing them by position. Nothing is inflated or looked up here, so the caller
 * supplies every view. getRoot returns the layout.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintTextBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView valueOne;

    @NonNull
    public final AppCompatTextView valueTwo;

    @NonNull
    public final AppCompatTextView valueThree;

    @NonNull
    public final AppCompatTextView valueFour;

    @NonNull
    public final AppCompatImageView arrowIcon;

    @NonNull
    public final AppCompatTextView caption;

    @NonNull
    public final AppCompatTextView footer;

    /** The same views under the names the STP deployment card uses. */
    @NonNull
    public final AppCompatTextView fromFundAmount;

    /**
     * fromFundImage and toFundImage are image views because icon and arrowIcon are; every other
     * alias is a text view.
     */
    @NonNull
    public final AppCompatImageView fromFundImage;

    @NonNull
    public final AppCompatTextView fromFundName;

    @NonNull
    public final AppCompatTextView fromFundType;

    @NonNull
    public final AppCompatTextView labelTodaysDeployment;

    @NonNull
    public final AppCompatTextView toFundAmount;

    @NonNull
    public final AppCompatImageView toFundImage;

    @NonNull
    public final AppCompatTextView toFundName;

    @NonNull
    public final AppCompatTextView toFundType;

    /**
     * Several parameters share a type, with seven text views and two image views, so only argument
     * position keeps them apart, and a swapped call still compiles.
     */
    public ConstraintTextBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatTextView title,
            @NonNull AppCompatImageView icon,
            @NonNull AppCompatTextView valueOne,
            @NonNull AppCompatTextView valueTwo,
            @NonNull AppCompatTextView valueThree,
            @NonNull AppCompatTextView valueFour,
            @NonNull AppCompatImageView arrowIcon,
            @NonNull AppCompatTextView caption,
            @NonNull AppCompatTextView footer
    ) {
        this.root = root;
        this.title = title;
        this.icon = icon;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.arrowIcon = arrowIcon;
        this.caption = caption;
        this.footer = footer;
        // Each alias receives the same reference as its counterpart; for example, fromFundAmount
        // is title and toFundImage is arrowIcon. Setting text or visibility through either name
        // changes the one view, and the argument order fixes both sets of fields at once.
        this.fromFundAmount = title;
        this.fromFundImage = icon;
        this.fromFundName = valueOne;
        this.fromFundType = valueTwo;
        this.labelTodaysDeployment = valueThree;
        this.toFundAmount = valueFour;
        this.toFundImage = arrowIcon;
        this.toFundName = caption;
        this.toFundType = footer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
