/*
 * Holds five views passed in by the caller: a close image, a radio group of reasons, a
 * ConstraintLayout and cancel and delink buttons. Nothing here inflates a layout or looks up ids,
 * so the caller decides which view fills each field.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class BottomSheetIndAssureDelinkBinding implements ViewBinding {
    @NonNull
    public final ImageView commonSheetIvClose;

    @NonNull
    public final RadioGroup rgDelinkReasons;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton btCancel;

    @NonNull
    public final MaterialButton btDelink;

    /**
     * Stores the references as given, with no check of nulls or ids.
     */
    public BottomSheetIndAssureDelinkBinding(@NonNull ImageView commonSheetIvClose, @NonNull RadioGroup rgDelinkReasons, @NonNull ConstraintLayout root, @NonNull MaterialButton btCancel, @NonNull MaterialButton btDelink) {
        this.commonSheetIvClose = commonSheetIvClose;
        this.rgDelinkReasons = rgDelinkReasons;
        this.root = root;
        this.btCancel = btCancel;
        this.btDelink = btDelink;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return commonSheetIvClose;
    }
}
