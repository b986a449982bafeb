/*
 * Bundles two MaterialCardViews, a RadioButton and a label TextView passed in by the caller;
 * getRoot returns firstCard, which makes that card the view attached to a parent.
 */
package app.binding3;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class RadioCardBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView firstCard;
    @NonNull
    public final MaterialCardView secondCard;
    /**
     * A RadioButton keeps its own checked state; when several of these items are shown, keeping
     * only one checked is up to the caller unless the buttons share one RadioGroup.
     */
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final TextView labelText;

    public RadioCardBinding(@NonNull MaterialCardView firstCard, @NonNull MaterialCardView secondCard,
                            @NonNull RadioButton radioButton, @NonNull TextView labelText) {
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.radioButton = radioButton;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return firstCard;
    }
}
