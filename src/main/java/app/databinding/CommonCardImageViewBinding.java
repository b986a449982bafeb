/*
 * Binding for the small common_card_image_view layout, a LinearLayout root holding an image and a
 * MaterialCardView. inflate creates the tree and bind looks up the two children, imageBg first,
 * returning a binding or throwing with the name of the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.card.MaterialCardView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout common_card_image_view: the views its callers use, looked up by id. */
public final class CommonCardImageViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imageBg;

    @NonNull
    public final MaterialCardView cardView;

    public CommonCardImageViewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imageBg, @NonNull MaterialCardView cardView) {
        this.rootView = rootView;
        this.imageBg = imageBg;
        this.cardView = cardView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonCardImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonCardImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that the returned view is the layout root; attaching, when asked,
        // happens afterwards through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.common_card_image_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonCardImageViewBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block with the failed id in id skips the return, so control reaches
        // the resource-name lookup and the thrown NullPointerException.
        missingId:
        {
            id = R.id.imageBg;
            AppCompatImageView imageBg = ViewBindings.findChildViewById(rootView, id);
            if (imageBg == null) {
                break missingId;
            }
            id = R.id.cardView;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            // Requires the layout root to be a LinearLayout; another root type throws a
            // ClassCastException at this cast.
            return new CommonCardImageViewBinding((LinearLayout) rootView, imageBg, cardView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
