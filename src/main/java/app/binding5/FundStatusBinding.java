package app.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FundStatusBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView text;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout container;

    /**
     * Argument order differs from field order: icon comes first and root third. root and container
     * share a type, so a swap compiles and changes getRoot.
     */
    public FundStatusBinding(@NonNull ImageView icon, @NonNull TextView text,
            @NonNull ConstraintLayout root, @NonNull ConstraintLayout container) {
        this.root = root;
        this.text = text;
        this.icon = icon;
        this.container = container;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
