/*
 * Inflates or binds the card_button layout, whose root must be a CardView holding a MaterialButton
 * under R.id.actionButton, and exposes that button under two field names. Both inflate overloads
 * end in bind, which finds the button and throws NullPointerException naming the ID when it is
 * absent.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class CardButtonBinding implements ViewBinding {

    @NonNull
    public final CardView rootView;

    @NonNull
    public final MaterialButton actionButton;

    /** The complete-information card's name for its button: the same view as actionButton. */
    @NonNull
    public final MaterialButton completeInfoButton;

    public CardButtonBinding(
            @NonNull CardView rootView,
            @NonNull MaterialButton actionButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        // Both fields point to one view, so a listener or text set through either name affects the
        // same button.
        this.completeInfoButton = actionButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


    @NonNull
    public static CardButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so bind receives the layout's own root; when attachToParent
        // is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.card_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.actionButton;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout root is anything but a CardView.
            return new CardButtonBinding((CardView) rootView, actionButton);
        }
        // Reached only by the break, with id still R.id.actionButton; getResourceName gives the
        // full package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
