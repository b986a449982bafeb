/*
 * Binds R.layout.dual_logo, whose root is a MaterialCardView, to two image views and two title
 * texts. inflate defers to bind, which looks up four ids and builds the binding. The card field is
 * not looked up; bind fills it with the root itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.card.MaterialCardView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout dual_logo: the views its callers use, looked up by id. */
public final class DualLogoBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final AppCompatImageView ivLogo1;

    @NonNull
    public final AppCompatImageView ivLogo2;

    /**
     * When the binding comes from bind, this is the same object as rootView, so a change made
     * through card acts on the whole layout root.
     */
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final AppCompatTextView tvTitle2;

    public DualLogoBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatImageView ivLogo1, @NonNull AppCompatImageView ivLogo2, @NonNull MaterialCardView card, @NonNull TextView tvTitle1, @NonNull AppCompatTextView tvTitle2) {
        this.rootView = rootView;
        this.ivLogo1 = ivLogo1;
        this.ivLogo2 = ivLogo2;
        this.card = card;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DualLogoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DualLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here. Attaching happens by hand so bind always
        // receives the layout's own root, and a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.dual_logo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DualLogoBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run ivLogo1, ivLogo2, tvTitle1, tvTitle2, and id keeps the last id tried. If
        // both titles are missing, the message names tvTitle1.
        missingId:
        {
            id = R.id.ivLogo1;
            AppCompatImageView ivLogo1 = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo1 == null) {
                break missingId;
            }
            id = R.id.ivLogo2;
            AppCompatImageView ivLogo2 = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo2 == null) {
                break missingId;
            }
            id = R.id.tvTitle1;
            TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }
            id = R.id.tvTitle2;
            AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }
            // The root is passed twice, as rootView and as card. A root that is not a
            // MaterialCardView throws ClassCastException at this cast.
            return new DualLogoBinding((MaterialCardView) rootView, ivLogo1, ivLogo2, (MaterialCardView) rootView, tvTitle1, tvTitle2);
        }
        // Only a break reaches this point, so id is the first required view whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
