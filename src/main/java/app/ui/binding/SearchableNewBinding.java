package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.card.MaterialCardView;
import in.raltanex.R;

/** Binding for the layout searchable_new: the views its callers use, looked up by id. */
public final class SearchableNewBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatEditText radioWidget;

    @NonNull
    public final AppCompatTextView labelOne;

    @NonNull
    public final AppCompatTextView labelTwo;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final AppCompatEditText inputField;

    public SearchableNewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText radioWidget, @NonNull AppCompatTextView labelOne, @NonNull AppCompatTextView labelTwo, @NonNull MaterialCardView cardView, @NonNull AppCompatEditText inputField) {
        this.rootView = rootView;
        this.radioWidget = radioWidget;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.cardView = cardView;
        this.inputField = inputField;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchableNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchableNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.searchable_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchableNewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.radioWidget;
            AppCompatEditText radioWidget = c.a_2.i(rootView, id);
            if (radioWidget == null) {
                break missingId;
            }
            id = R.id.labelOne;
            AppCompatTextView labelOne = c.a_2.i(rootView, id);
            if (labelOne == null) {
                break missingId;
            }
            id = R.id.labelTwo;
            AppCompatTextView labelTwo = c.a_2.i(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }
            id = R.id.cardView;
            MaterialCardView cardView = c.a_2.i(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.inputField;
            AppCompatEditText inputField = c.a_2.i(rootView, id);
            if (inputField == null) {
                break missingId;
            }
            return new SearchableNewBinding((LinearLayout) rootView, radioWidget, labelOne, labelTwo, cardView, inputField);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
