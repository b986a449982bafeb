/*
 * Holds typed references to the views of the fragment_transaction_details layout. An instance
 * comes either from inflate, which inflates the layout and passes its root to bind, or from bind
 * on a root that is already inflated. bind looks up each required child by id in a fixed order and
 * wraps the three included sub-layouts in their own bindings. It throws on the first id it cannot
 * find, so a returned binding never has a null field. The root itself fills both rootView and
 * scrollView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the layout fragment_transaction_details: a NestedScrollView root (also the scrollView
 * slot) holding the included faq, order steps and order summary views and the notes text.
 */
public final class FragmentTransactionDetailsBinding implements ViewBinding {
    /**
     * When built through bind, this is the same object as scrollView, because bind passes the cast
     * root for both.
     */
    @NonNull
    public final NestedScrollView rootView;

    /**
     * Wraps the child view found under id faqView, not the root, so it only sees the views inside
     * that include.
     */
    @NonNull
    public final FaqBinding faq;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final OrderStepsBinding orderSteps;

    @NonNull
    public final OrderSummaryBinding orderSummary;

    @NonNull
    public final AppCompatTextView transactionNotes;

    public FragmentTransactionDetailsBinding(@NonNull NestedScrollView rootView, @NonNull FaqBinding faq, @NonNull NestedScrollView scrollView, @NonNull OrderStepsBinding orderSteps, @NonNull OrderSummaryBinding orderSummary, @NonNull AppCompatTextView transactionNotes) {
        this.rootView = rootView;
        this.faq = faq;
        this.scrollView = scrollView;
        this.orderSteps = orderSteps;
        this.orderSummary = orderSummary;
        this.transactionNotes = transactionNotes;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout's root gets no layout params from a container and is
     * left detached.
     */
    @NonNull
    public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params that suit
        // parent's type without adding the view. The add happens below only when asked, and
        // attachToParent true with a null parent fails at addView.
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
            // id is set before every lookup, so after a break it names the view that was missing.
            // When several are absent, only the first in this order is reported.
            id = R.id.faqView;
            View faqView = ViewBindings.findChildViewById(rootView, id);
            if (faqView == null) {
                break missingId;
            }
            FaqBinding faq = FaqBinding.bind(faqView);
            // The root must itself be a NestedScrollView, or this cast throws ClassCastException.
            // The cast runs after the faq lookup, so a missing faqView is reported before a wrong
            // root type.
            NestedScrollView scrollView = (NestedScrollView) rootView;
            id = R.id.orderStepsView;
            View orderStepsView = ViewBindings.findChildViewById(rootView, id);
            if (orderStepsView == null) {
                break missingId;
            }
            OrderStepsBinding orderSteps = OrderStepsBinding.bind(orderStepsView);
            id = R.id.orderSummaryView;
            View orderSummaryView = ViewBindings.findChildViewById(rootView, id);
            if (orderSummaryView == null) {
                break missingId;
            }
            OrderSummaryBinding orderSummary = OrderSummaryBinding.bind(orderSummaryView);
            id = R.id.transactionNotes;
            AppCompatTextView transactionNotes = ViewBindings.findChildViewById(rootView, id);
            if (transactionNotes == null) {
                break missingId;
            }
            // scrollView is passed twice, filling both rootView and the scrollView field with the
            // same object.
            return new FragmentTransactionDetailsBinding(scrollView, faq, scrollView, orderSteps, orderSummary, transactionNotes);
        }
        // Reached only through a break. getResourceName turns the int id into its
        // package-qualified name, so a missing orderSummaryView gives a message ending in
        // id/orderSummaryView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
