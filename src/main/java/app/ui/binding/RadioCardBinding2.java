/*
 * Holds a ConstraintLayout root with a button, a RadioTitleSubtitleWidgetView, a MaterialCardView,
 * a ClearFocusEditText input and two AppCompat labels, all passed in through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.raltanex.common.ClearFocusEditText;
import com.raltanex.common.indwidget.kycwidgets.views.RadioTitleSubtitleWidgetView;

import androidx.viewbinding.ViewBinding;

public final class RadioCardBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button button;

    @NonNull
    public final ClearFocusEditText inputField;

    @NonNull
    public final AppCompatTextView labelOne;

    @NonNull
    public final AppCompatTextView labelTwo;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final RadioTitleSubtitleWidgetView radioWidget;

    /**
     * Parameters come in a different order from the fields: radioWidget and cardView come before
     * inputField, and the two labels end the list. Assignment is by name, so each argument lands
     * in its matching field whatever the declaration order.
     */
    public RadioCardBinding2(@NonNull ConstraintLayout root,
                             @NonNull Button button,
                             @NonNull RadioTitleSubtitleWidgetView radioWidget,
                             @NonNull MaterialCardView cardView,
                             @NonNull ClearFocusEditText inputField,
                             @NonNull AppCompatTextView labelOne,
                             @NonNull AppCompatTextView labelTwo) {
        this.root = root;
        this.button = button;
        this.radioWidget = radioWidget;
        this.cardView = cardView;
        this.inputField = inputField;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Returns the layout to attach; the card, input and labels are reached through the fields.
        return root;
    }
}
