/*
 * Wraps a java.util.Date as a template model whose date-type code is fixed once, in the
 * constructor, from the date's runtime class.
 */
package cn.zenravio.picture.scanner.spirit;

import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;

public class DateTemplateModel extends BaseDateModel implements DateTemplateModel2 {

    /**
     * Casts its arguments without checks, so an obj that is not a Date, or a wrapper of another
     * type, fails with ClassCastException.
     */
    public static final WrapperFactory FACTORY = new WrapperFactory() {

        @Override
        public TemplateModel create(Object obj, WrapperContext runtimeWrapper) {
            return new DateTemplateModel((Date) obj, (freemarker.ext.beans.a) runtimeWrapper);
        }
    };

    public final int dateType;

    public DateTemplateModel(Date date, freemarker.ext.beans.a beansWrapper) {
        super(date, beansWrapper);
        // 2: sql date, 1: time, 3: timestamp, otherwise taken from the wrapper
        int i;
        // The three java.sql types are sibling subclasses, so their test order is free, but all of
        // them must come before the fallback.
        if (date instanceof java.sql.Date) {
            i = 2;
        } else if (date instanceof Time) {
            i = 1;
        } else if (date instanceof Timestamp) {
            i = 3;
        } else {
            i = beansWrapper.t();
        }
        this.dateType = i;
    }

    @Override
    public int getDateType() {
        return this.dateType;
    }

    @Override
    public Date getDate() {
        return (Date) object;
    }
}
