/*
 * Process-wide factory reached through getInstance, where the nested Holder creates the shared
 * instance when it is first initialized. Each create method builds a new object per call, and only
 * createProvider uses the Context.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;

public class ServiceFactory extends BaseServiceFactory implements ComponentFactory, Marker4 {
    public static ServiceFactory getInstance() {
        // The JVM initializes Holder, and so builds INSTANCE, on first access, so nothing is
        // created until the first call here unless Holder.INSTANCE is read directly.
        return ServiceFactory.Holder.INSTANCE;
    }

    @Override
    public Tanx createEngine(Context context) {
        return new TanxAdLoader();
    }

    @Override
    public DataProvider createProvider(Context context) {
        return new DefaultDataProvider(context);
    }

    @Override
    public ComponentCreator createFactory(Context context) {
        return new DefaultComponentCreator();
    }

    public static class Holder implements Marker4 {

        public static final ServiceFactory INSTANCE = new ServiceFactory();
    }
}
