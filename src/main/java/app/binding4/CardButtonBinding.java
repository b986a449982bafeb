package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a card layout rooted at a CardView. The fields are final, so a binding keeps
 * the views it was built with.
 */
public final class CardButtonBinding implements ViewBinding {

    @NonNull
    public final CardView rootView;

    @NonNull
    public final MaterialButton actionButton;

    public CardButtonBinding(
            @NonNull CardView rootView,
            @NonNull MaterialButton actionButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
