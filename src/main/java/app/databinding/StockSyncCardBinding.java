/*
 * Gives typed access to the nine child views of a sync card whose top-level view is a
 * LinearLayout, among them a Lottie animation view and a nested LinearLayout. Inflation and direct
 * binding share bind. bind resolves the children one at a time in declaration order and stops at
 * the first absent one with a NullPointerException naming its id. The fields are final, so a
 * binding stays tied to one inflated view for its whole life.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.airbnb.lottie.LottieAnimationView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout stock_sync_card: the views its callers use, looked up by id. */
public final class StockSyncCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView cardLogoIv;

    @NonNull
    public final AppCompatTextView headingTv;

    @NonNull
    public final AppCompatImageView syncIv;

    @NonNull
    public final AppCompatTextView titleTv;

    @NonNull
    public final AppCompatTextView descriptionTv;

    @NonNull
    public final AppCompatImageView footerLogoIv;

    @NonNull
    public final AppCompatTextView footerTv;

    @NonNull
    public final LottieAnimationView coinIcon;

    /**
     * A child found through R.id.root, distinct from rootView: the lookup searches beneath the
     * view passed to bind, so this field holds a descendant, not the card's top-level view.
     */
    @NonNull
    public final LinearLayout root;

    public StockSyncCardBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView cardLogoIv, @NonNull AppCompatTextView headingTv, @NonNull AppCompatImageView syncIv, @NonNull AppCompatTextView titleTv, @NonNull AppCompatTextView descriptionTv, @NonNull AppCompatImageView footerLogoIv, @NonNull AppCompatTextView footerTv, @NonNull LottieAnimationView coinIcon, @NonNull LinearLayout root) {
        this.rootView = rootView;
        this.cardLogoIv = cardLogoIv;
        this.headingTv = headingTv;
        this.syncIv = syncIv;
        this.titleTv = titleTv;
        this.descriptionTv = descriptionTv;
        this.footerLogoIv = footerLogoIv;
        this.footerTv = footerTv;
        this.coinIcon = coinIcon;
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StockSyncCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockSyncCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The local named root here is the inflated top-level view, unrelated to the root field,
        // which bind fills from a child with id R.id.root.
        View root = inflater.inflate(R.layout.stock_sync_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockSyncCardBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.cardLogoIv;
            AppCompatImageView cardLogoIv = ViewBindings.findChildViewById(rootView, id);
            if (cardLogoIv == null) {
                break missingId;
            }
            id = R.id.headingTv;
            AppCompatTextView headingTv = ViewBindings.findChildViewById(rootView, id);
            if (headingTv == null) {
                break missingId;
            }
            id = R.id.syncIv;
            AppCompatImageView syncIv = ViewBindings.findChildViewById(rootView, id);
            if (syncIv == null) {
                break missingId;
            }
            id = R.id.titleTv;
            AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }
            id = R.id.descriptionTv;
            AppCompatTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTv == null) {
                break missingId;
            }
            id = R.id.footerLogoIv;
            AppCompatImageView footerLogoIv = ViewBindings.findChildViewById(rootView, id);
            if (footerLogoIv == null) {
                break missingId;
            }
            id = R.id.footerTv;
            AppCompatTextView footerTv = ViewBindings.findChildViewById(rootView, id);
            if (footerTv == null) {
                break missingId;
            }
            id = R.id.coinIcon;
            LottieAnimationView coinIcon = ViewBindings.findChildViewById(rootView, id);
            if (coinIcon == null) {
                break missingId;
            }
            // Checked last: if every earlier view is found but no descendant carries R.id.root,
            // the exception names root even though the top-level view exists.
            id = R.id.root;
            LinearLayout root = ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }
            // Argument order must match the constructor's parameters. Several share a type (four
            // AppCompatTextView, three AppCompatImageView), so a swap would compile and silently
            // misassign views.
            return new StockSyncCardBinding((LinearLayout) rootView, cardLogoIv, headingTv, syncIv, titleTv, descriptionTv, footerLogoIv, footerTv, coinIcon, root);
        }
        // Reached only by a break, with id still set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
