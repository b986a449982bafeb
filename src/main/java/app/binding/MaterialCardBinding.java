package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;

/**
 * The MaterialCardView is itself the root, so getRoot returns the card.
 */
public final class MaterialCardBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    /**
     * firstIcon and secondIcon share a type, as do titleText and subtitleText. Position alone
     * decides which field each one gets.
     */
    public MaterialCardBinding(
            @NonNull MaterialCardView root,
            @NonNull ImageView firstIcon,
            @NonNull ImageView secondIcon,
            @NonNull MaterialTextView titleText,
            @NonNull MaterialTextView subtitleText) {
        this.root = root;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static MaterialCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MaterialCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.material_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MaterialCardBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.firstIcon;
            ImageView firstIcon = c.a_2.i(rootView, id);
            if (firstIcon == null) {
                break missingId;
            }
            id = R.id.secondIcon;
            ImageView secondIcon = c.a_2.i(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }
            id = R.id.titleText;
            MaterialTextView titleText = c.a_2.i(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            MaterialTextView subtitleText = c.a_2.i(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            return new MaterialCardBinding((MaterialCardView) rootView, firstIcon, secondIcon, titleText, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
