/*
 * Exposes the attributes of a servlet request to templates as a hash, where lookups read request
 * attributes and wrap them with the given WrapperContext. Nothing is copied, so each lookup
 * re-reads the live request and follows attributes added or removed in between. The response is
 * only held for callers of getResponse.
 */
package cn.zenravio.picture.scanner.spirit;

import freemarker.template.SimpleCollection;
import freemarker.template.TemplateModelException;

import java.util.ArrayList;
import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public final class RequestAttributesModel implements TemplateHash {
    public final HttpServletRequest request;
    public final HttpServletResponse response;
    public final WrapperContext objectWrapper;


    public RequestAttributesModel(HttpServletRequest request,
                                  WrapperContext objectWrapper) {
        // Delegates with a null response, so getResponse returns null for models built this way.
        this(request, null, objectWrapper);
    }

    public WrapperContext getObjectWrapper() {
        return objectWrapper;
    }

    public HttpServletRequest getRequest() {
        return request;
    }

    @Override
    public TemplateModel get(String key) throws TemplateModelException {
        // An unknown key makes getAttribute return null, and that null is passed to wrap as is.
        return objectWrapper.wrap(request.getAttribute(key));
    }

    public HttpServletResponse getResponse() {
        return response;
    }

    @Override
    public boolean isEmpty() {
        return !request.getAttributeNames().hasMoreElements();
    }




    @Override
    public TemplateCollectionModel keys() {
        // Keys are added raw, and the SimpleCollection is built without the wrapper, unlike the
        // one built in values.
        ArrayList keyList = new ArrayList();
        for (Enumeration en = request.getAttributeNames(); en.hasMoreElements(); ) {
            keyList.add(en.nextElement());
        }
        return new SimpleCollection(keyList.iterator());
    }


    @Override
    public int size() {
        // Counts by walking the whole enumeration, so each call costs time linear in the number of
        // attributes.
        int result=0;
        for (Enumeration en = request.getAttributeNames(); en.hasMoreElements(); ) {
            en.nextElement();
            result++;
        }
        return result;
    }


    @Override
    public TemplateCollectionModel values() {
        ArrayList valueList=new ArrayList();
        // Values are fetched by name during a fresh enumeration that is separate from the one keys
        // uses.
        for (Enumeration en = request.getAttributeNames(); en.hasMoreElements(); ) {
            String key=(String) en.nextElement();
            valueList.add(request.getAttribute(key));
        }
        return new SimpleCollection(valueList.iterator(),objectWrapper);
    }


    public RequestAttributesModel(final HttpServletRequest request,
                                   HttpServletResponse response,
                                   WrapperContext objectWrapper) {
        this.request = request;
        this.response = response;
        this.objectWrapper = objectWrapper;
    }
}
