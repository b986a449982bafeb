/*
 * Gives callers typed references to the sixteen views of fragment_mark_cc_paid_success, rooted at
 * a ConstraintLayout. They include a back icon, a Lottie animation, title and subtitle texts, an
 * icon frame with its image, and card title and number texts. Three label/value text pairs, an
 * info line and a primary MaterialButton complete the set. Both inflate overloads lead to bind,
 * which resolves all sixteen ids in field order. bind returns a binding only when every one exists
 * and otherwise throws, naming the first absent view, so a caller never sees a null field.
 */
package in.raltanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout fragment_mark_cc_paid_success: the card marked as paid, its amounts and the CTA. */
public final class FragmentMarkCcPaidSuccessBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Each label and value below is its own TextView, so a caller sets the three label/value pairs
     * separately.
     */
    @NonNull
    public final ImageView backIv;

    /**
     * The animation view is bound like any other view; loading and playing the animation is left
     * to the caller.
     */
    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final TextView successTitleTv;

    @NonNull
    public final TextView successSubtitleTv;

    /**
     * iconParent is a FrameLayout separate from infoIconIv; both are looked up from the root, so
     * either can be reached without going through the other.
     */
    @NonNull
    public final FrameLayout iconParent;

    @NonNull
    public final ImageView infoIconIv;

    @NonNull
    public final TextView cardInfoTitleTv;

    @NonNull
    public final TextView cardNumberTv;

    @NonNull
    public final TextView markPaidLabelTv;

    @NonNull
    public final TextView markPaidValueTv;

    @NonNull
    public final TextView outstandingLabelTv;

    @NonNull
    public final TextView outstandingValueTv;

    @NonNull
    public final TextView dueDaysLabelTv;

    @NonNull
    public final TextView dueDaysValueTv;

    @NonNull
    public final TextView markPaidInfoTv;

    @NonNull
    public final MaterialButton primaryCta;

    public FragmentMarkCcPaidSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv, @NonNull LottieAnimationView lottieView, @NonNull TextView successTitleTv, @NonNull TextView successSubtitleTv, @NonNull FrameLayout iconParent, @NonNull ImageView infoIconIv, @NonNull TextView cardInfoTitleTv, @NonNull TextView cardNumberTv, @NonNull TextView markPaidLabelTv, @NonNull TextView markPaidValueTv, @NonNull TextView outstandingLabelTv, @NonNull TextView outstandingValueTv, @NonNull TextView dueDaysLabelTv, @NonNull TextView dueDaysValueTv, @NonNull TextView markPaidInfoTv, @NonNull MaterialButton primaryCta) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.lottieView = lottieView;
        this.successTitleTv = successTitleTv;
        this.successSubtitleTv = successSubtitleTv;
        this.iconParent = iconParent;
        this.infoIconIv = infoIconIv;
        this.cardInfoTitleTv = cardInfoTitleTv;
        this.cardNumberTv = cardNumberTv;
        this.markPaidLabelTv = markPaidLabelTv;
        this.markPaidValueTv = markPaidValueTv;
        this.outstandingLabelTv = outstandingLabelTv;
        this.outstandingValueTv = outstandingValueTv;
        this.dueDaysLabelTv = dueDaysLabelTv;
        this.dueDaysValueTv = dueDaysValueTv;
        this.markPaidInfoTv = markPaidInfoTv;
        this.primaryCta = primaryCta;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout given to the constructor; no lookup happens here.
        return rootView;
    }

    @NonNull
    public static FragmentMarkCcPaidSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attachment; the root carries no parent layout params until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMarkCcPaidSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; if attachToParent is true the parent must be
        // non-null for the add below.
        View root = inflater.inflate(R.layout.fragment_mark_cc_paid_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMarkCcPaidSuccessBinding bind(@NonNull View rootView) {
        int id;
        // Sixteen lookups run in order and any null breaks here with id set to that view. For
        // example, if the first nine resolve but markPaidValueTv is absent, the message names
        // markPaidValueTv and the six later lookups never run. Fixing that view may then expose
        // the next missing one on the following run.
        missingId:
        {
            id = R.id.backIv;
            // Each lookup searches the views under rootView, so a view is found whether it sits
            // directly under the root or deeper, but the root itself is never returned.
            ImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }
            id = R.id.lottieView;
            LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }
            id = R.id.successTitleTv;
            TextView successTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (successTitleTv == null) {
                break missingId;
            }
            id = R.id.successSubtitleTv;
            TextView successSubtitleTv = ViewBindings.findChildViewById(rootView, id);
            if (successSubtitleTv == null) {
                break missingId;
            }
            id = R.id.iconParent;
            FrameLayout iconParent = ViewBindings.findChildViewById(rootView, id);
            if (iconParent == null) {
                break missingId;
            }
            id = R.id.infoIconIv;
            // infoIconIv is found through the same search from the root as iconParent, wherever it
            // sits under the root.
            ImageView infoIconIv = ViewBindings.findChildViewById(rootView, id);
            if (infoIconIv == null) {
                break missingId;
            }
            id = R.id.cardInfoTitleTv;
            TextView cardInfoTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (cardInfoTitleTv == null) {
                break missingId;
            }
            id = R.id.cardNumberTv;
            TextView cardNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (cardNumberTv == null) {
                break missingId;
            }
            id = R.id.markPaidLabelTv;
            TextView markPaidLabelTv = ViewBindings.findChildViewById(rootView, id);
            if (markPaidLabelTv == null) {
                break missingId;
            }
            id = R.id.markPaidValueTv;
            TextView markPaidValueTv = ViewBindings.findChildViewById(rootView, id);
            if (markPaidValueTv == null) {
                break missingId;
            }
            id = R.id.outstandingLabelTv;
            TextView outstandingLabelTv = ViewBindings.findChildViewById(rootView, id);
            if (outstandingLabelTv == null) {
                break missingId;
            }
            id = R.id.outstandingValueTv;
            TextView outstandingValueTv = ViewBindings.findChildViewById(rootView, id);
            if (outstandingValueTv == null) {
                break missingId;
            }
            id = R.id.dueDaysLabelTv;
            TextView dueDaysLabelTv = ViewBindings.findChildViewById(rootView, id);
            if (dueDaysLabelTv == null) {
                break missingId;
            }
            id = R.id.dueDaysValueTv;
            TextView dueDaysValueTv = ViewBindings.findChildViewById(rootView, id);
            if (dueDaysValueTv == null) {
                break missingId;
            }
            id = R.id.markPaidInfoTv;
            TextView markPaidInfoTv = ViewBindings.findChildViewById(rootView, id);
            if (markPaidInfoTv == null) {
                break missingId;
            }
            id = R.id.primaryCta;
            // primaryCta is the last lookup, so when it is missing all fifteen earlier views were
            // found.
            MaterialButton primaryCta = ViewBindings.findChildViewById(rootView, id);
            if (primaryCta == null) {
                break missingId;
            }
            // All sixteen lookups succeeded; the cast requires a ConstraintLayout root and throws
            // ClassCastException for any other type.
            return new FragmentMarkCcPaidSuccessBinding((ConstraintLayout) rootView, backIv, lottieView, successTitleTv, successSubtitleTv, iconParent, infoIconIv, cardInfoTitleTv, cardNumberTv, markPaidLabelTv, markPaidValueTv, outstandingLabelTv, outstandingValueTv, dueDaysLabelTv, dueDaysValueTv, markPaidInfoTv, primaryCta);
        }
        // Reached only through a break, so id holds the first of the sixteen views that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
