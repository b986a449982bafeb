/*
 * Binds a transaction_item row: a LinearLayout root with four text views for the type, the date
 * and the employee and employer shares. inflate builds the row and hands it to bind, which finds
 * each text view by id in that order. The first one not found ends the search and raises a
 * NullPointerException naming its resource, so a binding is built only when all four are found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout transaction_item: the views its callers use, looked up by id. */
public final class TransactionItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView transactionTypeText;

    @NonNull
    public final AppCompatTextView transactionDateText;

    @NonNull
    public final AppCompatTextView employeeShareText;

    @NonNull
    public final AppCompatTextView employerShareText;

    /**
     * All four text parameters share one type, so swapping two of them in a call compiles and
     * shows each value in the other's place; bind passes them in declaration order.
     */
    public TransactionItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView transactionTypeText, @NonNull AppCompatTextView transactionDateText, @NonNull AppCompatTextView employeeShareText, @NonNull AppCompatTextView employerShareText) {
        this.rootView = rootView;
        this.transactionTypeText = transactionTypeText;
        this.transactionDateText = transactionDateText;
        this.employeeShareText = employeeShareText;
        this.employerShareText = employerShareText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes do not become layout params until the
        // caller adds the row to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the row get layout params suited to
        // that parent, and adding is left to the branch below.
        View root = inflater.inflate(R.layout.transaction_item, parent, false);
        if (attachToParent) {
            // This line runs only when attachToParent is true, and then parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransactionItemBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so it always names the view most recently searched for.
        int id;
        // Leaving this block early by break means a view is missing; falling off the end is
        // impossible because the block ends in a return.
        missingId:
        {
            // The lookup order is type, date, employee share, employer share; with both share
            // views absent, only employeeShareText is reported.
            id = R.id.transactionTypeText;
            AppCompatTextView transactionTypeText = ViewBindings.findChildViewById(rootView, id);
            if (transactionTypeText == null) {
                break missingId;
            }
            id = R.id.transactionDateText;
            AppCompatTextView transactionDateText = ViewBindings.findChildViewById(rootView, id);
            if (transactionDateText == null) {
                break missingId;
            }
            id = R.id.employeeShareText;
            AppCompatTextView employeeShareText = ViewBindings.findChildViewById(rootView, id);
            if (employeeShareText == null) {
                break missingId;
            }
            id = R.id.employerShareText;
            AppCompatTextView employerShareText = ViewBindings.findChildViewById(rootView, id);
            if (employerShareText == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root of the row is not a LinearLayout.
            return new TransactionItemBinding((LinearLayout) rootView, transactionTypeText, transactionDateText, employeeShareText, employerShareText);
        }
        // Converts the numeric id of the missing view into its package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps every returned binding free of null text views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
