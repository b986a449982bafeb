/*
 * Binds layout item_paused_commission: a ConstraintLayout root holding two amount texts, two plain
 * bars and a tick image. The constructor and root field are private, so instances come only from
 * inflate or bind, and the root is reached only through getRoot. bind looks each view up by id in
 * a fixed order and throws a NullPointerException naming the first id it cannot find.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

/**
 * One panel of the rebalancing toolbar (ToolbarBinding's leftPanel and rightPanel): the current
 * and projected amounts, their two bars (heights animated by the rebalancing screens) and a tick.
 */
public final class ItemPausedCommissionBinding implements ViewBinding {

    /**
     * Private, unlike the other fields, so code outside this class reads the root only through
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView currentFund;

    @NonNull
    public final AppCompatTextView projectedFund;

    /**
     * A plain View, so any view class with this id fits. Callers change it through View methods
     * such as its layout params.
     */
    @NonNull
    public final View currentFundBar;

    @NonNull
    public final View recommendedFundBar;

    @NonNull
    public final AppCompatImageView greenTick;

    /**
     * Private, so bind is the only builder and every instance's views come from one layout and are
     * non-null.
     */
    private ItemPausedCommissionBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView currentFund, @NonNull AppCompatTextView projectedFund,
            @NonNull View currentFundBar, @NonNull View recommendedFundBar,
            @NonNull AppCompatImageView greenTick) {
        this.rootView = rootView;
        this.currentFund = currentFund;
        this.projectedFund = projectedFund;
        this.currentFundBar = currentFundBar;
        this.recommendedFundBar = recommendedFundBar;
        this.greenTick = greenTick;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching.
     */
    @NonNull
    public static ItemPausedCommissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPausedCommissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only shapes the root's layout params. Attaching is done below, so
        // the panel root is what bind receives.
        View root = inflater.inflate(R.layout.item_paused_commission, parent, false);
        // A true flag needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The root must be a ConstraintLayout holding every view below, or this throws. */
    @NonNull
    public static ItemPausedCommissionBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so after a break it names the missing view.
        int id;
        missingId: {
            // The lookup order decides which id is reported when several are absent, starting with
            // currentFund.
            id = R.id.currentFund;
            AppCompatTextView currentFund = ViewBindings.findChildViewById(rootView, id);
            if (currentFund == null) {
                break missingId;
            }
            id = R.id.projectedFund;
            AppCompatTextView projectedFund = ViewBindings.findChildViewById(rootView, id);
            if (projectedFund == null) {
                break missingId;
            }
            id = R.id.currentFundBar;
            View currentFundBar = ViewBindings.findChildViewById(rootView, id);
            if (currentFundBar == null) {
                break missingId;
            }
            id = R.id.recommendedFundBar;
            View recommendedFundBar = ViewBindings.findChildViewById(rootView, id);
            if (recommendedFundBar == null) {
                break missingId;
            }
            id = R.id.greenTick;
            AppCompatImageView greenTick = ViewBindings.findChildViewById(rootView, id);
            if (greenTick == null) {
                break missingId;
            }
            // Reached only after all five lookups returned views.
            return new ItemPausedCommissionBinding((ConstraintLayout) rootView, currentFund,
                    projectedFund, currentFundBar, recommendedFundBar, greenTick);
        }
        // getResourceName gives the id's full resource name, for example one ending in
        // id/greenTick when only the tick is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
