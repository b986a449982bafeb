/*
 * Holds typed references to the mf_detail_nfo_layout layout, which this class treats as six pairs
 * of AppCompatTextView: a fieldNameN beside a fieldValueN, for N from 1 to 6. inflate builds the
 * view tree and hands it to bind. MutualFundDetailsBinding also calls bind on the view it finds as
 * nfoLayout. bind requires all twelve views and throws naming the first missing id, so callers can
 * fill any pair without null checks.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout mf_detail_nfo_layout: the views its callers use, looked up by id. */
public final class MfDetailNfoLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The number suffix is the only link between a name view and its value view. Nothing in this
     * class pairs them, so fieldName3 and fieldValue3 belong together only by sharing the suffix
     * 3.
     */
    @NonNull
    public final AppCompatTextView fieldName1;

    @NonNull
    public final AppCompatTextView fieldValue1;

    @NonNull
    public final AppCompatTextView fieldName2;

    @NonNull
    public final AppCompatTextView fieldValue2;

    @NonNull
    public final AppCompatTextView fieldName3;

    @NonNull
    public final AppCompatTextView fieldValue3;

    @NonNull
    public final AppCompatTextView fieldName4;

    @NonNull
    public final AppCompatTextView fieldValue4;

    @NonNull
    public final AppCompatTextView fieldName5;

    @NonNull
    public final AppCompatTextView fieldValue5;

    @NonNull
    public final AppCompatTextView fieldName6;

    @NonNull
    public final AppCompatTextView fieldValue6;

    /**
     * Stores the root and the twelve views without checks. bind is what ensures that none of them
     * is null.
     */
    public MfDetailNfoLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView fieldName1, @NonNull AppCompatTextView fieldValue1, @NonNull AppCompatTextView fieldName2, @NonNull AppCompatTextView fieldValue2, @NonNull AppCompatTextView fieldName3, @NonNull AppCompatTextView fieldValue3, @NonNull AppCompatTextView fieldName4, @NonNull AppCompatTextView fieldValue4, @NonNull AppCompatTextView fieldName5, @NonNull AppCompatTextView fieldValue5, @NonNull AppCompatTextView fieldName6, @NonNull AppCompatTextView fieldValue6) {
        this.rootView = rootView;
        this.fieldName1 = fieldName1;
        this.fieldValue1 = fieldValue1;
        this.fieldName2 = fieldName2;
        this.fieldValue2 = fieldValue2;
        this.fieldName3 = fieldName3;
        this.fieldValue3 = fieldValue3;
        this.fieldName4 = fieldName4;
        this.fieldValue4 = fieldValue4;
        this.fieldName5 = fieldName5;
        this.fieldValue5 = fieldValue5;
        this.fieldName6 = fieldName6;
        this.fieldValue6 = fieldValue6;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent. The caller must add getRoot to a container before it is
     * shown.
     */
    @NonNull
    public static MfDetailNfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater so that root is this layout's own view, not parent. If
     * attachToParent is true, parent must be non-null, because it receives the root through
     * addView.
     */
    @NonNull
    public static MfDetailNfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mf_detail_nfo_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the ids in the order name1, value1, name2, value2 and so on. If both fieldValue2 and
     * fieldName5 were absent, the exception would name fieldValue2, because the search stops at
     * the first failure.
     */
    @NonNull
    public static MfDetailNfoLayoutBinding bind(@NonNull View rootView) {
        // The last id tried. The throw reads it after a break to report the missing view.
        int id;
        missingId:
        {
            id = R.id.fieldName1;
            AppCompatTextView fieldName1 = ViewBindings.findChildViewById(rootView, id);
            if (fieldName1 == null) {
                break missingId;
            }
            id = R.id.fieldValue1;
            AppCompatTextView fieldValue1 = ViewBindings.findChildViewById(rootView, id);
            if (fieldValue1 == null) {
                break missingId;
            }
            id = R.id.fieldName2;
            AppCompatTextView fieldName2 = ViewBindings.findChildViewById(rootView, id);
            if (fieldName2 == null) {
                break missingId;
            }
            id = R.id.fieldValue2;
            AppCompatTextView fieldValue2 = ViewBindings.findChildViewById(rootView, id);
            if (fieldValue2 == null) {
                break missingId;
            }
            id = R.id.fieldName3;
            AppCompatTextView fieldName3 = ViewBindings.findChildViewById(rootView, id);
            if (fieldName3 == null) {
                break missingId;
            }
            id = R.id.fieldValue3;
            AppCompatTextView fieldValue3 = ViewBindings.findChildViewById(rootView, id);
            if (fieldValue3 == null) {
                break missingId;
            }
            id = R.id.fieldName4;
            AppCompatTextView fieldName4 = ViewBindings.findChildViewById(rootView, id);
            if (fieldName4 == null) {
                break missingId;
            }
            id = R.id.fieldValue4;
            AppCompatTextView fieldValue4 = ViewBindings.findChildViewById(rootView, id);
            if (fieldValue4 == null) {
                break missingId;
            }
            id = R.id.fieldName5;
            AppCompatTextView fieldName5 = ViewBindings.findChildViewById(rootView, id);
            if (fieldName5 == null) {
                break missingId;
            }
            id = R.id.fieldValue5;
            AppCompatTextView fieldValue5 = ViewBindings.findChildViewById(rootView, id);
            if (fieldValue5 == null) {
                break missingId;
            }
            id = R.id.fieldName6;
            AppCompatTextView fieldName6 = ViewBindings.findChildViewById(rootView, id);
            if (fieldName6 == null) {
                break missingId;
            }
            id = R.id.fieldValue6;
            AppCompatTextView fieldValue6 = ViewBindings.findChildViewById(rootView, id);
            if (fieldValue6 == null) {
                break missingId;
            }
            // Reached only if all twelve lookups have succeeded. rootView is cast to
            // ConstraintLayout, so calling bind on a tree with another root type throws
            // ClassCastException.
            return new MfDetailNfoLayoutBinding((ConstraintLayout) rootView, fieldName1, fieldValue1, fieldName2, fieldValue2, fieldName3, fieldValue3, fieldName4, fieldValue4, fieldName5, fieldValue5, fieldName6, fieldValue6);
        }
        // Reports a missing view as an exception instead of returning null, which keeps the
        // @NonNull return. The message carries the resource name of the failed id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
