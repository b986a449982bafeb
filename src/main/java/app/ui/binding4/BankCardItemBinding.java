/*
 * Exposes the root and the four child views of the bank_card_item layout as typed fields. Callers
 * either call inflate, which builds the view tree and hands it to bind, or pass an already
 * inflated tree straight to bind. bind looks up each id in a fixed order. It returns a binding
 * only when every view is found; otherwise it throws and names the first id it could not find.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout bank_card_item: the views its callers use, looked up by id. */
public final class BankCardItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView bankLogo;

    @NonNull
    public final AppCompatImageView logo2;

    @NonNull
    public final AppCompatTextView bankName;

    @NonNull
    public final AppCompatTextView status;

    /**
     * Stores the views exactly as given, with no lookup or check, so a direct caller must pass
     * views that come from one bank_card_item tree.
     */
    public BankCardItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView bankLogo, @NonNull AppCompatImageView logo2, @NonNull AppCompatTextView bankName, @NonNull AppCompatTextView status) {
        this.rootView = rootView;
        this.bankLogo = bankLogo;
        this.logo2 = logo2;
        this.bankName = bankName;
        this.status = status;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the new root gets no layout params from any container until it is added to
     * one.
     */
    @NonNull
    public static BankCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BankCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params suited to that parent
        // without attaching. Attaching happens below only when asked, and then parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.bank_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BankCardItemBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id last searched for. A break from any failed lookup therefore
        // carries exactly the missing id to the message after the block.
        missingId:
        {
            id = R.id.iv_banklogo;
            AppCompatImageView bankLogo = ViewBindings.findChildViewById(rootView, id);
            if (bankLogo == null) {
                break missingId;
            }
            id = R.id.iv_logo2;
            AppCompatImageView logo2 = ViewBindings.findChildViewById(rootView, id);
            if (logo2 == null) {
                break missingId;
            }
            id = R.id.tv_bankname;
            AppCompatTextView bankName = ViewBindings.findChildViewById(rootView, id);
            if (bankName == null) {
                break missingId;
            }
            id = R.id.tv_status;
            AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the given root is not a ConstraintLayout.
            return new BankCardItemBinding((ConstraintLayout) rootView, bankLogo, logo2, bankName, status);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
