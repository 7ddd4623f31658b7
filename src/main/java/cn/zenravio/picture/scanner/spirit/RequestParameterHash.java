/*
 * Presents a servlet request's parameters as a template hash. get wraps the request's value for a
 * name in a scalar, while keys, size and values walk a list of parameter names copied from the
 * request on first use and reused afterwards. isEmpty alone asks the request directly.
 */
package cn.zenravio.picture.scanner.spirit;

import freemarker.template.SimpleCollection;
import freemarker.template.SimpleScalar;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class RequestParameterHash implements TemplateHash {

    public final HttpServletRequest request;
    /**
     * Null until getParameterNames first fills it.
     */
    public List parameterNames;

    public RequestParameterHash(HttpServletRequest request) {
        this.request = request;
    }

    /**
     * Synchronized so that concurrent first callers fill the list only once; names that appear on
     * the request after that are not picked up.
     */
    public final synchronized List getParameterNames() {
        if (parameterNames == null) {
            parameterNames = new ArrayList();
            Enumeration names = request.getParameterNames();
            while (names.hasMoreElements()) {
                parameterNames.add(names.nextElement());
            }
        }
        return parameterNames;
    }

    @Override
    public SentinelType get(String key) {
        String value = request.getParameter(key);
        // An absent parameter gives null rather than an empty scalar.
        if (value == null) {
            return null;
        }

        return new SimpleScalar(value);
    }

    /**
     * Determines if this hash table is empty.
     *
     * @return true if this hash is empty, false otherwise
     */
    @Override
    public boolean isEmpty() {
        return !request.getParameterNames().hasMoreElements();
    }

    @Override
    public TemplateCollection keys() {
        return new SimpleCollection(getParameterNames().iterator());
    }

    @Override
    public int size() {
        return getParameterNames().size();
    }

    @Override
    public TemplateCollection values() {
        // Each next() looks up the value for the next cached name and returns the plain String
        // rather than a scalar as get does; remove is refused.
        final Iterator iterator = getParameterNames().iterator();
        return new SimpleCollection(new Iterator() {
            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public Object next() {
                return request.getParameter((String) iterator.next());
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        });
    }

    /**
     * Returns the given string unchanged.
     */
    public String identity(String value) {
        return value;
    }
}
