/*
 * Holds the layout_unverified_account_item view tree: five texts (panNumberTv, user type, updated
 * portfolio value, invested-since value, as-on date), an invite button and a cross icon under a
 * LinearLayout root. inflate parses the layout and passes the root to bind. bind looks up the
 * seven ids in order and builds the binding only if all are found. Otherwise it throws an
 * exception naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout layout_unverified_account_item: the views its callers use, looked up by id. */
public final class LayoutUnverifiedAccountItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView panNumberTv;

    @NonNull
    public final TextView userTypeTv;

    @NonNull
    public final TextView updatedPortfolioValueTv;

    @NonNull
    public final TextView investedSinceValueTv;

    @NonNull
    public final TextView asOnTv;

    /**
     * The only button in the item; any widget under inviteNowCta must be a MaterialButton or bind
     * throws ClassCastException.
     */
    @NonNull
    public final MaterialButton inviteNowCta;

    @NonNull
    public final AppCompatImageView ivCross;

    /**
     * The parameters follow field order and lookup order. The five TextViews are adjacent, so a
     * swapped pair compiles but binds text to the wrong view.
     */
    public LayoutUnverifiedAccountItemBinding(@NonNull LinearLayout rootView, @NonNull TextView panNumberTv, @NonNull TextView userTypeTv, @NonNull TextView updatedPortfolioValueTv, @NonNull TextView investedSinceValueTv, @NonNull TextView asOnTv, @NonNull MaterialButton inviteNowCta, @NonNull AppCompatImageView ivCross) {
        this.rootView = rootView;
        this.panNumberTv = panNumberTv;
        this.userTypeTv = userTypeTv;
        this.updatedPortfolioValueTv = updatedPortfolioValueTv;
        this.investedSinceValueTv = investedSinceValueTv;
        this.asOnTv = asOnTv;
        this.inviteNowCta = inviteNowCta;
        this.ivCross = ivCross;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutUnverifiedAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutUnverifiedAccountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the parent only lends layout params. Attaching
        // follows only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_unverified_account_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutUnverifiedAccountItemBinding bind(@NonNull View rootView) {
        int id;
        // Order is panNumberTv, userTypeTv, updatedPortfolioValueTv, investedSinceValueTv, asOnTv,
        // inviteNowCta, ivCross. Example: if only ivCross is absent, six lookups succeed, id is
        // left at ivCross, and the exception names it.
        missingId:
        {
            id = R.id.panNumberTv;
            TextView panNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (panNumberTv == null) {
                break missingId;
            }
            id = R.id.userTypeTv;
            TextView userTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (userTypeTv == null) {
                break missingId;
            }
            id = R.id.updatedPortfolioValueTv;
            TextView updatedPortfolioValueTv = ViewBindings.findChildViewById(rootView, id);
            if (updatedPortfolioValueTv == null) {
                break missingId;
            }
            id = R.id.investedSinceValueTv;
            TextView investedSinceValueTv = ViewBindings.findChildViewById(rootView, id);
            if (investedSinceValueTv == null) {
                break missingId;
            }
            id = R.id.asOnTv;
            TextView asOnTv = ViewBindings.findChildViewById(rootView, id);
            if (asOnTv == null) {
                break missingId;
            }
            id = R.id.inviteNowCta;
            MaterialButton inviteNowCta = ViewBindings.findChildViewById(rootView, id);
            if (inviteNowCta == null) {
                break missingId;
            }
            id = R.id.ivCross;
            AppCompatImageView ivCross = ViewBindings.findChildViewById(rootView, id);
            if (ivCross == null) {
                break missingId;
            }
            // The cast assumes the item's root is a LinearLayout, otherwise it throws
            // ClassCastException.
            return new LayoutUnverifiedAccountItemBinding((LinearLayout) rootView, panNumberTv, userTypeTv, updatedPortfolioValueTv, investedSinceValueTv, asOnTv, inviteNowCta, ivCross);
        }
        // The resource name comes in the form package:id/name. It is appended after the fixed
        // prefix and thrown as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
