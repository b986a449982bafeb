package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;

/** Binding for the layout stories_widget_v3: the views its callers use, looked up by id. */
public final class StoriesWidgetV3Binding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView headerLogo2;

    @NonNull
    public final LinearLayout footerSection;

    @NonNull
    public final AppCompatImageView bgImageParent;

    @NonNull
    public final AppCompatImageView bgImage;

    @NonNull
    public final AppCompatImageView headerLogo1;

    @NonNull
    public final AppCompatTextView headerText;

    @NonNull
    public final AppCompatImageView bottomLogo1;

    @NonNull
    public final AppCompatImageView bottomLogo2;

    @NonNull
    public final AppCompatTextView bottomText;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final LinearLayout stockParent;

    @NonNull
    public final AppCompatImageView stockLogo;

    @NonNull
    public final AppCompatTextView title1;

    @NonNull
    public final AppCompatTextView title2;

    @NonNull
    public final AppCompatTextView title3;

    @NonNull
    public final AppCompatTextView title4;

    @NonNull
    public final View stockIndexStart;

    @NonNull
    public final View stockIndexEnd;

    @NonNull
    public final View skip;

    public StoriesWidgetV3Binding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView headerLogo2, @NonNull LinearLayout footerSection, @NonNull AppCompatImageView bgImageParent, @NonNull AppCompatImageView bgImage, @NonNull AppCompatImageView headerLogo1, @NonNull AppCompatTextView headerText, @NonNull AppCompatImageView bottomLogo1, @NonNull AppCompatImageView bottomLogo2, @NonNull AppCompatTextView bottomText, @NonNull AppCompatTextView tvContent, @NonNull LinearLayout stockParent, @NonNull AppCompatImageView stockLogo, @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2, @NonNull AppCompatTextView title3, @NonNull AppCompatTextView title4, @NonNull View stockIndexStart, @NonNull View stockIndexEnd, @NonNull View skip) {
        this.rootView = rootView;
        this.headerLogo2 = headerLogo2;
        this.footerSection = footerSection;
        this.bgImageParent = bgImageParent;
        this.bgImage = bgImage;
        this.headerLogo1 = headerLogo1;
        this.headerText = headerText;
        this.bottomLogo1 = bottomLogo1;
        this.bottomLogo2 = bottomLogo2;
        this.bottomText = bottomText;
        this.tvContent = tvContent;
        this.stockParent = stockParent;
        this.stockLogo = stockLogo;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.title4 = title4;
        this.stockIndexStart = stockIndexStart;
        this.stockIndexEnd = stockIndexEnd;
        this.skip = skip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoriesWidgetV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoriesWidgetV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.stories_widget_v3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoriesWidgetV3Binding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.headerLogo2;
            AppCompatImageView headerLogo2 = c.a_2.i(rootView, id);
            if (headerLogo2 == null) {
                break missingId;
            }
            id = R.id.footerSection;
            LinearLayout footerSection = c.a_2.i(rootView, id);
            if (footerSection == null) {
                break missingId;
            }
            id = R.id.bgImageParent;
            AppCompatImageView bgImageParent = c.a_2.i(rootView, id);
            if (bgImageParent == null) {
                break missingId;
            }
            id = R.id.bgImage;
            AppCompatImageView bgImage = c.a_2.i(rootView, id);
            if (bgImage == null) {
                break missingId;
            }
            id = R.id.headerLogo1;
            AppCompatImageView headerLogo1 = c.a_2.i(rootView, id);
            if (headerLogo1 == null) {
                break missingId;
            }
            id = R.id.headerText;
            AppCompatTextView headerText = c.a_2.i(rootView, id);
            if (headerText == null) {
                break missingId;
            }
            id = R.id.bottomLogo1;
            AppCompatImageView bottomLogo1 = c.a_2.i(rootView, id);
            if (bottomLogo1 == null) {
                break missingId;
            }
            id = R.id.bottomLogo2;
            AppCompatImageView bottomLogo2 = c.a_2.i(rootView, id);
            if (bottomLogo2 == null) {
                break missingId;
            }
            id = R.id.bottomText;
            AppCompatTextView bottomText = c.a_2.i(rootView, id);
            if (bottomText == null) {
                break missingId;
            }
            id = R.id.tvContent;
            AppCompatTextView tvContent = c.a_2.i(rootView, id);
            if (tvContent == null) {
                break missingId;
            }
            id = R.id.stockParent;
            LinearLayout stockParent = c.a_2.i(rootView, id);
            if (stockParent == null) {
                break missingId;
            }
            id = R.id.stockLogo;
            AppCompatImageView stockLogo = c.a_2.i(rootView, id);
            if (stockLogo == null) {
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
            id = R.id.title4;
            AppCompatTextView title4 = c.a_2.i(rootView, id);
            if (title4 == null) {
                break missingId;
            }
            id = R.id.stockIndexStart;
            View stockIndexStart = c.a_2.i(rootView, id);
            if (stockIndexStart == null) {
                break missingId;
            }
            id = R.id.stockIndexEnd;
            View stockIndexEnd = c.a_2.i(rootView, id);
            if (stockIndexEnd == null) {
                break missingId;
            }
            id = R.id.skip;
            View skip = c.a_2.i(rootView, id);
            if (skip == null) {
                break missingId;
            }
            return new StoriesWidgetV3Binding((LinearLayout) rootView, headerLogo2, footerSection, bgImageParent, bgImage, headerLogo1, headerText, bottomLogo1, bottomLogo2, bottomText, tvContent, stockParent, stockLogo, title1, title2, title3, title4, stockIndexStart, stockIndexEnd, skip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
