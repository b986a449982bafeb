package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;

/** Binding for the layout bank_card_item: the views its callers use, looked up by id. */
public final class BankCardItemBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView logo2;

    @NonNull
    public final AppCompatTextView bankName;

    @NonNull
    public final AppCompatTextView status;

    @NonNull
    public final AppCompatImageView bankLogo;

    public BankCardItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView logo2, @NonNull AppCompatTextView bankName, @NonNull AppCompatTextView status, @NonNull AppCompatImageView bankLogo) {
        this.rootView = rootView;
        this.logo2 = logo2;
        this.bankName = bankName;
        this.status = status;
        this.bankLogo = bankLogo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BankCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BankCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bank_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BankCardItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.logo2;
            AppCompatImageView logo2 = c.a_2.i(rootView, id);
            if (logo2 == null) {
                break missingId;
            }
            id = R.id.bankName;
            AppCompatTextView bankName = c.a_2.i(rootView, id);
            if (bankName == null) {
                break missingId;
            }
            id = R.id.status;
            AppCompatTextView status = c.a_2.i(rootView, id);
            if (status == null) {
                break missingId;
            }
            id = R.id.bankLogo;
            AppCompatImageView bankLogo = c.a_2.i(rootView, id);
            if (bankLogo == null) {
                break missingId;
            }
            return new BankCardItemBinding((LinearLayout) rootView, logo2, bankName, status, bankLogo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
