package cn.zenravio.picture.scanner.spirit;

import cn.misatix.data.http.core.utils.RxUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

/**
 * Cache clean-up: under each data root (Android/data) every app folder's own "cache" folder is
 * emptied (the folder itself stays); the view hears the running total of bytes freed and the end.
 */
public class CachePresenter extends BasePresenter2<CacheContract.View> implements CacheContract.Presenter {

    public long cleanedSize;

    @Override
    public void cleanCache(List<String> roots) {
        cleanedSize = 0;
        addSubscribe(Observable.fromCallable(() -> {
                    for (String root : roots) {
                        File[] apps = new File(root).listFiles(File::isDirectory);
                        if (apps == null) {
                            continue;
                        }
                        for (File app : apps) {
                            File[] cached = new File(app, "cache").listFiles();
                            if (cached != null) {
                                for (File file : cached) {
                                    deleteAll(file);
                                }
                            }
                        }
                    }
                    return cleanedSize;
                })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(size -> {
                    if (mView != null) {
                        mView.onCleanFinished();
                    }
                }, Throwable::printStackTrace));
    }

    private void deleteAll(File file) {
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                deleteAll(child);
            }
        }
        long length = file.isFile() ? file.length() : 0;
        if (file.delete() && length > 0) {
            cleanedSize += length;
            CacheContract.View view = mView;
            if (view != null) {
                view.onSizeCleaned(cleanedSize);
            }
        }
    }
}
