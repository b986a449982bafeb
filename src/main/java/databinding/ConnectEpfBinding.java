/*
 * Holds the views of a form, all passed in by the caller: a uanCard card view, a password field
 * and its input layout, a checkbox, a secureLayout and continue and forgot-password buttons. Two
 * fields duplicate others: checkboxTermsAndCondition pairs with checkbox, and connectUANText pairs
 * with connectUanText. The nine-argument constructor points each pair at one view, while the
 * eleven-argument constructor lets the two halves of a pair differ. Callers reading either name of
 * a pair are guaranteed the same view only when the shorter constructor built the object.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.widget.AppCompatEditText;
import in.raltanex.R;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class ConnectEpfBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final TextView connectUanText;

    @NonNull
    public final MaterialButton continueButton;

    @NonNull
    public final MaterialButton forgotPasswordButton;

    @NonNull
    public final TextInputEditText passwordEditText;

    @NonNull
    public final TextInputLayout passwordInputLayout;

    @NonNull
    public final LinearLayout secureLayout;

    @NonNull
    public final CardView uanCard;

    /** checkbox (id checkboxTermsAndCondition) under its id's name. */
    @NonNull
    public final CheckBox checkboxTermsAndCondition;

    /** connectUanText (id connectUANText) under its id's name. */
    @NonNull
    public final TextView connectUANText;

    /**
     * Takes nine views and fills the last two fields from checkbox and connectUanText, so
     * afterwards checkboxTermsAndCondition == checkbox holds.
     */
    public ConnectEpfBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox, @NonNull TextView connectUanText, @NonNull MaterialButton continueButton, @NonNull MaterialButton forgotPasswordButton, @NonNull TextInputEditText passwordEditText, @NonNull TextInputLayout passwordInputLayout, @NonNull LinearLayout secureLayout, @NonNull CardView uanCard) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.connectUanText = connectUanText;
        this.continueButton = continueButton;
        this.forgotPasswordButton = forgotPasswordButton;
        this.passwordEditText = passwordEditText;
        this.passwordInputLayout = passwordInputLayout;
        this.secureLayout = secureLayout;
        this.uanCard = uanCard;
        // This aliasing lets code using either field name act on the one checkbox.
        this.checkboxTermsAndCondition = checkbox;
        this.connectUANText = connectUanText;
    }

    /**
     * Takes all eleven views separately. Nothing ties checkboxTermsAndCondition to checkbox, or
     * connectUANText to connectUanText, so passing different views makes the two names of a pair
     * refer to different widgets.
     */
    public ConnectEpfBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox, @NonNull TextView connectUanText, @NonNull MaterialButton continueButton, @NonNull MaterialButton forgotPasswordButton, @NonNull TextInputEditText passwordEditText, @NonNull TextInputLayout passwordInputLayout, @NonNull LinearLayout secureLayout, @NonNull CardView uanCard, @NonNull CheckBox checkboxTermsAndCondition, @NonNull TextView connectUANText) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.connectUanText = connectUanText;
        this.continueButton = continueButton;
        this.forgotPasswordButton = forgotPasswordButton;
        this.passwordEditText = passwordEditText;
        this.passwordInputLayout = passwordInputLayout;
        this.secureLayout = secureLayout;
        this.uanCard = uanCard;
        this.checkboxTermsAndCondition = checkboxTermsAndCondition;
        this.connectUANText = connectUANText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
