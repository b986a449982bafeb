/*
 * Gives typed, non-null access to fourteen child views of the joint_account layout under its root
 * LinearLayout: a back text, two DropDownSelectFormView dropdowns, title and subtitle texts, an
 * info image, an add button, two groups of three TextFormView fields, and the text view
 * tvCreateJointAccountAddThird. inflate builds the tree from the layout and passes it to bind.
 * bind looks each id up in a fixed order and builds the binding only when all are found. If any id
 * is absent, nothing is built and a NullPointerException names the first absent id, so the layout
 * and this class must change together.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import feature.dynamicform.ui.form.dropdownselect.DropDownSelectFormView;
import feature.dynamicform.ui.form.text.TextFormView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout joint_account: the views its callers use, looked up by id. */
public final class JointAccountBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as AppCompatTextView, so the view with this id in the layout must be that class or a
     * subclass; a different class fails in bind with ClassCastException.
     */
    @NonNull
    public final AppCompatTextView layoutCreateJointAccountBack;

    /**
     * DropDownSelectFormView and TextFormView are app views. This class only finds and holds them
     * and sets nothing on them.
     */
    @NonNull
    public final DropDownSelectFormView formDropdownCreateJointAccountSelectPrimary;

    @NonNull
    public final DropDownSelectFormView formDropdownCreateJointAccountSelectType;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView ivCreateJointAccountInfo;

    @NonNull
    public final MaterialButton addButton;

    /**
     * The secondary and third groups each hold three TextFormView fields, and bind finds each
     * group in the order Fname, Lname, Pan.
     */
    @NonNull
    public final TextFormView formTextCreateJointAccountSecondaryFname;

    @NonNull
    public final TextFormView formTextCreateJointAccountSecondaryLname;

    @NonNull
    public final TextFormView formTextCreateJointAccountSecondaryPan;

    @NonNull
    public final TextView tvCreateJointAccountAddThird;

    @NonNull
    public final TextFormView formTextCreateJointAccountThirdFname;

    @NonNull
    public final TextFormView formTextCreateJointAccountThirdLname;

    @NonNull
    public final TextFormView formTextCreateJointAccountThirdPan;

    /**
     * Takes fifteen views and stores them without checks; bind is what guarantees that none is
     * null.
     */
    public JointAccountBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView layoutCreateJointAccountBack, @NonNull DropDownSelectFormView formDropdownCreateJointAccountSelectPrimary, @NonNull DropDownSelectFormView formDropdownCreateJointAccountSelectType, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ImageView ivCreateJointAccountInfo, @NonNull MaterialButton addButton, @NonNull TextFormView formTextCreateJointAccountSecondaryFname, @NonNull TextFormView formTextCreateJointAccountSecondaryLname, @NonNull TextFormView formTextCreateJointAccountSecondaryPan, @NonNull TextView tvCreateJointAccountAddThird, @NonNull TextFormView formTextCreateJointAccountThirdFname, @NonNull TextFormView formTextCreateJointAccountThirdLname, @NonNull TextFormView formTextCreateJointAccountThirdPan) {
        this.rootView = rootView;
        this.layoutCreateJointAccountBack = layoutCreateJointAccountBack;
        this.formDropdownCreateJointAccountSelectPrimary = formDropdownCreateJointAccountSelectPrimary;
        this.formDropdownCreateJointAccountSelectType = formDropdownCreateJointAccountSelectType;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.ivCreateJointAccountInfo = ivCreateJointAccountInfo;
        this.addButton = addButton;
        this.formTextCreateJointAccountSecondaryFname = formTextCreateJointAccountSecondaryFname;
        this.formTextCreateJointAccountSecondaryLname = formTextCreateJointAccountSecondaryLname;
        this.formTextCreateJointAccountSecondaryPan = formTextCreateJointAccountSecondaryPan;
        this.tvCreateJointAccountAddThird = tvCreateJointAccountAddThird;
        this.formTextCreateJointAccountThirdFname = formTextCreateJointAccountThirdFname;
        this.formTextCreateJointAccountThirdLname = formTextCreateJointAccountThirdLname;
        this.formTextCreateJointAccountThirdPan = formTextCreateJointAccountThirdPan;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JointAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the view comes back without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JointAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that inflate returns the layout's root rather than parent. When
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.joint_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JointAccountBinding bind(@NonNull View rootView) {
        int id;
        // Fourteen lookups share the id variable, and each assigns it before searching, so when
        // one returns null the break leaves id on that view. For example, if the Secondary Pan and
        // Third Fname fields were both absent, the message would name
        // formTextCreateJointAccountSecondaryPan, because it is checked first.
        missingId:
        {
            id = R.id.layoutCreateJointAccountBack;
            AppCompatTextView layoutCreateJointAccountBack = ViewBindings.findChildViewById(rootView, id);
            if (layoutCreateJointAccountBack == null) {
                break missingId;
            }
            id = R.id.formDropdownCreateJointAccountSelectPrimary;
            // findChildViewById is generic, so its result is cast to the declared type at the
            // assignment. A view with the right id but another class throws ClassCastException,
            // not the missing-id error.
            DropDownSelectFormView formDropdownCreateJointAccountSelectPrimary = ViewBindings.findChildViewById(rootView, id);
            if (formDropdownCreateJointAccountSelectPrimary == null) {
                break missingId;
            }
            id = R.id.formDropdownCreateJointAccountSelectType;
            DropDownSelectFormView formDropdownCreateJointAccountSelectType = ViewBindings.findChildViewById(rootView, id);
            if (formDropdownCreateJointAccountSelectType == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.ivCreateJointAccountInfo;
            ImageView ivCreateJointAccountInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivCreateJointAccountInfo == null) {
                break missingId;
            }
            id = R.id.addButton;
            MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }
            id = R.id.formTextCreateJointAccountSecondaryFname;
            TextFormView formTextCreateJointAccountSecondaryFname = ViewBindings.findChildViewById(rootView, id);
            if (formTextCreateJointAccountSecondaryFname == null) {
                break missingId;
            }
            id = R.id.formTextCreateJointAccountSecondaryLname;
            TextFormView formTextCreateJointAccountSecondaryLname = ViewBindings.findChildViewById(rootView, id);
            if (formTextCreateJointAccountSecondaryLname == null) {
                break missingId;
            }
            id = R.id.formTextCreateJointAccountSecondaryPan;
            TextFormView formTextCreateJointAccountSecondaryPan = ViewBindings.findChildViewById(rootView, id);
            if (formTextCreateJointAccountSecondaryPan == null) {
                break missingId;
            }
            // tvCreateJointAccountAddThird is required like the rest. Its lookup sits between the
            // secondary and third groups, so a layout without it fails before the third group is
            // searched.
            id = R.id.tvCreateJointAccountAddThird;
            TextView tvCreateJointAccountAddThird = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateJointAccountAddThird == null) {
                break missingId;
            }
            id = R.id.formTextCreateJointAccountThirdFname;
            TextFormView formTextCreateJointAccountThirdFname = ViewBindings.findChildViewById(rootView, id);
            if (formTextCreateJointAccountThirdFname == null) {
                break missingId;
            }
            id = R.id.formTextCreateJointAccountThirdLname;
            TextFormView formTextCreateJointAccountThirdLname = ViewBindings.findChildViewById(rootView, id);
            if (formTextCreateJointAccountThirdLname == null) {
                break missingId;
            }
            id = R.id.formTextCreateJointAccountThirdPan;
            TextFormView formTextCreateJointAccountThirdPan = ViewBindings.findChildViewById(rootView, id);
            if (formTextCreateJointAccountThirdPan == null) {
                break missingId;
            }
            // Reached only after all fourteen views are found. The root is cast to LinearLayout,
            // which throws ClassCastException for any other root type.
            return new JointAccountBinding((LinearLayout) rootView, layoutCreateJointAccountBack, formDropdownCreateJointAccountSelectPrimary, formDropdownCreateJointAccountSelectType, titleText, subtitleText, ivCreateJointAccountInfo, addButton, formTextCreateJointAccountSecondaryFname, formTextCreateJointAccountSecondaryLname, formTextCreateJointAccountSecondaryPan, tvCreateJointAccountAddThird, formTextCreateJointAccountThirdFname, formTextCreateJointAccountThirdLname, formTextCreateJointAccountThirdPan);
        }
        // getResourceName turns the id into its package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
