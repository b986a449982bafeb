/*
 * Maps the activity_neo_view_all_transaction layout to typed views: inflate builds the tree and
 * passes it to bind, which finds the transaction list, back button and title by id in that order.
 * A missing id ends the search and is reported by name in a NullPointerException. The public
 * constructor also lets callers build an instance from views they found themselves, bypassing
 * these checks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout activity_neo_view_all_transaction: the views its callers use, looked up by id. */
public final class ActivityNeoViewAllTransactionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvNeoTransactions;

    @NonNull
    public final MaterialButton backButton;

    @NonNull
    public final TextView tvTitle1;

    public ActivityNeoViewAllTransactionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvNeoTransactions, @NonNull MaterialButton backButton, @NonNull TextView tvTitle1) {
        this.rootView = rootView;
        this.rvNeoTransactions = rvNeoTransactions;
        this.backButton = backButton;
        this.tvTitle1 = tvTitle1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNeoViewAllTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNeoViewAllTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds to the parent only when asked, so bind gets the layout's own
        // root; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_neo_view_all_transaction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNeoViewAllTransactionBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the id of the current lookup, so a break reports the first absent view; with
        // both backButton and tvTitle1 missing, only backButton is named.
        missingId:
        {
            id = R.id.rvNeoTransactions;
            RecyclerView rvNeoTransactions = ViewBindings.findChildViewById(rootView, id);
            if (rvNeoTransactions == null) {
                break missingId;
            }
            id = R.id.backButton;
            MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.tvTitle1;
            TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }
            // Casts the root to LinearLayout; any other root type fails with ClassCastException.
            return new ActivityNeoViewAllTransactionBinding((LinearLayout) rootView, rvNeoTransactions, backButton, tvTitle1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
