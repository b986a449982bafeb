/*
 * Binds a MaterialCardView that holds an icon and a text view. bind finds both under the card and
 * throws, naming the first one that is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class CardIconBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TextView text;

    public CardIconBinding(@NonNull MaterialCardView root, @NonNull AppCompatImageView icon, @NonNull TextView text) {
        this.root = root;
        this.icon = icon;
        this.text = text;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CardIconBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id holding the absent view's
        // id. The return is reached only when both views exist, so any exit from the block leads
        // to the throw below.
        missingId:
        {
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            // The cast runs after the lookups, so a root of the wrong type fails with
            // ClassCastException only once both children have been found.
            return new CardIconBinding((MaterialCardView) rootView, icon, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
