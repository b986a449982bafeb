/*
 * Groups a bank image, two text views and a ConstraintLayout that callers find themselves and pass
 * in. It has no inflate or bind step, so nothing here checks that the views exist or belong to one
 * layout.
 */
package app.ui.binding4;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class BankViewBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView bankImage;

    @NonNull
    public final AppCompatTextView accountNumber;

    @NonNull
    public final AppCompatTextView bankName;

    @NonNull
    public final ConstraintLayout bankViewRoot;

    /**
     * Each argument goes to the field of the same name. accountNumber and bankName share a type,
     * so passing them in swapped order still compiles.
     */
    public BankViewBinding(@NonNull AppCompatImageView bankImage, @NonNull AppCompatTextView accountNumber, @NonNull AppCompatTextView bankName, @NonNull ConstraintLayout bankViewRoot) {
        this.bankImage = bankImage;
        this.accountNumber = accountNumber;
        this.bankName = bankName;
        this.bankViewRoot = bankViewRoot;
    }

    @Override
    @NonNull
    public AppCompatImageView getRoot() {
        return bankImage;
    }
}
