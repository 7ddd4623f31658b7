package cn.zenravio.picture.scanner.spirit;

/**
 * Contract of the usage-count page; the counts are read locally, so it needs nothing beyond a
 * plain page.
 */
public interface NumberUsedContract {

    interface View extends PageContract.View {
    }
}
