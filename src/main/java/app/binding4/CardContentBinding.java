/*
 * Inflates or binds the card_content layout: a CardView root with a LinearLayout under
 * R.id.content, reachable as content or sectorSizeLayout. Both inflate overloads go through bind,
 * the only place that checks the layout, which throws if the LinearLayout is absent.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class CardContentBinding implements ViewBinding {

    @NonNull
    public final CardView rootView;

    @NonNull
    public final LinearLayout content;

    /** The sector size card's name for its rows: the same view as content. */
    @NonNull
    public final LinearLayout sectorSizeLayout;

    public CardContentBinding(
            @NonNull CardView rootView,
            @NonNull LinearLayout content) {
        this.rootView = rootView;
        this.content = content;
        // Same object as content, so adding or removing rows through either field changes one
        // container.
        this.sectorSizeLayout = content;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


    @NonNull
    public static CardContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the returned root is the layout's own; a given parent only
        // supplies layout params until addView, and attachToParent with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.card_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardContentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                // Breaking out skips the return and leaves id at R.id.content for the message
                // below.
                break missingId;
            }
            return new CardContentBinding((CardView) rootView, content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
