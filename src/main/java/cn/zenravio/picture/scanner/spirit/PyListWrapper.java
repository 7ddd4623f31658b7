/*
 * Presents a Jython PyObject to the template layer as a model that can be indexed and iterated.
 * Element reads use the object's __finditem__ and its length uses __len__. Each element is
 * converted through the shared wrapperContext, and a PyException is rethrown as a
 * TemplateModelException. The iterator keeps its own position and re-checks size() on every
 * hasNext, reading elements through get in index order.
 */
package cn.zenravio.picture.scanner.spirit;

import freemarker.template.TemplateModelException;

import org.python.core.PyException;
import org.python.core.PyObject;

public class PyListWrapper extends PyObjectWrapper implements TemplateSequenceModel, TemplateCollectionModel {
    /**
     * Creates a wrapper from a raw object and context by casting them without checks, so any
     * argument other than a PyObject and a PyWrapperContext fails with ClassCastException.
     */
    public static final WrapperFactory wrapperFactory = new WrapperFactory() {
        @Override
        public TemplateModel create(Object object, WrapperContext context) {
            return new PyListWrapper((PyObject) object, (PyWrapperContext) context);
        }
    };

    public PyListWrapper(PyObject object, PyWrapperContext context) {
        super(object, context);
    }

    @Override
    public TemplateModel get(int index) throws TemplateModelException {
        try {
            // The raw element passes through wrapperContext.wrap, so callers receive a converted
            // TemplateModel rather than the PyObject itself.
            return wrapperContext.wrap(pyObject.__finditem__(index));
        } catch (PyException exc) {
            throw new TemplateModelException(exc);
        }
    }

    @Override
    public TemplateIterator iterator() {
        return new TemplateIterator() {
            // A per-iterator cursor that starts at 0 and is advanced only by next.
            public int position = 0;

            @Override
            public boolean hasNext() throws TemplateModelException {
                // Calls size(), and so __len__, each time, so a list that grows or shrinks
                // mid-iteration changes where iteration stops.
                return position < PyListWrapper.this.size();
            }

            @Override
            public TemplateModel next() throws TemplateModelException {
                // Post-increment reads index position and then advances it: the first call reads
                // index 0 and leaves position at 1.
                return PyListWrapper.this.get(position++);
            }
        };
    }

    @Override
    public int size() throws TemplateModelException {
        try {
            // A PyException from the __len__ call becomes a TemplateModelException, just as in
            // get.
            return pyObject.__len__();
        } catch (PyException exc) {
            throw new TemplateModelException(exc);
        }
    }

}
