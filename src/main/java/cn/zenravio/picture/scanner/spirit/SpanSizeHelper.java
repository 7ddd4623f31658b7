package cn.zenravio.picture.scanner.spirit;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 让网格列表中某种 viewType 的条目（如日期标题）占满一整行；可多次调用，叠加在已有规则上
 */
public class SpanSizeHelper {

    public static void apply(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, int fullSpanViewType) {
        if (!(recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        GridLayoutManager.SpanSizeLookup previous = layoutManager.getSpanSizeLookup();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position < adapter.getItemCount() && adapter.getItemViewType(position) == fullSpanViewType) {
                    return layoutManager.getSpanCount();
                }
                return previous.getSpanSize(position);
            }
        });
    }
}
