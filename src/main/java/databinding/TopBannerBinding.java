package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;

/** Binding for the layout top_banner: the views its callers use, looked up by id. */
public final class TopBannerBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton cta1Logo;

    @NonNull
    public final MaterialButton ctaTitle;

    @NonNull
    public final LinearLayout tagRoot;

    @NonNull
    public final LinearLayout mainRoot;

    @NonNull
    public final LinearLayout rootTopHalf;

    @NonNull
    public final MaterialButton cta2Logo;

    @NonNull
    public final MaterialButton button1;

    @NonNull
    public final AppCompatTextView title1;

    @NonNull
    public final AppCompatTextView title2;

    @NonNull
    public final AppCompatTextView title3;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout rootBottomHalf;

    @NonNull
    public final AppCompatTextView title4;

    @NonNull
    public final LinearLayout rootTransactionsList;

    public TopBannerBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton cta1Logo, @NonNull MaterialButton ctaTitle, @NonNull LinearLayout tagRoot, @NonNull LinearLayout mainRoot, @NonNull LinearLayout rootTopHalf, @NonNull MaterialButton cta2Logo, @NonNull MaterialButton button1, @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2, @NonNull AppCompatTextView title3, @NonNull View divider, @NonNull LinearLayout rootBottomHalf, @NonNull AppCompatTextView title4, @NonNull LinearLayout rootTransactionsList) {
        this.rootView = rootView;
        this.cta1Logo = cta1Logo;
        this.ctaTitle = ctaTitle;
        this.tagRoot = tagRoot;
        this.mainRoot = mainRoot;
        this.rootTopHalf = rootTopHalf;
        this.cta2Logo = cta2Logo;
        this.button1 = button1;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.divider = divider;
        this.rootBottomHalf = rootBottomHalf;
        this.title4 = title4;
        this.rootTransactionsList = rootTransactionsList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.top_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.cta1Logo;
            MaterialButton cta1Logo = c.a_2.i(rootView, id);
            if (cta1Logo == null) {
                break missingId;
            }
            id = R.id.ctaTitle;
            MaterialButton ctaTitle = c.a_2.i(rootView, id);
            if (ctaTitle == null) {
                break missingId;
            }
            id = R.id.tagRoot;
            LinearLayout tagRoot = c.a_2.i(rootView, id);
            if (tagRoot == null) {
                break missingId;
            }
            id = R.id.mainRoot;
            LinearLayout mainRoot = c.a_2.i(rootView, id);
            if (mainRoot == null) {
                break missingId;
            }
            id = R.id.rootTopHalf;
            LinearLayout rootTopHalf = c.a_2.i(rootView, id);
            if (rootTopHalf == null) {
                break missingId;
            }
            id = R.id.cta2Logo;
            MaterialButton cta2Logo = c.a_2.i(rootView, id);
            if (cta2Logo == null) {
                break missingId;
            }
            id = R.id.button1;
            MaterialButton button1 = c.a_2.i(rootView, id);
            if (button1 == null) {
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
            id = R.id.title3;
            AppCompatTextView title3 = c.a_2.i(rootView, id);
            if (title3 == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = c.a_2.i(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.rootBottomHalf;
            LinearLayout rootBottomHalf = c.a_2.i(rootView, id);
            if (rootBottomHalf == null) {
                break missingId;
            }
            id = R.id.title4;
            AppCompatTextView title4 = c.a_2.i(rootView, id);
            if (title4 == null) {
                break missingId;
            }
            id = R.id.rootTransactionsList;
            LinearLayout rootTransactionsList = c.a_2.i(rootView, id);
            if (rootTransactionsList == null) {
                break missingId;
            }
            return new TopBannerBinding((LinearLayout) rootView, cta1Logo, ctaTitle, tagRoot, mainRoot, rootTopHalf, cta2Logo, button1, title1, title2, title3, divider, rootBottomHalf, title4, rootTransactionsList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
