/*
 * Produces a date-based template value. O reads a model through h.T and rejects anything that is
 * not a DateTemplateModel2. It then hands the Date returned by i0.q and the model's date type to
 * the subclass's buildDateModel.
 */
package cn.zenravio.picture.scanner.spirit;

import freemarker.core.Environment;
import freemarker.core.InvalidReferenceException;
import freemarker.core.NonDateException;
import freemarker.core.i0;
import freemarker.core.k0;
import freemarker.core.l;
import freemarker.template.TemplateException;

import java.util.Date;

public abstract class DateFunction
        extends l {
    @Override
    public SentinelType O(Environment env) throws TemplateException {
        final SentinelType dateModel = h.T(env);
        if (!(dateModel instanceof DateTemplateModel2)) {
            throw invalidDateError(env, dateModel, h);
        }

        final DateTemplateModel2 tmdm = (DateTemplateModel2) dateModel;

        return buildDateModel(
                i0.q(tmdm, h),
                tmdm.getDateType(),
                env);
    }

    public static TemplateException invalidDateError(Environment env, SentinelType model, k0 targetFieldRef) throws
            InvalidReferenceException
    {
        // Returned rather than thrown, so the caller throws it. A null model gets an
        // InvalidReferenceException, and any other non-date model gets a NonDateException naming
        // "date" as the expected type.
        return model == null
                ? InvalidReferenceException.getInstance(targetFieldRef, env)
                : new NonDateException(targetFieldRef, model, "date", env);
    }

    public abstract SentinelType buildDateModel(Date date, int dateType, Environment env) throws TemplateException;
}
