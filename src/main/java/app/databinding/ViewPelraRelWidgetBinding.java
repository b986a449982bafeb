/*
 * Binds a widget layout holding two groups, primary and secondary, each a LinearLayout with its
 * own image view and text view, under a top-level LinearLayout. Both inflate overloads delegate to
 * bind. bind checks six ids in a fixed order and throws a NullPointerException naming the first
 * missing one. The order of those checks decides which id is reported when several are absent.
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
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_pelra_rel_widget: the views its callers use, looked up by id. */
public final class ViewPelraRelWidgetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout primaryCta;

    @NonNull
    public final AppCompatTextView tvPrimaryCta;

    @NonNull
    public final AppCompatImageView ivPrimaryCta;

    @NonNull
    public final LinearLayout secondaryCta;

    @NonNull
    public final AppCompatImageView ivSecondaryCta;

    @NonNull
    public final AppCompatTextView tvSecondaryCta;

    /**
     * Stores the views without checking them; only bind enforces their presence, so direct callers
     * must supply non-null views themselves.
     */
    public ViewPelraRelWidgetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout primaryCta, @NonNull AppCompatTextView tvPrimaryCta, @NonNull AppCompatImageView ivPrimaryCta, @NonNull LinearLayout secondaryCta, @NonNull AppCompatImageView ivSecondaryCta, @NonNull AppCompatTextView tvSecondaryCta) {
        this.rootView = rootView;
        this.primaryCta = primaryCta;
        this.tvPrimaryCta = tvPrimaryCta;
        this.ivPrimaryCta = ivPrimaryCta;
        this.secondaryCta = secondaryCta;
        this.ivSecondaryCta = ivSecondaryCta;
        this.tvSecondaryCta = tvSecondaryCta;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPelraRelWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPelraRelWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so parent only supplies layout params; attaching, when
        // asked, is done by the addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_pelra_rel_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPelraRelWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The primary group is checked before the secondary one. Within the primary group the
            // text view comes before the image, the reverse of the secondary group.
            id = R.id.primaryCta;
            LinearLayout primaryCta = ViewBindings.findChildViewById(rootView, id);
            if (primaryCta == null) {
                break missingId;
            }
            id = R.id.tvPrimaryCta;
            AppCompatTextView tvPrimaryCta = ViewBindings.findChildViewById(rootView, id);
            if (tvPrimaryCta == null) {
                break missingId;
            }
            id = R.id.ivPrimaryCta;
            AppCompatImageView ivPrimaryCta = ViewBindings.findChildViewById(rootView, id);
            if (ivPrimaryCta == null) {
                break missingId;
            }
            // For example, if both ivPrimaryCta and secondaryCta are missing, the break at
            // ivPrimaryCta fires first and the message names only ivPrimaryCta.
            id = R.id.secondaryCta;
            LinearLayout secondaryCta = ViewBindings.findChildViewById(rootView, id);
            if (secondaryCta == null) {
                break missingId;
            }
            id = R.id.ivSecondaryCta;
            AppCompatImageView ivSecondaryCta = ViewBindings.findChildViewById(rootView, id);
            if (ivSecondaryCta == null) {
                break missingId;
            }
            id = R.id.tvSecondaryCta;
            AppCompatTextView tvSecondaryCta = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondaryCta == null) {
                break missingId;
            }
            // Arguments follow the constructor's order: text then image for primary, image then
            // text for secondary. Because the paired views share types, the compiler would not
            // catch a swap.
            return new ViewPelraRelWidgetBinding((LinearLayout) rootView, primaryCta, tvPrimaryCta, ivPrimaryCta, secondaryCta, ivSecondaryCta, tvSecondaryCta);
        }
        // id still holds the lookup that broke out of the block, and getResourceName turns it into
        // the resource's full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
