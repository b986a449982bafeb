package app.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

/**
 * Holds a card whose root is a CardView. The three RadioButtons and optionGroup are separate
 * fields, and nothing here links the buttons to the group.
 */
public final class RadioCardBinding implements a3.a_2 {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final RadioButton optionOne;

    @NonNull
    public final RadioButton optionTwo;

    @NonNull
    public final RadioButton optionThree;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final RadioGroup optionGroup;

    /**
     * divider is typed as plain View, so any view type is accepted for it. The three options are
     * ordered one, two, three.
     */
    public RadioCardBinding(@NonNull CardView rootView, @NonNull RadioButton optionOne, @NonNull RadioButton optionTwo, @NonNull RadioButton optionThree, @NonNull LinearLayout contentLayout, @NonNull View divider, @NonNull TextView labelText, @NonNull RadioGroup optionGroup) {
        this.rootView = rootView;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.labelText = labelText;
        this.optionGroup = optionGroup;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
