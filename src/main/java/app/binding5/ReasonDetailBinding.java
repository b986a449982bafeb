package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import in.raltanex.R;

/** Binding for the layout reason_detail: the views its callers use, looked up by id. */
public final class ReasonDetailBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final MaterialButton closeButton;

    @NonNull
    public final AppCompatTextView fromName;

    @NonNull
    public final AppCompatTextView toName;

    @NonNull
    public final MaterialButtonToggleGroup topGroup;

    @NonNull
    public final MaterialButtonToggleGroup bottomGroup;

    @NonNull
    public final AppCompatTextView subheadingMedium;

    @NonNull
    public final AppCompatTextView fromRating;

    @NonNull
    public final AppCompatTextView toRating;

    @NonNull
    public final AppCompatTextView fromSubheading;

    @NonNull
    public final AppCompatTextView toSubheading;

    @NonNull
    public final AppCompatTextView subheadingBottom;

    @NonNull
    public final LinearLayout rootLinear;

    @NonNull
    public final LinearLayout fundRoot;

    @NonNull
    public final AppCompatTextView subheadingGray;

    @NonNull
    public final AppCompatTextView fromExpenseRatio;

    @NonNull
    public final AppCompatTextView toExpenseRatio;

    @NonNull
    public final AppCompatTextView subheadingLarge;

    @NonNull
    public final AppCompatTextView subheadingSmall;

    @NonNull
    public final AppCompatTextView toCommission;

    @NonNull
    public final AppCompatTextView fromCommission;

    @NonNull
    public final AppCompatTextView oneMonthButton;

    @NonNull
    public final MaterialButton oneYearButton;

    @NonNull
    public final MaterialButton threeMonthButton;

    @NonNull
    public final MaterialButton sixMonthButton;

    @NonNull
    public final AppCompatTextView maxButton;

    @NonNull
    public final AppCompatTextView bottomTitle;

    @NonNull
    public final MaterialButtonToggleGroup bottomToggleGroup;

    public ReasonDetailBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView title, @NonNull AppCompatImageView iconView, @NonNull MaterialButton closeButton, @NonNull AppCompatTextView fromName, @NonNull AppCompatTextView toName, @NonNull MaterialButtonToggleGroup topGroup, @NonNull MaterialButtonToggleGroup bottomGroup, @NonNull AppCompatTextView subheadingMedium, @NonNull AppCompatTextView fromRating, @NonNull AppCompatTextView toRating, @NonNull AppCompatTextView fromSubheading, @NonNull AppCompatTextView toSubheading, @NonNull AppCompatTextView subheadingBottom, @NonNull LinearLayout rootLinear, @NonNull LinearLayout fundRoot, @NonNull AppCompatTextView subheadingGray, @NonNull AppCompatTextView fromExpenseRatio, @NonNull AppCompatTextView toExpenseRatio, @NonNull AppCompatTextView subheadingLarge, @NonNull AppCompatTextView subheadingSmall, @NonNull AppCompatTextView toCommission, @NonNull AppCompatTextView fromCommission, @NonNull AppCompatTextView oneMonthButton, @NonNull MaterialButton oneYearButton, @NonNull MaterialButton threeMonthButton, @NonNull MaterialButton sixMonthButton, @NonNull AppCompatTextView maxButton, @NonNull AppCompatTextView bottomTitle, @NonNull MaterialButtonToggleGroup bottomToggleGroup) {
        this.rootView = rootView;
        this.title = title;
        this.iconView = iconView;
        this.closeButton = closeButton;
        this.fromName = fromName;
        this.toName = toName;
        this.topGroup = topGroup;
        this.bottomGroup = bottomGroup;
        this.subheadingMedium = subheadingMedium;
        this.fromRating = fromRating;
        this.toRating = toRating;
        this.fromSubheading = fromSubheading;
        this.toSubheading = toSubheading;
        this.subheadingBottom = subheadingBottom;
        this.rootLinear = rootLinear;
        this.fundRoot = fundRoot;
        this.subheadingGray = subheadingGray;
        this.fromExpenseRatio = fromExpenseRatio;
        this.toExpenseRatio = toExpenseRatio;
        this.subheadingLarge = subheadingLarge;
        this.subheadingSmall = subheadingSmall;
        this.toCommission = toCommission;
        this.fromCommission = fromCommission;
        this.oneMonthButton = oneMonthButton;
        this.oneYearButton = oneYearButton;
        this.threeMonthButton = threeMonthButton;
        this.sixMonthButton = sixMonthButton;
        this.maxButton = maxButton;
        this.bottomTitle = bottomTitle;
        this.bottomToggleGroup = bottomToggleGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReasonDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReasonDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.reason_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReasonDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.title;
            AppCompatTextView title = c.a_2.i(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.iconView;
            AppCompatImageView iconView = c.a_2.i(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.closeButton;
            MaterialButton closeButton = c.a_2.i(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.fromName;
            AppCompatTextView fromName = c.a_2.i(rootView, id);
            if (fromName == null) {
                break missingId;
            }
            id = R.id.toName;
            AppCompatTextView toName = c.a_2.i(rootView, id);
            if (toName == null) {
                break missingId;
            }
            id = R.id.topGroup;
            MaterialButtonToggleGroup topGroup = c.a_2.i(rootView, id);
            if (topGroup == null) {
                break missingId;
            }
            id = R.id.bottomGroup;
            MaterialButtonToggleGroup bottomGroup = c.a_2.i(rootView, id);
            if (bottomGroup == null) {
                break missingId;
            }
            id = R.id.subheadingMedium;
            AppCompatTextView subheadingMedium = c.a_2.i(rootView, id);
            if (subheadingMedium == null) {
                break missingId;
            }
            id = R.id.fromRating;
            AppCompatTextView fromRating = c.a_2.i(rootView, id);
            if (fromRating == null) {
                break missingId;
            }
            id = R.id.toRating;
            AppCompatTextView toRating = c.a_2.i(rootView, id);
            if (toRating == null) {
                break missingId;
            }
            id = R.id.fromSubheading;
            AppCompatTextView fromSubheading = c.a_2.i(rootView, id);
            if (fromSubheading == null) {
                break missingId;
            }
            id = R.id.toSubheading;
            AppCompatTextView toSubheading = c.a_2.i(rootView, id);
            if (toSubheading == null) {
                break missingId;
            }
            id = R.id.subheadingBottom;
            AppCompatTextView subheadingBottom = c.a_2.i(rootView, id);
            if (subheadingBottom == null) {
                break missingId;
            }
            id = R.id.rootLinear;
            LinearLayout rootLinear = c.a_2.i(rootView, id);
            if (rootLinear == null) {
                break missingId;
            }
            id = R.id.fundRoot;
            LinearLayout fundRoot = c.a_2.i(rootView, id);
            if (fundRoot == null) {
                break missingId;
            }
            id = R.id.subheadingGray;
            AppCompatTextView subheadingGray = c.a_2.i(rootView, id);
            if (subheadingGray == null) {
                break missingId;
            }
            id = R.id.fromExpenseRatio;
            AppCompatTextView fromExpenseRatio = c.a_2.i(rootView, id);
            if (fromExpenseRatio == null) {
                break missingId;
            }
            id = R.id.toExpenseRatio;
            AppCompatTextView toExpenseRatio = c.a_2.i(rootView, id);
            if (toExpenseRatio == null) {
                break missingId;
            }
            id = R.id.subheadingLarge;
            AppCompatTextView subheadingLarge = c.a_2.i(rootView, id);
            if (subheadingLarge == null) {
                break missingId;
            }
            id = R.id.subheadingSmall;
            AppCompatTextView subheadingSmall = c.a_2.i(rootView, id);
            if (subheadingSmall == null) {
                break missingId;
            }
            id = R.id.toCommission;
            AppCompatTextView toCommission = c.a_2.i(rootView, id);
            if (toCommission == null) {
                break missingId;
            }
            id = R.id.fromCommission;
            AppCompatTextView fromCommission = c.a_2.i(rootView, id);
            if (fromCommission == null) {
                break missingId;
            }
            id = R.id.oneMonthButton;
            AppCompatTextView oneMonthButton = c.a_2.i(rootView, id);
            if (oneMonthButton == null) {
                break missingId;
            }
            id = R.id.oneYearButton;
            MaterialButton oneYearButton = c.a_2.i(rootView, id);
            if (oneYearButton == null) {
                break missingId;
            }
            id = R.id.threeMonthButton;
            MaterialButton threeMonthButton = c.a_2.i(rootView, id);
            if (threeMonthButton == null) {
                break missingId;
            }
            id = R.id.sixMonthButton;
            MaterialButton sixMonthButton = c.a_2.i(rootView, id);
            if (sixMonthButton == null) {
                break missingId;
            }
            id = R.id.maxButton;
            AppCompatTextView maxButton = c.a_2.i(rootView, id);
            if (maxButton == null) {
                break missingId;
            }
            id = R.id.bottomTitle;
            AppCompatTextView bottomTitle = c.a_2.i(rootView, id);
            if (bottomTitle == null) {
                break missingId;
            }
            id = R.id.bottomToggleGroup;
            MaterialButtonToggleGroup bottomToggleGroup = c.a_2.i(rootView, id);
            if (bottomToggleGroup == null) {
                break missingId;
            }
            return new ReasonDetailBinding((LinearLayout) rootView, title, iconView, closeButton, fromName, toName, topGroup, bottomGroup, subheadingMedium, fromRating, toRating, fromSubheading, toSubheading, subheadingBottom, rootLinear, fundRoot, subheadingGray, fromExpenseRatio, toExpenseRatio, subheadingLarge, subheadingSmall, toCommission, fromCommission, oneMonthButton, oneYearButton, threeMonthButton, sixMonthButton, maxButton, bottomTitle, bottomToggleGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
