package cn.zenravio.picture.scanner.spirit;

public class TemplateBeansHolder {

    /**
     * Each thread has its own holder.
     */
    public static final ThreadLocal threadLocalHolder = new ThreadLocal();

    public freemarker.ext.beans.a beansWrapper;

    public TemplateBeansHolder() {
    }

    /**
     * Sets the holder that is used by the current thread.
     */
    public static void setCurrent(final TemplateBeansHolder testcaseHolder) {
        threadLocalHolder.set(testcaseHolder);
    }

    // Returns the current thread's holder, or a new one that is not stored.
    public static TemplateBeansHolder getCurrent() {
        // An unset thread gets a new holder each call, so a lazily created wrapper is lost unless
        // setCurrent is called first.
        Object th = threadLocalHolder.get();
        return th != null
                ? (TemplateBeansHolder) th
                : new TemplateBeansHolder();
    }

    /**
     * Returns the previous holder, which may be null, and leaves a new empty holder in place.
     */
    public static TemplateBeansHolder swapCurrent() {
        ThreadLocal thl = threadLocalHolder;
        Object th = thl.get();
        thl.set(new TemplateBeansHolder());
        return (TemplateBeansHolder) th;
    }

    /**
     * Created lazily and without locking; each holder is meant for one thread.
     */
    public freemarker.ext.beans.a getBeansWrapper() {
        if(beansWrapper == null) {
            beansWrapper = new freemarker.ext.beans.a(FreemarkerVersions.DEFAULT_VERSION);
        }
        return beansWrapper;
    }

}
