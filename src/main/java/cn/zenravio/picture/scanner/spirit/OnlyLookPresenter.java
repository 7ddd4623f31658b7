package cn.zenravio.picture.scanner.spirit;

/**
 * 仅浏览: loads the business settings that the browse-only home page is drawn from.
 */
public class OnlyLookPresenter extends WelPresenter {
}
