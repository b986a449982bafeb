package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/** The views of the layout that its callers look up themselves and pass in. */
public final class ViewHomeCarouselWidgetBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final ScrollingPagerIndicator indicator;

    @NonNull
    public final RecyclerView recyclerView;

    public ViewHomeCarouselWidgetBinding(@NonNull LinearLayout layout, @NonNull ScrollingPagerIndicator indicator, @NonNull RecyclerView recyclerView) {
        this.layout = layout;
        this.indicator = indicator;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return layout;
    }
}
