/*
 * Groups the views of one form screen: a root LinearLayout, a submit button, a toggle group, five
 * cards, five MaterialEditText inputs and three text views. The constructor only stores the
 * references it receives, in the same order as the fields. A caller that builds it must therefore
 * already hold every view. getRoot exposes the root layout for attaching the tree.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.rengwuxian.materialedittext.MaterialEditText;

import androidx.viewbinding.ViewBinding;

public final class FormScreenBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final MaterialButton submitButton;

    /**
     * MaterialButtonToggleGroup tracks which of its child buttons are checked, so the user's
     * selection is read through this group rather than through the individual buttons.
     */
    @NonNull
    public final MaterialButtonToggleGroup toggleGroup;

    @NonNull
    public final MaterialCardView firstCard;

    @NonNull
    public final MaterialCardView secondCard;

    @NonNull
    public final MaterialCardView thirdCard;

    @NonNull
    public final MaterialCardView fourthCard;

    @NonNull
    public final MaterialCardView fifthCard;

    /**
     * The five inputs match the five cards by number, but nothing in this class ties an input to a
     * card, so each one is reached only by its own field name.
     */
    @NonNull
    public final MaterialEditText firstInput;

    @NonNull
    public final MaterialEditText secondInput;

    @NonNull
    public final MaterialEditText thirdInput;

    @NonNull
    public final MaterialEditText fourthInput;

    @NonNull
    public final MaterialEditText fifthInput;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    public FormScreenBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialButton submitButton,
                             @NonNull MaterialButtonToggleGroup toggleGroup, @NonNull MaterialCardView firstCard,
                             @NonNull MaterialCardView secondCard, @NonNull MaterialCardView thirdCard,
                             @NonNull MaterialCardView fourthCard, @NonNull MaterialCardView fifthCard,
                             @NonNull MaterialEditText firstInput, @NonNull MaterialEditText secondInput,
                             @NonNull MaterialEditText thirdInput, @NonNull MaterialEditText fourthInput,
                             @NonNull MaterialEditText fifthInput, @NonNull LinearLayout contentLayout,
                             @NonNull MaterialTextView titleText, @NonNull TextView labelText,
                             @NonNull TextView valueText) {
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.toggleGroup = toggleGroup;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        this.fifthCard = fifthCard;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    /**
     * Returns the outer LinearLayout, the view a host would pass to setContentView or add to a
     * parent.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
