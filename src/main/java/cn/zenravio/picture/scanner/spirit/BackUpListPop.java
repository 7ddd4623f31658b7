/*
 * Shows a list of BackUpFileBean items in an AlertDialog with a transparent background and a close
 * button. The constructor calls initViews once to build the dialog, view and adapter, and every
 * other method relies on those fields being set. updateFiles swaps the list contents, and show
 * opens the dialog at 80% of screen width. A tap on a row closes the dialog, then passes the tap
 * to whatever listener setListener stored.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.misatix.data.chatrecoverlib.R;
import cn.misatix.data.chatrecoverlib.core.bean.BackUpFileBean;
import cn.misatix.data.chatrecoverlib.mvp.backup.BackUpAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class BackUpListPop {
    public RecyclerView recyclerView;

    public Context context;

    public BackUpAdapter adapter;

    public OnItemClickListener itemClickListener;

    public AlertDialog dialog;

    /**
     * The dialog is built here, so show, dismiss and updateFiles can be called right after
     * construction.
     */
    public BackUpListPop(Context context) {
        this.context = context;
        initViews();
    }


    public void dismiss(){
        dialog.dismiss();
    }

    public final void initViews() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        View view = LayoutInflater.from(context).inflate(R.layout.layout_dia_backup_list, null);

        recyclerView = view.findViewById(R.id.rv_file);
        adapter = new BackUpAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The dialog is dismissed before the outer listener runs, so that listener sees a closed
        // dialog. itemClickListener is read at tap time, so setListener works before or after
        // show. While it is null, a tap only closes the dialog.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                dialog.dismiss();
                if(itemClickListener != null){
                    itemClickListener.onItemClick(adapter,view,position);
                }
            }
        });

        builder.setView(view);
        dialog = builder.create();
        //makes dialog background transparent
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }


    public void  updateFiles(List<BackUpFileBean> files){
        // Replaces the adapter's whole data set with files rather than appending to it.
        adapter.setNewInstance(files);
    }

    public void show(){
        dialog.show();

        // The width is set after dialog.show(). For example, a screen 1080 pixels wide gives 1080
        // × 0.8 = 864 pixels. The height in lp is left as it is.
        int width = context.getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) (width * 0.8d);

        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setAttributes(lp);
    }

    public void setListener(OnItemClickListener listener){
        itemClickListener = listener;
    }



}
