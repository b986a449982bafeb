/*
 * Holds four views that the caller supplies: an ImageView, two TextViews and a ConstraintLayout.
 * There is no inflate or bind method, so the caller must look the views up itself and pass them to
 * the constructor. The fields are final and never change after that.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class HoldingStatsInfoBinding implements ViewBinding {
    @NonNull
    public final ImageView logoImg;

    @NonNull
    public final TextView textStatus;

    @NonNull
    public final TextView textValue;

    @NonNull
    public final ConstraintLayout root;

    public HoldingStatsInfoBinding(@NonNull ImageView logoImg, @NonNull TextView textStatus, @NonNull TextView textValue, @NonNull ConstraintLayout root) {
        this.logoImg = logoImg;
        this.textStatus = textStatus;
        this.textValue = textValue;
        this.root = root;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return logoImg;
    }
}
