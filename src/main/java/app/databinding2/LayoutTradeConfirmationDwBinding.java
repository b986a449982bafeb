/*
 * Holds eight views of one screen's layout as final fields for direct access. Nothing here
 * inflates a layout or searches for an id, so every reference comes from the constructor. The
 * @NonNull marks are a contract for the caller, not a check made at run time.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class LayoutTradeConfirmationDwBinding implements ViewBinding {
    @NonNull
    public final ImageView bluebackbtn;

    @NonNull
    public final ProgressBar progessBarDw;

    @NonNull
    public final TextView noDataLabelTrade;

    @NonNull
    public final TextView year;

    @NonNull
    public final AppCompatImageView arrowLeft;

    @NonNull
    public final AppCompatImageView arrowRight;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView tradeConfirmationRv;

    /**
     * Stores each argument as given, with no null or type check. The two TextViews share a type,
     * and so do the two AppCompatImageViews, so swapping either pair still compiles.
     */
    public LayoutTradeConfirmationDwBinding(@NonNull ImageView bluebackbtn, @NonNull ProgressBar progessBarDw, @NonNull TextView noDataLabelTrade, @NonNull TextView year, @NonNull AppCompatImageView arrowLeft, @NonNull AppCompatImageView arrowRight, @NonNull ConstraintLayout root, @NonNull RecyclerView tradeConfirmationRv) {
        this.bluebackbtn = bluebackbtn;
        this.progessBarDw = progessBarDw;
        this.noDataLabelTrade = noDataLabelTrade;
        this.year = year;
        this.arrowLeft = arrowLeft;
        this.arrowRight = arrowRight;
        this.root = root;
        this.tradeConfirmationRv = tradeConfirmationRv;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return bluebackbtn;
    }
}
