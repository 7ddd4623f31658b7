/*
 * Pairs two empty interfaces: a BasePresenter typed to the ElementType2 view.
 */
package cn.zenravio.picture.scanner.spirit;

/**
 * Presenter and view contract.
 */
public interface ElementTypes {
    interface ElementSet extends BasePresenter<ElementType2>  {

    }

    interface ElementType2 extends BaseView {


    }
}
