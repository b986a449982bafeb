package feature.mutualfunds.ui.portfolio;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.raltanex.common.model.FcmNotificationData;

import app.actions.BaseActivity;
import core.common.util.format.AmountUtils;
import core.lang.ext.delegate.LazyDelegates;
import core.support.view.util.ViewUtils2;

import feature.common.ui.tab.DefaultTabFragment;
import feature.mutualfunds.R;
import feature.mutualfunds.ui.explore.ExploreFragment;
import feature.mutualfunds.ui.talvirex.status.JalraZoStatusActivity;
import feature.mutualfunds.ui.portfolio.fundlist.FundListBottomSheet;
import feature.mutualfunds.ui.portfolio.holdings.HoldingsFragment;
import feature.mutualfunds.ui.portfolio.model.FundItem;
import feature.mutualfunds.ui.portfolio.myfunds.MyFundsFragment;
import mf.emailrefresh.EnableRefreshEmailBottomSheet;
import feature.mutualfunds.ui.tracking.email.RefreshEmailListener;

import h6.q.c.h;
import h6.q.c.p;

import i6.u;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import unnamed.IndexedObserver2;

@Metadata(bv = {1, 0, 3}, d1 = "\0g\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0007*\u0001#\u0018\u00002\u00020\u00012\u00020\u0002:\u0001<B\u0007\u00a2\u0006\u0004\b;\u0010\u0005J\u000f\u0010\u0004\u001a\u00020\u0003H\u0002\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u000f\u0010\u0006\u001a\u00020\u0003H\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0005J\u000f\u0010\u0007\u001a\u00020\u0003H\u0002\u00a2\u0006\u0004\b\u0007\u0010\u0005J\u0017\u0010\n\u001a\u00020\u00032\u0006\u0010\t\u001a\u00020\bH\u0002\u00a2\u0006\u0004\b\n\u0010\u000bJ\u000f\u0010\f\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\f\u0010\u0005J\u0019\u0010\u000f\u001a\u00020\u00032\b\u0010\u000e\u001a\u0004\u0018\u00010\rH\u0014\u00a2\u0006\u0004\b\u000f\u0010\u0010J\u000f\u0010\u0011\u001a\u00020\u0003H\u0014\u00a2\u0006\u0004\b\u0011\u0010\u0005J!\u0010\u0015\u001a\u00020\u00032\u0006\u0010\u0013\u001a\u00020\u00122\b\u0010\t\u001a\u0004\u0018\u00010\u0014H\u0016\u00a2\u0006\u0004\b\u0015\u0010\u0016J\u0017\u0010\u001a\u001a\u00020\u00192\u0006\u0010\u0018\u001a\u00020\u0017H\u0016\u00a2\u0006\u0004\b\u001a\u0010\u001bJ\u000f\u0010\u001c\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\u001c\u0010\u0005J\u000f\u0010\u001d\u001a\u00020\u0003H\u0002\u00a2\u0006\u0004\b\u001d\u0010\u0005J\u0017\u0010 \u001a\u00020\u00032\u0006\u0010\u001f\u001a\u00020\u001eH\u0002\u00a2\u0006\u0004\b \u0010!J\u000f\u0010\"\u001a\u00020\u0003H\u0002\u00a2\u0006\u0004\b\"\u0010\u0005R\u001d\u0010(\u001a\u00020#8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b$\u0010%\u001a\u0004\b&\u0010'R\u001a\u0010*\u001a\u00060)R\u00020\08\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b*\u0010+R\"\u0010-\u001a\u00020,8\u0016@\u0016X\u0096\u000e\u00a2\u0006\u0012\n\u0004\b-\u0010.\u001a\u0004\b/\u00100\"\u0004\b1\u00102R$\u00103\u001a\u0004\u0018\u00010,8\u0016@\u0016X\u0096\u000e\u00a2\u0006\u0012\n\u0004\b3\u0010.\u001a\u0004\b4\u00100\"\u0004\b5\u00102R\u001d\u0010:\u001a\u0002068B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b7\u0010%\u001a\u0004\b8\u00109\u00a8\u0006=", d2 = {"Lfeature/mutualfunds/ui/portfolio/MutualFundPortfolioActivity;",
        "Lj/b/a/w/a/d;", "Lg/a/c/j;", "", "getViewModelData", "()V", "handleDeepLink", "initUi",
        "Lfeature/mutualfunds/ui/portfolio/FundPortfolioState;", "data", "loadDataIntoUi",
        "(Lfeature/mutualfunds/ui/portfolio/FundPortfolioState;)V", "onCancelClicked", "Landroid/os/Bundle;",
        "savedInstanceState", "onCreate", "(Landroid/os/Bundle;)V", "onDestroy", "Landroid/content/Intent;", "intent",
        "Lcom/raltanex/common/model/FcmNotificationData;", "onNotificationReceived",
        "(Landroid/content/Intent;Lcom/raltanex/common/model/FcmNotificationData;)V", "Landroid/view/MenuItem;",
        "item", "", "onOptionsItemSelected", "(Landroid/view/MenuItem;)Z", "onRefreshed", "setObserver",
        "Lfeature/mutualfunds/ui/portfolio/FundPortfolioState$Summary;", "summary", "setSummaryData",
        "(Lfeature/mutualfunds/ui/portfolio/FundPortfolioState$Summary;)V", "showEmailBottomSheet",
        "feature/mutualfunds/ui/portfolio/MutualFundPortfolioActivity$broadcastListener$2$1",
        "broadcastListener$delegate", "Lkotlin/Lazy;", "getBroadcastListener",
        "()Lfeature/mutualfunds/ui/portfolio/MutualFundPortfolioActivity$broadcastListener$2$1;", "broadcastListener",
        "Lfeature/mutualfunds/ui/portfolio/MutualFundPortfolioActivity$MutualFundPortfolioAdapter;",
        "mutualFundPortfolioAdapter",
        "Lfeature/mutualfunds/ui/portfolio/MutualFundPortfolioActivity$MutualFundPortfolioAdapter;", "", "screenName",
        "Ljava/lang/String;", "getScreenName", "()Ljava/lang/String;", "setScreenName", "(Ljava/lang/String;)V",
        "showReportIssue", "getShowReportIssue", "setShowReportIssue",
        "Lfeature/mutualfunds/ui/portfolio/MutualFundPortfolioViewModel;", "viewModel$delegate", "getViewModel",
        "()Lfeature/mutualfunds/ui/portfolio/MutualFundPortfolioViewModel;", "viewModel", "<init>",
        "MutualFundPortfolioAdapter", "mutualfunds_release"}, k = 1, mv = {1, 1, 15}, pn = "", xi = 0, xs = "")
public final class MutualFundPortfolioActivity extends BaseActivity implements RefreshEmailListener {

    public final Lazy viewModel;
    public final Lazy broadcastListener;
    public String screenName = "InvestmentsMfPortfolio";
    public String showReportIssue = "Mutual Fund Investments";
    public HashMap cachedViews;
    public MutualFundPortfolioAdapter mutualFundPortfolioAdapter;

    public final class MutualFundPortfolioAdapter extends FragmentStateAdapter {
        public MutualFundPortfolioAdapter() {
            super(MutualFundPortfolioActivity.this);
        }

        @Override
        public Fragment createFragment(int i) {
            if (i == 0) {
                return new HoldingsFragment();
            }
            if (i == 1) {
                return new MyFundsFragment();
            }
            if (i != 2) {
                return new DefaultTabFragment();
            }
            ExploreFragment exploreFragment = new ExploreFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("header visibility", false);
            exploreFragment.setArguments(bundle);
            return exploreFragment;
        }

        @Override
        public int getItemCount() {
            return 4;
        }
    }

    public MutualFundPortfolioActivity() {
        final class FactoryProducer extends Lambda implements Function0<ViewModelProvider.AndroidViewModelFactory> {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public ViewModelProvider.AndroidViewModelFactory invoke() {
                return new ViewModelProvider.AndroidViewModelFactory(MutualFundPortfolioActivity.this.getApplication());
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        viewModel = new ViewModelLazy<>(p.a(MutualFundPortfolioViewModel.class), new ViewModelStoreSupplier(this), factoryProducer);
        final class ReceiverProducer extends Lambda implements Function0<TradeAddedReceiver> {
            public ReceiverProducer() {
                super(0);
            }

            @Override
            public TradeAddedReceiver invoke() {
                return new TradeAddedReceiver(MutualFundPortfolioActivity.this);
            }
        }
        broadcastListener = LazyDelegates.lazy(new ReceiverProducer());
    }

    public static final MutualFundPortfolioViewModel access$getViewModel(MutualFundPortfolioActivity mutualFundPortfolioActivity) {
        return mutualFundPortfolioActivity.getViewModel();
    }

    public static final void access$loadDataIntoUi(MutualFundPortfolioActivity mutualFundPortfolioActivity, FundPortfolioState fundPortfolioState) {
        mutualFundPortfolioActivity.loadDataIntoUi(fundPortfolioState);
    }

    public static final void access$showEmailBottomSheet(MutualFundPortfolioActivity mutualFundPortfolioActivity) {
        mutualFundPortfolioActivity.showEmailBottomSheet();
    }

    private final TradeAddedReceiver getBroadcastListener() {
        return (TradeAddedReceiver) this.broadcastListener.getValue();
    }

    public final MutualFundPortfolioViewModel getViewModel() {
        return (MutualFundPortfolioViewModel) this.viewModel.getValue();
    }

    // Selects a tab from the third path segment and opens the email sheet when asked to.
    private final void handleDeepLink() {
        boolean z;
        Intent intent = getIntent();
        h.c(intent, "intent");
        String action = intent.getAction();
        Intent intent2 = getIntent();
        h.c(intent2, "intent");
        String dataString = intent2.getDataString();
        if (h.b("android.intent.action.VIEW", action)) {
            if (dataString != null) {
                if (dataString.length() == 0) {
                    z = true;
                } else {
                    z = false;
                }
                if (!z) {
                    u parse = u.l.e(dataString);
                    if (parse != null && parse.g_4.size() > 2) {
                        if (h.b((String) parse.g_4.get(2), "my-funds")) {
                            ViewPager2 viewPager2 = (ViewPager2) _$_findCachedViewById(R.id.portfolioPager);
                            h.c(viewPager2, "portfolioPager");
                            viewPager2.setCurrentItem(1);
                        } else if (h.b((String) parse.g_4.get(2), "explore")) {
                            ViewPager2 viewPager22 = (ViewPager2) _$_findCachedViewById(R.id.portfolioPager);
                            h.c(viewPager22, "portfolioPager");
                            viewPager22.setCurrentItem(2);
                        }
                        if (h.b(parse.j("bs"), "1") || h.b((String) parse.g_4.get(2), "bs")) {
                            MaterialTextView materialTextView = (MaterialTextView) _$_findCachedViewById(R.id.btUpdate);
                            materialTextView.post(new ShowEmailSheetTask(this));
                        }
                    }
                }
            }
        }
    }

    private final void initUi() {
        ImageView imageView = (ImageView) _$_findCachedViewById(R.id.searchMf);
        h.c(imageView, "searchMf");
        imageView.setOnClickListener(new SearchClickListener(500L, 500L, this));
        setSupportActionBar((Toolbar) _$_findCachedViewById(R.id.portfolioToolbar));
        ((Toolbar) _$_findCachedViewById(R.id.portfolioToolbar)).setNavigationOnClickListener(new NavigationClickListener(this));
        ((AppBarLayout) _$_findCachedViewById(R.id.portfolioAppBar)).addOnOffsetChangedListener(new AppBarOffsetListener(this));
        this.mutualFundPortfolioAdapter = new MutualFundPortfolioAdapter();
        ViewPager2 viewPager2 = (ViewPager2) _$_findCachedViewById(R.id.portfolioPager);
        if (viewPager2 != null) {
            viewPager2.setUserInputEnabled(false);
        }
        ViewPager2 viewPager22 = (ViewPager2) _$_findCachedViewById(R.id.portfolioPager);
        h.c(viewPager22, "portfolioPager");
        MutualFundPortfolioAdapter mutualFundPortfolioAdapter2 = this.mutualFundPortfolioAdapter;
        if (mutualFundPortfolioAdapter2 != null) {
            viewPager22.setAdapter(mutualFundPortfolioAdapter2);
            ViewPager2 viewPager23 = (ViewPager2) _$_findCachedViewById(R.id.portfolioPager);
            if (viewPager23 != null) {
                viewPager23.setOffscreenPageLimit(4);
            }
            new g.i.a.g.x.c((TabLayout) _$_findCachedViewById(R.id.portfolioTabs), (ViewPager2) _$_findCachedViewById(R.id.portfolioPager), TabConfigurator.INSTANCE).a();
            TextView textView = (TextView) _$_findCachedViewById(R.id.addPortfolio);
            h.c(textView, "addPortfolio");
            textView.setOnClickListener(new AddPortfolioClickListener(500L, 500L, this));
            MaterialTextView materialTextView = (MaterialTextView) _$_findCachedViewById(R.id.btUpdate);
            h.c(materialTextView, "btUpdate");
            materialTextView.setOnClickListener(new UpdateClickListener(500L, 500L, this));
            AppCompatImageView appCompatImageView = (AppCompatImageView) _$_findCachedViewById(R.id.infoImage);
            if (appCompatImageView != null) {
                appCompatImageView.setOnClickListener(new InfoClickListener(500L, 500L, this));
                return;
            }
            return;
        }
        h.o("mutualFundPortfolioAdapter");
        throw null;
    }

    private final void loadDataIntoUi(FundPortfolioState fundPortfolioState) {
        hideProgress();
        if (fundPortfolioState instanceof FundPortfolioState.ShowFundList) {
            FundListBottomSheet.Companion companion = FundListBottomSheet.Companion;
            final FundPortfolioState.ShowFundList showFundList = (FundPortfolioState.ShowFundList) fundPortfolioState;
            List<FundItem> list = showFundList.fundItemList;
            String str = showFundList.selectedSort;
            HashMap<String, List<String>> hashMap = showFundList.selectedFilterMap;
            if (companion != null) {
                h.g(list, "fundItemList");
                FundListBottomSheet fundListBottomSheet = new FundListBottomSheet();
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("fundItemList", (ArrayList) list);
                if (str != null) {
                    bundle.putString("selectedSort", str);
                }
                if (hashMap != null) {
                    bundle.putSerializable("selectedFilterMap", hashMap);
                }
                fundListBottomSheet.setArguments(bundle);
                fundListBottomSheet.show(getSupportFragmentManager(), FundListBottomSheet.class.getSimpleName());
            } else {
                throw null;
            }
        } else if (fundPortfolioState instanceof FundPortfolioState.Summary) {
            final FundPortfolioState.Summary summary = (FundPortfolioState.Summary) fundPortfolioState;
            TextView textView = (TextView) _$_findCachedViewById(R.id.portfolioCurrentValue);
            h.c(textView, "portfolioCurrentValue");
            textView.setText(AmountUtils.formatAmount(summary.currentValue, false, 1));
            TextView textView2 = (TextView) _$_findCachedViewById(R.id.portfolioInvested);
            h.c(textView2, "portfolioInvested");
            textView2.setText(AmountUtils.formatAmount(summary.invested, false, 1));
            TextView textView3 = (TextView) _$_findCachedViewById(R.id.portfolioInvestedSince);
            h.c(textView3, "portfolioInvestedSince");
            textView3.setText(summary.investedSince);
            TextView textView4 = (TextView) _$_findCachedViewById(R.id.portfolioXirr);
            StringBuilder builder = ViewUtils2.newBuilder(textView4, "portfolioXirr");
            Number number = summary.xirr;
            if (number == null) {
                number = 0;
            }
            builder.append(number);
            builder.append('%');
            textView4.setText(builder.toString());
            if (summary.dayChangePercent == null) {
                TextView textView5 = (TextView) _$_findCachedViewById(R.id.portfolioChange);
                h.c(textView5, "portfolioChange");
                textView5.setVisibility(8);
                return;
            }
            Double d2 = summary.currentValue;
            if (d2 == null || !(d2.doubleValue() > 0)) {
                TextView textView6 = (TextView) _$_findCachedViewById(R.id.portfolioChange);
                h.c(textView6, "portfolioChange");
                textView6.setVisibility(8);
                return;
            }
            TextView textView7 = (TextView) _$_findCachedViewById(R.id.portfolioChange);
            h.c(textView7, "portfolioChange");
            textView7.setVisibility(0);
            TextView changeView = (TextView) _$_findCachedViewById(R.id.portfolioChange);
            int colorId = summary.dayChangePercent.doubleValue() >= 0.0d ? R.color.success : R.color.error;
            h.g(this, "$this$getColorById");
            changeView.setTextColor(ContextCompat.getColor(this, colorId));
            if (summary.dayChangeAmount != null) {
                TextView textView8 = (TextView) _$_findCachedViewById(R.id.portfolioChange);
                h.c(textView8, "portfolioChange");
                textView8.setText(getString(R.string.text_day_change_format, AmountUtils.formatAmountChange(summary.dayChangeAmount), ViewUtils2.formatPercent(summary.dayChangePercent, false, 1)));
                return;
            }
            TextView textView9 = (TextView) _$_findCachedViewById(R.id.portfolioChange);
            StringBuilder changeBuilder = ViewUtils2.newBuilder(textView9, "portfolioChange");
            ViewUtils2.appendWithSeparator(summary.dayChangePercent, changeBuilder, ' ');
            ViewUtils2.appendPercentAndSetText(summary.dayChangePercent, false, 1, changeBuilder, textView9);
        } else if (fundPortfolioState instanceof FundPortfolioState.ShowPortfolio) {
            ViewPager2 viewPager2 = (ViewPager2) _$_findCachedViewById(R.id.portfolioPager);
            h.c(viewPager2, "portfolioPager");
            viewPager2.setVisibility(0);
        }
    }

    private final void setObserver() {
        getViewModel().refreshState.observe(this, new IndexedObserver2<>(0, this));
        getViewModel().summaryData.observe(this, new IndexedObserver2<>(1, this));
        LocalBroadcastManager.getInstance(this).registerReceiver(getBroadcastListener(), new IntentFilter("intent_broadcast_added_trade"));
        getViewModel().portfolioEvents.observe(this, new PortfolioEventObserver<>(this));
    }

    private final void showEmailBottomSheet() {
        a6.o.a.p supportFragmentManager = getSupportFragmentManager();
        h.c(supportFragmentManager, "supportFragmentManager");
        if (!supportFragmentManager.X()) {
            Fragment existing = getSupportFragmentManager().J("EnableRefreshEmailBottomSheet");
            if (existing != null && (existing instanceof EnableRefreshEmailBottomSheet)) {
                ((EnableRefreshEmailBottomSheet) existing).dismiss();
            }
            EnableRefreshEmailBottomSheet.Companion.newInstance(1, getViewModel().email).show(getSupportFragmentManager(), "EnableRefreshEmailBottomSheet");
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.cachedViews.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public String getScreenName() {
        return this.screenName;
    }

    @Override
    public String getShowReportIssue() {
        return this.showReportIssue;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_mutual_fund_portfolio);
        initUi();
        handleDeepLink();
        setObserver();
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(getBroadcastListener());
        super.onDestroy();
    }

    @Override
    public void onNotificationReceived(Intent intent, FcmNotificationData fcmNotificationData) {
        h.g(intent, "intent");
        super.onNotificationReceived(intent, fcmNotificationData);
        if (fcmNotificationData != null) {
            Integer type = fcmNotificationData.getType();
            if (type != null && type.intValue() == 5) {
                getViewModel().refresh();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        String str;
        h.g(menuItem, "item");
        if (menuItem.getItemId() == R.id.feedback) {
            String showReportIssue2 = getShowReportIssue();
            if (showReportIssue2 == null) {
                str = "";
            } else {
                str = showReportIssue2;
            }
            openFeedback(str);
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onRefreshed() {
        getViewModel().refresh();
        startActivity(JalraZoStatusActivity.Companion.createIntent$default(JalraZoStatusActivity.Companion, false, this, false, 4));
    }

    @Override
    public void onCancelClicked() {
    }

    @Override
    public void setScreenName(String str) {
        h.g(str, "<set-?>");
        this.screenName = str;
    }

    @Override
    public void setShowReportIssue(String str) {
        this.showReportIssue = str;
    }
}
