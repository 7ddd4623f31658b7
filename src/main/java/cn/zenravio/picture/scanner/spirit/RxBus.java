package cn.zenravio.picture.scanner.spirit;

/**
 * Another name of the app's one event bus (see EventBus): getInstance()/getDefault() give the same bus.
 */
public class RxBus extends EventBus {

    private RxBus() {
    }
}
