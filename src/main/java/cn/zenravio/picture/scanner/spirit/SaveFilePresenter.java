/*
 * Presenter for a save-file view. It runs four file jobs on RxJava streams: saving a file to an
 * output path, copying an image to a PDF path, building a watermarked export, and adding a tiled
 * watermark to a temp copy. Threads are set by RxUtils.rxSchedulerHelper. Each job does its file
 * work inside map or Observable.create and reports the resulting path to the view through a
 * ResultObserver, whose callbacks also dismiss the loading dialog shown at the start (export shows
 * none). Every operation reads mView, and attachView also subscribes to login and user-info
 * events, so the view must be attached before work is started.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.Observable;
import android.content.Context;

import androidx.documentfile.provider.DocumentFile;

import cn.misatix.data.http.core.event.auth.LoginEvent;
import cn.misatix.data.http.core.event.auth.UpdataUserInfoEvent;
import cn.misatix.data.http.core.utils.RxUtils;

import java.io.FileNotFoundException;
import java.io.InputStream;

public class SaveFilePresenter extends BasePresenter2<SaveFileContract.View> implements SaveFileContract.Presenter {



    @Override
    public void saveFile(String outFileName, String date, String sourceUri) {
        // The dialog is shown on the calling thread before subscribing; both onNext and onError
        // dismiss it.
        mView.showLoadingDialog();
        // The mapped item s is sourceUri itself, so saveToPath receives the source twice: as a URI
        // for the scoped-storage branch and as a path for the copy branch.
        addDisposable(Observable.just(sourceUri).map(s -> saveToPath(outFileName, date, sourceUri, s)).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new ResultObserver<String>(mView,"保存失败"){
            @Override
            public void onNext(String s) {
                ((SaveFileContract.View) getLoadingViewOnSaveFileSuccess(SaveFilePresenter.this)).dismissLoadingDialog();
                ((SaveFileContract.View) getViewOnSaveFileSuccess(SaveFilePresenter.this)).onSaveFileSuccess(s);
            }

            @Override
            public void onError(Throwable ex) {
                // super.onError runs first, so the base observer handles the failure before the
                // dialog is dismissed and the trace is printed.
                super.onError(ex);
                ((SaveFileContract.View) getLoadingViewOnSaveFileError(SaveFilePresenter.this)).dismissLoadingDialog();
                ex.printStackTrace();
            }
        }));
    }

    /**
     * The output path is outFileName and date joined with no separator, so outFileName must end
     * with one: "/out/" + "1.jpg" gives "/out/1.jpg". The path is returned only when the
     * write or copy reports success.
     */
    private String saveToPath(String outFileName, String date, String sourceUri, String s) throws Exception {
        String outF = outFileName+date;
        // Only the directory part is created; date becomes the file name inside it.
        FileUtils2.createDir(outFileName);
        // Both conditions must hold to use the stream path: scoped storage is active and the
        // source lies under Android/data. Otherwise the file is copied by path.
        if (StorageUtil.isScopedStorage() && sourceUri.contains("Android/data")) {
            // sourceUri is resolved to a DocumentFile and opened through the content resolver, and
            // the stream is written to outF.
            boolean issave = FileIo.writeStreamToFile(outF,openInputStream2(mView.getViewContext(),DocumentFileUtils.getDocumentFile(mView.getViewContext(),sourceUri)));
            new StringBuilder().append("issave:").append(issave);
            if (!issave) {
                // Throwing turns a false result into onError on the stream, so the view never
                // receives a path for a failed write.
                throw new Exception("write failed: " + outF);
            }
        } else {
            boolean b2 = FileUtils2.copyFile(s, outF);
            new StringBuilder().append("saveFile: ").append(b2);
            if (!b2) {
                throw new Exception("copy failed: " + outF);
            }
        }
        return outF;
    }

    /**
     * Returns null when sourceFile is null, when it does not exist, or when the resolver throws
     * FileNotFoundException, which is printed rather than rethrown.
     */
    public static InputStream openInputStream2(Context context, DocumentFile sourceFile) {
        InputStream in = null;
    if (sourceFile != null) {
        if (sourceFile.exists()) {
             try {
                  in = context.getContentResolver().openInputStream(sourceFile.getUri());
             } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
        return in;
    }

    /**
     * Each of these static accessors returns the presenter's mView. The anonymous observers reach
     * the view through them and cast the result to SaveFileContract.View at the call site.
     */
    public static BaseView getLoadingViewOnCopyFileSuccess(
            SaveFilePresenter saveFilePresenter) {
        return saveFilePresenter.mView;
    }

    public static BaseView getViewOnCopyFileSuccess(
            SaveFilePresenter saveFilePresenter) {
        return saveFilePresenter.mView;
    }

    public static BaseView getLoadingViewOnCopyFileError(SaveFilePresenter saveFilePresenter) {
        return saveFilePresenter.mView;
    }

    public static BaseView getViewOnExportFileSuccess(
            SaveFilePresenter saveFilePresenter) {
        return saveFilePresenter.mView;
    }

    public static BaseView getLoadingViewOnSaveFileSuccess(
            SaveFilePresenter saveFilePresenter) {
        return saveFilePresenter.mView;
    }

    public static BaseView getViewOnSaveFileSuccess(
            SaveFilePresenter saveFilePresenter) {
        return saveFilePresenter.mView;
    }

    public static BaseView getLoadingViewOnSaveFileError(
            SaveFilePresenter saveFilePresenter) {
        return saveFilePresenter.mView;
    }

    public static BaseView getLoadingViewOnCreatePdfSuccess(
            SaveFilePresenter saveFilePresenter) {
        return saveFilePresenter.mView;
    }

    public static BaseView getViewOnCreatePdfSuccess(
            SaveFilePresenter saveFilePresenter) {
        return saveFilePresenter.mView;
    }

    public static BaseView getLoadingViewOnCreatePdfError(
            SaveFilePresenter saveFilePresenter) {
        return saveFilePresenter.mView;
    }

    @Override
    public void createPdf(String pdfImgUri, String name) {
        // Same pattern as saveFile: the dialog is shown first, and both callbacks dismiss it.
        mView.showLoadingDialog();
        // The mapped item is ignored; createPdfFile works from pdfImgUri directly.
        addDisposable(Observable.just(pdfImgUri).map(it -> createPdfFile(name, pdfImgUri)).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new ResultObserver<String>(mView,"保存失败") {
            @Override
            public void onNext(String filePath) {
                ((SaveFileContract.View) getLoadingViewOnCreatePdfSuccess(SaveFilePresenter.this)).dismissLoadingDialog();
                ((SaveFileContract.View) getViewOnCreatePdfSuccess(SaveFilePresenter.this)).onCreatePdfSuccess(filePath);
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
                ((SaveFileContract.View) getLoadingViewOnCreatePdfError(SaveFilePresenter.this)).dismissLoadingDialog();
            }
        }));
    }

    public static String createPdfFile(String name,String imgUri) throws Exception {
        // No separator is inserted, so the name lands inside the directory only if that string
        // ends with one; for example "/pdf/" and "scan" give "/pdf/scan.pdf".
        String filePath = TempPaths.getPdfDir()+name+".pdf";
        // An existing file at that path is deleted first, so the copy writes a fresh file.
        if (FileUtils2.isFileExists(filePath)) {
            FileUtils2.deleteFile(filePath);
        }
        FileUtils2.copyFile(imgUri, filePath);
        return filePath;
    }

    @Override
    public void attachView(SaveFileContract.View view) {
        super.attachView(view);
        // Subscribing after super.attachView ensures the handlers that call mView run
        // only once the view is attached.
        subscribeEvents();
    }

    /**
     * Both subscriptions observe on the main thread, so refreshUserInfo always runs there. Login
     * and user-info events lead to the same view refresh.
     */
    public final void subscribeEvents() {
        //订阅修改用户信息事件
        addDisposable(EventBus.getInstance().toObservable(UpdataUserInfoEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(this::onUserInfoUpdated));
        //订阅登录事件
        addDisposable(EventBus.getInstance().toObservable(LoginEvent.class)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(this::onLoginEvent));
    }

    private void onLoginEvent(LoginEvent event) throws Exception {
        mView.refreshUserInfo();
    }

    private void onUserInfoUpdated(UpdataUserInfoEvent event) throws Exception {
        mView.refreshUserInfo();
    }

    @Override
    public void exportFile(String fileName, String filePath,String downloadPath) {
        // Export shows no loading dialog, and its onError only delegates to the base observer. The
        // result comes from the emitter in copyFileToDownloads.
        addDisposable(Observable.create(emitter -> copyFileToDownloads(filePath,fileName,downloadPath,emitter)).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new ResultObserver<String>(mView,"执行失败") {
            @Override
            public void onNext(String downloadPath) {
                ((SaveFileContract.View) getViewOnExportFileSuccess(SaveFilePresenter.this)).onExportFileSuccess(downloadPath);
             }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
            }
        }));
    }

    /**
     * From exportFile, imgUri is filePath, name is fileName and savePath is downloadPath. The
     * image is fetched to the fixed DOWNLOAD_PATH only if nothing exists there, so any file
     * already at that path is reused. The watermarked PDF is then built at a new temp path, which
     * is the single value emitted.
     */
    public static void copyFileToDownloads(String imgUri, String name,String savePath,ObservableEmitter emitter) throws Exception {
        String tempPdf = TempPaths.newTempFilePath();
        String downloadPath = DownloadPaths.DOWNLOAD_PATH;
        if(!FileUtils2.isFileExists(downloadPath)) {
            ScannerAppHelper.downloadImage(imgUri, downloadPath);
        }
        PdfUtils.buildWatermarkedPdf(name,tempPdf,downloadPath,savePath);
        // Observable.create forwards an exception thrown earlier in this method to onError, so
        // onNext and onComplete are reached only after the PDF build returns.
        emitter.onNext(tempPdf);
        emitter.onComplete();
    }

    @Override
    public void copyFile(String filePath, String waterMarkTxt) {
        mView.showLoadingDialog();
        addDisposable(Observable.create(emitter -> copyFileToTemp(filePath,waterMarkTxt,emitter)).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new ResultObserver<String>(mView,"执行失败") {
            @Override
            public void onNext(String filePath) {
                ((SaveFileContract.View) getLoadingViewOnCopyFileSuccess(SaveFilePresenter.this)).dismissLoadingDialog();
                ((SaveFileContract.View) getViewOnCopyFileSuccess(SaveFilePresenter.this)).onCopyFileSuccess(filePath);
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
                ((SaveFileContract.View) getLoadingViewOnCopyFileError(SaveFilePresenter.this)).dismissLoadingDialog();
            }
        }));
    }

    /**
     * Writes filePath with waterMarkTxt tiled across it to a new temp path, and emits that path
     * once before completing.
     */
    public static void copyFileToTemp(String filePath, String waterMarkTxt,ObservableEmitter emitter) throws Exception {
        String tempPdf = TempPaths.newTempFilePath();
        PdfUtils.addTiledWatermark(filePath,tempPdf,waterMarkTxt);
        emitter.onNext(tempPdf);
        emitter.onComplete();
    }
}
