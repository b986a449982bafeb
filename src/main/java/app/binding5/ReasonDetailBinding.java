/*
 * Holds references to the reason sheet's views, almost all supplied by the caller, so this class
 * inflates nothing and looks up only the two cards. The constructor stores its twenty-eight
 * arguments, adds two alias fields and finds the two cards under rootView. All fields are final
 * and set once. An alias points at the same object as its original, so a change made through
 * either name acts on one view.
 */
package app.binding5;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import in.raltanex.R;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the rebalancing reason sheet (bottom_sheet_rebalance_reason_detail). ReasonDetailDialog
 * looks them up and builds this binding. The toggle listeners reach the bottom period group as
 * bottomToggleGroup and the text under it as bottomTitle.
 */
public final class ReasonDetailBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView rootView;

    /**
     * Fields prefixed from and to come in matching pairs (rating, commission, expense ratio, name,
     * subheading), one for each side.
     */
    @NonNull
    public final TextView fromRating;

    @NonNull
    public final TextView toRating;

    /**
     * Same object as bottomToggleGroup, so a listener attached through either field is attached to
     * the one group.
     */
    @NonNull
    public final MaterialButtonToggleGroup bottomGroup;

    /**
     * The five period buttons are passed separately from the groups, and nothing here ties any of
     * them to topGroup or bottomGroup.
     */
    @NonNull
    public final MaterialButton maxButton;

    @NonNull
    public final MaterialButton oneMonthButton;

    @NonNull
    public final MaterialButton oneYearButton;

    @NonNull
    public final MaterialButton sixMonthButton;

    @NonNull
    public final MaterialButton threeMonthButton;

    @NonNull
    public final MaterialButtonToggleGroup topGroup;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView fromCommission;

    @NonNull
    public final TextView fromExpenseRatio;

    @NonNull
    public final TextView fromName;

    @NonNull
    public final TextView fromSubheading;

    @NonNull
    public final LinearLayout fundRoot;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout rootLinear;

    @NonNull
    public final TextView subheadingBottom;

    @NonNull
    public final TextView subheadingGray;

    @NonNull
    public final TextView subheadingLarge;

    @NonNull
    public final TextView subheadingMedium;

    @NonNull
    public final TextView subheadingSmall;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView toCommission;

    @NonNull
    public final TextView toExpenseRatio;

    @NonNull
    public final TextView toName;

    @NonNull
    public final TextView toSubheading;

    /**
     * Set from the bottomGroup parameter in the constructor, not taken as a parameter of its own,
     * so it can never refer to a different group.
     */
    @NonNull
    public final MaterialButtonToggleGroup bottomToggleGroup;

    /**
     * Set from subheadingBottom in the same way, so both names reach one TextView.
     */
    @NonNull
    public final TextView bottomTitle;

    /** The two comparison cards, evened out in height when the sheet shows. */
    @NonNull
    public final TextView leftCard;

    @NonNull
    public final TextView rightCard;

    /**
     * Argument order must match the parameter list exactly. Most parameters are TextViews, so a
     * swapped pair compiles and puts text into the wrong view.
     */
    public ReasonDetailBinding(@NonNull NestedScrollView rootView,
            @NonNull TextView fromRating,
            @NonNull TextView toRating,
            @NonNull MaterialButtonToggleGroup bottomGroup,
            @NonNull MaterialButton maxButton,
            @NonNull MaterialButton oneMonthButton,
            @NonNull MaterialButton oneYearButton,
            @NonNull MaterialButton sixMonthButton,
            @NonNull MaterialButton threeMonthButton,
            @NonNull MaterialButtonToggleGroup topGroup,
            @NonNull ImageView closeButton,
            @NonNull TextView fromCommission,
            @NonNull TextView fromExpenseRatio,
            @NonNull TextView fromName,
            @NonNull TextView fromSubheading,
            @NonNull LinearLayout fundRoot,
            @NonNull ImageView iconView,
            @NonNull LinearLayout rootLinear,
            @NonNull TextView subheadingBottom,
            @NonNull TextView subheadingGray,
            @NonNull TextView subheadingLarge,
            @NonNull TextView subheadingMedium,
            @NonNull TextView subheadingSmall,
            @NonNull TextView title,
            @NonNull TextView toCommission,
            @NonNull TextView toExpenseRatio,
            @NonNull TextView toName,
            @NonNull TextView toSubheading) {
        this.rootView = rootView;
        this.fromRating = fromRating;
        this.toRating = toRating;
        this.bottomGroup = bottomGroup;
        this.maxButton = maxButton;
        this.oneMonthButton = oneMonthButton;
        this.oneYearButton = oneYearButton;
        this.sixMonthButton = sixMonthButton;
        this.threeMonthButton = threeMonthButton;
        this.topGroup = topGroup;
        this.closeButton = closeButton;
        this.fromCommission = fromCommission;
        this.fromExpenseRatio = fromExpenseRatio;
        this.fromName = fromName;
        this.fromSubheading = fromSubheading;
        this.fundRoot = fundRoot;
        this.iconView = iconView;
        this.rootLinear = rootLinear;
        this.subheadingBottom = subheadingBottom;
        this.subheadingGray = subheadingGray;
        this.subheadingLarge = subheadingLarge;
        this.subheadingMedium = subheadingMedium;
        this.subheadingSmall = subheadingSmall;
        this.title = title;
        this.toCommission = toCommission;
        this.toExpenseRatio = toExpenseRatio;
        this.toName = toName;
        this.toSubheading = toSubheading;
        // Both aliases copy the parameters, not other fields, so they hold the very references
        // their originals received.
        this.bottomToggleGroup = bottomGroup;
        this.bottomTitle = subheadingBottom;
        // The two cards are found here under rootView by id rather than passed in, so rootView
        // must already contain its children when the binding is built. A view with this id that is
        // not a TextView fails with ClassCastException.
        this.leftCard = ViewBindings.findChildViewById(rootView, R.id.leftCard);
        this.rightCard = ViewBindings.findChildViewById(rootView, R.id.rightCard);
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
