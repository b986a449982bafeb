/*
 * Binds the card_text2 layout: inflate builds the view tree, and bind finds the title and subtitle
 * by id and wraps them with the MaterialCardView root. If either view cannot be found, bind stops
 * at once and names the first missing one.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class CardTextBinding2 implements ViewBinding {
    @NonNull public final MaterialCardView cardView;
    @NonNull public final MaterialTextView titleText;
    @NonNull public final MaterialTextView subtitleText;

    public CardTextBinding2(@NonNull MaterialCardView cardView, @NonNull MaterialTextView titleText,
        @NonNull MaterialTextView subtitleText) {
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return cardView;
    }

    @NonNull
    public static CardTextBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so that its layout params apply to the root, but attaching is done
        // separately below; when attachToParent is true, the parent must be non-null.
        View root = inflater.inflate(R.layout.card_text2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardTextBinding2 bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after a break it names the missing view; for
        // example, if subtitleText is absent, the message ends with a resource name of the form
        // package:id/subtitleText.
        int id;
        missingId:
        {
            id = R.id.titleText;
            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            // rootView must itself be a MaterialCardView, or this cast throws ClassCastException.
            return new CardTextBinding2((MaterialCardView) rootView, titleText, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
