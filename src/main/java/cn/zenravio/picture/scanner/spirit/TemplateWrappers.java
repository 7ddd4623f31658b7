/*
 * Joins a directive object and a method object into one wrapper that implements both sides and
 * forwards each call to the matching delegate. wrap picks among four wrapper classes by whether
 * the tag is a DirectiveModel or a WriterFilter and whether the method is also an ExecModel; the
 * ExecModel variants also forward get, size and explainTypeError to the method. All four wrappers
 * extend WrapperBase, which isCustomTag and isTemplateMethod test for, so a combined object is
 * never reported as a plain tag or plain method.
 */
package cn.zenravio.picture.scanner.spirit;

import freemarker.core.BugException;
import freemarker.core.Environment;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModelException;
import freemarker.template.utility.ClassUtil;

import java.io.IOException;
import java.io.Writer;
import java.util.List;
import java.util.Map;

/**
 * Utility class for wrapping TemplateModel-s into one another.
 */
public class TemplateWrappers {

    /**
     * A null m fails every instanceof and gives false; a DirectiveBridge implements WriterFilter
     * yet also gives false because it is a WrapperBase.
     */
    public static boolean isCustomTag(SentinelType m) {
        return (m instanceof DirectiveModel || m instanceof WriterFilter) && !(m instanceof WrapperBase);
    }

    /**
     * Likewise, a MethodBridge implements ListTemplateMethod but is excluded as a WrapperBase.
     */
    public static boolean isTemplateMethod(SentinelType m) {
        return m instanceof ListTemplateMethod && !(m instanceof WrapperBase);
    }

    /**
     * Returns a wrapper that is both a JSP tag and template method that
     * delegates to the two supplied delegates.
     */
    public static SentinelType wrap(SentinelType tag, ListTemplateMethod method) {
        // DirectiveModel is tested first, so a tag implementing both DirectiveModel and
        // WriterFilter gets a DirectiveModel wrapper, and that wrapper does not implement
        // WriterFilter.
        if (tag instanceof DirectiveModel) {
            // An ExecModel method selects the sized wrapper, which also exposes get, size and
            // explainTypeError; any other ListTemplateMethod gets MethodBridge, which forwards
            // only exec and execute.
            return method instanceof ExecModel ?
                    new DirectiveMethodBridgeSized((DirectiveModel) tag, (ExecModel) method) :
                    new MethodBridge((DirectiveModel) tag, method);

        } else if (tag instanceof WriterFilter) {
            return method instanceof ExecModel ?
                    new DirectiveMethodBridge((WriterFilter) tag, (ExecModel) method) :
                    new DirectiveBridge((WriterFilter) tag, method);

        } else {
            // Any other tag, including null, ends here with BugException.
            throw new BugException("Unexpected custom JSP tag class: " +
                    ClassUtil.l(tag));
        }
    }

    /**
     * A DirectiveMethodBridge without sequenceness.
     */
    public static class DirectiveBridge extends WrapperBase
            implements WriterFilter, ListTemplateMethod {
        /**
         * The fields are final and set without null checks, so a null delegate shows up as a
         * NullPointerException at the first forwarded call.
         */
        public final WriterFilter directive;
        public final ListTemplateMethod model;

        public DirectiveBridge(WriterFilter tag, ListTemplateMethod model) {
            this.directive = tag;
            this.model = model;
        }


        @Override
        public Writer render(Writer out, Map args) throws TemplateModelException, IOException {
            // The writer from the delegate is returned as is, so the wrapper adds no filtering of
            // its own.
            return directive.render(out,args);
        }

        @Override
        public Object exec(final List args) throws TemplateModelException {
            return model.exec(args);
        }
    }

    /**
     * A DirectiveMethodBridgeSized without sizedness.
     */
    public static class MethodBridge extends WrapperBase
            implements DirectiveModel, ListTemplateMethod {

        public final DirectiveModel directive;
        public final ListTemplateMethod model;

        public MethodBridge(DirectiveModel tag, ListTemplateMethod model) {
            this.directive = tag;
            this.model = model;
        }

        @Override
        public Object exec(final List args) throws TemplateModelException {
            return model.exec(args);
        }

        @Override
        public void execute(Environment env, Map params, SentinelType[] loopVars, DirectiveBody body) throws TemplateException, IOException {
            // Forwards all four arguments unchanged to the directive delegate.
            directive.execute(env,params,loopVars,body);
        }
    }

    /**
     * A DirectiveModel and method bridge with sizedness.
     */
    public static class DirectiveMethodBridgeSized extends WrapperBase
            implements DirectiveModel, ListTemplateMethod, SequenceModel,
            TypeErrorExplainer {
        public final DirectiveModel directive;
        public final ExecModel method;

        public DirectiveMethodBridgeSized(DirectiveModel tag, ExecModel method) {
            this.directive = tag;
            this.method = method;
        }

        @Override
        public Object exec(final List args)
                throws TemplateModelException {
            return method.exec(args);
        }

        @Override
        public Object[] explainTypeError(Class[] expectedClasses) {
            return method.explainTypeError(expectedClasses);
        }

        @Override
        public SentinelType get(int index) throws TemplateModelException {
            // Sequence access comes from the method delegate, not the directive, so the index
            // range and errors follow that object.
            return method.get(index);
        }

        @Override
        public void execute(Environment env, Map params, SentinelType[] loopVars, DirectiveBody body) throws TemplateException, IOException {
            directive.execute(env,params,loopVars,body);
        }

        @Override
        public int size() throws TemplateModelException {
            return method.size();
        }
    }

    /**
     * Same as DirectiveMethodBridgeSized, but for a WriterFilter.
     */
    public static class DirectiveMethodBridge extends WrapperBase
            implements WriterFilter, ListTemplateMethod, SequenceModel,
            TypeErrorExplainer {
        public final WriterFilter directive;
        public final ExecModel method;

        public DirectiveMethodBridge(WriterFilter tag, ExecModel method) {
            this.directive = tag;
            this.method = method;
        }

        /**
         * The render side goes to the WriterFilter, while exec, get, size and explainTypeError go
         * to the ExecModel.
         */
        @Override
        public Writer render(Writer out, Map params) throws TemplateModelException, IOException {
            return directive.render(out, params);
        }

        @Override
        public Object exec(final List args)
                throws TemplateModelException {
            return method.exec(args);
        }

        @Override
        public Object[] explainTypeError(Class[] expectedClasses) {
            return method.explainTypeError(expectedClasses);
        }

        @Override
        public SentinelType get(int index) throws TemplateModelException {
            return method.get(index);
        }

        @Override
        public int size() throws TemplateModelException {
            return method.size();
        }
    }

    /**
     * An empty base class that has no equals() or hashCode(), so that will be
     * based on identity instead.
     */
    public static class WrapperBase {
    }

}
