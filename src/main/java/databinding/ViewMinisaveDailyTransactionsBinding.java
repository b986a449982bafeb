package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;

/** Binding for the layout view_minisave_daily_transactions: the views its callers use, looked up by id. */
public final class ViewMinisaveDailyTransactionsBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rootTransactionsList;

    @NonNull
    public final MaterialButton cta2Logo;

    @NonNull
    public final AppCompatTextView title1;

    @NonNull
    public final AppCompatTextView title2;

    @NonNull
    public final AppCompatTextView subtitle1;

    @NonNull
    public final AppCompatTextView subtitle2;

    @NonNull
    public final MaterialButton ctaTitle;

    @NonNull
    public final MaterialButton cta1Logo;

    @NonNull
    public final MaterialButton button1;

    @NonNull
    public final AppCompatTextView title3;

    @NonNull
    public final LinearLayout rootTopHalf;

    @NonNull
    public final LinearLayout rootBottomHalf;

    @NonNull
    public final View bottomStrip;

    @NonNull
    public final AppCompatTextView bottomText1;

    @NonNull
    public final MaterialButton bottomButton;

    public ViewMinisaveDailyTransactionsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rootTransactionsList, @NonNull MaterialButton cta2Logo, @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2, @NonNull AppCompatTextView subtitle1, @NonNull AppCompatTextView subtitle2, @NonNull MaterialButton ctaTitle, @NonNull MaterialButton cta1Logo, @NonNull MaterialButton button1, @NonNull AppCompatTextView title3, @NonNull LinearLayout rootTopHalf, @NonNull LinearLayout rootBottomHalf, @NonNull View bottomStrip, @NonNull AppCompatTextView bottomText1, @NonNull MaterialButton bottomButton) {
        this.rootView = rootView;
        this.rootTransactionsList = rootTransactionsList;
        this.cta2Logo = cta2Logo;
        this.title1 = title1;
        this.title2 = title2;
        this.subtitle1 = subtitle1;
        this.subtitle2 = subtitle2;
        this.ctaTitle = ctaTitle;
        this.cta1Logo = cta1Logo;
        this.button1 = button1;
        this.title3 = title3;
        this.rootTopHalf = rootTopHalf;
        this.rootBottomHalf = rootBottomHalf;
        this.bottomStrip = bottomStrip;
        this.bottomText1 = bottomText1;
        this.bottomButton = bottomButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMinisaveDailyTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMinisaveDailyTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_minisave_daily_transactions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMinisaveDailyTransactionsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.rootTransactionsList;
            RecyclerView rootTransactionsList = c.a_2.i(rootView, id);
            if (rootTransactionsList == null) {
                break missingId;
            }
            id = R.id.cta2Logo;
            MaterialButton cta2Logo = c.a_2.i(rootView, id);
            if (cta2Logo == null) {
                break missingId;
            }
            id = R.id.title1;
            AppCompatTextView title1 = c.a_2.i(rootView, id);
            if (title1 == null) {
                break missingId;
            }
            id = R.id.title2;
            AppCompatTextView title2 = c.a_2.i(rootView, id);
            if (title2 == null) {
                break missingId;
            }
            id = R.id.subtitle1;
            AppCompatTextView subtitle1 = c.a_2.i(rootView, id);
            if (subtitle1 == null) {
                break missingId;
            }
            id = R.id.subtitle2;
            AppCompatTextView subtitle2 = c.a_2.i(rootView, id);
            if (subtitle2 == null) {
                break missingId;
            }
            id = R.id.ctaTitle;
            MaterialButton ctaTitle = c.a_2.i(rootView, id);
            if (ctaTitle == null) {
                break missingId;
            }
            id = R.id.cta1Logo;
            MaterialButton cta1Logo = c.a_2.i(rootView, id);
            if (cta1Logo == null) {
                break missingId;
            }
            id = R.id.button1;
            MaterialButton button1 = c.a_2.i(rootView, id);
            if (button1 == null) {
                break missingId;
            }
            id = R.id.title3;
            AppCompatTextView title3 = c.a_2.i(rootView, id);
            if (title3 == null) {
                break missingId;
            }
            id = R.id.rootTopHalf;
            LinearLayout rootTopHalf = c.a_2.i(rootView, id);
            if (rootTopHalf == null) {
                break missingId;
            }
            id = R.id.rootBottomHalf;
            LinearLayout rootBottomHalf = c.a_2.i(rootView, id);
            if (rootBottomHalf == null) {
                break missingId;
            }
            id = R.id.bottomStrip;
            View bottomStrip = c.a_2.i(rootView, id);
            if (bottomStrip == null) {
                break missingId;
            }
            id = R.id.bottomText1;
            AppCompatTextView bottomText1 = c.a_2.i(rootView, id);
            if (bottomText1 == null) {
                break missingId;
            }
            id = R.id.bottomButton;
            MaterialButton bottomButton = c.a_2.i(rootView, id);
            if (bottomButton == null) {
                break missingId;
            }
            return new ViewMinisaveDailyTransactionsBinding((LinearLayout) rootView, rootTransactionsList, cta2Logo, title1, title2, subtitle1, subtitle2, ctaTitle, cta1Logo, button1, title3, rootTopHalf, rootBottomHalf, bottomStrip, bottomText1, bottomButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
