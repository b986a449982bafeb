/*
 * Binds the masthead header: a back icon, a credit card view, a filter call to action, a
 * horizontal list, an info text, and a total amount label and value, all under a ConstraintLayout.
 * The views come either from inflating the layout, which then calls bind, or from calling bind on
 * an existing root. bind looks up the seven children in a fixed order and stops at the first one
 * that is absent, turning its id into a resource name for the exception message. The binding is
 * built only when all seven are found.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.raltanex.common.customview.CreditCardView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout masthead: the views its callers use, looked up by id. */
public final class MastheadBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backIv;

    @NonNull
    public final CreditCardView creditCardView;

    @NonNull
    public final MaterialTextView filterCta;

    @NonNull
    public final RecyclerView horizontalRv;

    @NonNull
    public final MaterialTextView infoTv;

    @NonNull
    public final MaterialTextView totalAmountLabelTv;

    @NonNull
    public final MaterialTextView totalAmountValueTv;

    /**
     * Stores the views with no lookup; bind is the path that checks each one is present before
     * calling this.
     */
    public MastheadBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backIv, @NonNull CreditCardView creditCardView, @NonNull MaterialTextView filterCta, @NonNull RecyclerView horizontalRv, @NonNull MaterialTextView infoTv, @NonNull MaterialTextView totalAmountLabelTv, @NonNull MaterialTextView totalAmountValueTv) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.creditCardView = creditCardView;
        this.filterCta = filterCta;
        this.horizontalRv = horizontalRv;
        this.infoTv = infoTv;
        this.totalAmountLabelTv = totalAmountLabelTv;
        this.totalAmountValueTv = totalAmountValueTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MastheadBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent, so the root gets no layout params from a
        // parent and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MastheadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true, and the root is added by
        // hand below, so bind always receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.masthead, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MastheadBinding bind(@NonNull View rootView) {
        int id;
        // Worked case: if backIv and creditCardView exist but filterCta does not, id holds
        // R.id.filterCta at the break, the remaining four lookups are skipped, and the message
        // names filterCta.
        missingId:
        {
            id = R.id.backIv;
            AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }
            id = R.id.creditCardView;
            CreditCardView creditCardView = ViewBindings.findChildViewById(rootView, id);
            if (creditCardView == null) {
                break missingId;
            }
            id = R.id.filterCta;
            MaterialTextView filterCta = ViewBindings.findChildViewById(rootView, id);
            if (filterCta == null) {
                break missingId;
            }
            id = R.id.horizontalRv;
            RecyclerView horizontalRv = ViewBindings.findChildViewById(rootView, id);
            if (horizontalRv == null) {
                break missingId;
            }
            id = R.id.infoTv;
            MaterialTextView infoTv = ViewBindings.findChildViewById(rootView, id);
            if (infoTv == null) {
                break missingId;
            }
            id = R.id.totalAmountLabelTv;
            MaterialTextView totalAmountLabelTv = ViewBindings.findChildViewById(rootView, id);
            if (totalAmountLabelTv == null) {
                break missingId;
            }
            id = R.id.totalAmountValueTv;
            MaterialTextView totalAmountValueTv = ViewBindings.findChildViewById(rootView, id);
            if (totalAmountValueTv == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a ConstraintLayout; any other root type gives
            // a ClassCastException here.
            return new MastheadBinding((ConstraintLayout) rootView, backIv, creditCardView, filterCta, horizontalRv, infoTv, totalAmountLabelTv, totalAmountValueTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
