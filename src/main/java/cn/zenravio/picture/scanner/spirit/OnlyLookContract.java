package cn.zenravio.picture.scanner.spirit;

/**
 * 仅浏览: the browse-only screen loads the same startup settings as the welcome screen.
 */
public interface OnlyLookContract {

    interface View extends WelContract.View {
    }
}
