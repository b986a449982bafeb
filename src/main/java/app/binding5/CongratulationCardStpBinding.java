/*
 * Inflates or wraps the layout congratulation_card_stp, whose LinearLayout root holds an image, a
 * text view and an inner LinearLayout. Both inflate overloads go through bind, which looks the
 * three children up in a fixed order and stops at the first one absent. A caller gets either a
 * binding whose four fields all point at real views or a NullPointerException naming the missing
 * id.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout congratulation_card_stp: the views its callers use, looked up by id. */
public final class CongratulationCardStpBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView cardImage;

    @NonNull
    public final AppCompatTextView cardDesc;

    @NonNull
    public final LinearLayout container;

    public CongratulationCardStpBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView cardImage, @NonNull AppCompatTextView cardDesc, @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.cardImage = cardImage;
        this.cardDesc = cardDesc;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CongratulationCardStpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CongratulationCardStpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.congratulation_card_stp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CongratulationCardStpBinding bind(@NonNull View rootView) {
        int id;
        // Worked case: if cardImage is found but cardDesc is not, the break leaves id at
        // R.id.cardDesc and the container lookup never runs, so the message reports cardDesc by
        // its full resource name.
        missingId:
        {
            id = R.id.cardImage;
            AppCompatImageView cardImage = ViewBindings.findChildViewById(rootView, id);
            if (cardImage == null) {
                break missingId;
            }
            id = R.id.cardDesc;
            AppCompatTextView cardDesc = ViewBindings.findChildViewById(rootView, id);
            if (cardDesc == null) {
                break missingId;
            }
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            // The cast requires the inflated root itself to be a LinearLayout.
            return new CongratulationCardStpBinding((LinearLayout) rootView, cardImage, cardDesc, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
