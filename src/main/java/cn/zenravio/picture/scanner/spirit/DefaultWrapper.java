/*
 * Passes a new WrapperDelegate to BaseWrapper, with or without a cascading flag.
 */
package cn.zenravio.picture.scanner.spirit;

public class DefaultWrapper extends BaseWrapper {
    public DefaultWrapper() {
        super(new WrapperDelegate());
    }
    public DefaultWrapper(boolean cascading) {
        super(new WrapperDelegate(), cascading);
    }
}
