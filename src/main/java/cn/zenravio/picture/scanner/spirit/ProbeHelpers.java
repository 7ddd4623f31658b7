/*
 * Independent probes of the same kinds as MixedProbeUtils: random ints, current dates, clock
 * comparisons, fixed-date parsing, BigDecimal arithmetic rounded to two places, empty loops and
 * always-throwing methods. There are no fields and no method calls another, so each runs alone and
 * in any order. Most numbered variants repeat an earlier body unchanged. subtractToFloat is the
 * one probe that subtracts and then rounds instead of dividing with a scale.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ProbeHelpers {
    /**
     * Loops ten times with nothing in the body; it returns nothing and changes nothing.
     */
    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public Float divideToFloat() {
        // Both operands come from doubles, so they carry the exact binary values rather than 12.12
        // and 111.33; the result still rounds to 0.11.
        BigDecimal b = new BigDecimal(12.12d);
        BigDecimal c = new BigDecimal(111.33d);
        // Scale 2 with half-even rounding turns the roughly 0.10886 quotient into 0.11, returned
        // as a Float.
        return b.divide(c, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void throwFailure() {
        try{
        // The checked exception is caught at once and rethrown unchecked, so every call ends with
        // a RuntimeException whose cause carries the message "Failed".
        throw new Exception("Failed");
        }catch(Exception e){throw new RuntimeException(e);}
    }

    public int randomInt() {
        // Truncating Math.random() * 100000 + 1 gives an int from 1 to 100000.
        return (int)(Math.random()*100000 + 1);
    }

    public Long parseFixedTimestamp() {
        // The pattern is parsed in the default time zone, so the millisecond value differs between
        // JVMs set to different zones.
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Reached as the return value only if parse throws a ParseException.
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

    public Date currentDate() {
        return new Date();
    }

    /**
     * Same body as currentDate; each call builds a new Date, so two calls can differ by the time
     * between them.
     */
    public Date todayDate() {
        return new Date();
    }

    public int productRange() {
        int i;
        int j;

        i = j = 1;

        // Twenty factors, 10 to 29, multiplied as ints; the running product passes the int maximum
        // at the factor 18, so the returned value is the wrapped low 32 bits.
        for(i = 10; i < 30; i++)
        {
            j = j * i;
        }
        return j;
    }

    public Float divideToFloat2() {
        BigDecimal b = new BigDecimal(12.12d);
        BigDecimal c = new BigDecimal(111.33d);
        return b.divide(c, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomInt2() {
        return (int)(Math.random()*100000 + 1);
    }

    public void throwFailure2() {
        try{
        throw new Exception("Failed");
        }catch(Exception e){throw new RuntimeException(e);}
    }

    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void logTimeComparison() {
        // Three clock reads; the first branch needs the clock to go backwards, and the == branch
        // uses a new read, so a tick between tests sends control to the last branch.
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

    public void logTimeComparison2() {
        final long reftime = System.currentTimeMillis();
        if (System.currentTimeMillis() < reftime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reftime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractToFloat() {
        // As in divideToFloat, the double constructor keeps the binary approximations of 12.33 and
        // 312.55.
        BigDecimal b = new BigDecimal(12.33d);
        BigDecimal c = new BigDecimal(312.55d);
        // The exact difference has many decimal places, so setScale needs a rounding mode; without
        // one BigDecimal would throw ArithmeticException. Half-even at two places gives -300.22,
        // returned as -300.22f.
        return b.subtract(c).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as divideToFloat, so it also returns 0.11f.
     */
    public Float divideToFloat3() {
        BigDecimal b = new BigDecimal(12.12d);
        BigDecimal c = new BigDecimal(111.33d);
        return b.divide(c, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as productRange and the same wrapped product.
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

    public Date currentDate2() {
        return new Date();
    }

    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Same 1 to 100000 range as randomInt.
     */
    public int randomInt3() {
        return (int)(Math.random()*100000 + 1);
    }

    public void emptyLoop5() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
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
     * Same logic as logTimeComparison; which message prints depends only on the three clock reads.
     */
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

    /**
     * Repeats parseFixedTimestamp, including the 0L fallback on failure.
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

    public void throwFailure4() {
        try{
        throw new Exception("Failed");
        }catch(Exception e){throw new RuntimeException(e);}
    }

    public void emptyLoop6() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void emptyLoop7() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Always throws; no caller in this class catches it.
     */
    public void throwFailure5() {
        try{
        throw new Exception("Failed");
        }catch(Exception e){throw new RuntimeException(e);}
    }

    public void throwFailure6() {
        try{
        throw new Exception("Failed");
        }catch(Exception e){throw new RuntimeException(e);}
    }

    public void throwFailure7() {
        try{
        throw new Exception("Failed");
        }catch(Exception e){throw new RuntimeException(e);}
    }

    public void logTimeComparison5() {
        final long reftime = System.currentTimeMillis();
        if (System.currentTimeMillis() < reftime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reftime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomInt4() {
        return (int)(Math.random()*100000 + 1);
    }

    public void emptyLoop8() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Another copy of the fixed parse with a fresh formatter for each call.
     */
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

    public void throwFailure8() {
        try{
        throw new Exception("Failed");
        }catch(Exception e){throw new RuntimeException(e);}
    }

    public void logTimeComparison6() {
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
     * Returns the current time, like currentDate.
     */
    public Date currentDate3() {
        return new Date();
    }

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

    /**
     * Wraps and rethrows just like throwFailure.
     */
    public void throwFailure9() {
        try{
        throw new Exception("Failed");
        }catch(Exception e){throw new RuntimeException(e);}
    }

    /**
     * Same multiplication; the starting 1 given to i is never used because the loop resets i to
     * 10.
     */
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
}
