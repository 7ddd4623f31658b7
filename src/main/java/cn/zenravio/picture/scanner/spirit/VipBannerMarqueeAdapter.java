/*
 * Feeds a marquee one inflated row per string in the list, showing each string with its square
 * brackets removed and the bracketed words colored. getCount and getView read the list on each
 * call rather than copying it.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.misatix.data.recover.core.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VipBannerMarqueeAdapter extends MarqueeViewAdapter {
    public List<String> mList;

    public VipBannerMarqueeAdapter(List<String> mList) {
        this.mList = mList;
    }

    /**
     * The lazy group matches the shortest text between a '[' and the next ']'.
     */
    public String regex = "(\\[(.*?)])";

    @Override
    public View getView(int i, Context mContext, ViewGroup viewGroup) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_vip_notice, null);
        TextView tv = view.findViewById(R.id.tv_content);
        // i must lie in 0 to getCount() - 1, or List.get throws.
        setText(tv, mList.get(i));
        return view;
    }

    @Override
    public int getCount() {
        return mList.size();
    }


    public void setText(TextView tv, String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String text1 = text.replaceAll("\\[", "").replaceAll("]", "");

        builder.append(text1);
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(text);
        while (m.find()) {
            String text2 = m.group();
            ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#F4313A"));
            String text3 = text2.replaceAll("\\[", "").replaceAll("]", "");
            // Finds the inner text in the stripped string: for "Get [VIP] now" it is "VIP" at 4 to
            // 7; indexOf takes the first occurrence, and "[]" gives an empty span at 0.
            int s = text1.indexOf(text3);
            int e = s + text3.length();
            builder.setSpan(colorSpan1, s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(builder);

    }
}
