/*
 * Wraps an stp_fund_selection_layout tree and exposes its image and text views as final fields. By
 * name, the fields split into a from group, a to group, and amount and note labels. inflate builds
 * the tree from the layout and passes it to bind, and bind can also be called alone on a tree
 * inflated elsewhere. bind looks each view up by id in turn. It returns a binding only when all
 * are present; otherwise it throws, naming the first id it could not find.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout stp_fund_selection_layout: the views its callers use, looked up by id. */
public final class StpFundSelectionLayoutBinding implements ViewBinding {
    /**
     * The inflated root. bind fills it by casting the view it receives, so it is the same object
     * callers passed to bind.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView fromFundImage;

    @NonNull
    public final AppCompatTextView fundType;

    @NonNull
    public final AppCompatTextView fromFundName;

    @NonNull
    public final AppCompatTextView investmentAmount;

    @NonNull
    public final AppCompatTextView investNote;

    @NonNull
    public final AppCompatTextView fromFundChange;

    @NonNull
    public final AppCompatImageView toFundImage;

    @NonNull
    public final AppCompatTextView toFundName;

    @NonNull
    public final AppCompatTextView toFundType;

    @NonNull
    public final AppCompatTextView toFundChange;

    /**
     * Arguments are stored positionally. Most share the AppCompatTextView type, so swapping two
     * would compile and bind the wrong views; keep this order in step with bind's call.
     */
    public StpFundSelectionLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView fromFundImage, @NonNull AppCompatTextView fundType, @NonNull AppCompatTextView fromFundName, @NonNull AppCompatTextView investmentAmount, @NonNull AppCompatTextView investNote, @NonNull AppCompatTextView fromFundChange, @NonNull AppCompatImageView toFundImage, @NonNull AppCompatTextView toFundName, @NonNull AppCompatTextView toFundType, @NonNull AppCompatTextView toFundChange) {
        this.rootView = rootView;
        this.fromFundImage = fromFundImage;
        this.fundType = fundType;
        this.fromFundName = fromFundName;
        this.investmentAmount = investmentAmount;
        this.investNote = investNote;
        this.fromFundChange = fromFundChange;
        this.toFundImage = toFundImage;
        this.toFundName = toFundName;
        this.toFundType = toFundType;
        this.toFundChange = toFundChange;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent: the root's layout_ attributes get no LayoutParams, and nothing is attached, so
     * the caller adds the view itself.
     */
    @NonNull
    public static StpFundSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StpFundSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, so parent only shapes layout
        // params here. The addView below attaches, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.stp_fund_selection_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StpFundSelectionLayoutBinding bind(@NonNull View rootView) {
        // Set before each lookup, so at a break it holds the id that was not found.
        int id;
        // Any failed lookup breaks out of this labeled block to the throw below. Success falls
        // through to the return inside it. For example, if fromFundImage and fundType are found
        // but fromFundName is absent, id is R.id.fromFundName at the break and the message names
        // it.
        missingId:
        {
            id = R.id.fromFundImage;
            // Each local is typed, so a view of another class under the id throws
            // ClassCastException at this assignment rather than breaking out.
            AppCompatImageView fromFundImage = ViewBindings.findChildViewById(rootView, id);
            if (fromFundImage == null) {
                break missingId;
            }
            id = R.id.fundType;
            AppCompatTextView fundType = ViewBindings.findChildViewById(rootView, id);
            if (fundType == null) {
                break missingId;
            }
            id = R.id.fromFundName;
            AppCompatTextView fromFundName = ViewBindings.findChildViewById(rootView, id);
            if (fromFundName == null) {
                break missingId;
            }
            id = R.id.investmentAmount;
            AppCompatTextView investmentAmount = ViewBindings.findChildViewById(rootView, id);
            if (investmentAmount == null) {
                break missingId;
            }
            id = R.id.investNote;
            AppCompatTextView investNote = ViewBindings.findChildViewById(rootView, id);
            if (investNote == null) {
                break missingId;
            }
            id = R.id.fromFundChange;
            AppCompatTextView fromFundChange = ViewBindings.findChildViewById(rootView, id);
            if (fromFundChange == null) {
                break missingId;
            }
            id = R.id.toFundImage;
            AppCompatImageView toFundImage = ViewBindings.findChildViewById(rootView, id);
            if (toFundImage == null) {
                break missingId;
            }
            id = R.id.toFundName;
            AppCompatTextView toFundName = ViewBindings.findChildViewById(rootView, id);
            if (toFundName == null) {
                break missingId;
            }
            id = R.id.toFundType;
            AppCompatTextView toFundType = ViewBindings.findChildViewById(rootView, id);
            if (toFundType == null) {
                break missingId;
            }
            id = R.id.toFundChange;
            AppCompatTextView toFundChange = ViewBindings.findChildViewById(rootView, id);
            if (toFundChange == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout. Otherwise
            // ClassCastException is thrown here.
            return new StpFundSelectionLayoutBinding((LinearLayout) rootView, fromFundImage, fundType, fromFundName, investmentAmount, investNote, fromFundChange, toFundImage, toFundName, toFundType, toFundChange);
        }
        // Turns the numeric id into its package:type/entry name, such as package:id/fromFundName,
        // so the message identifies the view as the layout names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
