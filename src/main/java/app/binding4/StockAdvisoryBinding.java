/*
 * Wraps a view tree built from the stock_advisory layout, rooted in a LinearLayout, so callers can
 * fill a recommendation section, a pie chart, three buy, hold and sell text and card pairs, and
 * four rating groups. The inflate overloads build the tree and hand its root to bind. bind looks
 * up 30 children by id in a fixed order and stops at the first absent one, throwing an exception
 * that names it. When all 30 are found, bind passes them with the cast root to the constructor,
 * whose parameters follow the same order as the fields.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout stock_advisory: the views its callers use, looked up by id. */
public final class StockAdvisoryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout momentumLayout;

    @NonNull
    public final LinearLayout growthLayout;

    /**
     * Unlike momentumLayout, growthLayout and qualityLayout, which are LinearLayouts, this field
     * is an AppCompatTextView, so the view under R.id.valueLayout must be of that class for bind
     * to succeed.
     */
    @NonNull
    public final AppCompatTextView valueLayout;

    @NonNull
    public final LinearLayout qualityLayout;

    @NonNull
    public final AppCompatTextView recommendationHelp;

    @NonNull
    public final AppCompatImageView imageBack;

    @NonNull
    public final AppCompatTextView analysisTitle;

    @NonNull
    public final AppCompatTextView recommendationText;

    @NonNull
    public final AppCompatTextView recommendationLabel;

    @NonNull
    public final AppCompatTextView externalAnalystMsg;

    @NonNull
    public final AppCompatTextView analysisDescription;

    /**
     * The chart is held like any other view; nothing in this class gives it data or styling.
     */
    @NonNull
    public final PieChart analysisPie;

    @NonNull
    public final AppCompatTextView buyText;

    @NonNull
    public final AppCompatTextView holdText;

    @NonNull
    public final AppCompatTextView sellText;

    /**
     * The cards match buyText, holdText and sellText by name only; nothing in this class links a
     * card to its text.
     */
    @NonNull
    public final MaterialCardView buyCard;

    @NonNull
    public final MaterialCardView holdCard;

    @NonNull
    public final MaterialCardView sellCard;

    /**
     * This is the first of four groups of rating text, RatingBar and tag text, for value, growth,
     * quality and momentum in that order. Fields, constructor parameters and lookups in bind all
     * follow that order.
     */
    @NonNull
    public final AppCompatTextView valueRating;

    @NonNull
    public final RatingBar valueRatingBar;

    @NonNull
    public final AppCompatTextView valueTag;

    @NonNull
    public final AppCompatTextView growthRating;

    @NonNull
    public final RatingBar growthRatingBar;

    @NonNull
    public final AppCompatTextView growthTag;

    @NonNull
    public final AppCompatTextView qualityRating;

    @NonNull
    public final RatingBar qualityRatingBar;

    @NonNull
    public final AppCompatTextView qualityTag;

    @NonNull
    public final AppCompatTextView momentumRating;

    @NonNull
    public final RatingBar momentumRatingBar;

    @NonNull
    public final AppCompatTextView momentumTag;

    /**
     * Takes 31 references and stores them unchanged. Most parameters share the type
     * AppCompatTextView, so swapping two arguments in a call still compiles and would put a view
     * in the wrong field. A new view needs a field, a parameter and a lookup in bind, all kept in
     * the same position.
     */
    public StockAdvisoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout momentumLayout, @NonNull LinearLayout growthLayout, @NonNull AppCompatTextView valueLayout, @NonNull LinearLayout qualityLayout, @NonNull AppCompatTextView recommendationHelp, @NonNull AppCompatImageView imageBack, @NonNull AppCompatTextView analysisTitle, @NonNull AppCompatTextView recommendationText, @NonNull AppCompatTextView recommendationLabel, @NonNull AppCompatTextView externalAnalystMsg, @NonNull AppCompatTextView analysisDescription, @NonNull PieChart analysisPie, @NonNull AppCompatTextView buyText, @NonNull AppCompatTextView holdText, @NonNull AppCompatTextView sellText, @NonNull MaterialCardView buyCard, @NonNull MaterialCardView holdCard, @NonNull MaterialCardView sellCard, @NonNull AppCompatTextView valueRating, @NonNull RatingBar valueRatingBar, @NonNull AppCompatTextView valueTag, @NonNull AppCompatTextView growthRating, @NonNull RatingBar growthRatingBar, @NonNull AppCompatTextView growthTag, @NonNull AppCompatTextView qualityRating, @NonNull RatingBar qualityRatingBar, @NonNull AppCompatTextView qualityTag, @NonNull AppCompatTextView momentumRating, @NonNull RatingBar momentumRatingBar, @NonNull AppCompatTextView momentumTag) {
        this.rootView = rootView;
        this.momentumLayout = momentumLayout;
        this.growthLayout = growthLayout;
        this.valueLayout = valueLayout;
        this.qualityLayout = qualityLayout;
        this.recommendationHelp = recommendationHelp;
        this.imageBack = imageBack;
        this.analysisTitle = analysisTitle;
        this.recommendationText = recommendationText;
        this.recommendationLabel = recommendationLabel;
        this.externalAnalystMsg = externalAnalystMsg;
        this.analysisDescription = analysisDescription;
        this.analysisPie = analysisPie;
        this.buyText = buyText;
        this.holdText = holdText;
        this.sellText = sellText;
        this.buyCard = buyCard;
        this.holdCard = holdCard;
        this.sellCard = sellCard;
        this.valueRating = valueRating;
        this.valueRatingBar = valueRatingBar;
        this.valueTag = valueTag;
        this.growthRating = growthRating;
        this.growthRatingBar = growthRatingBar;
        this.growthTag = growthTag;
        this.qualityRating = qualityRating;
        this.qualityRatingBar = qualityRatingBar;
        this.qualityTag = qualityTag;
        this.momentumRating = momentumRating;
        this.momentumRatingBar = momentumRatingBar;
        this.momentumTag = momentumTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StockAdvisoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockAdvisoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind always receives the layout's own root; when
        // attachToParent is true the root is added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.stock_advisory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockAdvisoryBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so on leaving the block early it holds the id that
        // failed.
        int id;
        missingId:
        {
            // Lookups run strictly in this order, and only the first absent id is reported. For
            // example, a root lacking both growthTag and momentumTag throws naming growthTag,
            // because that check comes first.
            id = R.id.momentumLayout;
            LinearLayout momentumLayout = ViewBindings.findChildViewById(rootView, id);
            if (momentumLayout == null) {
                break missingId;
            }
            id = R.id.growthLayout;
            LinearLayout growthLayout = ViewBindings.findChildViewById(rootView, id);
            if (growthLayout == null) {
                break missingId;
            }
            id = R.id.valueLayout;
            // findChildViewById is generic, so the cast to the declared type happens on
            // assignment; a view of another class under this id throws ClassCastException rather
            // than the missing-view exception.
            AppCompatTextView valueLayout = ViewBindings.findChildViewById(rootView, id);
            if (valueLayout == null) {
                break missingId;
            }
            id = R.id.qualityLayout;
            LinearLayout qualityLayout = ViewBindings.findChildViewById(rootView, id);
            if (qualityLayout == null) {
                break missingId;
            }
            // The recommendation and analysis views follow; each check has the same form, a null
            // result ending the search.
            id = R.id.recommendationHelp;
            AppCompatTextView recommendationHelp = ViewBindings.findChildViewById(rootView, id);
            if (recommendationHelp == null) {
                break missingId;
            }
            id = R.id.imageBack;
            AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }
            id = R.id.analysisTitle;
            AppCompatTextView analysisTitle = ViewBindings.findChildViewById(rootView, id);
            if (analysisTitle == null) {
                break missingId;
            }
            id = R.id.recommendationText;
            AppCompatTextView recommendationText = ViewBindings.findChildViewById(rootView, id);
            if (recommendationText == null) {
                break missingId;
            }
            id = R.id.recommendationLabel;
            AppCompatTextView recommendationLabel = ViewBindings.findChildViewById(rootView, id);
            if (recommendationLabel == null) {
                break missingId;
            }
            id = R.id.externalAnalystMsg;
            AppCompatTextView externalAnalystMsg = ViewBindings.findChildViewById(rootView, id);
            if (externalAnalystMsg == null) {
                break missingId;
            }
            id = R.id.analysisDescription;
            AppCompatTextView analysisDescription = ViewBindings.findChildViewById(rootView, id);
            if (analysisDescription == null) {
                break missingId;
            }
            id = R.id.analysisPie;
            // The PieChart type matters here: the view under R.id.analysisPie must be that chart
            // class, or the assignment fails.
            PieChart analysisPie = ViewBindings.findChildViewById(rootView, id);
            if (analysisPie == null) {
                break missingId;
            }
            id = R.id.buyText;
            AppCompatTextView buyText = ViewBindings.findChildViewById(rootView, id);
            if (buyText == null) {
                break missingId;
            }
            id = R.id.holdText;
            AppCompatTextView holdText = ViewBindings.findChildViewById(rootView, id);
            if (holdText == null) {
                break missingId;
            }
            id = R.id.sellText;
            AppCompatTextView sellText = ViewBindings.findChildViewById(rootView, id);
            if (sellText == null) {
                break missingId;
            }
            // The cards are looked up only after all three texts, so a layout missing both
            // holdText and buyCard is reported as missing holdText.
            id = R.id.buyCard;
            MaterialCardView buyCard = ViewBindings.findChildViewById(rootView, id);
            if (buyCard == null) {
                break missingId;
            }
            id = R.id.holdCard;
            MaterialCardView holdCard = ViewBindings.findChildViewById(rootView, id);
            if (holdCard == null) {
                break missingId;
            }
            id = R.id.sellCard;
            MaterialCardView sellCard = ViewBindings.findChildViewById(rootView, id);
            if (sellCard == null) {
                break missingId;
            }
            id = R.id.valueRating;
            AppCompatTextView valueRating = ViewBindings.findChildViewById(rootView, id);
            if (valueRating == null) {
                break missingId;
            }
            // The RatingBar is the middle view of each group; the text views on either side have
            // the AppCompatTextView type.
            id = R.id.valueRatingBar;
            RatingBar valueRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (valueRatingBar == null) {
                break missingId;
            }
            id = R.id.valueTag;
            AppCompatTextView valueTag = ViewBindings.findChildViewById(rootView, id);
            if (valueTag == null) {
                break missingId;
            }
            id = R.id.growthRating;
            AppCompatTextView growthRating = ViewBindings.findChildViewById(rootView, id);
            if (growthRating == null) {
                break missingId;
            }
            id = R.id.growthRatingBar;
            RatingBar growthRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (growthRatingBar == null) {
                break missingId;
            }
            id = R.id.growthTag;
            AppCompatTextView growthTag = ViewBindings.findChildViewById(rootView, id);
            if (growthTag == null) {
                break missingId;
            }
            // For quality, growth and value the order is rating text, RatingBar, then tag, the
            // same as in the fields.
            id = R.id.qualityRating;
            AppCompatTextView qualityRating = ViewBindings.findChildViewById(rootView, id);
            if (qualityRating == null) {
                break missingId;
            }
            id = R.id.qualityRatingBar;
            RatingBar qualityRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (qualityRatingBar == null) {
                break missingId;
            }
            id = R.id.qualityTag;
            AppCompatTextView qualityTag = ViewBindings.findChildViewById(rootView, id);
            if (qualityTag == null) {
                break missingId;
            }
            id = R.id.momentumRating;
            AppCompatTextView momentumRating = ViewBindings.findChildViewById(rootView, id);
            if (momentumRating == null) {
                break missingId;
            }
            id = R.id.momentumRatingBar;
            RatingBar momentumRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (momentumRatingBar == null) {
                break missingId;
            }
            // momentumTag is the last lookup, so reaching the constructor means all 30 children
            // were found.
            id = R.id.momentumTag;
            AppCompatTextView momentumTag = ViewBindings.findChildViewById(rootView, id);
            if (momentumTag == null) {
                break missingId;
            }
            // The cast requires a LinearLayout root; any other root class throws
            // ClassCastException here, after every lookup has already passed.
            return new StockAdvisoryBinding((LinearLayout) rootView, momentumLayout, growthLayout, valueLayout, qualityLayout, recommendationHelp, imageBack, analysisTitle, recommendationText, recommendationLabel, externalAnalystMsg, analysisDescription, analysisPie, buyText, holdText, sellText, buyCard, holdCard, sellCard, valueRating, valueRatingBar, valueTag, growthRating, growthRatingBar, growthTag, qualityRating, qualityRatingBar, qualityTag, momentumRating, momentumRatingBar, momentumTag);
        }
        // getResources().getResourceName converts the numeric id back to its full resource name,
        // so the message names the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
