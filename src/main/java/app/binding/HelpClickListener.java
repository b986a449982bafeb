package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the empty state of the joint account list (the LinearLayout llEmptyState with btAdd,
 * tvSubtitle and tvTitle); JointAccountListBinding builds it and the app names it HelpClickListener.
 */
public final class HelpClickListener implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button ctaButton;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    public HelpClickListener(@NonNull LinearLayout rootView, @NonNull Button ctaButton, @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.ctaButton = ctaButton;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
