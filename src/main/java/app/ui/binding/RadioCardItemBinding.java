/*
 * Holds a MaterialCardView root plus a LinearLayout, an icon, a MaterialRadioButton and two text
 * views, all passed in by the caller. The class looks nothing up and does not tie the radio
 * button's checked state to the card.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class RadioCardItemBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final MaterialRadioButton selectRadio;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView descriptionText;

    /**
     * titleText and descriptionText share a type and sit side by side, so swapping them compiles.
     */
    public RadioCardItemBinding(@NonNull MaterialCardView cardView,
                                   @NonNull LinearLayout contentLayout,
                                   @NonNull AppCompatImageView iconImage,
                                   @NonNull MaterialRadioButton selectRadio,
                                   @NonNull AppCompatTextView titleText,
                                   @NonNull AppCompatTextView descriptionText) {
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.selectRadio = selectRadio;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    /**
     * The card itself is the root, so getRoot returns cardView, not contentLayout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return cardView;
    }
}
