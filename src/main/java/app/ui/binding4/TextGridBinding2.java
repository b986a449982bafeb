/*
 * Gives typed access to five text views of the text_grid layout. The inflate overloads inflate the
 * layout and pass its root to bind, which finds the views by id. The order is fifth, second,
 * fourth, third, then first, and the constructor and fields follow that same order. The first id
 * that cannot be found is reported in a NullPointerException.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout text_grid: the views its callers use, looked up by id. */
public final class TextGridBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView fifthText;

    @NonNull
    public final AppCompatTextView secondText;

    @NonNull
    public final AppCompatTextView fourthText;

    @NonNull
    public final AppCompatTextView thirdText;

    @NonNull
    public final AppCompatTextView firstText;

    /**
     * All five parameters are AppCompatTextView, so a call with arguments out of the fifth,
     * second, fourth, third, first order still compiles but puts views on the wrong fields.
     */
    public TextGridBinding2(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView fifthText, @NonNull AppCompatTextView secondText, @NonNull AppCompatTextView fourthText, @NonNull AppCompatTextView thirdText, @NonNull AppCompatTextView firstText) {
        this.rootView = rootView;
        this.fifthText = fifthText;
        this.secondText = secondText;
        this.fourthText = fourthText;
        this.thirdText = thirdText;
        this.firstText = firstText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextGridBinding2 inflate(@NonNull LayoutInflater inflater) {
        // The root is returned unattached; the caller must place it in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextGridBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach false so the result is the layout root that bind
        // expects; any attaching happens by addView. This requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.text_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextGridBinding2 bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error with id still set to
        // the id being searched for. For example, if fifthText and firstText are both missing,
        // only fifthText is reported, because it is checked first.
        missingId:
        {
            id = R.id.fifthText;
            AppCompatTextView fifthText = ViewBindings.findChildViewById(rootView, id);
            if (fifthText == null) {
                break missingId;
            }
            id = R.id.secondText;
            AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }
            id = R.id.fourthText;
            AppCompatTextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }
            id = R.id.thirdText;
            AppCompatTextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }
            id = R.id.firstText;
            AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a ConstraintLayout.
            return new TextGridBinding2((ConstraintLayout) rootView, fifthText, secondText, fourthText, thirdText, firstText);
        }
        // getResourceName turns the int id into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
