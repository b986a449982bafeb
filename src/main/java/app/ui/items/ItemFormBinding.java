/*
 * Builds the view bundle for a nominee and guardian form from an inflated layout. inflate loads
 * the layout and passes its root to bind. bind looks up thirty-four child views by id in a fixed
 * order and stops at the first one that is absent. The constructor then stores each distinct view,
 * several of them under two or three field names that all point to one widget. getRoot returns the
 * ConstraintLayout root, and a layout whose root is another type fails with a ClassCastException
 * in bind.
 */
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

import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the FD add-nominee form (layout activity_add_nominee). The screen's code reads each
 * field under up to three names (inputSix, nomineeNameInput and nomineeNameEditText are the
 * nominee's name); those names are the same view, looked up once by id.
 */
public final class ItemFormBinding implements ViewBinding {
    /**
     * The layout's top view; bind casts rootView to this type, so a layout with another kind of
     * root fails there.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Looked up first in bind, so a layout lacking it reports R.id.frameLayout as the missing id
     * even if other views are absent too.
     */
    @NonNull
    public final FrameLayout frameLayout;

    /**
     * checkBox and cbSameAsNominee are the same CheckBox object; checking it or registering a
     * listener through either name affects the one widget.
     */
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final CheckBox cbSameAsNominee;

    /**
     * submitButton and continueButton both hold the view found under R.id.continueButton, so a
     * click listener set through one replaces a listener set through the other.
     */
    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final MaterialButton continueButton;

    /**
     * primaryInput, guardianAddressInput and guardianAddressEditText are one TextInputEditText
     * found under R.id.guardianAddressEditText; text typed there is visible through all three
     * names.
     */
    @NonNull
    public final TextInputEditText primaryInput;

    @NonNull
    public final TextInputEditText guardianAddressInput;

    @NonNull
    public final TextInputEditText guardianAddressEditText;

    /**
     * inputOne is typed as a plain EditText, while guardianDobText and guardianDobEditText keep
     * the AppCompatEditText type; all three point to the same view, so only the declared type
     * differs, and AppCompat-specific methods need the narrower fields.
     */
    @NonNull
    public final EditText inputOne;

    @NonNull
    public final AppCompatEditText guardianDobText;

    @NonNull
    public final AppCompatEditText guardianDobEditText;

    /**
     * inputTwo, guardianNameInput and guardianNameEditText share the view found under
     * R.id.guardianNameEditText.
     */
    @NonNull
    public final EditText inputTwo;

    @NonNull
    public final AppCompatEditText guardianNameInput;

    @NonNull
    public final AppCompatEditText guardianNameEditText;

    /**
     * layoutOne is the same LinearLayout as guardianParentLayout, so a visibility change through
     * either name hides or shows the one container.
     */
    @NonNull
    public final LinearLayout layoutOne;

    @NonNull
    public final LinearLayout guardianParentLayout;

    /**
     * inputThree, guardianPinCodeInput and guardianPincodeEditText differ only in spelling and
     * letter case but name one view.
     */
    @NonNull
    public final EditText inputThree;

    @NonNull
    public final AppCompatEditText guardianPinCodeInput;

    @NonNull
    public final AppCompatEditText guardianPincodeEditText;

    /**
     * Stored under one name only, unlike guardianParentLayout, which also carries the layoutOne
     * alias.
     */
    @NonNull
    public final LinearLayout layoutTwo;

    /**
     * inputFour through inputNine follow the same scheme for the nominee fields: an EditText-typed
     * alias first, then one or two AppCompatEditText names for the same view.
     */
    @NonNull
    public final EditText inputFour;

    @NonNull
    public final AppCompatEditText nomineeAddressInput;

    @NonNull
    public final AppCompatEditText nomineeAddressEditText;

    /**
     * Same object as nomineeDobText and nomineeDobEditText, found under R.id.nomineeDobEditText.
     */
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

    /**
     * inputSeven, nomineePinCodeInput and nomineePincodeEditText all refer to the view found under
     * R.id.nomineePincodeEditText.
     */
    @NonNull
    public final EditText inputSeven;

    @NonNull
    public final AppCompatEditText nomineePinCodeInput;

    @NonNull
    public final AppCompatEditText nomineePincodeEditText;

    /**
     * inputEight and its two AppCompat names hold the relationship field looked up under
     * R.id.nomineeRelationshipEditText.
     */
    @NonNull
    public final EditText inputEight;

    @NonNull
    public final AppCompatEditText nomineeRelationshipInput;

    @NonNull
    public final AppCompatEditText nomineeRelationshipEditText;

    /**
     * inputNine has only one partner, nomineeRelationshipWithNomineeEditText, so this field is
     * reachable by two names instead of three.
     */
    @NonNull
    public final EditText inputNine;

    @NonNull
    public final AppCompatEditText nomineeRelationshipWithNomineeEditText;

    /**
     * Each of the fifteen labels is stored once under its own name, and bind looks them up in
     * numeric order, from labelOne to labelFifteen.
     */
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

    /**
     * tagText is the first of three AppCompatTextViews looked up after the labels; each of the
     * three is held under a single name.
     */
    @NonNull
    public final AppCompatTextView tagText;

    /**
     * tvMinorErrorText is an ordinary view in the tree; showing or hiding a message through it is
     * a text or visibility change made by the caller.
     */
    @NonNull
    public final AppCompatTextView tvMinorErrorText;

    @NonNull
    public final AppCompatTextView tvSameAsNominee;

    /**
     * The last view bind requires: if every earlier lookup succeeds but this one fails, the
     * exception names R.id.layoutIsMinorAddressDetails.
     */
    @NonNull
    public final LinearLayout layoutIsMinorAddressDetails;

    /**
     * Takes one argument per distinct view and fans it out into the alias fields; for example, the
     * single guardianDobEditText argument fills inputOne, guardianDobText and guardianDobEditText.
     * The parameter order must match the argument order in bind, since many neighbouring
     * parameters share a type, and a swap would compile yet store the wrong views.
     */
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
        // Each assignment copies one reference into an alias and creates no new view; the fields
        // are final, so the aliases can never drift apart.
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

    /**
     * Returns the ConstraintLayout passed as rootLayout, which bind takes from the cast root view.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates without a parent, so the layout_* attributes on the root are not resolved against
     * any container until the root is added somewhere.
     */
    @NonNull
    public static ItemFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, then adds the root itself when attachToParent is
     * true, so bind receives the root view rather than the parent. When attachToParent is true,
     * parent must be non-null for addView to be called on it.
     */
    @NonNull
    public static ItemFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root from the parent's type
        // even though the root is not attached yet.
        View root = inflater.inflate(R.layout.activity_add_nominee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if any required id is absent from the inflated tree, so no binding is
        // returned in that case.
        return bind(root);
    }

    /**
     * Checks each required id in turn and returns a filled binding only when all thirty-four are
     * present; ViewBindings.findChildViewById searches below rootView and returns null when no
     * view with that id is found.
     */
    @NonNull
    public static ItemFormBinding bind(@NonNull View rootView) {
        // id holds the id being looked up and is assigned before each search, so after a break it
        // names the first absent view. Example: if labelThree is missing, id equals
        // R.id.labelThree and the lookups for labelFour onward never run.
        int id;
        // The labeled block stands in for a chain of nested ifs: any break jumps past the return
        // straight to the error path below.
        missingId:
        {
            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }
            id = R.id.cbSameAsNominee;
            CheckBox cbSameAsNominee = ViewBindings.findChildViewById(rootView, id);
            if (cbSameAsNominee == null) {
                break missingId;
            }
            id = R.id.continueButton;
            MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }
            // The local's declared type sets the generic return type of findChildViewById, so a
            // view with this id but another class throws ClassCastException here instead of
            // yielding null.
            id = R.id.guardianAddressEditText;
            TextInputEditText guardianAddressEditText = ViewBindings.findChildViewById(rootView, id);
            if (guardianAddressEditText == null) {
                break missingId;
            }
            id = R.id.guardianDobEditText;
            AppCompatEditText guardianDobEditText = ViewBindings.findChildViewById(rootView, id);
            if (guardianDobEditText == null) {
                break missingId;
            }
            id = R.id.guardianNameEditText;
            AppCompatEditText guardianNameEditText = ViewBindings.findChildViewById(rootView, id);
            if (guardianNameEditText == null) {
                break missingId;
            }
            id = R.id.guardianParentLayout;
            LinearLayout guardianParentLayout = ViewBindings.findChildViewById(rootView, id);
            if (guardianParentLayout == null) {
                break missingId;
            }
            id = R.id.guardianPincodeEditText;
            AppCompatEditText guardianPincodeEditText = ViewBindings.findChildViewById(rootView, id);
            if (guardianPincodeEditText == null) {
                break missingId;
            }
            id = R.id.layoutTwo;
            LinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
            if (layoutTwo == null) {
                break missingId;
            }
            id = R.id.nomineeAddressEditText;
            AppCompatEditText nomineeAddressEditText = ViewBindings.findChildViewById(rootView, id);
            if (nomineeAddressEditText == null) {
                break missingId;
            }
            id = R.id.nomineeDobEditText;
            AppCompatEditText nomineeDobEditText = ViewBindings.findChildViewById(rootView, id);
            if (nomineeDobEditText == null) {
                break missingId;
            }
            id = R.id.nomineeNameEditText;
            AppCompatEditText nomineeNameEditText = ViewBindings.findChildViewById(rootView, id);
            if (nomineeNameEditText == null) {
                break missingId;
            }
            id = R.id.nomineePincodeEditText;
            AppCompatEditText nomineePincodeEditText = ViewBindings.findChildViewById(rootView, id);
            if (nomineePincodeEditText == null) {
                break missingId;
            }
            id = R.id.nomineeRelationshipEditText;
            AppCompatEditText nomineeRelationshipEditText = ViewBindings.findChildViewById(rootView, id);
            if (nomineeRelationshipEditText == null) {
                break missingId;
            }
            id = R.id.nomineeRelationshipWithNomineeEditText;
            AppCompatEditText nomineeRelationshipWithNomineeEditText = ViewBindings.findChildViewById(rootView, id);
            if (nomineeRelationshipWithNomineeEditText == null) {
                break missingId;
            }
            // Label lookups begin only after all fifteen input and layout views have been found.
            id = R.id.labelOne;
            MaterialTextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }
            id = R.id.labelTwo;
            MaterialTextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }
            id = R.id.labelThree;
            MaterialTextView labelThree = ViewBindings.findChildViewById(rootView, id);
            if (labelThree == null) {
                break missingId;
            }
            id = R.id.labelFour;
            MaterialTextView labelFour = ViewBindings.findChildViewById(rootView, id);
            if (labelFour == null) {
                break missingId;
            }
            id = R.id.labelFive;
            MaterialTextView labelFive = ViewBindings.findChildViewById(rootView, id);
            if (labelFive == null) {
                break missingId;
            }
            id = R.id.labelSix;
            MaterialTextView labelSix = ViewBindings.findChildViewById(rootView, id);
            if (labelSix == null) {
                break missingId;
            }
            id = R.id.labelSeven;
            MaterialTextView labelSeven = ViewBindings.findChildViewById(rootView, id);
            if (labelSeven == null) {
                break missingId;
            }
            id = R.id.labelEight;
            MaterialTextView labelEight = ViewBindings.findChildViewById(rootView, id);
            if (labelEight == null) {
                break missingId;
            }
            id = R.id.labelNine;
            MaterialTextView labelNine = ViewBindings.findChildViewById(rootView, id);
            if (labelNine == null) {
                break missingId;
            }
            id = R.id.labelTen;
            MaterialTextView labelTen = ViewBindings.findChildViewById(rootView, id);
            if (labelTen == null) {
                break missingId;
            }
            id = R.id.labelEleven;
            MaterialTextView labelEleven = ViewBindings.findChildViewById(rootView, id);
            if (labelEleven == null) {
                break missingId;
            }
            id = R.id.labelTwelve;
            MaterialTextView labelTwelve = ViewBindings.findChildViewById(rootView, id);
            if (labelTwelve == null) {
                break missingId;
            }
            id = R.id.labelThirteen;
            MaterialTextView labelThirteen = ViewBindings.findChildViewById(rootView, id);
            if (labelThirteen == null) {
                break missingId;
            }
            id = R.id.labelFourteen;
            MaterialTextView labelFourteen = ViewBindings.findChildViewById(rootView, id);
            if (labelFourteen == null) {
                break missingId;
            }
            id = R.id.labelFifteen;
            MaterialTextView labelFifteen = ViewBindings.findChildViewById(rootView, id);
            if (labelFifteen == null) {
                break missingId;
            }
            id = R.id.tagText;
            AppCompatTextView tagText = ViewBindings.findChildViewById(rootView, id);
            if (tagText == null) {
                break missingId;
            }
            id = R.id.tvMinorErrorText;
            AppCompatTextView tvMinorErrorText = ViewBindings.findChildViewById(rootView, id);
            if (tvMinorErrorText == null) {
                break missingId;
            }
            id = R.id.tvSameAsNominee;
            AppCompatTextView tvSameAsNominee = ViewBindings.findChildViewById(rootView, id);
            if (tvSameAsNominee == null) {
                break missingId;
            }
            id = R.id.layoutIsMinorAddressDetails;
            LinearLayout layoutIsMinorAddressDetails = ViewBindings.findChildViewById(rootView, id);
            if (layoutIsMinorAddressDetails == null) {
                break missingId;
            }
            // The argument order mirrors the constructor's parameters one for one. The root is
            // cast here, after the children are found, so a missing child is reported before a
            // wrong root type.
            return new ItemFormBinding((ConstraintLayout) rootView, frameLayout, cbSameAsNominee, continueButton, guardianAddressEditText, guardianDobEditText, guardianNameEditText, guardianParentLayout, guardianPincodeEditText, layoutTwo, nomineeAddressEditText, nomineeDobEditText, nomineeNameEditText, nomineePincodeEditText, nomineeRelationshipEditText, nomineeRelationshipWithNomineeEditText, labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix, labelSeven, labelEight, labelNine, labelTen, labelEleven, labelTwelve, labelThirteen, labelFourteen, labelFifteen, tagText, tvMinorErrorText, tvSameAsNominee, layoutIsMinorAddressDetails);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure surfaces as a NullPointerException rather than a null return, so callers of bind
        // or inflate never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
