/*
 * Ties the page view contract to the shared presenter base without adding any behaviour of its
 * own.
 */
package cn.zenravio.picture.scanner.spirit;

public class EmptyBinding extends BasePresenter2<PageContract.View> implements PageContract.Presenter {


}
