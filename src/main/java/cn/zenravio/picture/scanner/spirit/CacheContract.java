package cn.zenravio.picture.scanner.spirit;

import java.util.List;

/** Contract between the cache clean-up screen and CachePresenter. */
public interface CacheContract {

    interface View extends BaseView {
        /** The bytes cleaned so far; may be called off the main thread. */
        void onSizeCleaned(long fileSize);

        /** Every cache folder was emptied. */
        void onCleanFinished();
    }

    interface Presenter extends BasePresenter<View> {
        /** Empties the cache folders of the apps under the given data roots. */
        void cleanCache(List<String> roots);
    }
}
