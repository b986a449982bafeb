package app.ui.items;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import a3.a_2;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Binding for a large form: one TextInputEditText, nine plain EditTexts, fifteen labels and one
 * AppCompatTextView tag, all final.
 */
public final class ItemFormBinding implements a_2 {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final MaterialButton submitButton;

    /**
     * This field is a TextInputEditText, unlike inputOne through inputNine, so Material text-field
     * methods apply only here.
     */
    @NonNull
    public final TextInputEditText primaryInput;

    @NonNull
    public final EditText inputOne;

    @NonNull
    public final EditText inputTwo;

    /**
     * Listed between inputTwo and inputThree. The constructor keeps that interleaved order.
     */
    @NonNull
    public final LinearLayout layoutOne;

    @NonNull
    public final EditText inputThree;

    @NonNull
    public final LinearLayout layoutTwo;

    @NonNull
    public final EditText inputFour;

    @NonNull
    public final EditText inputFive;

    @NonNull
    public final EditText inputSix;

    @NonNull
    public final EditText inputSeven;

    @NonNull
    public final EditText inputEight;

    @NonNull
    public final EditText inputNine;

    @NonNull
    public final MaterialTextView labelOne;

    @NonNull
    public final MaterialTextView labelTwo;

    @NonNull
    public final MaterialTextView labelThree;

    @NonNull
    public final MaterialTextView labelFour;

    @NonNull
    public final MaterialTextView labelFive;

    @NonNull
    public final MaterialTextView labelSix;

    @NonNull
    public final MaterialTextView labelSeven;

    @NonNull
    public final MaterialTextView labelEight;

    @NonNull
    public final MaterialTextView labelNine;

    /**
     * This one is an AppCompatTextView, not a MaterialTextView. It sits between labelNine and
     * labelTen in the argument list.
     */
    @NonNull
    public final AppCompatTextView tagText;

    @NonNull
    public final MaterialTextView labelTen;

    @NonNull
    public final MaterialTextView labelEleven;

    @NonNull
    public final MaterialTextView labelTwelve;

    @NonNull
    public final MaterialTextView labelThirteen;

    @NonNull
    public final MaterialTextView labelFourteen;

    @NonNull
    public final MaterialTextView labelFifteen;

    @NonNull
    public final AppCompatEditText nomineeDobText;

    @NonNull
    public final LinearLayout guardianParentLayout;

    @NonNull
    public final AppCompatTextView tvMinorErrorText;

    @NonNull
    public final AppCompatEditText guardianAddressInput;

    @NonNull
    public final AppCompatEditText guardianPinCodeInput;

    @NonNull
    public final AppCompatEditText nomineeAddressInput;

    @NonNull
    public final AppCompatEditText nomineePinCodeInput;

    @NonNull
    public final AppCompatEditText nomineeNameInput;

    @NonNull
    public final AppCompatEditText nomineeRelationshipInput;

    @NonNull
    public final AppCompatEditText guardianNameInput;

    @NonNull
    public final AppCompatEditText guardianDobText;

    /**
     * Arguments follow the field order, with layoutOne, layoutTwo and tagText interleaved among
     * same-typed views. Nine EditTexts and fifteen labels share types, so swapping any two still
     * compiles but binds the wrong view. No argument is checked for null.
     */
    public ItemFormBinding(@NonNull ConstraintLayout rootLayout, @NonNull FrameLayout frameLayout,
                           @NonNull CheckBox checkBox, @NonNull MaterialButton submitButton,
                           @NonNull TextInputEditText primaryInput, @NonNull EditText inputOne,
                           @NonNull EditText inputTwo, @NonNull LinearLayout layoutOne,
                           @NonNull EditText inputThree, @NonNull LinearLayout layoutTwo,
                           @NonNull EditText inputFour, @NonNull EditText inputFive,
                           @NonNull EditText inputSix, @NonNull EditText inputSeven,
                           @NonNull EditText inputEight, @NonNull EditText inputNine,
                           @NonNull MaterialTextView labelOne, @NonNull MaterialTextView labelTwo,
                           @NonNull MaterialTextView labelThree, @NonNull MaterialTextView labelFour,
                           @NonNull MaterialTextView labelFive, @NonNull MaterialTextView labelSix,
                           @NonNull MaterialTextView labelSeven, @NonNull MaterialTextView labelEight,
                           @NonNull MaterialTextView labelNine, @NonNull AppCompatTextView tagText,
                           @NonNull MaterialTextView labelTen, @NonNull MaterialTextView labelEleven,
                           @NonNull MaterialTextView labelTwelve, @NonNull MaterialTextView labelThirteen,
                           @NonNull MaterialTextView labelFourteen, @NonNull MaterialTextView labelFifteen, @NonNull AppCompatEditText nomineeDobText, @NonNull LinearLayout guardianParentLayout, @NonNull AppCompatTextView tvMinorErrorText, @NonNull AppCompatEditText guardianAddressInput, @NonNull AppCompatEditText guardianPinCodeInput, @NonNull AppCompatEditText nomineeAddressInput, @NonNull AppCompatEditText nomineePinCodeInput, @NonNull AppCompatEditText nomineeNameInput, @NonNull AppCompatEditText nomineeRelationshipInput, @NonNull AppCompatEditText guardianNameInput, @NonNull AppCompatEditText guardianDobText) {
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.checkBox = checkBox;
        this.submitButton = submitButton;
        this.primaryInput = primaryInput;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.layoutOne = layoutOne;
        this.inputThree = inputThree;
        this.layoutTwo = layoutTwo;
        this.inputFour = inputFour;
        this.inputFive = inputFive;
        this.inputSix = inputSix;
        this.inputSeven = inputSeven;
        this.inputEight = inputEight;
        this.inputNine = inputNine;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.tagText = tagText;
        this.labelTen = labelTen;
        this.labelEleven = labelEleven;
        this.labelTwelve = labelTwelve;
        this.labelThirteen = labelThirteen;
        this.labelFourteen = labelFourteen;
        this.labelFifteen = labelFifteen;
        this.nomineeDobText = nomineeDobText;
        this.guardianParentLayout = guardianParentLayout;
        this.tvMinorErrorText = tvMinorErrorText;
        this.guardianAddressInput = guardianAddressInput;
        this.guardianPinCodeInput = guardianPinCodeInput;
        this.nomineeAddressInput = nomineeAddressInput;
        this.nomineePinCodeInput = nomineePinCodeInput;
        this.nomineeNameInput = nomineeNameInput;
        this.nomineeRelationshipInput = nomineeRelationshipInput;
        this.guardianNameInput = guardianNameInput;
        this.guardianDobText = guardianDobText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout root. frameLayout and the two LinearLayouts are only ever
        // exposed through their fields.
        return rootLayout;
    }
}
