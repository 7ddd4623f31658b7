package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.misatix.data.http.core.bean.other.PurchaseHistoryBean;
import cn.zenravio.imagetotext.ocr.R;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Marquee rows of recent purchases on the VIP page: avatar, then "nickname date purchase".
 */
public class PurchaseHistoryMarqueeAdapter extends MarqueeViewAdapter {
    public List<PurchaseHistoryBean> mList;

    public PurchaseHistoryMarqueeAdapter(List<PurchaseHistoryBean> mList) {
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public View getView(int i, Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_purchase_history, parent, false);
        PurchaseHistoryBean bean = mList.get(i);
        ImageView avatar = view.findViewById(R.id.iv_avatar);
        TextView content = view.findViewById(R.id.tv_content);
        StringBuilder text = new StringBuilder();
        if (bean.getNickname() != null) {
            text.append(bean.getNickname()).append(' ');
        }
        if (bean.getDate_text() != null) {
            text.append(bean.getDate_text()).append(' ');
        }
        if (bean.getPurchase_text() != null) {
            text.append(bean.getPurchase_text());
        }
        content.setText(text.toString().trim());
        if (bean.getAvator() != null && !bean.getAvator().isEmpty()) {
            Glide.with(context).load(bean.getAvator()).into(avatar);
        }
        return view;
    }
}
