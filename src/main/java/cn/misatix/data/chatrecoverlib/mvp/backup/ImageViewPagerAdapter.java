/*
 * Pages a ViewPager with static snapshots of layouts. For each position, the layout resource is
 * inflated off-screen, its optional app-name text views are filled from R.string.app_name, and the
 * result is drawn into a bitmap shown in a plain ImageView. instantiateItem adds that ImageView to
 * the container and returns it as the page key, which is why isViewFromObject compares by
 * identity. destroyItem recycles the bitmap before removing the view.
 */
package cn.misatix.data.chatrecoverlib.mvp.backup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cn.misatix.data.chatrecoverlib.R;

import com.blankj.utilcode.util.ImageUtils;

import java.util.List;

public class ImageViewPagerAdapter extends PagerAdapter {
    public Context context;
    public List<Integer> layoutIds;

    public ImageViewPagerAdapter(Context context, List<Integer> list) {
        this.context = context;
        this.layoutIds = list;
    }

    @Override
    public int getCount() {
        return layoutIds.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        try {
            // A failed cast or a null drawable is caught and printed, so the view is still removed
            // from the container below.
            BitmapDrawable bd = (BitmapDrawable) ((ImageView) object).getDrawable();
            Bitmap bm = bd.getBitmap();
            bm.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView iv = new ImageView(context);
        // Inflated with no parent, this view is never attached; it exists only to be rendered into
        // the bitmap.
        View view = LayoutInflater.from(context).inflate(layoutIds.get(position), null, false);
        TextView tvAppNameProvider = view.findViewById(R.id.tv_app_name_provider);
        if (tvAppNameProvider != null) {
            tvAppNameProvider.setText("由" + context.getResources().getString(R.string.app_name) + "提供");
        }
        TextView tvUseApp = view.findViewById(R.id.tv_use_app);
        if (tvUseApp != null) {
            tvUseApp.setText("使用" + context.getResources().getString(R.string.app_name));
        }
        iv.setImageBitmap(ImageUtils.view2Bitmap(view));
        container.addView(iv);
        return iv;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager destroy and rebuild every page on
        // notifyDataSetChanged, so changes to layoutIds take effect.
        return POSITION_NONE;
    }
}
