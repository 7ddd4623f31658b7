/*
 * Pairs the two sides of a list screen: ListPresenter receives list, selection and ready
 * callbacks, and ListView, bound to a ListPresenter, receives error, detail and empty states.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.List;

public interface ListContract {

    interface ListPresenter extends BaseView {
        void showList(List<String> list);

        void onReady();

        void showSelection(List<String> list);
    }

    interface ListView extends BasePresenter<ListPresenter> {
        void showError(List<String> list, String errorMsg);

        void showDetail(List<String> list, String detailId);

        void showEmpty(List<String> list);
    }

}
