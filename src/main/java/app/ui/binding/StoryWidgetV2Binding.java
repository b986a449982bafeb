package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import app.velvadex.VelvaDexView;
import in.raltanex.R;

/** Binding for the layout story_widget_v2: the views its callers use, looked up by id. */
public final class StoryWidgetV2Binding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView headerLogo2;

    @NonNull
    public final Guideline guide;

    @NonNull
    public final AppCompatImageView headerLogo1;

    @NonNull
    public final AppCompatTextView headerText;

    @NonNull
    public final LinearLayout headerParent;

    @NonNull
    public final VelvaDexView headerSubParent;

    @NonNull
    public final AppCompatImageView bgImage1;

    @NonNull
    public final AppCompatImageView bgImage;

    @NonNull
    public final AppCompatImageView stockIcon;

    @NonNull
    public final View storyIndex;

    @NonNull
    public final AppCompatTextView stockName;

    @NonNull
    public final View stockPrice;

    @NonNull
    public final View stockPriceChange;

    @NonNull
    public final AppCompatTextView contentHeading;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final View stockDetail;

    @NonNull
    public final LinearLayout footerSection;

    @NonNull
    public final View skip;

    @NonNull
    public final View viewListener;

    @NonNull
    public final AppCompatTextView tags;

    public StoryWidgetV2Binding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView headerLogo2, @NonNull Guideline guide, @NonNull AppCompatImageView headerLogo1, @NonNull AppCompatTextView headerText, @NonNull LinearLayout headerParent, @NonNull VelvaDexView headerSubParent, @NonNull AppCompatImageView bgImage1, @NonNull AppCompatImageView bgImage, @NonNull AppCompatImageView stockIcon, @NonNull View storyIndex, @NonNull AppCompatTextView stockName, @NonNull View stockPrice, @NonNull View stockPriceChange, @NonNull AppCompatTextView contentHeading, @NonNull LinearLayout content, @NonNull View stockDetail, @NonNull LinearLayout footerSection, @NonNull View skip, @NonNull View viewListener, @NonNull AppCompatTextView tags) {
        this.rootView = rootView;
        this.headerLogo2 = headerLogo2;
        this.guide = guide;
        this.headerLogo1 = headerLogo1;
        this.headerText = headerText;
        this.headerParent = headerParent;
        this.headerSubParent = headerSubParent;
        this.bgImage1 = bgImage1;
        this.bgImage = bgImage;
        this.stockIcon = stockIcon;
        this.storyIndex = storyIndex;
        this.stockName = stockName;
        this.stockPrice = stockPrice;
        this.stockPriceChange = stockPriceChange;
        this.contentHeading = contentHeading;
        this.content = content;
        this.stockDetail = stockDetail;
        this.footerSection = footerSection;
        this.skip = skip;
        this.viewListener = viewListener;
        this.tags = tags;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoryWidgetV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoryWidgetV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.story_widget_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoryWidgetV2Binding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.headerLogo2;
            AppCompatImageView headerLogo2 = c.a_2.i(rootView, id);
            if (headerLogo2 == null) {
                break missingId;
            }
            id = R.id.guide;
            Guideline guide = c.a_2.i(rootView, id);
            if (guide == null) {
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
            id = R.id.headerParent;
            LinearLayout headerParent = c.a_2.i(rootView, id);
            if (headerParent == null) {
                break missingId;
            }
            id = R.id.headerSubParent;
            VelvaDexView headerSubParent = c.a_2.i(rootView, id);
            if (headerSubParent == null) {
                break missingId;
            }
            id = R.id.bgImage1;
            AppCompatImageView bgImage1 = c.a_2.i(rootView, id);
            if (bgImage1 == null) {
                break missingId;
            }
            id = R.id.bgImage;
            AppCompatImageView bgImage = c.a_2.i(rootView, id);
            if (bgImage == null) {
                break missingId;
            }
            id = R.id.stockIcon;
            AppCompatImageView stockIcon = c.a_2.i(rootView, id);
            if (stockIcon == null) {
                break missingId;
            }
            id = R.id.storyIndex;
            View storyIndex = c.a_2.i(rootView, id);
            if (storyIndex == null) {
                break missingId;
            }
            id = R.id.stockName;
            AppCompatTextView stockName = c.a_2.i(rootView, id);
            if (stockName == null) {
                break missingId;
            }
            id = R.id.stockPrice;
            View stockPrice = c.a_2.i(rootView, id);
            if (stockPrice == null) {
                break missingId;
            }
            id = R.id.stockPriceChange;
            View stockPriceChange = c.a_2.i(rootView, id);
            if (stockPriceChange == null) {
                break missingId;
            }
            id = R.id.contentHeading;
            AppCompatTextView contentHeading = c.a_2.i(rootView, id);
            if (contentHeading == null) {
                break missingId;
            }
            id = R.id.content;
            LinearLayout content = c.a_2.i(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.stockDetail;
            View stockDetail = c.a_2.i(rootView, id);
            if (stockDetail == null) {
                break missingId;
            }
            id = R.id.footerSection;
            LinearLayout footerSection = c.a_2.i(rootView, id);
            if (footerSection == null) {
                break missingId;
            }
            id = R.id.skip;
            View skip = c.a_2.i(rootView, id);
            if (skip == null) {
                break missingId;
            }
            id = R.id.viewListener;
            View viewListener = c.a_2.i(rootView, id);
            if (viewListener == null) {
                break missingId;
            }
            id = R.id.tags;
            AppCompatTextView tags = c.a_2.i(rootView, id);
            if (tags == null) {
                break missingId;
            }
            return new StoryWidgetV2Binding((LinearLayout) rootView, headerLogo2, guide, headerLogo1, headerText, headerParent, headerSubParent, bgImage1, bgImage, stockIcon, storyIndex, stockName, stockPrice, stockPriceChange, contentHeading, content, stockDetail, footerSection, skip, viewListener, tags);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
