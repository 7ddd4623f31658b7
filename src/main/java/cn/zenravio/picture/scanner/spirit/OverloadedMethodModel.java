/*
 * Picks overload candidates by argument count, converts each template argument toward that count's
 * parameter types, and asks the inherited findMethod for a match. The outcome is wrapped as an
 * invocation result. The type tables, argument scores, strictness flag and conversion helpers all
 * come from OverloadedMethodBase.
 */
package cn.zenravio.picture.scanner.spirit;

import freemarker.template.TemplateModelException;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class OverloadedMethodModel extends OverloadedMethodBase {

    public OverloadedMethodModel(boolean useArgumentWidening) {
        super(useArgumentWidening);
    }

    @Override
    public InvocationResult exec(List args, freemarker.ext.beans.a bow)
            throws TemplateModelException {
        // A null list is treated as zero arguments.
        if (args == null) {
            args = Collections.EMPTY_LIST;
        }
        int numArgs = args.size();

        // Find by the number of arguments
        Class[][] argTypes = getArgTypesByCount();
        // The table is indexed by argument count. An index past its end and a null slot are both
        // reported as a wrong argument count: for example, a table of length 3 with 4 arguments
        // returns WRONG_ARG_COUNT.
        if (argTypes.length <= numArgs) {
            return ResultFactory.WRONG_ARG_COUNT;
        }
        Class[] argTypesForThisCount = argTypes[numArgs];

        if (argTypesForThisCount == null) {
            return ResultFactory.WRONG_ARG_COUNT;
        }

        // Unwrap the arguments
        final Object[] argValues = new Object[numArgs];
        int[] argScores = getArgScores(numArgs);
        // NO_SCORES is compared by identity and mapped to null, so each argument is then converted
        // with score 0.
        if (argScores == NO_SCORES) {
            argScores = null;
        }
        Iterator it = args.iterator();
        for (int i = 0; i < numArgs; i++) {
            TemplateValue tm = (TemplateValue) it.next();
            Object v = bow.n0(
                    tm, argTypesForThisCount[i],
                    argScores != null ? argScores[i] : 0);
            if (v == ConversionFailure.CANNOT_UNWRAP) {
                // Positions are reported 1-based, so a failure on the second argument gives
                // unwrapFailedAt(2).
                return ResultFactory.unwrapFailedAt(i + 1);
            }
            argValues[i] = v;
        }

        AbstractRecord methodWrap = findMethod(argValues, false);
        if(methodWrap instanceof ParameterizedMethod) {
            ParameterizedMethod method = (ParameterizedMethod) methodWrap;
            // Do a last round of unwrapping
            if (strictArgConversion) {
                if (argScores != null) {
                    convertArgs(
                            argValues, method.getParameterTypes(), argScores);
                }
            } else {
                freemarker.ext.beans.a.o(method.getParameterTypes(), argValues);
            }
            return new BoundMethodResult(method, argValues);
        }
        // Any result that is not a ParameterizedMethod is cast to ReturnValueHolder, so a result
        // of any other type fails with ClassCastException.
        return ResultFactory.from((ReturnValueHolder) methodWrap, argValues);
    }

    @Override
    public Class[] getParamTypes(ParameterizedMethod method) {
        return method.getParameterTypes();
    }

    @Override
    public void adjustArgs(Class[] argTypes, int score[]) {
        ;
    }

}
