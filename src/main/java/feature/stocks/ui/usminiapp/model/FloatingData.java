package feature.stocks.ui.usminiapp.model;

import kotlin.Metadata;

@Metadata(
   bv = {1, 0, 3},
   d1 = {"\0\n\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001\u00a8\u0006\u0002"},
   d2 = {"Lfeature/stocks/ui/usminiapp/model/FloatingData;", "Lkotlin/Any;", "stocks_release"},
   k = 1,
   mv = {1, 1, 15}
)
public interface FloatingData {
}
