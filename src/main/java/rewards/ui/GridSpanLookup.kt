package rewards.ui

import androidx.recyclerview.widget.GridLayoutManager

class GridSpanLookup(val fragment: TechStarMyRewardsFragment) :
    GridLayoutManager.SpanSizeLookup() {
    // Items of view type 512 take two spans, all others one
    override fun getSpanSize(position: Int) =
        if (fragment.adapter?.getItemViewType(position)
            == 512
        ) 2 else 1
}
