/*
 * Gives callers typed access to the error text, the fee text and the amount field of the balance
 * layout. A caller either inflates the layout through inflate, which forwards to bind, or passes
 * bind a root it inflated itself. bind resolves each id among the root's children in turn and only
 * then constructs the binding. Nothing here reads or writes what the views contain.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout balance: the views its callers use, looked up by id. */
public final class BalanceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView withdrawalAmountError;

    @NonNull
    public final AppCompatTextView feeTv;

    @NonNull
    public final AppCompatEditText amountEt;

    public BalanceBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView withdrawalAmountError, @NonNull AppCompatTextView feeTv, @NonNull AppCompatEditText amountEt) {
        this.rootView = rootView;
        this.withdrawalAmountError = withdrawalAmountError;
        this.feeTv = feeTv;
        this.amountEt = amountEt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.balance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BalanceBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump straight past the constructor call, leaving
        // id set to the view that was missing.
        missingId:
        {
            // Lookups run in field order and stop at the first miss. If both the error view and
            // the fee view are absent, the exception names only withdrawalAmountError.
            id = R.id.withdrawalAmountError;
            AppCompatTextView withdrawalAmountError = ViewBindings.findChildViewById(rootView, id);
            if (withdrawalAmountError == null) {
                break missingId;
            }
            id = R.id.feeTv;
            AppCompatTextView feeTv = ViewBindings.findChildViewById(rootView, id);
            if (feeTv == null) {
                break missingId;
            }
            id = R.id.amountEt;
            AppCompatEditText amountEt = ViewBindings.findChildViewById(rootView, id);
            if (amountEt == null) {
                break missingId;
            }
            return new BalanceBinding((LinearLayout) rootView, withdrawalAmountError, feeTv, amountEt);
        }
        // getResourceName turns the numeric id into its full resource name for the message. For a
        // layout that lacks one of these views, callers see a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
