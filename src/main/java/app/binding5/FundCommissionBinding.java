/*
 * Binds a ConstraintLayout layout that shows two amounts, each with an image bar beside it, plus a
 * text marker. The static bind method checks in a fixed order that ten ids are present under the
 * given root, but passes only six of those views to the constructor. A missing id stops the check
 * at that point and becomes a NullPointerException naming the resource, so no binding is built.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.raltanex.R;

public final class FundCommissionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView currentFund;

    @NonNull
    public final AppCompatImageView currentFundBar;

    @NonNull
    public final AppCompatTextView greenTick;

    @NonNull
    public final AppCompatTextView projectedFund;

    @NonNull
    public final AppCompatImageView recommendedFundBar;

    /**
     * greenTick and projectedFund share a type, as do the two bars, so swapping either pair
     * compiles without warning; only position keeps them apart.
     */
    public FundCommissionBinding(@NonNull ConstraintLayout root,
            @NonNull AppCompatTextView currentFund, @NonNull AppCompatImageView currentFundBar,
            @NonNull AppCompatTextView greenTick, @NonNull AppCompatTextView projectedFund,
            @NonNull AppCompatImageView recommendedFundBar) {
        this.root = root;
        this.currentFund = currentFund;
        this.currentFundBar = currentFundBar;
        this.greenTick = greenTick;
        this.projectedFund = projectedFund;
        this.recommendedFundBar = recommendedFundBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Creates the binding from an already inflated view. rootView must itself be a
     * ConstraintLayout, or the cast at the end throws ClassCastException after all lookups have
     * passed.
     */
    @NonNull
    public static FundCommissionBinding bind(@NonNull View rootView) {
        // id is set just before each lookup, so when a lookup fails and the block is left, it
        // still holds the id that was missing.
        int id;
        missingId: {
            // currentCommission, labelCurrentFund, labelRecommendedFund, projectedCommission and
            // rightArrow are required here yet not stored in any field.
            id = R.id.currentCommission;
            AppCompatTextView currentCommission = ViewBindings.findChildViewById(rootView, id);
            if (currentCommission == null) {
                break missingId;
            }

            id = R.id.currentFund;
            AppCompatTextView currentFund = ViewBindings.findChildViewById(rootView, id);
            if (currentFund == null) {
                break missingId;
            }

            id = R.id.currentFundBar;
            AppCompatImageView currentFundBar = ViewBindings.findChildViewById(rootView, id);
            if (currentFundBar == null) {
                break missingId;
            }

            id = R.id.greenTick;
            AppCompatTextView greenTick = ViewBindings.findChildViewById(rootView, id);
            if (greenTick == null) {
                break missingId;
            }

            id = R.id.labelCurrentFund;
            AppCompatTextView labelCurrentFund = ViewBindings.findChildViewById(rootView, id);
            if (labelCurrentFund == null) {
                break missingId;
            }

            id = R.id.labelRecommendedFund;
            AppCompatTextView labelRecommendedFund = ViewBindings.findChildViewById(rootView, id);
            if (labelRecommendedFund == null) {
                break missingId;
            }

            id = R.id.projectedCommission;
            AppCompatTextView projectedCommission = ViewBindings.findChildViewById(rootView, id);
            if (projectedCommission == null) {
                break missingId;
            }

            id = R.id.projectedFund;
            AppCompatTextView projectedFund = ViewBindings.findChildViewById(rootView, id);
            if (projectedFund == null) {
                break missingId;
            }

            id = R.id.recommendedFundBar;
            AppCompatImageView recommendedFundBar = ViewBindings.findChildViewById(rootView, id);
            if (recommendedFundBar == null) {
                break missingId;
            }

            id = R.id.rightArrow;
            AppCompatImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
            if (rightArrow == null) {
                break missingId;
            }

            return new FundCommissionBinding((ConstraintLayout) rootView, currentFund, currentFundBar,
                    greenTick, projectedFund, recommendedFundBar);
        }
        // Turns the failed id into its full resource name, ending in id/greenTick when greenTick
        // is the first absent view. Ids after it in the order are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
