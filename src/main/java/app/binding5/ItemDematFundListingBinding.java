/*
 * Binds the CardView of layout item_demat_fund_listing to eight views inside it: text views, two
 * images and a LinearLayout around an alert action. Both inflate overloads end in bind. bind looks
 * up every view by id and builds the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first id it could not find. The constructor is public, so a
 * binding can also be built from views a caller found itself.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout item_demat_fund_listing: the views its callers use, looked up by id. */
public final class ItemDematFundListingBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final AppCompatTextView alertCta;

    /**
     * Typed as LinearLayout, not a text view. bind's cast is checked against the layout's element
     * for this id.
     */
    @NonNull
    public final LinearLayout alertCtaParent;

    @NonNull
    public final AppCompatImageView alertIcon;

    @NonNull
    public final AppCompatTextView alertTv;

    @NonNull
    public final AppCompatTextView amountTv;

    @NonNull
    public final AppCompatImageView fundImage;

    @NonNull
    public final AppCompatTextView headingTv;

    @NonNull
    public final AppCompatTextView subheadingTv;

    /**
     * Parameter order equals bind's lookup order and the field order. The five AppCompatTextView
     * parameters can be swapped without a compile error.
     */
    public ItemDematFundListingBinding(@NonNull CardView rootView, @NonNull AppCompatTextView alertCta, @NonNull LinearLayout alertCtaParent, @NonNull AppCompatImageView alertIcon, @NonNull AppCompatTextView alertTv, @NonNull AppCompatTextView amountTv, @NonNull AppCompatImageView fundImage, @NonNull AppCompatTextView headingTv, @NonNull AppCompatTextView subheadingTv) {
        this.rootView = rootView;
        this.alertCta = alertCta;
        this.alertCtaParent = alertCtaParent;
        this.alertIcon = alertIcon;
        this.alertTv = alertTv;
        this.amountTv = amountTv;
        this.fundImage = fundImage;
        this.headingTv = headingTv;
        this.subheadingTv = subheadingTv;
    }

    /**
     * Returns the card root stored at construction.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDematFundListingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the card's own layout_ attributes have no container to apply to
        // until a caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDematFundListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view the card, so bind gets the
        // layout's root even when a parent is passed.
        View root = inflater.inflate(R.layout.item_demat_fund_listing, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever the flag is true, because addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDematFundListingBinding bind(@NonNull View rootView) {
        // Holds the id being searched, so it still names the failing view when a lookup breaks
        // out.
        int id;
        // Each null lookup jumps past the return to the exception, so no partial binding is ever
        // built.
        missingId:
        {
            id = R.id.alertCta;
            // The search covers only views below the root. A view with a matching id but another
            // class throws ClassCastException at this assignment.
            AppCompatTextView alertCta = ViewBindings.findChildViewById(rootView, id);
            if (alertCta == null) {
                break missingId;
            }
            id = R.id.alertCtaParent;
            LinearLayout alertCtaParent = ViewBindings.findChildViewById(rootView, id);
            if (alertCtaParent == null) {
                break missingId;
            }
            id = R.id.alertIcon;
            AppCompatImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
            if (alertIcon == null) {
                break missingId;
            }
            id = R.id.alertTv;
            AppCompatTextView alertTv = ViewBindings.findChildViewById(rootView, id);
            if (alertTv == null) {
                break missingId;
            }
            id = R.id.amountTv;
            AppCompatTextView amountTv = ViewBindings.findChildViewById(rootView, id);
            if (amountTv == null) {
                break missingId;
            }
            id = R.id.fundImage;
            AppCompatImageView fundImage = ViewBindings.findChildViewById(rootView, id);
            if (fundImage == null) {
                break missingId;
            }
            id = R.id.headingTv;
            AppCompatTextView headingTv = ViewBindings.findChildViewById(rootView, id);
            if (headingTv == null) {
                break missingId;
            }
            id = R.id.subheadingTv;
            AppCompatTextView subheadingTv = ViewBindings.findChildViewById(rootView, id);
            if (subheadingTv == null) {
                break missingId;
            }
            // The cast requires the layout's top element to be a CardView.
            return new ItemDematFundListingBinding((CardView) rootView, alertCta, alertCtaParent, alertIcon, alertTv, amountTv, fundImage, headingTv, subheadingTv);
        }
        // For example, if headingTv and subheadingTv are both absent, the message names headingTv,
        // the one searched first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
