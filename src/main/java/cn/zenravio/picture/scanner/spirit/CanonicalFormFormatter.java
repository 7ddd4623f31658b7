package cn.zenravio.picture.scanner.spirit;

/**
 * Lazily computes the canonical form of the wrapped template object.
 */
public class CanonicalFormFormatter extends LazyString {

    /**
     * @param template the wrapped template object
     */
    public CanonicalFormFormatter(freemarker.core.i1 template) {
        super(template);
    }

    /**
     * Any Exception, including a ClassCastException for a wrongly typed wrapped object, yields a
     * fixed placeholder text instead of propagating.
     */
    @Override
    public String compute(Object wrapped) {
        try {
            return ((freemarker.core.i1) wrapped).y();
        } catch (Exception e) {
            return "{Error getting canonical form}";
        }
    }
}
