/*
 * Holds the views of a sheet rooted in a LinearLayout: a title, a close image, deposit, interest
 * and withdraw texts, and an interest card view. The caller finds all of them and passes them to
 * the constructor, which only stores them.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class PpfAddTransactionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView clipboardSheetTitle;

    @NonNull
    public final CardView cvLayoutInterest;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvDeposit;

    @NonNull
    public final TextView tvInterest;

    @NonNull
    public final TextView tvWithdraw;

    /**
     * Assigns all seven arguments directly. The binding does no lookup, so the caller is
     * responsible for every view being the right one.
     */
    public PpfAddTransactionBinding(@NonNull LinearLayout rootView, @NonNull TextView clipboardSheetTitle, @NonNull CardView cvLayoutInterest, @NonNull ImageView ivClose, @NonNull TextView tvDeposit, @NonNull TextView tvInterest, @NonNull TextView tvWithdraw) {
        this.rootView = rootView;
        this.clipboardSheetTitle = clipboardSheetTitle;
        this.cvLayoutInterest = cvLayoutInterest;
        this.ivClose = ivClose;
        this.tvDeposit = tvDeposit;
        this.tvInterest = tvInterest;
        this.tvWithdraw = tvWithdraw;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
