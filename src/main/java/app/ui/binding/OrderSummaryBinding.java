/*
 * Wraps an inflated summary layout beneath a ConstraintLayout root, exposing a background view, a
 * circular image, a Lottie animation, a RecyclerView, two buttons and three text views as typed
 * fields. inflate builds the tree and hands it to bind, and bind may also be called on an existing
 * tree. bind resolves all nine ids in order and throws a NullPointerException naming the first
 * missing one. An instance it returns therefore has each field set from one tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import de.hdodenhof.circleimageview.CircleImageView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout fragment_transaction_details: the views its callers use, looked up by id. */
public final class OrderSummaryBinding implements ViewBinding {
    /**
     * Outermost view and getRoot's result; bind fills it by casting its argument to
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Held as a plain View, so any view type carrying this id satisfies the lookup.
     */
    @NonNull
    public final View backgroundView;

    @NonNull
    public final CircleImageView fundImage;

    @NonNull
    public final AppCompatTextView heading;

    @NonNull
    public final LottieAnimationView lottieViewOrderStatus;

    @NonNull
    public final RecyclerView orderDetailRecycler;

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final AppCompatButton secondaryButton;

    @NonNull
    public final AppCompatTextView subHeading;

    @NonNull
    public final AppCompatTextView transactionHeading;

    /**
     * Stores views as passed, without lookups or null checks; only bind guarantees them.
     */
    public OrderSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull View backgroundView, @NonNull CircleImageView fundImage, @NonNull AppCompatTextView heading, @NonNull LottieAnimationView lottieViewOrderStatus, @NonNull RecyclerView orderDetailRecycler, @NonNull AppCompatButton primaryButton, @NonNull AppCompatButton secondaryButton, @NonNull AppCompatTextView subHeading, @NonNull AppCompatTextView transactionHeading) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.fundImage = fundImage;
        this.heading = heading;
        this.lottieViewOrderStatus = lottieViewOrderStatus;
        this.orderDetailRecycler = orderDetailRecycler;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.subHeading = subHeading;
        this.transactionHeading = transactionHeading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, leaving the root detached and without container layout params.
     */
    @NonNull
    public static OrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Gives parent to the inflater only for layout params, always with attach false. The root is
     * added through addView when attachToParent is true, which needs a non-null parent, and is
     * then bound.
     */
    @NonNull
    public static OrderSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_transaction_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderSummaryBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it holds the id of the view not found.
        int id;
        // A failed lookup breaks here and skips construction. Lookups go from backgroundView to
        // transactionHeading, so with both fundImage and subHeading absent the message names
        // fundImage.
        missingId:
        {
            id = R.id.backgroundView;
            View backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }
            id = R.id.fundImage;
            CircleImageView fundImage = ViewBindings.findChildViewById(rootView, id);
            if (fundImage == null) {
                break missingId;
            }
            id = R.id.heading;
            AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }
            // This id uses underscores unlike its field name, so search for
            // lottie_view_order_status when editing the layout.
            id = R.id.lottie_view_order_status;
            LottieAnimationView lottieViewOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (lottieViewOrderStatus == null) {
                break missingId;
            }
            id = R.id.orderDetailRecycler;
            RecyclerView orderDetailRecycler = ViewBindings.findChildViewById(rootView, id);
            if (orderDetailRecycler == null) {
                break missingId;
            }
            id = R.id.primaryButton;
            AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }
            id = R.id.secondaryButton;
            AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }
            id = R.id.subHeading;
            AppCompatTextView subHeading = ViewBindings.findChildViewById(rootView, id);
            if (subHeading == null) {
                break missingId;
            }
            id = R.id.transactionHeading;
            AppCompatTextView transactionHeading = ViewBindings.findChildViewById(rootView, id);
            if (transactionHeading == null) {
                break missingId;
            }
            // Reached only after all nine lookups succeed; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new OrderSummaryBinding((ConstraintLayout) rootView, backgroundView, fundImage, heading, lottieViewOrderStatus, orderDetailRecycler, primaryButton, secondaryButton, subHeading, transactionHeading);
        }
        // Turns the numeric id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
