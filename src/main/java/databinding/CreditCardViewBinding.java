/*
 * Wraps the inflated credit_card_view layout. Its LinearLayout root holds a Lottie background
 * animation, a ConstraintLayout background view, two logo image views and four text views for
 * title, number, masked text and holder name. inflate inflates the layout and passes its root to
 * bind. bind finds the eight views in a fixed order and builds the binding, or throws an exception
 * naming the first view it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;
import com.airbnb.lottie.LottieAnimationView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.card.MaterialCardView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout credit_card_view: the views its callers use, looked up by id. */
public final class CreditCardViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView bgImage;

    @NonNull
    public final MaterialTextView cardTitleTv;

    @NonNull
    public final AppCompatImageView cardbankLogoIv;

    @NonNull
    public final MaterialTextView cardNumberTv;

    @NonNull
    public final MaterialTextView cardMaskedTextTv;

    @NonNull
    public final MaterialTextView cardHolderNameTv;

    @NonNull
    public final AppCompatImageView cardTypeLogoIv;

    @NonNull
    public final ConstraintLayout cardBackgroundView;

    public CreditCardViewBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView bgImage, @NonNull MaterialTextView cardTitleTv, @NonNull AppCompatImageView cardbankLogoIv, @NonNull MaterialTextView cardNumberTv, @NonNull MaterialTextView cardMaskedTextTv, @NonNull MaterialTextView cardHolderNameTv, @NonNull AppCompatImageView cardTypeLogoIv, @NonNull ConstraintLayout cardBackgroundView) {
        this.rootView = rootView;
        this.bgImage = bgImage;
        this.cardTitleTv = cardTitleTv;
        this.cardbankLogoIv = cardbankLogoIv;
        this.cardNumberTv = cardNumberTv;
        this.cardMaskedTextTv = cardMaskedTextTv;
        this.cardHolderNameTv = cardHolderNameTv;
        this.cardTypeLogoIv = cardTypeLogoIv;
        this.cardBackgroundView = cardBackgroundView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreditCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is neither attached nor given a
        // parent's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreditCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps root as the layout's own root. With true, inflate would return
        // parent, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.credit_card_view, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreditCardViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, then breaks out of the block on null, so after the
        // break id belongs to the missing view. For example, if bgImage and cardTitleTv are found
        // but cardbankLogoIv is not, id holds R.id.cardbankLogoIv. The later five views are then
        // never searched, and the message names cardbankLogoIv.
        missingId:
        {
            id = R.id.bgImage;
            LottieAnimationView bgImage = ViewBindings.findChildViewById(rootView, id);
            if (bgImage == null) {
                break missingId;
            }
            id = R.id.cardTitleTv;
            MaterialTextView cardTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (cardTitleTv == null) {
                break missingId;
            }
            id = R.id.cardbankLogoIv;
            AppCompatImageView cardbankLogoIv = ViewBindings.findChildViewById(rootView, id);
            if (cardbankLogoIv == null) {
                break missingId;
            }
            id = R.id.cardNumberTv;
            MaterialTextView cardNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (cardNumberTv == null) {
                break missingId;
            }
            id = R.id.cardMaskedTextTv;
            MaterialTextView cardMaskedTextTv = ViewBindings.findChildViewById(rootView, id);
            if (cardMaskedTextTv == null) {
                break missingId;
            }
            id = R.id.cardHolderNameTv;
            MaterialTextView cardHolderNameTv = ViewBindings.findChildViewById(rootView, id);
            if (cardHolderNameTv == null) {
                break missingId;
            }
            id = R.id.cardTypeLogoIv;
            AppCompatImageView cardTypeLogoIv = ViewBindings.findChildViewById(rootView, id);
            if (cardTypeLogoIv == null) {
                break missingId;
            }
            id = R.id.cardBackgroundView;
            // findChildViewById is generic, so a view with this id that is not a ConstraintLayout
            // makes this assignment throw ClassCastException.
            ConstraintLayout cardBackgroundView = ViewBindings.findChildViewById(rootView, id);
            if (cardBackgroundView == null) {
                break missingId;
            }
            // Reached only when all eight lookups succeed. The cast assumes the layout's root is a
            // LinearLayout and throws ClassCastException otherwise.
            return new CreditCardViewBinding((LinearLayout) rootView, bgImage, cardTitleTv, cardbankLogoIv, cardNumberTv, cardMaskedTextTv, cardHolderNameTv, cardTypeLogoIv, cardBackgroundView);
        }
        // Resolves the numeric id to its resource name, of the form package:id/entry, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
