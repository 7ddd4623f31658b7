/*
 * Drives the album grid screen: the constructor finds the toolbar, grid, buttons and loading views
 * and routes their clicks to onClick, and the Contract.a callbacks then style the screen, fill and
 * refresh the grid, toggle the loading view and finish item, and show the selection count. t must
 * run before k0 and i0, which use the finishMenuItem it stores. k0 must run before g0, d0, e0 and
 * f0, which use the layoutManager and adapter it creates.
 */
package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.album.AlbumFolder;
import com.yanzhenjie.album.R;
import com.yanzhenjie.album.api.widget.Widget;
import com.yanzhenjie.album.app.Contract;
import com.yanzhenjie.album.app.album.AlbumAdapter;
import com.yanzhenjie.album.widget.ColorProgressBar;
import com.yanzhenjie.album.widget.divider.Api21ItemDivider;

/**
 * 管理相册显示
 */
public class AlbumPageView extends Contract.a implements View.OnClickListener {

    public GridLayoutManager layoutManager;
    public Activity activity;

    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public Button switchDirButton;
    public Button previewButton;
    public LinearLayout loadingLayout;
    public ColorProgressBar progressBar;
    public MenuItem finishMenuItem;

    public AlbumAdapter adapter;

    public AlbumPageView(Activity activity, Contract.AlbumPresenter presenter) {
        super(activity, presenter);
        this.activity = activity;

        this.toolbar = activity.findViewById(R.id.toolbar);
        this.recyclerView = activity.findViewById(R.id.recycler_view);
        this.switchDirButton = activity.findViewById(R.id.btn_switch_dir);
        this.previewButton = activity.findViewById(R.id.btn_preview);
        this.loadingLayout = activity.findViewById(R.id.layout_loading);
        this.progressBar = activity.findViewById(R.id.progress_bar);

        // Toolbar clicks reach onClick through a DebouncedClickListener wrapping this view, while
        // the two buttons call onClick directly.
        this.toolbar.setOnClickListener(new DebouncedClickListener(this));
        this.switchDirButton.setOnClickListener(this);
        this.previewButton.setOnClickListener(this);
    }

    @Override
    public void w(MenuItem item) {
        // Only the finish item is handled; any other menu item id is ignored.
        if (item.getItemId() == R.id.album_menu_finish) {
            m().complete();
        }
    }


    @Override
    public void t(Menu menu) {
        l().inflate(R.menu.album_menu_album, menu);
        // Kept so k0 can tint its icon and i0 can show or hide it.
        this.finishMenuItem = menu.findItem(R.id.album_menu_finish);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the fields set in the constructor; a tap on the
        // toolbar smooth-scrolls the grid back to the first item.
        if (v == toolbar) {
            recyclerView.smoothScrollToPosition(0);
        } else if (v == switchDirButton) {
            m().u2();
        } else if (v == previewButton) {
            m().I0();
        }
    }

    @Override
    public void k0(Widget widget, int columnCount, boolean hasCamera, int limitCount) {
        SystemBarHelper.setNavigationBarColor(activity, widget.f());
        int statusBarColor = widget.g();

        // When widget.j() is 1, the status bar, progress bar and both toolbar icons take the dark
        // variants; otherwise the widget's own colors are used and the back icon is left untinted.
        if (widget.j() == 1) {
            // 深色状态栏字体与深色图标
            if (SystemBarHelper.setStatusBarDarkFont(activity, true)) {
                // Reached when switching to dark status bar text succeeds; if setStatusBarDarkFont
                // returns false, the fixed albumColorPrimaryBlack resource is applied instead.
                SystemBarHelper.setStatusBarColor(activity, statusBarColor);
            } else {
                SystemBarHelper.setStatusBarColor(activity, h(R.color.albumColorPrimaryBlack));
            }

            this.progressBar.setColorFilter(h(R.color.albumLoadingDark));

            Drawable navigationIcon = j(R.drawable.album_ic_back_white);
            TintHelper.tintDrawable(navigationIcon, h(R.color.albumIconDark));
            H(navigationIcon);

            Drawable menuIcon = finishMenuItem.getIcon();
            TintHelper.tintDrawable(menuIcon, h(R.color.albumIconDark));
            finishMenuItem.setIcon(menuIcon);
        } else {
            this.progressBar.setColorFilter(widget.i());

            SystemBarHelper.setStatusBarColor(activity, statusBarColor);
            G(R.drawable.album_ic_back_white);
        }

        this.toolbar.setBackgroundColor(widget.i());

        // Orientation comes from the current configuration: portrait gives a vertical grid with
        // columnCount columns, and landscape a horizontal grid where columnCount counts rows.
        Configuration configuration = activity.getResources().getConfiguration();
        this.layoutManager = new GridLayoutManager(i(), columnCount, toGridOrientation(configuration), false);
        this.recyclerView.setLayoutManager(layoutManager);

        // The same size is used for both divider dimensions and the divider is drawn transparent,
        // so it only adds spacing; each call to k0 adds one more decoration.
        int divider = n().getDimensionPixelSize(R.dimen.album_dp_4);
        this.recyclerView.addItemDecoration(new Api21ItemDivider(Color.TRANSPARENT, divider, divider));

        // The three listeners below forward add clicks, check-box clicks and item clicks, with the
        // adapter position, to the matching calls on m().
        this.adapter = new AlbumAdapter(i(), hasCamera, limitCount, widget.e());
        this.adapter.setAddClickListener(new ViewPositionCallback() {
            @Override
            public void onItemClick(View view, int position) {
                m().clickCamera(view);
            }
        });
        this.adapter.setCheckedClickListener(new CheckedPositionCallback() {
            @Override
            public void onCheckedClick(CompoundButton button, int position) {
                m().y2(button, position);
            }
        });
        this.adapter.setItemClickListener(new ViewPositionCallback() {
            @Override
            public void onItemClick(View view, int position) {
                m().g2(position);
            }
        });
        this.recyclerView.setAdapter(adapter);
    }

    @Override
    public void g0(Configuration configuration) {
        // The first visible position is read before the orientation changes; setAdapter then
        // rebinds the items under the new orientation and scrollToPosition brings that item back,
        // so rotation keeps the user's place.
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        layoutManager.setOrientation(toGridOrientation(configuration));
        recyclerView.setAdapter(adapter);
        layoutManager.scrollToPosition(firstItem);
    }

    /**
     * 检查方向
     * @param configuration 当前方向
     * @return 目标方向
     */
    public final int toGridOrientation(Configuration configuration) {
        // Portrait maps to VERTICAL and landscape to HORIZONTAL; any other configuration value,
        // such as ORIENTATION_UNDEFINED, falls through to the AssertionError.
        switch (configuration.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                return GridLayoutManager.VERTICAL;
            case Configuration.ORIENTATION_LANDSCAPE:
                return GridLayoutManager.HORIZONTAL;
        }
        throw new AssertionError("This should not be the case.");
    }

    @Override
    public void d0(AlbumFolder albumFolder) {
        this.switchDirButton.setText(albumFolder.c());

        // After the folder's content is handed to the adapter, the whole grid is redrawn and jumps
        // to the top without animation, so a newly chosen folder starts at its first item.
        this.adapter.b(albumFolder.b());
        this.adapter.notifyDataSetChanged();
        this.recyclerView.scrollToPosition(0);
    }

    @Override
    public void j0(boolean isChecked) {
        // GONE rather than INVISIBLE, so the hidden loading layout takes no space.
        this.loadingLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    @Override
    public void i0(boolean isChecked) {
        this.finishMenuItem.setVisible(isChecked);
    }

    @Override
    public void e0(int position) {
        this.adapter.notifyItemInserted(position);
    }

    @Override
    public void f0(int position) {
        this.adapter.notifyItemChanged(position);
    }

    @Override
    public void h0(int currentCheckedCount) {
        // The label holds only the count: 3 gives " (3)", with a leading space.
        this.previewButton.setText(" (" + currentCheckedCount + ")");
    }
}
