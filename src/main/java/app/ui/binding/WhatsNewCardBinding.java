/*
 * Wraps a WhatsNewCardWidgetView and two MaterialButtons under a FrameLayout root. The
 * two-argument constructor searches the root for the buttons by id, and the four-argument one
 * takes them directly. getRoot returns the FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.raltanex.common.indwidget.whatsnewcardwidget.WhatsNewCardWidgetView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class WhatsNewCardBinding implements ViewBinding {
    public final WhatsNewCardWidgetView whatsNewCard;

    public final FrameLayout rootLayout;

    @NonNull
    public final MaterialButton cta1;

    @NonNull
    public final MaterialButton cta2;

    public WhatsNewCardBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull WhatsNewCardWidgetView whatsNewCard) {
        this.rootLayout = rootLayout;
        this.whatsNewCard = whatsNewCard;
        // The lookups cover all descendants of rootLayout, including any inside the card widget. A
        // missing id leaves the field null, and a view that is not a MaterialButton throws
        // ClassCastException.
        this.cta1 = ViewBindings.findChildViewById(rootLayout, R.id.cta1);
        this.cta2 = ViewBindings.findChildViewById(rootLayout, R.id.cta2);
    }

    /**
     * Stores the card and both buttons exactly as passed, with no search of the root.
     */
    public WhatsNewCardBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull WhatsNewCardWidgetView whatsNewCard, @NonNull MaterialButton cta1, @NonNull MaterialButton cta2) {
        this.rootLayout = rootLayout;
        this.whatsNewCard = whatsNewCard;
        this.cta1 = cta1;
        this.cta2 = cta2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
