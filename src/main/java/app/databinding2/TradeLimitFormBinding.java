/*
 * Binds a large form rooted in a ConstraintLayout and exposes each view under up to two names.
 * Every view has a generic name such as titleTv, icon1Iv or radio1, and forty-two of them also
 * have an order-screen name that holds the very same object. Fifteen further views have only an
 * order-screen name. Five more, the book-profit and stop-loss texts and underlines and the
 * profit-loss divider, are always found by id under the root rather than passed in. Callers either
 * pass 77 views to the public constructor or hand an inflated root to bind, which looks every view
 * up through the private constructor; both paths fill the same 124 fields.
 */
package app.databinding2;

import android.view.View;
import in.raltanex.R;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textview.MaterialTextView;
import com.raltanex.common.customview.IndExpectedRangeView;
import com.raltanex.common.customview.IndTickerView;
import com.raltanex.common.customview.dividerView.IndDividerView;
import com.raltanex.common.indwidget.solvirel.SolviRelView;
import androidx.viewbinding.ViewBindings;

// Form with inputs, radio groups, switches and tickers
public final class TradeLimitFormBinding implements ViewBinding {

    /**
     * This is the view getRoot returns and the tree every id lookup in this class searches. The
     * lookups go through its children, so a view is found only if it lies below the root, never if
     * it is the root.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * titleTv and animatedText hold one object, as do loaderLottie and balAnimatedIcon. Setting
     * text or starting the animation through either name acts on the same view, so code may mix
     * the two names freely.
     */
    @NonNull
    public final MaterialTextView titleTv;
    @NonNull
    public final LottieAnimationView loaderLottie;

    /**
     * amountEt is the EditText behind bookProfitEditText, while noteEt further down is the one
     * behind stopLossEditText. Reading the amount through either the generic or the order-screen
     * name returns the same text.
     */
    @NonNull
    public final EditText amountEt;
    /**
     * helperTv is one of nineteen generic views with no second name. The others are dividerView,
     * scrollView, infoTv, separators A, C, D and F, and the value, caption and label texts.
     */
    @NonNull
    public final MaterialTextView helperTv;
    /**
     * dividerView is typed as plain View, unlike divider1 and divider2, which are IndDividerView.
     * Its lookup in the private constructor therefore accepts whatever view carries
     * R.id.dividerView, with no narrower type check.
     */
    @NonNull
    public final View dividerView;
    /**
     * confirmButton and cancelButton are the views behind btnOrderFsPrimaryCta and
     * btnOrderFsSecondaryCta, in that order. tvOrderFsSecondaryCta further down is a separate
     * MaterialTextView, not this button.
     */
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Button cancelButton;
    /**
     * minEt backs etOrderFs and maxEt backs etOrderFsCustom. The private constructor finds both by
     * the generic ids, so only views with the ids minEt and maxEt reach these fields and their
     * order-screen names.
     */
    @NonNull
    public final EditText minEt;
    @NonNull
    public final EditText maxEt;
    /**
     * chipsFlexbox backs flexLayoutOrderFsExpireGroup, and both names return the same
     * FlexboxLayout.
     */
    @NonNull
    public final FlexboxLayout chipsFlexbox;
    /**
     * The seven icons back, in number order, ivOrderFsBack, ivOrderFsOrderValue,
     * ivOrderFsSetEhInfo, ivOrderFsStockLogo, ivOrderFsStockPriceChange, ivOrderFsTriggerPrice and
     * ivProfitLoss. icon5Iv and ticker2 both sit behind price-change names, but they are different
     * views of different types.
     */
    @NonNull
    public final AppCompatImageView icon1Iv;
    @NonNull
    public final AppCompatImageView icon2Iv;
    @NonNull
    public final AppCompatImageView icon3Iv;
    @NonNull
    public final AppCompatImageView icon4Iv;
    @NonNull
    public final AppCompatImageView icon5Iv;
    @NonNull
    public final AppCompatImageView icon6Iv;
    @NonNull
    public final AppCompatImageView icon7Iv;
    /**
     * The four section layouts back, in number order, layoutOrderFsEhSwitchParent,
     * layoutOrderFsFooterDetails, layoutProfitLoss and profitLossParentLayout. rangeView, declared
     * between the first two, backs layoutOrderFsExpectedRange.
     */
    @NonNull
    public final ConstraintLayout section1Layout;

    @NonNull
    public final IndExpectedRangeView rangeView;

    @NonNull
    public final ConstraintLayout section2Layout;
    @NonNull
    public final ConstraintLayout section3Layout;
    /**
     * getRoot returns rootLayout, a ConstraintLayout, so it can never return this
     * NestedScrollView, which has no second name.
     */
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * divider1 and divider2 back orderFsDivider1 and orderFsDivider2. orderFsDivider4, however, is
     * backed by separatorB, a plain View, and separatorA has no order-screen name at all.
     */
    @NonNull
    public final IndDividerView divider1;
    @NonNull
    public final IndDividerView divider2;
    @NonNull
    public final View separatorA;
    @NonNull
    public final View separatorB;
    @NonNull
    public final ConstraintLayout section4Layout;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * radio1 to radio4 back radioOrderFsBuyInDollars, radioOrderFsBuyInShares,
     * radiobtnOrderFsDollar and radiobtnOrderFsRupee. The binding stores them independently of
     * radioGroup1 and radioGroup2 and records nothing about which group holds which button.
     */
    @NonNull
    public final RadioButton radio1;
    @NonNull
    public final RadioButton radio2;
    @NonNull
    public final RadioButton radio3;
    @NonNull
    public final RadioButton radio4;

    @NonNull
    public final SolviRelView ribbonView;

    /**
     * noteEt is the EditText behind stopLossEditText. stopLossText and stopLossUnderline further
     * down are separate views found by their own ids.
     */
    @NonNull
    public final EditText noteEt;
    @NonNull
    public final MaterialTextView infoTv;
    @NonNull
    public final View separatorC;
    /**
     * radioGroup1 backs radioGroupOrderFsBuyIn, and radioGroup2 backs radioGroupOrderFsCurrency.
     */
    @NonNull
    public final RadioGroup radioGroup1;
    @NonNull
    public final RadioGroup radioGroup2;
    /**
     * switch1, switch2 and switch3 back switchOrderFsExtendedHours, switchOrderFsCustom and
     * toggleOrderFsPriceType. switchOrderFsTriggerPrice is a fourth SwitchCompat with no generic
     * name, passed or looked up on its own.
     */
    @NonNull
    public final SwitchCompat switch1;
    @NonNull
    public final SwitchCompat switch2;
    @NonNull
    public final SwitchCompat switch3;
    @NonNull
    public final View separatorD;

    /**
     * The value, caption and label texts have no second name. valueTv0, captionTv1 and captionTv2
     * are plain TextView and the rest MaterialTextView. In the private constructor each lookup is
     * cast to its field's type, so a view of the wrong class there throws ClassCastException.
     */
    @NonNull
    public final TextView valueTv0;
    @NonNull
    public final MaterialTextView valueTv1;
    @NonNull
    public final MaterialTextView valueTv2;
    @NonNull
    public final MaterialTextView valueTv3;
    @NonNull
    public final TextView captionTv1;
    @NonNull
    public final MaterialTextView labelTv1;
    @NonNull
    public final MaterialTextView labelTv2;
    @NonNull
    public final TextView captionTv2;
    @NonNull
    public final MaterialTextView labelTv3;
    @NonNull
    public final MaterialTextView valueTv4;
    @NonNull
    public final MaterialTextView valueTv5;
    /**
     * ticker1 and ticker2 back tvOrderFsStockPrice and tvOrderFsStockPriceChange, so those two
     * order-screen fields are typed IndTickerView rather than as text views.
     */
    @NonNull
    public final IndTickerView ticker1;
    @NonNull
    public final IndTickerView ticker2;
    /**
     * The three footnotes back tvOrderFsSwitchText, tvProfitLossNew and tvProfitLossSubtitle, in
     * that order.
     */
    @NonNull
    public final MaterialTextView footnoteTv1;
    @NonNull
    public final MaterialTextView footnoteTv2;
    @NonNull
    public final MaterialTextView footnoteTv3;
    /**
     * separatorE backs viewOrderFsEtCustomUnderline, and footerTv below backs
     * viewOrderFsTvTriggerPriceLabel. separatorF has no second name.
     */
    @NonNull
    public final View separatorE;
    @NonNull
    public final View separatorF;
    @NonNull
    public final MaterialTextView footerTv;

    /**
     * The fragment's layout names. Each of these is the same view as the field named beside it
     * in the constructor; the ones after them are views of their own.
     */
    @NonNull
    public final MaterialTextView animatedText;
    @NonNull
    public final LottieAnimationView balAnimatedIcon;
    @NonNull
    public final EditText bookProfitEditText;
    @NonNull
    public final Button btnOrderFsPrimaryCta;
    @NonNull
    public final Button btnOrderFsSecondaryCta;
    @NonNull
    public final EditText etOrderFs;
    @NonNull
    public final EditText etOrderFsCustom;
    @NonNull
    public final FlexboxLayout flexLayoutOrderFsExpireGroup;
    @NonNull
    public final AppCompatImageView ivOrderFsBack;
    @NonNull
    public final AppCompatImageView ivOrderFsOrderValue;
    @NonNull
    public final AppCompatImageView ivOrderFsSetEhInfo;
    @NonNull
    public final AppCompatImageView ivOrderFsStockLogo;
    @NonNull
    public final AppCompatImageView ivOrderFsStockPriceChange;
    @NonNull
    public final AppCompatImageView ivOrderFsTriggerPrice;
    @NonNull
    public final AppCompatImageView ivProfitLoss;
    @NonNull
    public final ConstraintLayout layoutOrderFsEhSwitchParent;
    @NonNull
    public final IndExpectedRangeView layoutOrderFsExpectedRange;
    @NonNull
    public final ConstraintLayout layoutOrderFsFooterDetails;
    @NonNull
    public final ConstraintLayout layoutProfitLoss;
    @NonNull
    public final IndDividerView orderFsDivider1;
    @NonNull
    public final IndDividerView orderFsDivider2;
    @NonNull
    public final View orderFsDivider4;
    @NonNull
    public final ConstraintLayout profitLossParentLayout;
    @NonNull
    public final ProgressBar progressbarOrderFs;
    @NonNull
    public final RadioButton radioOrderFsBuyInDollars;
    @NonNull
    public final RadioButton radioOrderFsBuyInShares;
    @NonNull
    public final RadioButton radiobtnOrderFsDollar;
    @NonNull
    public final RadioButton radiobtnOrderFsRupee;
    @NonNull
    public final SolviRelView ribbonViewOrderFsRibbonOne;
    @NonNull
    public final EditText stopLossEditText;
    @NonNull
    public final RadioGroup radioGroupOrderFsBuyIn;
    @NonNull
    public final RadioGroup radioGroupOrderFsCurrency;
    @NonNull
    public final SwitchCompat switchOrderFsExtendedHours;
    @NonNull
    public final SwitchCompat switchOrderFsCustom;
    @NonNull
    public final SwitchCompat toggleOrderFsPriceType;
    @NonNull
    public final IndTickerView tvOrderFsStockPrice;
    @NonNull
    public final IndTickerView tvOrderFsStockPriceChange;
    @NonNull
    public final MaterialTextView tvOrderFsSwitchText;
    @NonNull
    public final MaterialTextView tvProfitLossNew;
    @NonNull
    public final MaterialTextView tvProfitLossSubtitle;
    @NonNull
    public final View viewOrderFsEtCustomUnderline;
    @NonNull
    public final MaterialTextView viewOrderFsTvTriggerPriceLabel;
    /**
     * The public constructor takes switchOrderFsTriggerPrice and the fourteen fields after it as
     * its last arguments. The private constructor finds each by its own id, only after all the
     * shared names have been set.
     */
    @NonNull
    public final SwitchCompat switchOrderFsTriggerPrice;
    /**
     * tempView is typed as plain View, so any view carrying R.id.tempView fits it.
     */
    @NonNull
    public final View tempView;
    @NonNull
    public final MaterialTextView stockNameTv;
    @NonNull
    public final MaterialTextView balanceTv;
    @NonNull
    public final MaterialTextView orderAmountTv;
    @NonNull
    public final MaterialTextView tvOrderFsAvailableBalance;
    @NonNull
    public final MaterialTextView tvOrderFsCalculatedValue;
    @NonNull
    public final MaterialTextView tvOrderFsExpireLabel;
    @NonNull
    public final MaterialTextView tvOrderFsLivePriceDate;
    @NonNull
    public final MaterialTextView tvOrderFsOrderValue;
    @NonNull
    public final MaterialTextView tvOrderFsPrefix;
    @NonNull
    public final MaterialTextView tvOrderFsPrefixCustom;
    @NonNull
    public final MaterialTextView tvOrderFsSecondaryCta;
    @NonNull
    public final MaterialTextView tvOrderFsSetEh;
    @NonNull
    public final MaterialTextView tvOrderFsSetEhNew;
    /**
     * This is the first of five views that neither constructor receives. Both find them by id
     * under the root, so a caller of the public constructor cannot choose which views fill them.
     */
    @NonNull
    public final TextView bookProfitText;
    @NonNull
    public final TextView stopLossText;
    @NonNull
    public final View bookProfitUnderline;
    @NonNull
    public final View stopLossUnderline;
    /**
     * profitLossDivider is a different view from profitLossParentLayout and layoutProfitLoss,
     * which are section4Layout and section3Layout.
     */
    @NonNull
    public final View profitLossDivider;

    /**
     * Takes all 77 views by position, in the same order as the fields. Runs of same-typed
     * parameters let a wrong order compile and bind the wrong views. These runs include the icons,
     * radio buttons, switches and value texts. The View-typed slots accept any view at all. A new
     * field must go into both lists at the same place.
     */
    public TradeLimitFormBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MaterialTextView titleTv,
            @NonNull LottieAnimationView loaderLottie,
            @NonNull EditText amountEt,
            @NonNull MaterialTextView helperTv,
            @NonNull View dividerView,
            @NonNull Button confirmButton,
            @NonNull Button cancelButton,
            @NonNull EditText minEt,
            @NonNull EditText maxEt,
            @NonNull FlexboxLayout chipsFlexbox,
            @NonNull AppCompatImageView icon1Iv,
            @NonNull AppCompatImageView icon2Iv,
            @NonNull AppCompatImageView icon3Iv,
            @NonNull AppCompatImageView icon4Iv,
            @NonNull AppCompatImageView icon5Iv,
            @NonNull AppCompatImageView icon6Iv,
            @NonNull AppCompatImageView icon7Iv,
            @NonNull ConstraintLayout section1Layout,
            @NonNull IndExpectedRangeView rangeView,
            @NonNull ConstraintLayout section2Layout,
            @NonNull ConstraintLayout section3Layout,
            @NonNull NestedScrollView scrollView,
            @NonNull IndDividerView divider1,
            @NonNull IndDividerView divider2,
            @NonNull View separatorA,
            @NonNull View separatorB,
            @NonNull ConstraintLayout section4Layout,
            @NonNull ProgressBar progressBar,
            @NonNull RadioButton radio1,
            @NonNull RadioButton radio2,
            @NonNull RadioButton radio3,
            @NonNull RadioButton radio4,
            @NonNull SolviRelView ribbonView,
            @NonNull EditText noteEt,
            @NonNull MaterialTextView infoTv,
            @NonNull View separatorC,
            @NonNull RadioGroup radioGroup1,
            @NonNull RadioGroup radioGroup2,
            @NonNull SwitchCompat switch1,
            @NonNull SwitchCompat switch2,
            @NonNull SwitchCompat switch3,
            @NonNull View separatorD,
            @NonNull TextView valueTv0,
            @NonNull MaterialTextView valueTv1,
            @NonNull MaterialTextView valueTv2,
            @NonNull MaterialTextView valueTv3,
            @NonNull TextView captionTv1,
            @NonNull MaterialTextView labelTv1,
            @NonNull MaterialTextView labelTv2,
            @NonNull TextView captionTv2,
            @NonNull MaterialTextView labelTv3,
            @NonNull MaterialTextView valueTv4,
            @NonNull MaterialTextView valueTv5,
            @NonNull IndTickerView ticker1,
            @NonNull IndTickerView ticker2,
            @NonNull MaterialTextView footnoteTv1,
            @NonNull MaterialTextView footnoteTv2,
            @NonNull MaterialTextView footnoteTv3,
            @NonNull View separatorE,
            @NonNull View separatorF,
            @NonNull MaterialTextView footerTv,
            @NonNull SwitchCompat switchOrderFsTriggerPrice,
            @NonNull View tempView,
            @NonNull MaterialTextView stockNameTv,
            @NonNull MaterialTextView balanceTv,
            @NonNull MaterialTextView orderAmountTv,
            @NonNull MaterialTextView tvOrderFsAvailableBalance,
            @NonNull MaterialTextView tvOrderFsCalculatedValue,
            @NonNull MaterialTextView tvOrderFsExpireLabel,
            @NonNull MaterialTextView tvOrderFsLivePriceDate,
            @NonNull MaterialTextView tvOrderFsOrderValue,
            @NonNull MaterialTextView tvOrderFsPrefix,
            @NonNull MaterialTextView tvOrderFsPrefixCustom,
            @NonNull MaterialTextView tvOrderFsSecondaryCta,
            @NonNull MaterialTextView tvOrderFsSetEh,
            @NonNull MaterialTextView tvOrderFsSetEhNew) {
        // The generic fields are stored first, in parameter order. Here the aliases below read the
        // parameters rather than the fields, so their position has no effect, unlike in the
        // private constructor.
        this.rootLayout = rootLayout;
        this.titleTv = titleTv;
        this.loaderLottie = loaderLottie;
        this.amountEt = amountEt;
        this.helperTv = helperTv;
        this.dividerView = dividerView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.minEt = minEt;
        this.maxEt = maxEt;
        this.chipsFlexbox = chipsFlexbox;
        this.icon1Iv = icon1Iv;
        this.icon2Iv = icon2Iv;
        this.icon3Iv = icon3Iv;
        this.icon4Iv = icon4Iv;
        this.icon5Iv = icon5Iv;
        this.icon6Iv = icon6Iv;
        this.icon7Iv = icon7Iv;
        this.section1Layout = section1Layout;
        this.rangeView = rangeView;
        this.section2Layout = section2Layout;
        this.section3Layout = section3Layout;
        this.scrollView = scrollView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.separatorA = separatorA;
        this.separatorB = separatorB;
        this.section4Layout = section4Layout;
        this.progressBar = progressBar;
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.radio3 = radio3;
        this.radio4 = radio4;
        this.ribbonView = ribbonView;
        this.noteEt = noteEt;
        this.infoTv = infoTv;
        this.separatorC = separatorC;
        this.radioGroup1 = radioGroup1;
        this.radioGroup2 = radioGroup2;
        this.switch1 = switch1;
        this.switch2 = switch2;
        this.switch3 = switch3;
        this.separatorD = separatorD;
        this.valueTv0 = valueTv0;
        this.valueTv1 = valueTv1;
        this.valueTv2 = valueTv2;
        this.valueTv3 = valueTv3;
        this.captionTv1 = captionTv1;
        this.labelTv1 = labelTv1;
        this.labelTv2 = labelTv2;
        this.captionTv2 = captionTv2;
        this.labelTv3 = labelTv3;
        this.valueTv4 = valueTv4;
        this.valueTv5 = valueTv5;
        this.ticker1 = ticker1;
        this.ticker2 = ticker2;
        this.footnoteTv1 = footnoteTv1;
        this.footnoteTv2 = footnoteTv2;
        this.footnoteTv3 = footnoteTv3;
        this.separatorE = separatorE;
        this.separatorF = separatorF;
        this.footerTv = footerTv;
        // Each order-screen name gets the same argument as its generic field. After construction
        // animatedText == titleTv and stopLossEditText == noteEt both hold by identity, and the
        // same is true for every pair below.
        this.animatedText = titleTv;
        this.balAnimatedIcon = loaderLottie;
        this.bookProfitEditText = amountEt;
        this.btnOrderFsPrimaryCta = confirmButton;
        this.btnOrderFsSecondaryCta = cancelButton;
        this.etOrderFs = minEt;
        this.etOrderFsCustom = maxEt;
        this.flexLayoutOrderFsExpireGroup = chipsFlexbox;
        this.ivOrderFsBack = icon1Iv;
        this.ivOrderFsOrderValue = icon2Iv;
        this.ivOrderFsSetEhInfo = icon3Iv;
        this.ivOrderFsStockLogo = icon4Iv;
        this.ivOrderFsStockPriceChange = icon5Iv;
        this.ivOrderFsTriggerPrice = icon6Iv;
        this.ivProfitLoss = icon7Iv;
        this.layoutOrderFsEhSwitchParent = section1Layout;
        this.layoutOrderFsExpectedRange = rangeView;
        this.layoutOrderFsFooterDetails = section2Layout;
        this.layoutProfitLoss = section3Layout;
        this.orderFsDivider1 = divider1;
        this.orderFsDivider2 = divider2;
        // orderFsDivider4 takes separatorB both here and in the private constructor. The two
        // constructors' pairings must stay identical, so that either construction path gives each
        // field the same view.
        this.orderFsDivider4 = separatorB;
        this.profitLossParentLayout = section4Layout;
        this.progressbarOrderFs = progressBar;
        this.radioOrderFsBuyInDollars = radio1;
        this.radioOrderFsBuyInShares = radio2;
        this.radiobtnOrderFsDollar = radio3;
        this.radiobtnOrderFsRupee = radio4;
        this.ribbonViewOrderFsRibbonOne = ribbonView;
        this.stopLossEditText = noteEt;
        this.radioGroupOrderFsBuyIn = radioGroup1;
        this.radioGroupOrderFsCurrency = radioGroup2;
        this.switchOrderFsExtendedHours = switch1;
        this.switchOrderFsCustom = switch2;
        this.toggleOrderFsPriceType = switch3;
        this.tvOrderFsStockPrice = ticker1;
        this.tvOrderFsStockPriceChange = ticker2;
        this.tvOrderFsSwitchText = footnoteTv1;
        this.tvProfitLossNew = footnoteTv2;
        this.tvProfitLossSubtitle = footnoteTv3;
        this.viewOrderFsEtCustomUnderline = separatorE;
        this.viewOrderFsTvTriggerPriceLabel = footerTv;
        // The fifteen views that have only an order-screen name come straight from the last
        // fifteen arguments.
        this.switchOrderFsTriggerPrice = switchOrderFsTriggerPrice;
        this.tempView = tempView;
        this.stockNameTv = stockNameTv;
        this.balanceTv = balanceTv;
        this.orderAmountTv = orderAmountTv;
        this.tvOrderFsAvailableBalance = tvOrderFsAvailableBalance;
        this.tvOrderFsCalculatedValue = tvOrderFsCalculatedValue;
        this.tvOrderFsExpireLabel = tvOrderFsExpireLabel;
        this.tvOrderFsLivePriceDate = tvOrderFsLivePriceDate;
        this.tvOrderFsOrderValue = tvOrderFsOrderValue;
        this.tvOrderFsPrefix = tvOrderFsPrefix;
        this.tvOrderFsPrefixCustom = tvOrderFsPrefixCustom;
        this.tvOrderFsSecondaryCta = tvOrderFsSecondaryCta;
        this.tvOrderFsSetEh = tvOrderFsSetEh;
        this.tvOrderFsSetEhNew = tvOrderFsSetEhNew;
        // These five are found under the rootLayout argument, although every other field here
        // comes from an argument. Because of the cast inferred from each field, bookProfitText and
        // stopLossText must be TextViews or construction throws ClassCastException; the three View
        // fields accept any view.
        this.bookProfitText = ViewBindings.findChildViewById(rootLayout, R.id.bookProfitText);
        this.stopLossText = ViewBindings.findChildViewById(rootLayout, R.id.stopLossText);
        this.bookProfitUnderline = ViewBindings.findChildViewById(rootLayout, R.id.bookProfitUnderline);
        this.stopLossUnderline = ViewBindings.findChildViewById(rootLayout, R.id.stopLossUnderline);
        this.profitLossDivider = ViewBindings.findChildViewById(rootLayout, R.id.profitLossDivider);
    }

    /**
     * Looks every view up in [root] by the id of its field's name; the order screen's named fields
     * share the views of the generic ones, as the full constructor pairs them.
     */
    private TradeLimitFormBinding(@NonNull View root) {
        // The root is cast first, so bind fails with ClassCastException before any lookup when the
        // root is not a ConstraintLayout.
        this.rootLayout = (ConstraintLayout) root;
        // Each lookup uses the id named after its generic field, for instance R.id.titleTv. The
        // views behind the forty-two order-screen names are therefore reached only through these
        // generic ids.
        this.titleTv = ViewBindings.findChildViewById(root, R.id.titleTv);
        this.loaderLottie = ViewBindings.findChildViewById(root, R.id.loaderLottie);
        this.amountEt = ViewBindings.findChildViewById(root, R.id.amountEt);
        this.helperTv = ViewBindings.findChildViewById(root, R.id.helperTv);
        this.dividerView = ViewBindings.findChildViewById(root, R.id.dividerView);
        this.confirmButton = ViewBindings.findChildViewById(root, R.id.confirmButton);
        this.cancelButton = ViewBindings.findChildViewById(root, R.id.cancelButton);
        this.minEt = ViewBindings.findChildViewById(root, R.id.minEt);
        this.maxEt = ViewBindings.findChildViewById(root, R.id.maxEt);
        this.chipsFlexbox = ViewBindings.findChildViewById(root, R.id.chipsFlexbox);
        this.icon1Iv = ViewBindings.findChildViewById(root, R.id.icon1Iv);
        this.icon2Iv = ViewBindings.findChildViewById(root, R.id.icon2Iv);
        this.icon3Iv = ViewBindings.findChildViewById(root, R.id.icon3Iv);
        this.icon4Iv = ViewBindings.findChildViewById(root, R.id.icon4Iv);
        this.icon5Iv = ViewBindings.findChildViewById(root, R.id.icon5Iv);
        this.icon6Iv = ViewBindings.findChildViewById(root, R.id.icon6Iv);
        this.icon7Iv = ViewBindings.findChildViewById(root, R.id.icon7Iv);
        this.section1Layout = ViewBindings.findChildViewById(root, R.id.section1Layout);
        this.rangeView = ViewBindings.findChildViewById(root, R.id.rangeView);
        this.section2Layout = ViewBindings.findChildViewById(root, R.id.section2Layout);
        this.section3Layout = ViewBindings.findChildViewById(root, R.id.section3Layout);
        this.scrollView = ViewBindings.findChildViewById(root, R.id.scrollView);
        this.divider1 = ViewBindings.findChildViewById(root, R.id.divider1);
        this.divider2 = ViewBindings.findChildViewById(root, R.id.divider2);
        this.separatorA = ViewBindings.findChildViewById(root, R.id.separatorA);
        this.separatorB = ViewBindings.findChildViewById(root, R.id.separatorB);
        this.section4Layout = ViewBindings.findChildViewById(root, R.id.section4Layout);
        this.progressBar = ViewBindings.findChildViewById(root, R.id.progressBar);
        this.radio1 = ViewBindings.findChildViewById(root, R.id.radio1);
        this.radio2 = ViewBindings.findChildViewById(root, R.id.radio2);
        this.radio3 = ViewBindings.findChildViewById(root, R.id.radio3);
        this.radio4 = ViewBindings.findChildViewById(root, R.id.radio4);
        this.ribbonView = ViewBindings.findChildViewById(root, R.id.ribbonView);
        this.noteEt = ViewBindings.findChildViewById(root, R.id.noteEt);
        this.infoTv = ViewBindings.findChildViewById(root, R.id.infoTv);
        this.separatorC = ViewBindings.findChildViewById(root, R.id.separatorC);
        this.radioGroup1 = ViewBindings.findChildViewById(root, R.id.radioGroup1);
        this.radioGroup2 = ViewBindings.findChildViewById(root, R.id.radioGroup2);
        this.switch1 = ViewBindings.findChildViewById(root, R.id.switch1);
        this.switch2 = ViewBindings.findChildViewById(root, R.id.switch2);
        this.switch3 = ViewBindings.findChildViewById(root, R.id.switch3);
        this.separatorD = ViewBindings.findChildViewById(root, R.id.separatorD);
        this.valueTv0 = ViewBindings.findChildViewById(root, R.id.valueTv0);
        this.valueTv1 = ViewBindings.findChildViewById(root, R.id.valueTv1);
        this.valueTv2 = ViewBindings.findChildViewById(root, R.id.valueTv2);
        this.valueTv3 = ViewBindings.findChildViewById(root, R.id.valueTv3);
        this.captionTv1 = ViewBindings.findChildViewById(root, R.id.captionTv1);
        this.labelTv1 = ViewBindings.findChildViewById(root, R.id.labelTv1);
        this.labelTv2 = ViewBindings.findChildViewById(root, R.id.labelTv2);
        this.captionTv2 = ViewBindings.findChildViewById(root, R.id.captionTv2);
        this.labelTv3 = ViewBindings.findChildViewById(root, R.id.labelTv3);
        this.valueTv4 = ViewBindings.findChildViewById(root, R.id.valueTv4);
        this.valueTv5 = ViewBindings.findChildViewById(root, R.id.valueTv5);
        this.ticker1 = ViewBindings.findChildViewById(root, R.id.ticker1);
        this.ticker2 = ViewBindings.findChildViewById(root, R.id.ticker2);
        this.footnoteTv1 = ViewBindings.findChildViewById(root, R.id.footnoteTv1);
        this.footnoteTv2 = ViewBindings.findChildViewById(root, R.id.footnoteTv2);
        this.footnoteTv3 = ViewBindings.findChildViewById(root, R.id.footnoteTv3);
        this.separatorE = ViewBindings.findChildViewById(root, R.id.separatorE);
        this.separatorF = ViewBindings.findChildViewById(root, R.id.separatorF);
        this.footerTv = ViewBindings.findChildViewById(root, R.id.footerTv);
        // These lines read the fields just set above, so they must stay below the lookups. Java's
        // definite-assignment rule covers this.field reads of blank finals, so moving them above
        // fails to compile.
        this.animatedText = this.titleTv;
        this.balAnimatedIcon = this.loaderLottie;
        this.bookProfitEditText = this.amountEt;
        this.btnOrderFsPrimaryCta = this.confirmButton;
        this.btnOrderFsSecondaryCta = this.cancelButton;
        this.etOrderFs = this.minEt;
        this.etOrderFsCustom = this.maxEt;
        this.flexLayoutOrderFsExpireGroup = this.chipsFlexbox;
        this.ivOrderFsBack = this.icon1Iv;
        this.ivOrderFsOrderValue = this.icon2Iv;
        this.ivOrderFsSetEhInfo = this.icon3Iv;
        this.ivOrderFsStockLogo = this.icon4Iv;
        this.ivOrderFsStockPriceChange = this.icon5Iv;
        this.ivOrderFsTriggerPrice = this.icon6Iv;
        this.ivProfitLoss = this.icon7Iv;
        this.layoutOrderFsEhSwitchParent = this.section1Layout;
        this.layoutOrderFsExpectedRange = this.rangeView;
        this.layoutOrderFsFooterDetails = this.section2Layout;
        this.layoutProfitLoss = this.section3Layout;
        this.orderFsDivider1 = this.divider1;
        this.orderFsDivider2 = this.divider2;
        this.orderFsDivider4 = this.separatorB;
        this.profitLossParentLayout = this.section4Layout;
        this.progressbarOrderFs = this.progressBar;
        this.radioOrderFsBuyInDollars = this.radio1;
        this.radioOrderFsBuyInShares = this.radio2;
        this.radiobtnOrderFsDollar = this.radio3;
        this.radiobtnOrderFsRupee = this.radio4;
        this.ribbonViewOrderFsRibbonOne = this.ribbonView;
        this.stopLossEditText = this.noteEt;
        this.radioGroupOrderFsBuyIn = this.radioGroup1;
        this.radioGroupOrderFsCurrency = this.radioGroup2;
        this.switchOrderFsExtendedHours = this.switch1;
        this.switchOrderFsCustom = this.switch2;
        this.toggleOrderFsPriceType = this.switch3;
        this.tvOrderFsStockPrice = this.ticker1;
        this.tvOrderFsStockPriceChange = this.ticker2;
        this.tvOrderFsSwitchText = this.footnoteTv1;
        this.tvProfitLossNew = this.footnoteTv2;
        this.tvProfitLossSubtitle = this.footnoteTv3;
        this.viewOrderFsEtCustomUnderline = this.separatorE;
        this.viewOrderFsTvTriggerPriceLabel = this.footerTv;
        // The fifteen single-name views are looked up by their own ids. Their order among
        // themselves has no effect, since none of them reads another field.
        this.switchOrderFsTriggerPrice = ViewBindings.findChildViewById(root, R.id.switchOrderFsTriggerPrice);
        this.tempView = ViewBindings.findChildViewById(root, R.id.tempView);
        this.stockNameTv = ViewBindings.findChildViewById(root, R.id.stockNameTv);
        this.balanceTv = ViewBindings.findChildViewById(root, R.id.balanceTv);
        this.orderAmountTv = ViewBindings.findChildViewById(root, R.id.orderAmountTv);
        this.tvOrderFsAvailableBalance = ViewBindings.findChildViewById(root, R.id.tvOrderFsAvailableBalance);
        this.tvOrderFsCalculatedValue = ViewBindings.findChildViewById(root, R.id.tvOrderFsCalculatedValue);
        this.tvOrderFsExpireLabel = ViewBindings.findChildViewById(root, R.id.tvOrderFsExpireLabel);
        this.tvOrderFsLivePriceDate = ViewBindings.findChildViewById(root, R.id.tvOrderFsLivePriceDate);
        this.tvOrderFsOrderValue = ViewBindings.findChildViewById(root, R.id.tvOrderFsOrderValue);
        this.tvOrderFsPrefix = ViewBindings.findChildViewById(root, R.id.tvOrderFsPrefix);
        this.tvOrderFsPrefixCustom = ViewBindings.findChildViewById(root, R.id.tvOrderFsPrefixCustom);
        this.tvOrderFsSecondaryCta = ViewBindings.findChildViewById(root, R.id.tvOrderFsSecondaryCta);
        this.tvOrderFsSetEh = ViewBindings.findChildViewById(root, R.id.tvOrderFsSetEh);
        this.tvOrderFsSetEhNew = ViewBindings.findChildViewById(root, R.id.tvOrderFsSetEhNew);
        // These are the same five lookups as in the public constructor, run against the root view
        // given to bind.
        this.bookProfitText = ViewBindings.findChildViewById(root, R.id.bookProfitText);
        this.stopLossText = ViewBindings.findChildViewById(root, R.id.stopLossText);
        this.bookProfitUnderline = ViewBindings.findChildViewById(root, R.id.bookProfitUnderline);
        this.stopLossUnderline = ViewBindings.findChildViewById(root, R.id.stopLossUnderline);
        this.profitLossDivider = ViewBindings.findChildViewById(root, R.id.profitLossDivider);
    }

    /**
     * Delegates to the private constructor and needs only the inflated root. Its failures come
     * from the casts there: the root to ConstraintLayout, and each found view to its field's type.
     */
    @NonNull
    public static TradeLimitFormBinding bind(@NonNull View root) {
        return new TradeLimitFormBinding(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the ConstraintLayout, either the one given as rootLayout or the one cast from
        // bind's root.
        return rootLayout;
    }
}
