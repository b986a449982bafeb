package feature.stocks.ui.add.basket.recommendedbasket;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.BaseActivity;
import com.raltanex.common.widget.FadeItemAnimator;
import com.app.core.recycler.SpaceItemDecoration;

import feature.stocks.R;

import g.k.e.l0.b;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.Metadata;

@Metadata(
   bv = {1, 0, 3},
   d1 = {"\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u0012\u0010\u0004J\u000f\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u000f\u0010\u0005\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0004J\u000f\u0010\u0006\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0004J\u000f\u0010\u0007\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0007\u0010\u0004J\u0019\u0010\n\u001a\u00020\u00022\b\u0010\t\u001a\u0004\u0018\u00010\bH\u0014\u00a2\u0006\u0004\b\n\u0010\u000bR\u001d\u0010\u0011\u001a\u00020\f8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\r\u0010\u000e\u001a\u0004\b\u000f\u0010\u0010\u00a8\u0006\u0013"},
   d2 = {"Lfeature/stocks/ui/add/basket/recommendedbasket/RecommendationBasketActivity;", "Lg/a/c/j;", "", "addClicklisteners", "()V", "addDummyData", "initRv", "initUI", "Landroid/os/Bundle;", "savedInstanceState", "onCreate", "(Landroid/os/Bundle;)V", "Lfeature/stocks/ui/add/basket/recommendedbasket/RecommendationBasketAdapter;", "adapter$delegate", "Lkotlin/Lazy;", "getAdapter", "()Lfeature/stocks/ui/add/basket/recommendedbasket/RecommendationBasketAdapter;", "adapter", "<init>", "stocks_release"},
   k = 1,
   mv = {1, 1, 15}
)
public final class RecommendationBasketActivity extends BaseActivity {
   public final Lazy adapter$delegate = b.v0(AdapterFactory.INSTANCE);
   public HashMap _$_findViewCache;

   private final void addClicklisteners() {
      ImageView imageView = (ImageView)this._$_findCachedViewById(R.id.imageBack);
      imageView.setOnClickListener(new BackClickListener(500L, 500L, this));
      imageView = (ImageView)this._$_findCachedViewById(R.id.imageClose);
      imageView.setOnClickListener(new CloseClickListener(500L, 500L, this));
   }

   private final void addDummyData() {
      RecommendationBasketAdapter adapter = this.getAdapter();
      RecommendationBasketModel.RecommendationItem[] dummyItems = new RecommendationBasketModel.RecommendationItem[]{new RecommendationBasketModel.RecommendationItem(""), new RecommendationBasketModel.RecommendationItem(""), new RecommendationBasketModel.RecommendationItem(""), new RecommendationBasketModel.RecommendationItem("")};
      List list = b.x0(dummyItems);
      int itemCount = adapter.getItemCount();
      adapter.items.addAll(list);
      adapter.notifyItemRangeInserted(itemCount, list.size());
   }

   private final RecommendationBasketAdapter getAdapter() {
      return (RecommendationBasketAdapter)this.adapter$delegate.getValue();
   }

   private final void initRv() {
      RecyclerView recyclerView = (RecyclerView)this._$_findCachedViewById(R.id.recommendationBasketRv);
      recyclerView.setLayoutManager(new LinearLayoutManager(this));
      recyclerView = (RecyclerView)this._$_findCachedViewById(R.id.recommendationBasketRv);
      recyclerView.setItemAnimator(new FadeItemAnimator(0L, 0, 0, 7, null));
      ((RecyclerView)this._$_findCachedViewById(R.id.recommendationBasketRv)).addItemDecoration(new SpaceItemDecoration(20, 0, 0, 0, false, 30, null));
      recyclerView = (RecyclerView)this._$_findCachedViewById(R.id.recommendationBasketRv);
      recyclerView.setAdapter(this.getAdapter());
   }

   private final void initUI() {
      this.initRv();
      this.addClicklisteners();
      this.addDummyData();
   }

   public void _$_clearFindViewByIdCache() {
      HashMap cache = this._$_findViewCache;
      if(cache != null) {
         cache.clear();
      }

   }

   public View _$_findCachedViewById(int viewId) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View cached = (View)this._$_findViewCache.get(Integer.valueOf(viewId));
      View view = cached;
      if(cached == null) {
         view = this.findViewById(viewId);
         this._$_findViewCache.put(Integer.valueOf(viewId), view);
      }

      return view;
   }

   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_recommendation_basket);
      this.initUI();
   }
}
