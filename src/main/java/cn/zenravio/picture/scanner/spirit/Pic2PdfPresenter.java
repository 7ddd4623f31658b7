package cn.zenravio.picture.scanner.spirit;

import io.reactivex.Observable;
import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.misatix.data.http.core.bean.other.FileBean;
import cn.misatix.data.http.core.event.auth.UpdataUserInfoEvent;
import cn.misatix.data.http.core.event.other.FinishActyEvent;
import cn.misatix.data.http.core.utils.RxUtils;

import com.itextpdf.text.Document;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Presenter of the pictures-to-PDF screen: storage permission before the album opens, and the PDF
 * itself, written with iText off the main thread, one A4 page per picture.
 */
public class Pic2PdfPresenter extends BasePresenter2<Pic2PdfContract.View> implements Pic2PdfContract.Presenter {

    /** Blank border around a picture on its page, in points. */
    public static final float PAGE_MARGIN = 20f;

    @Override
    public void attachView(Pic2PdfContract.View view) {
        super.attachView(view);
        addSubscribe(EventBus.getDefault().toObservable(FinishActyEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(event -> mView.onFinishRequested(event.getActyStr())));
        addSubscribe(EventBus.getDefault().toObservable(UpdataUserInfoEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(event -> mView.refreshPics()));
    }

    @Override
    public void requestAddPics() {
        if (PermissionUtil.hasReadWritePermission()) {
            mView.showRegisterReadWritePermissionsSuccess();
            return;
        }
        addSubscribe(rxPermissions.requestEachCombined(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(result -> {
                    if (result.granted) {
                        mView.showRegisterReadWritePermissionsSuccess();
                    } else {
                        mView.showToast(mView.getViewContext().getString(cn.misatix.data.pictool.R.string.permission_refuse_write_and_read));
                    }
                }, throwable -> {
                }));
    }

    @Override
    public void savePdf(List<FileBean> files) {
        mView.showLoadingDialog();
        String savePath = CacheFileUtil.getOutPdfPath();
        addSubscribe(Observable.<String>create(emitter -> {
                    writePdf(files, savePath);
                    emitter.onNext(savePath);
                    emitter.onComplete();
                })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(path -> {
                    mView.dismissLoadingDialog();
                    mView.showPdfPreview(path);
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.dismissLoadingDialog();
                    mView.showToast("生成PDF失败");
                }));
    }

    /**
     * Writes the pictures to savePath, each scaled to fit an A4 page and centred on it. The edited
     * picture is used when there is one, else the source; pictures that can't be decoded are left
     * out, and a list with none left fails.
     */
    public static void writePdf(List<FileBean> files, String savePath) throws Exception {
        File out = new File(savePath);
        if (out.getParentFile() != null) {
            out.getParentFile().mkdirs();
        }
        Document document = new Document(PageSize.A4, 0, 0, 0, 0);
        int pages = 0;
        try (FileOutputStream os = new FileOutputStream(out)) {
            PdfWriter.getInstance(document, os);
            document.open();
            for (FileBean file : files) {
                String path = !TextUtils.isEmpty(file.getOpImgPath()) && new File(file.getOpImgPath()).isFile()
                        ? file.getOpImgPath() : file.getSrcImgPath();
                Bitmap bitmap = BitmapTool.decodeSampledFile(path);
                if (bitmap == null) {
                    continue;
                }
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
                BitmapTool.recycleBitmap(bitmap);
                Image image = Image.getInstance(bytes.toByteArray());
                Rectangle page = PageSize.A4;
                image.scaleToFit(page.getWidth() - 2 * PAGE_MARGIN, page.getHeight() - 2 * PAGE_MARGIN);
                image.setAbsolutePosition((page.getWidth() - image.getScaledWidth()) / 2,
                        (page.getHeight() - image.getScaledHeight()) / 2);
                document.newPage();
                document.add(image);
                pages++;
            }
            if (pages == 0) {
                throw new IllegalArgumentException("no picture could be read");
            }
            document.close();
        } catch (Exception e) {
            out.delete();
            throw e;
        }
    }
}
