/*
 * Small standalone probes of clock reads, random numbers, BigDecimal division, fixed-date parsing,
 * empty loops and always-throwing methods. Many appear again as numbered copies whose bodies match
 * the unnumbered method exactly. The class has no fields and no probe calls another, so any of
 * them can run alone and in any order. runAllChecks calls each once, discards every return value,
 * and catches the RuntimeException from each throwFailure variant so that the run goes on.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MixedProbeUtils {
    public Date currentDate() {
        return new Date();
    }

    /**
     * Math.random() lies in [0,1), so the scaled value lies in [0,100000); adding 1 before the
     * truncating int cast gives 1 to 100000 inclusive. For example 0.99999 gives 99999 + 1 =
     * 100000.
     */
    public int randomInt() {
        return (int)(Math.random()*100000 + 1);
    }

    public void logTimeComparison() {
        // The clock is read three times: for reftime, for the < test and for the == test. The
        // first branch fires only if the wall clock stepped back between reads. Because the ==
        // test reads again, a tick after the < test sends control to the last branch.
        final long reftime = System.currentTimeMillis();
        if (System.currentTimeMillis() < reftime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reftime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten passes with an empty body and no result; the method has no observable effect.
     */
    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public Float divideToFloat() {
        // new BigDecimal(double) keeps the exact binary value of the double, not the decimal
        // literal, so b and c differ very slightly from 12.12 and 111.33; the gap is far below the
        // two-place rounding below.
        BigDecimal b = new BigDecimal(12.12d);
        BigDecimal c = new BigDecimal(111.33d);
        // The quotient is about 0.10886; half-even rounding at scale 2 gives 0.11, which is
        // returned as 0.11f.
        return b.divide(c, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public int randomInt2() {
        return (int)(Math.random()*100000 + 1);
    }

    public void throwFailure() {
        // Wrapping the checked Exception in a RuntimeException lets the method throw without a
        // throws clause; every call throws, with the "Failed" exception as cause.
        try{
        throw new Exception("Failed");
        }catch(Exception e){throw new RuntimeException(e);}
    }

    public int productRange() {
        int i;
        int j;

        // The 1 given to i is overwritten by the loop header; only j's starting value matters.
        i = j = 1;

        // Multiplies 10 through 29, twenty factors, in int arithmetic. The product is 980179200
        // after the factor 17 and overflows at 18 (17643225600 is above the int maximum), so the
        // low 32 bits come back; the result stays a multiple of 2^18 because these factors hold
        // eighteen twos.
        for(i = 10; i < 30; i++)
        {
            j = j * i;
        }
        return j;
    }

    public Long parseFixedTimestamp() {
        // SimpleDateFormat parses in the JVM default time zone, so the epoch milliseconds returned
        // depend on that setting.
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // This 0L is returned only when parsing fails, after the stack trace has gone to standard
        // error.
        Long l = 0L;
        try {
            Date d = formatter.parse("2010-12-11 12:12:21");
            l = d.getTime();
            // Date in milliseconds
            return l;
        }catch(ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    /**
     * Same body as randomInt, so the range is also 1 to 100000.
     */
    public int randomInt3() {
        return (int)(Math.random()*100000 + 1);
    }

    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Same body as productRange and the same wrapped result.
     */
    public int productRange2() {
        int i;
        int j;

        i = j = 1;

        for(i = 10; i < 30; i++)
        {
            j = j * i;
        }
        return j;
    }

    public int randomInt4() {
        return (int)(Math.random()*100000 + 1);
    }

    public int randomInt5() {
        return (int)(Math.random()*100000 + 1);
    }

    /**
     * Same computation as divideToFloat; returns 0.11f.
     */
    public Float divideToFloat2() {
        BigDecimal b = new BigDecimal(12.12d);
        BigDecimal c = new BigDecimal(111.33d);
        return b.divide(c, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate2() {
        return new Date();
    }

    public void logTimeComparison2() {
        // Same three clock reads as logTimeComparison, so the same branch rules apply.
        final long reftime = System.currentTimeMillis();
        if (System.currentTimeMillis() < reftime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reftime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int productRange3() {
        int i;
        int j;

        i = j = 1;

        for(i = 10; i < 30; i++)
        {
            j = j * i;
        }
        return j;
    }

    public int randomInt6() {
        return (int)(Math.random()*100000 + 1);
    }

    /**
     * Same parse as parseFixedTimestamp; the result also depends on the default time zone.
     */
    public Long parseFixedTimestamp2() {
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long l = 0L;
        try {
            Date d = formatter.parse("2010-12-11 12:12:21");
            l = d.getTime();
            // Date in milliseconds
            return l;
        }catch(ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void emptyLoop5() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public int productRange4() {
        int i;
        int j;

        i = j = 1;

        for(i = 10; i < 30; i++)
        {
            j = j * i;
        }
        return j;
    }

    public Float divideToFloat3() {
        BigDecimal b = new BigDecimal(12.12d);
        BigDecimal c = new BigDecimal(111.33d);
        return b.divide(c, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void logTimeComparison3() {
        final long reftime = System.currentTimeMillis();
        if (System.currentTimeMillis() < reftime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reftime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException caused by the "Failed" exception, like throwFailure.
     */
    public void throwFailure2() {
        try{
        throw new Exception("Failed");
        }catch(Exception e){throw new RuntimeException(e);}
    }

    public int randomInt7() {
        return (int)(Math.random()*100000 + 1);
    }

    public Float divideToFloat4() {
        BigDecimal b = new BigDecimal(12.12d);
        BigDecimal c = new BigDecimal(111.33d);
        return b.divide(c, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate3() {
        return new Date();
    }

    /**
     * Parse identical to parseFixedTimestamp, with the same 0L fallback.
     */
    public Long parseFixedTimestamp3() {
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long l = 0L;
        try {
            Date d = formatter.parse("2010-12-11 12:12:21");
            l = d.getTime();
            // Date in milliseconds
            return l;
        }catch(ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    public Date currentDate4() {
        return new Date();
    }

    /**
     * Repeats productRange; the overflow happens at the same factor, 18.
     */
    public int productRange5() {
        int i;
        int j;

        i = j = 1;

        for(i = 10; i < 30; i++)
        {
            j = j * i;
        }
        return j;
    }

    public void logTimeComparison4() {
        final long reftime = System.currentTimeMillis();
        if (System.currentTimeMillis() < reftime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reftime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure3() {
        try{
        throw new Exception("Failed");
        }catch(Exception e){throw new RuntimeException(e);}
    }

    public void emptyLoop6() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public int productRange6() {
        int i;
        int j;

        i = j = 1;

        for(i = 10; i < 30; i++)
        {
            j = j * i;
        }
        return j;
    }

    /**
     * Another always-throwing copy; runAllChecks catches it.
     */
    public void throwFailure4() {
        try{
        throw new Exception("Failed");
        }catch(Exception e){throw new RuntimeException(e);}
    }

    public Float divideToFloat5() {
        BigDecimal b = new BigDecimal(12.12d);
        BigDecimal c = new BigDecimal(111.33d);
        return b.divide(c, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimestamp4() {
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long l = 0L;
        try {
            Date d = formatter.parse("2010-12-11 12:12:21");
            l = d.getTime();
            // Date in milliseconds
            return l;
        }catch(ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    /**
     * Same fixed parse again; a fresh formatter is made on each call and never shared.
     */
    public Long parseFixedTimestamp5() {
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long l = 0L;
        try {
            Date d = formatter.parse("2010-12-11 12:12:21");
            l = d.getTime();
            // Date in milliseconds
            return l;
        }catch(ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    public Date currentDate5() {
        return new Date();
    }

    public Long parseFixedTimestamp6() {
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long l = 0L;
        try {
            Date d = formatter.parse("2010-12-11 12:12:21");
            l = d.getTime();
            // Date in milliseconds
            return l;
        }catch(ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Return values are all discarded; the only visible effects are the clock messages on
        // standard output and the caught stack traces.
        currentDate();
        randomInt();
        logTimeComparison();
        emptyLoop();
        divideToFloat();
        emptyLoop2();
        randomInt2();
        // throwFailure always throws, so this catch prints the trace and lets the following calls
        // run; the later throwFailure calls are wrapped the same way.
        try { throwFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        productRange();
        parseFixedTimestamp();
        randomInt3();
        emptyLoop3();
        productRange2();
        randomInt4();
        randomInt5();
        divideToFloat2();
        currentDate2();
        logTimeComparison2();
        productRange3();
        randomInt6();
        parseFixedTimestamp2();
        emptyLoop4();
        emptyLoop5();
        productRange4();
        divideToFloat3();
        logTimeComparison3();
        try { throwFailure2(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomInt7();
        divideToFloat4();
        currentDate3();
        parseFixedTimestamp3();
        currentDate4();
        productRange5();
        logTimeComparison4();
        try { throwFailure3(); } catch (RuntimeException e) { e.printStackTrace(); }
        emptyLoop6();
        productRange6();
        try { throwFailure4(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideToFloat5();
        parseFixedTimestamp4();
        parseFixedTimestamp5();
        currentDate5();
        // The last call; the parse result is dropped here as well.
        parseFixedTimestamp6();
    }
}
