/*
 * Holds six view references for an action card, all handed in through the public constructor;
 * nothing here inflates or looks them up, so nothing checks that the views exist or belong to one
 * layout, and getRoot returns the ConstraintLayout passed first.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class ActionCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final MaterialTextView description;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView mainTitle;

    @NonNull
    public final TextView caption;

    /**
     * Parameter names differ from the fields they fill: continueBtn becomes actionButton, exit
     * becomes icon and secondary becomes caption, so callers must pass the views in this exact
     * positional order.
     */
    public ActionCardBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton continueBtn, @NonNull MaterialTextView description, @NonNull ImageView exit, @NonNull TextView mainTitle, @NonNull TextView secondary) {
        this.rootView = rootView;
        this.actionButton = continueBtn;
        this.description = description;
        this.icon = exit;
        this.mainTitle = mainTitle;
        this.caption = secondary;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
