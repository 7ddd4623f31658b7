/*
 * Links a MagicIndicator to a ViewPager by registering one page-change listener that passes each
 * scroll, selection and scroll-state event on to the indicator unchanged.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MagicIndicatorBinder {

    /**
     * The listener is added, not swapped in, so binding the same pair twice delivers every event
     * twice; no reference to it is kept, so it cannot be removed through this class.
     */
    public static void bindIndicatorToPager(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
