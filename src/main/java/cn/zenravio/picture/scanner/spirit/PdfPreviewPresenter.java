package cn.zenravio.picture.scanner.spirit;

import io.reactivex.Observable;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;

import cn.misatix.data.http.core.event.auth.UpdataUserInfoEvent;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.pictool.R;
import cn.misatix.data.pictool.mvp.common.activity.PDFPreviewActivity;

import com.itextpdf.text.Image;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfGState;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfStamper;

import org.apache.commons.io.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * Presenter of the PDF preview screen: saves the shown PDF under a name, makes a named copy to
 * share, stamps the user's mark on every page, and, for users without membership where payment is
 * shown, makes the copy with the app's logo text on every page.
 */
public class PdfPreviewPresenter extends BasePresenter2<PdfPreviewContract.View> implements PdfPreviewContract.Presenter {

    @Override
    public void attachView(PdfPreviewContract.View view) {
        super.attachView(view);
        addSubscribe(EventBus.getDefault().toObservable(UpdataUserInfoEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(event -> mView.onMemberStatusChanged()));
        Context context = view.getViewContext();
        if (context instanceof Activity && PackageRouter.shouldShowPay() && !SimplifyUtil.checkIsGoh()) {
            String source = ((Activity) context).getIntent().getStringExtra(PDFPreviewActivity.KEY_PATH);
            if (!TextUtils.isEmpty(source)) {
                String logo = context.getString(R.string.app_logo_text);
                addSubscribe(Observable.<String>create(emitter -> {
                            String out = CacheFileUtil.getOutPdfPath();
                            stampText(context, source, out, logo, 0.25f);
                            emitter.onNext(out);
                            emitter.onComplete();
                        })
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribe(path -> mView.onNoWatermarkPdfReady(path), Throwable::printStackTrace));
            }
        }
    }

    @Override
    public void savePdf(String dir, String name, String srcPath) {
        mView.showLoadingDialog();
        addSubscribe(Observable.<String>create(emitter -> {
                    File target = new File(dir, name);
                    FileUtils.copyFile(new File(srcPath), target);
                    emitter.onNext(target.getAbsolutePath());
                    emitter.onComplete();
                })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(path -> {
                    mView.dismissLoadingDialog();
                    mView.showToast("已保存至：" + path);
                    mView.onSaveSuccess(path);
                }, throwable -> {
                    mView.dismissLoadingDialog();
                    mView.showToast("保存失败");
                }));
    }

    @Override
    public void sharePdf(String srcPath, String name) {
        addSubscribe(Observable.<String>create(emitter -> {
                    File dir = new File(CacheFileUtil.getOutPathDir(), "share");
                    File target = new File(dir, name + ".pdf");
                    FileUtils.copyFile(new File(srcPath), target);
                    emitter.onNext(target.getAbsolutePath());
                    emitter.onComplete();
                })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(path -> mView.onShareFileReady(path),
                        throwable -> mView.showToast("分享失败")));
    }

    @Override
    public void addWatermark(String srcPath, String mark) {
        mView.showLoadingDialog();
        Context context = mView.getViewContext();
        addSubscribe(Observable.<String>create(emitter -> {
                    String out = CacheFileUtil.getOutPdfPath();
                    stampText(context, srcPath, out, mark, 0.35f);
                    emitter.onNext(out);
                    emitter.onComplete();
                })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(path -> {
                    mView.dismissLoadingDialog();
                    mView.onWatermarkAdded(path);
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.dismissLoadingDialog();
                    mView.showToast("添加水印失败");
                }));
    }

    /**
     * Copies the PDF at srcPath to outPath with text drawn across the middle of every page, at the
     * given opacity. The text is drawn as a picture, so any script shows.
     */
    public static void stampText(Context context, String srcPath, String outPath, String text, float opacity) throws Exception {
        Image mark = Image.getInstance(textPicture(text));
        PdfReader reader = new PdfReader(srcPath);
        File out = new File(outPath);
        if (out.getParentFile() != null) {
            out.getParentFile().mkdirs();
        }
        try (FileOutputStream os = new FileOutputStream(out)) {
            PdfStamper stamper = new PdfStamper(reader, os);
            PdfGState state = new PdfGState();
            state.setFillOpacity(opacity);
            for (int i = 1; i <= reader.getNumberOfPages(); i++) {
                Rectangle page = reader.getPageSize(i);
                mark.scaleToFit(page.getWidth() * 0.8f, page.getHeight() * 0.2f);
                mark.setAbsolutePosition((page.getWidth() - mark.getScaledWidth()) / 2,
                        (page.getHeight() - mark.getScaledHeight()) / 2);
                PdfContentByte over = stamper.getOverContent(i);
                over.saveState();
                over.setGState(state);
                over.addImage(mark);
                over.restoreState();
            }
            stamper.close();
        } finally {
            reader.close();
        }
    }

    /** The text in grey on a transparent PNG, one line. */
    public static byte[] textPicture(String text) throws Exception {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.GRAY);
        paint.setTextSize(64f);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        int width = Math.max(1, bounds.width() + 16);
        int height = Math.max(1, bounds.height() + 16);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(text, 8 - bounds.left, 8 - bounds.top, paint);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        bitmap.recycle();
        return bytes.toByteArray();
    }
}
