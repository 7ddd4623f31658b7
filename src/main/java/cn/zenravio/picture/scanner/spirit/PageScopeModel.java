/*
 * Exposes JSP page-context attributes to FreeMarker templates as a hash. Each get looks a key up
 * in one fixed scope, or across scopes when built with SCOPE_AUTO, and wraps the found object for
 * the template.
 */
package cn.zenravio.picture.scanner.spirit;

import freemarker.template.TemplateModelException;

import javax.servlet.jsp.PageContext;

public class PageScopeModel implements HashModel {

    // 定义了PageContext的几个作用范围的静态常量
    public final static int SCOPE_AUTO = -1;
    public final static int SCOPE_PAGE = PageContext.PAGE_SCOPE;
    public final static int SCOPE_REQUEST = PageContext.REQUEST_SCOPE;
    public final static int SCOPE_SESSION = PageContext.SESSION_SCOPE;
    public final static int SCOPE_APPLICATION = PageContext.APPLICATION_SCOPE;

    // 属性，保存JSP PageContext
    public final PageContext pageContext;
    // 范围
    public final int scope;

    /**
     * 构造函数
     * @param pc    JSP中的PageContext
     * @param scope 要处理的范围
     */
    public PageScopeModel(PageContext pc, int scope) {
        this.pageContext = pc;
        this.scope = scope;
    }

    @Override
    public ValueModel get(String key) throws TemplateModelException {
        Object object;
        // 如果范围为AUTO，就找相应的范围，否则便在特定的范围找
        if(scope == SCOPE_AUTO) {
            // findAttribute searches the page, request, session and then application scope, and
            // yields null when none holds the key.
            object = pageContext.findAttribute(key);
        } else {
            object = pageContext.getAttribute(key, scope);
        }
        return freemarker.ext.beans.a.u().b(object);
    }

    @Override
    public boolean isEmpty() {
        // Reports non-empty even when no scope holds an attribute.
        return false;
    }
}
