/*
 * Pairs a CardView with an EditText and stores both exactly as passed, so callers reach the input
 * field directly; getRoot returns the card, which is the view to place in a layout.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardEditTextBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final EditText editText;

    public CardEditTextBinding(@NonNull CardView rootView, @NonNull EditText editText) {
        this.rootView = rootView;
        this.editText = editText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
