/*
 * Gives typed access to the child views of one inflated view_mycreditcard_item layout. Both
 * inflate overloads build the view tree, optionally add it to a parent, and pass the root to bind.
 * bind looks up eleven child views by id in a fixed order. If all are found it returns a binding
 * that holds them, with the root cast to LinearLayout; otherwise it throws, naming the first id
 * that was not found. Once built, the binding only holds final references and does no further
 * work.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.raltanex.common.customview.CreditCardView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_mycreditcard_item: one card of the credit card list, with its dues, alert and CTAs. */
public final class CreditCardBinding2 implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout cardParent;

    @NonNull
    public final CreditCardView creditCardView;

    @NonNull
    public final MaterialTextView totalDueLabelTv;

    @NonNull
    public final MaterialTextView totalDueValueTv;

    @NonNull
    public final MaterialTextView descriptionTv;

    @NonNull
    public final AppCompatImageView alertLogoIv;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final MaterialTextView totalDateTv;

    @NonNull
    public final MaterialTextView totalDateTv2;

    @NonNull
    public final MaterialButton myCreditCardCta;

    @NonNull
    public final LinearLayout extraDetails;

    /**
     * Stores each argument as given, with no lookup and no check that the views share one tree;
     * bind is the path that finds them all under a single root.
     */
    public CreditCardBinding2(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cardParent, @NonNull CreditCardView creditCardView, @NonNull MaterialTextView totalDueLabelTv, @NonNull MaterialTextView totalDueValueTv, @NonNull MaterialTextView descriptionTv, @NonNull AppCompatImageView alertLogoIv, @NonNull LottieAnimationView lottieView, @NonNull MaterialTextView totalDateTv, @NonNull MaterialTextView totalDateTv2, @NonNull MaterialButton myCreditCardCta, @NonNull LinearLayout extraDetails) {
        this.rootView = rootView;
        this.cardParent = cardParent;
        this.creditCardView = creditCardView;
        this.totalDueLabelTv = totalDueLabelTv;
        this.totalDueValueTv = totalDueValueTv;
        this.descriptionTv = descriptionTv;
        this.alertLogoIv = alertLogoIv;
        this.lottieView = lottieView;
        this.totalDateTv = totalDateTv;
        this.totalDateTv2 = totalDateTv2;
        this.myCreditCardCta = myCreditCardCta;
        this.extraDetails = extraDetails;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreditCardBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent from which to build LayoutParams for the
        // layout root, so its layout_ attributes are not applied; use the three-argument form to
        // keep them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreditCardBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent, and bind always receives that root; a non-null parent still supplies
        // the root's LayoutParams.
        View root = inflater.inflate(R.layout.view_mycreditcard_item, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreditCardBinding2 bind(@NonNull View rootView) {
        // Set just before each lookup, so after a break it still holds the id of the view that was
        // not found.
        int id;
        // Any failed lookup breaks past the return to the error path below; reaching the end of
        // the block means all eleven views were found.
        missingId:
        {
            id = R.id.cardParent;
            // Lookups run in field order, so when several views are missing only the first in this
            // order is reported.
            ConstraintLayout cardParent = ViewBindings.findChildViewById(rootView, id);
            if (cardParent == null) {
                break missingId;
            }
            id = R.id.creditCardView;
            CreditCardView creditCardView = ViewBindings.findChildViewById(rootView, id);
            if (creditCardView == null) {
                break missingId;
            }
            id = R.id.totalDueLabelTv;
            MaterialTextView totalDueLabelTv = ViewBindings.findChildViewById(rootView, id);
            if (totalDueLabelTv == null) {
                break missingId;
            }
            id = R.id.totalDueValueTv;
            MaterialTextView totalDueValueTv = ViewBindings.findChildViewById(rootView, id);
            if (totalDueValueTv == null) {
                break missingId;
            }
            id = R.id.descriptionTv;
            MaterialTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTv == null) {
                break missingId;
            }
            id = R.id.alertLogoIv;
            AppCompatImageView alertLogoIv = ViewBindings.findChildViewById(rootView, id);
            if (alertLogoIv == null) {
                break missingId;
            }
            id = R.id.lottieView;
            LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }
            id = R.id.totalDateTv;
            MaterialTextView totalDateTv = ViewBindings.findChildViewById(rootView, id);
            if (totalDateTv == null) {
                break missingId;
            }
            id = R.id.totalDateTv2;
            MaterialTextView totalDateTv2 = ViewBindings.findChildViewById(rootView, id);
            if (totalDateTv2 == null) {
                break missingId;
            }
            id = R.id.myCreditCardCta;
            MaterialButton myCreditCardCta = ViewBindings.findChildViewById(rootView, id);
            if (myCreditCardCta == null) {
                break missingId;
            }
            id = R.id.extraDetails;
            LinearLayout extraDetails = ViewBindings.findChildViewById(rootView, id);
            if (extraDetails == null) {
                break missingId;
            }
            // The view passed to bind must be a LinearLayout; any other root type fails here with
            // a ClassCastException even when every child was found.
            return new CreditCardBinding2((LinearLayout) rootView, cardParent, creditCardView, totalDueLabelTv, totalDueValueTv, descriptionTv, alertLogoIv, lottieView, totalDateTv, totalDateTv2, myCreditCardCta, extraDetails);
        }
        // Example: if cardParent and creditCardView are found but totalDueLabelTv is not, id still
        // equals R.id.totalDueLabelTv here, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view raises an exception and never yields a null return, so callers of bind
        // and inflate can rely on every field being non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
