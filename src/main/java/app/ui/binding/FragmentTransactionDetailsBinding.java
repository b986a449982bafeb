package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import in.raltanex.R;

/** Binding for the layout fragment_transaction_details: the views its callers use, looked up by id. */
public final class FragmentTransactionDetailsBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View orderSummary;

    @NonNull
    public final View orderSteps;

    @NonNull
    public final AppCompatTextView transactionNotes;

    @NonNull
    public final View faq;

    @NonNull
    public final NestedScrollView scrollView;

    public FragmentTransactionDetailsBinding(@NonNull LinearLayout rootView, @NonNull View orderSummary, @NonNull View orderSteps, @NonNull AppCompatTextView transactionNotes, @NonNull View faq, @NonNull NestedScrollView scrollView) {
        this.rootView = rootView;
        this.orderSummary = orderSummary;
        this.orderSteps = orderSteps;
        this.transactionNotes = transactionNotes;
        this.faq = faq;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_transaction_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTransactionDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.orderSummary;
            View orderSummary = c.a_2.i(rootView, id);
            if (orderSummary == null) {
                break missingId;
            }
            id = R.id.orderSteps;
            View orderSteps = c.a_2.i(rootView, id);
            if (orderSteps == null) {
                break missingId;
            }
            id = R.id.transactionNotes;
            AppCompatTextView transactionNotes = c.a_2.i(rootView, id);
            if (transactionNotes == null) {
                break missingId;
            }
            id = R.id.faq;
            View faq = c.a_2.i(rootView, id);
            if (faq == null) {
                break missingId;
            }
            id = R.id.scrollView;
            NestedScrollView scrollView = c.a_2.i(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            return new FragmentTransactionDetailsBinding((LinearLayout) rootView, orderSummary, orderSteps, transactionNotes, faq, scrollView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
