package app.ui.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import a3.a_2;
import in.raltanex.R;

/**
 * Binding for the FD add-nominee form (layout activity_add_nominee). The screen's code reads each
 * field under up to three names (inputSix, nomineeNameInput and nomineeNameEditText are the
 * nominee's name); those names are the same view, looked up once by id.
 */
public final class ItemFormBinding implements a_2 {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final CheckBox cbSameAsNominee;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final MaterialButton continueButton;

    @NonNull
    public final TextInputEditText primaryInput;

    @NonNull
    public final TextInputEditText guardianAddressInput;

    @NonNull
    public final TextInputEditText guardianAddressEditText;

    @NonNull
    public final EditText inputOne;

    @NonNull
    public final AppCompatEditText guardianDobText;

    @NonNull
    public final AppCompatEditText guardianDobEditText;

    @NonNull
    public final EditText inputTwo;

    @NonNull
    public final AppCompatEditText guardianNameInput;

    @NonNull
    public final AppCompatEditText guardianNameEditText;

    @NonNull
    public final LinearLayout layoutOne;

    @NonNull
    public final LinearLayout guardianParentLayout;

    @NonNull
    public final EditText inputThree;

    @NonNull
    public final AppCompatEditText guardianPinCodeInput;

    @NonNull
    public final AppCompatEditText guardianPincodeEditText;

    @NonNull
    public final LinearLayout layoutTwo;

    @NonNull
    public final EditText inputFour;

    @NonNull
    public final AppCompatEditText nomineeAddressInput;

    @NonNull
    public final AppCompatEditText nomineeAddressEditText;

    @NonNull
    public final EditText inputFive;

    @NonNull
    public final AppCompatEditText nomineeDobText;

    @NonNull
    public final AppCompatEditText nomineeDobEditText;

    @NonNull
    public final EditText inputSix;

    @NonNull
    public final AppCompatEditText nomineeNameInput;

    @NonNull
    public final AppCompatEditText nomineeNameEditText;

    @NonNull
    public final EditText inputSeven;

    @NonNull
    public final AppCompatEditText nomineePinCodeInput;

    @NonNull
    public final AppCompatEditText nomineePincodeEditText;

    @NonNull
    public final EditText inputEight;

    @NonNull
    public final AppCompatEditText nomineeRelationshipInput;

    @NonNull
    public final AppCompatEditText nomineeRelationshipEditText;

    @NonNull
    public final EditText inputNine;

    @NonNull
    public final AppCompatEditText nomineeRelationshipWithNomineeEditText;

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
    public final AppCompatTextView tagText;

    @NonNull
    public final AppCompatTextView tvMinorErrorText;

    @NonNull
    public final AppCompatTextView tvSameAsNominee;

    @NonNull
    public final LinearLayout layoutIsMinorAddressDetails;

    public ItemFormBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull FrameLayout frameLayout,
            @NonNull CheckBox cbSameAsNominee,
            @NonNull MaterialButton continueButton,
            @NonNull TextInputEditText guardianAddressEditText,
            @NonNull AppCompatEditText guardianDobEditText,
            @NonNull AppCompatEditText guardianNameEditText,
            @NonNull LinearLayout guardianParentLayout,
            @NonNull AppCompatEditText guardianPincodeEditText,
            @NonNull LinearLayout layoutTwo,
            @NonNull AppCompatEditText nomineeAddressEditText,
            @NonNull AppCompatEditText nomineeDobEditText,
            @NonNull AppCompatEditText nomineeNameEditText,
            @NonNull AppCompatEditText nomineePincodeEditText,
            @NonNull AppCompatEditText nomineeRelationshipEditText,
            @NonNull AppCompatEditText nomineeRelationshipWithNomineeEditText,
            @NonNull MaterialTextView labelOne,
            @NonNull MaterialTextView labelTwo,
            @NonNull MaterialTextView labelThree,
            @NonNull MaterialTextView labelFour,
            @NonNull MaterialTextView labelFive,
            @NonNull MaterialTextView labelSix,
            @NonNull MaterialTextView labelSeven,
            @NonNull MaterialTextView labelEight,
            @NonNull MaterialTextView labelNine,
            @NonNull MaterialTextView labelTen,
            @NonNull MaterialTextView labelEleven,
            @NonNull MaterialTextView labelTwelve,
            @NonNull MaterialTextView labelThirteen,
            @NonNull MaterialTextView labelFourteen,
            @NonNull MaterialTextView labelFifteen,
            @NonNull AppCompatTextView tagText,
            @NonNull AppCompatTextView tvMinorErrorText,
            @NonNull AppCompatTextView tvSameAsNominee,
            @NonNull LinearLayout layoutIsMinorAddressDetails) {
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.checkBox = cbSameAsNominee;
        this.cbSameAsNominee = cbSameAsNominee;
        this.submitButton = continueButton;
        this.continueButton = continueButton;
        this.primaryInput = guardianAddressEditText;
        this.guardianAddressInput = guardianAddressEditText;
        this.guardianAddressEditText = guardianAddressEditText;
        this.inputOne = guardianDobEditText;
        this.guardianDobText = guardianDobEditText;
        this.guardianDobEditText = guardianDobEditText;
        this.inputTwo = guardianNameEditText;
        this.guardianNameInput = guardianNameEditText;
        this.guardianNameEditText = guardianNameEditText;
        this.layoutOne = guardianParentLayout;
        this.guardianParentLayout = guardianParentLayout;
        this.inputThree = guardianPincodeEditText;
        this.guardianPinCodeInput = guardianPincodeEditText;
        this.guardianPincodeEditText = guardianPincodeEditText;
        this.layoutTwo = layoutTwo;
        this.inputFour = nomineeAddressEditText;
        this.nomineeAddressInput = nomineeAddressEditText;
        this.nomineeAddressEditText = nomineeAddressEditText;
        this.inputFive = nomineeDobEditText;
        this.nomineeDobText = nomineeDobEditText;
        this.nomineeDobEditText = nomineeDobEditText;
        this.inputSix = nomineeNameEditText;
        this.nomineeNameInput = nomineeNameEditText;
        this.nomineeNameEditText = nomineeNameEditText;
        this.inputSeven = nomineePincodeEditText;
        this.nomineePinCodeInput = nomineePincodeEditText;
        this.nomineePincodeEditText = nomineePincodeEditText;
        this.inputEight = nomineeRelationshipEditText;
        this.nomineeRelationshipInput = nomineeRelationshipEditText;
        this.nomineeRelationshipEditText = nomineeRelationshipEditText;
        this.inputNine = nomineeRelationshipWithNomineeEditText;
        this.nomineeRelationshipWithNomineeEditText = nomineeRelationshipWithNomineeEditText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.labelEleven = labelEleven;
        this.labelTwelve = labelTwelve;
        this.labelThirteen = labelThirteen;
        this.labelFourteen = labelFourteen;
        this.labelFifteen = labelFifteen;
        this.tagText = tagText;
        this.tvMinorErrorText = tvMinorErrorText;
        this.tvSameAsNominee = tvSameAsNominee;
        this.layoutIsMinorAddressDetails = layoutIsMinorAddressDetails;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_nominee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFormBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.frameLayout;
            FrameLayout frameLayout = c.a_2.i(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }
            id = R.id.cbSameAsNominee;
            CheckBox cbSameAsNominee = c.a_2.i(rootView, id);
            if (cbSameAsNominee == null) {
                break missingId;
            }
            id = R.id.continueButton;
            MaterialButton continueButton = c.a_2.i(rootView, id);
            if (continueButton == null) {
                break missingId;
            }
            id = R.id.guardianAddressEditText;
            TextInputEditText guardianAddressEditText = c.a_2.i(rootView, id);
            if (guardianAddressEditText == null) {
                break missingId;
            }
            id = R.id.guardianDobEditText;
            AppCompatEditText guardianDobEditText = c.a_2.i(rootView, id);
            if (guardianDobEditText == null) {
                break missingId;
            }
            id = R.id.guardianNameEditText;
            AppCompatEditText guardianNameEditText = c.a_2.i(rootView, id);
            if (guardianNameEditText == null) {
                break missingId;
            }
            id = R.id.guardianParentLayout;
            LinearLayout guardianParentLayout = c.a_2.i(rootView, id);
            if (guardianParentLayout == null) {
                break missingId;
            }
            id = R.id.guardianPincodeEditText;
            AppCompatEditText guardianPincodeEditText = c.a_2.i(rootView, id);
            if (guardianPincodeEditText == null) {
                break missingId;
            }
            id = R.id.layoutTwo;
            LinearLayout layoutTwo = c.a_2.i(rootView, id);
            if (layoutTwo == null) {
                break missingId;
            }
            id = R.id.nomineeAddressEditText;
            AppCompatEditText nomineeAddressEditText = c.a_2.i(rootView, id);
            if (nomineeAddressEditText == null) {
                break missingId;
            }
            id = R.id.nomineeDobEditText;
            AppCompatEditText nomineeDobEditText = c.a_2.i(rootView, id);
            if (nomineeDobEditText == null) {
                break missingId;
            }
            id = R.id.nomineeNameEditText;
            AppCompatEditText nomineeNameEditText = c.a_2.i(rootView, id);
            if (nomineeNameEditText == null) {
                break missingId;
            }
            id = R.id.nomineePincodeEditText;
            AppCompatEditText nomineePincodeEditText = c.a_2.i(rootView, id);
            if (nomineePincodeEditText == null) {
                break missingId;
            }
            id = R.id.nomineeRelationshipEditText;
            AppCompatEditText nomineeRelationshipEditText = c.a_2.i(rootView, id);
            if (nomineeRelationshipEditText == null) {
                break missingId;
            }
            id = R.id.nomineeRelationshipWithNomineeEditText;
            AppCompatEditText nomineeRelationshipWithNomineeEditText = c.a_2.i(rootView, id);
            if (nomineeRelationshipWithNomineeEditText == null) {
                break missingId;
            }
            id = R.id.labelOne;
            MaterialTextView labelOne = c.a_2.i(rootView, id);
            if (labelOne == null) {
                break missingId;
            }
            id = R.id.labelTwo;
            MaterialTextView labelTwo = c.a_2.i(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }
            id = R.id.labelThree;
            MaterialTextView labelThree = c.a_2.i(rootView, id);
            if (labelThree == null) {
                break missingId;
            }
            id = R.id.labelFour;
            MaterialTextView labelFour = c.a_2.i(rootView, id);
            if (labelFour == null) {
                break missingId;
            }
            id = R.id.labelFive;
            MaterialTextView labelFive = c.a_2.i(rootView, id);
            if (labelFive == null) {
                break missingId;
            }
            id = R.id.labelSix;
            MaterialTextView labelSix = c.a_2.i(rootView, id);
            if (labelSix == null) {
                break missingId;
            }
            id = R.id.labelSeven;
            MaterialTextView labelSeven = c.a_2.i(rootView, id);
            if (labelSeven == null) {
                break missingId;
            }
            id = R.id.labelEight;
            MaterialTextView labelEight = c.a_2.i(rootView, id);
            if (labelEight == null) {
                break missingId;
            }
            id = R.id.labelNine;
            MaterialTextView labelNine = c.a_2.i(rootView, id);
            if (labelNine == null) {
                break missingId;
            }
            id = R.id.labelTen;
            MaterialTextView labelTen = c.a_2.i(rootView, id);
            if (labelTen == null) {
                break missingId;
            }
            id = R.id.labelEleven;
            MaterialTextView labelEleven = c.a_2.i(rootView, id);
            if (labelEleven == null) {
                break missingId;
            }
            id = R.id.labelTwelve;
            MaterialTextView labelTwelve = c.a_2.i(rootView, id);
            if (labelTwelve == null) {
                break missingId;
            }
            id = R.id.labelThirteen;
            MaterialTextView labelThirteen = c.a_2.i(rootView, id);
            if (labelThirteen == null) {
                break missingId;
            }
            id = R.id.labelFourteen;
            MaterialTextView labelFourteen = c.a_2.i(rootView, id);
            if (labelFourteen == null) {
                break missingId;
            }
            id = R.id.labelFifteen;
            MaterialTextView labelFifteen = c.a_2.i(rootView, id);
            if (labelFifteen == null) {
                break missingId;
            }
            id = R.id.tagText;
            AppCompatTextView tagText = c.a_2.i(rootView, id);
            if (tagText == null) {
                break missingId;
            }
            id = R.id.tvMinorErrorText;
            AppCompatTextView tvMinorErrorText = c.a_2.i(rootView, id);
            if (tvMinorErrorText == null) {
                break missingId;
            }
            id = R.id.tvSameAsNominee;
            AppCompatTextView tvSameAsNominee = c.a_2.i(rootView, id);
            if (tvSameAsNominee == null) {
                break missingId;
            }
            id = R.id.layoutIsMinorAddressDetails;
            LinearLayout layoutIsMinorAddressDetails = c.a_2.i(rootView, id);
            if (layoutIsMinorAddressDetails == null) {
                break missingId;
            }
            return new ItemFormBinding((ConstraintLayout) rootView, frameLayout, cbSameAsNominee, continueButton, guardianAddressEditText, guardianDobEditText, guardianNameEditText, guardianParentLayout, guardianPincodeEditText, layoutTwo, nomineeAddressEditText, nomineeDobEditText, nomineeNameEditText, nomineePincodeEditText, nomineeRelationshipEditText, nomineeRelationshipWithNomineeEditText, labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix, labelSeven, labelEight, labelNine, labelTen, labelEleven, labelTwelve, labelThirteen, labelFourteen, labelFifteen, tagText, tvMinorErrorText, tvSameAsNominee, layoutIsMinorAddressDetails);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
