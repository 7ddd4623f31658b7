/*
 * Feeds a MagicIndicator common navigator with one scaling title per string in titles and a
 * rounded line indicator, and links each title to the ViewPager. getCount and getTitleView both
 * read titles, so the list and the pager's pages should line up by index; tapping the title at
 * position n calls setCurrentItem(n).
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import cn.zenravio.imagetotext.ocr.R;
import cn.misatix.data.business.base.widget.ScaleTransitionPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class TabNavigatorAdapter extends CommonNavigatorAdapter {
    public Context context;
    public List<String> titles;
    public ViewPager viewPager;

    public TabNavigatorAdapter(Context context, ViewPager viewPager,List<String> list) {
        this.viewPager = viewPager;
        this.context = context;
        this.titles = list;
    }

    // Accessor used by the title click listener.
    public static ViewPager getViewPager(TabNavigatorAdapter adapter) {
        return adapter.viewPager;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {

        LinePagerIndicator indicator = new LinePagerIndicator(context);

        indicator.setMode(2);

        // Indicator sizes are given in dip and converted to pixels for the current density: 3 dip
        // high and 23 dip wide.
        indicator.setLineHeight(DensityUtils.dip2px(context, 3));

        indicator.setLineWidth(DensityUtils.dip2px(context, 23));

        indicator.setRoundRadius(DensityUtils.dip2px(context, 1.5));

        indicator.setStartInterpolator(new AccelerateInterpolator());

        // A factor of 2.0 makes the end edge decelerate more sharply than the default factor of
        // 1.0.
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));

        indicator.setColors(context.getResources().getColor(R.color.bg_yellow_FFD6B3));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int position) {
        ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
        // COMPLEX_UNIT_DIP scales with screen density but not with the user's font size setting,
        // unlike sp.
        scaleTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
        scaleTransitionPagerTitleView.getPaint().setFakeBoldText(true);
        scaleTransitionPagerTitleView.setNormalColor(context.getResources().getColor(R.color.bg_yellow_726A60));
        // The selected text colour matches the indicator colour set in getIndicator.
        scaleTransitionPagerTitleView.setSelectedColor(context.getResources().getColor(R.color.bg_yellow_FFD6B3));
        scaleTransitionPagerTitleView.setText(titles.get(position));
        // Each listener keeps the position it was created with, so a title stays tied to its index
        // even if titles changes later.
        scaleTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getViewPager(TabNavigatorAdapter.this).setCurrentItem(position);
            }
        });
        return scaleTransitionPagerTitleView;
    }
}
