/*
 * Defines the two halves of the search screen's contract. SearchView, which SearchPresenter
 * implements, takes bean lists to count, filter or recover. SearchPresenterContract, the BaseView
 * that the presenter is attached to, gets back counts, filtered lists, recovery results and
 * progress updates.
 */
package cn.misatix.data.recover.core.mvp.reccover.search;

import cn.zenravio.picture.scanner.spirit.BasePresenter;
import cn.zenravio.picture.scanner.spirit.BaseView;
import cn.misatix.data.http.core.bean.other.FileSelectBean;

import java.util.List;

public interface SearchContract {

    interface SearchView extends BasePresenter<SearchPresenterContract> {
        /**
         * An actionType of 1 switches only the progress and failure messages to export wording;
         * any other value uses recover wording.
         */
        void recoverFiles(List<FileSelectBean> selectedBeans, int actionType);

        void countSelected(List<FileSelectBean> infos);

        void querySelectedFiles(List<FileSelectBean> infos);

        void queryCheckedFiles(List<FileSelectBean> infos);
    }

    interface SearchPresenterContract extends BaseView {
        void showSelectedCount(int selectedCount);

        void showSelectedFiles(List<FileSelectBean> infos);

        void onFeedbackSuccess();

        void showRecoverResult(int result);

        void showCheckedFiles(List<FileSelectBean> infos);

        void removeFiles(List<FileSelectBean> infos);

        void onFileDeleteRequested();

        void refreshView();

        void showWheelProgressDialog(int progress, String msg);
    }
}
