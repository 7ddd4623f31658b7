/*
 * Utility probes with no state: clock and date readers, a fixed-date parser, random ints,
 * BigDecimal division rounded to two places, an int product, empty loops and methods that always
 * throw. No method calls another or touches shared data, so call order does not matter. Many
 * methods are numbered copies with the same body as an unnumbered one and return the same kind of
 * result.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeAndMathUtils {
    public void throwFailure() {
        try{
        // Converts the checked Exception to a RuntimeException so that no throws clause is needed;
        // each call ends in that exception.
        throw new Exception("Failed");
        }catch(Exception e){throw new RuntimeException(e);}
    }

    public void throwFailure2() {
        try{
        throw new Exception("Failed");
        }catch(Exception e){throw new RuntimeException(e);}
    }

    public Date currentDate() {
        // A new Date for the current instant on each call.
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    public void throwFailure3() {
        try{
        throw new Exception("Failed");
        }catch(Exception e){throw new RuntimeException(e);}
    }

    public Long parseFixedTimestamp() {
        // Parsing uses the JVM default time zone, so the same text maps to different epoch
        // milliseconds under different zone settings.
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Returned only on the ParseException path, after the stack trace is printed.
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

    public void logTimeComparison() {
        // Three separate clock reads. The first message needs the clock to move backwards; the ==
        // test takes another read, so a tick between the two tests falls through to the last
        // message.
        final long reftime = System.currentTimeMillis();
        if (System.currentTimeMillis() < reftime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reftime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomInt() {
        // Range 1 to 100000 inclusive, because Math.random() never reaches 1.0 and the cast
        // truncates.
        return (int)(Math.random()*100000 + 1);
    }

    public int productRange2() {
        int i;
        int j;

        i = j = 1;

        // Product of 10 through 29 in int; it already overflows at the factor 18 (980179200 * 18 =
        // 17643225600), so the return holds only the low 32 bits, a multiple of 2^18.
        for(i = 10; i < 30; i++)
        {
            j = j * i;
        }
        return j;
    }

    public void throwFailure4() {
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

    public void throwFailure5() {
        try{
        throw new Exception("Failed");
        }catch(Exception e){throw new RuntimeException(e);}
    }

    public Date currentDate3() {
        return new Date();
    }

    public void emptyLoop2() {
        // Ten empty iterations and no result; nothing observable happens.
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public Float divideToFloat() {
        // The double constructor keeps the binary values nearest to 12.12 and 111.33, not the
        // exact decimals.
        BigDecimal b = new BigDecimal(12.12d);
        BigDecimal c = new BigDecimal(111.33d);
        // About 0.10886, rounded half-even at scale 2 to 0.11 and returned as 0.11f.
        return b.divide(c, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Same loop as productRange2 and the same overflowed value.
     */
    public int productRange() {
        int i;
        int j;

        i = j = 1;

        for(i = 10; i < 30; i++)
        {
            j = j * i;
        }
        return j;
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

    public Date currentDate4() {
        return new Date();
    }

    /**
     * Identical to divideToFloat; the later numbered copies return 0.11f too.
     */
    public Float divideToFloat2() {
        BigDecimal b = new BigDecimal(12.12d);
        BigDecimal c = new BigDecimal(111.33d);
        return b.divide(c, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Another always-throwing copy of throwFailure.
     */
    public void throwFailure6() {
        try{
        throw new Exception("Failed");
        }catch(Exception e){throw new RuntimeException(e);}
    }

    public Date currentDate5() {
        return new Date();
    }

    public Float divideToFloat3() {
        BigDecimal b = new BigDecimal(12.12d);
        BigDecimal c = new BigDecimal(111.33d);
        return b.divide(c, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideToFloat4() {
        BigDecimal b = new BigDecimal(12.12d);
        BigDecimal c = new BigDecimal(111.33d);
        return b.divide(c, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideToFloat5() {
        BigDecimal b = new BigDecimal(12.12d);
        BigDecimal c = new BigDecimal(111.33d);
        return b.divide(c, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwFailure7() {
        try{
        throw new Exception("Failed");
        }catch(Exception e){throw new RuntimeException(e);}
    }

    public Float divideToFloat6() {
        BigDecimal b = new BigDecimal(12.12d);
        BigDecimal c = new BigDecimal(111.33d);
        return b.divide(c, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same range as randomInt; each call draws a new value.
     */
    public int randomInt2() {
        return (int)(Math.random()*100000 + 1);
    }

    public int randomInt3() {
        return (int)(Math.random()*100000 + 1);
    }

    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Same clock logic as logTimeComparison.
     */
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

    public Date currentDate6() {
        return new Date();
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

    /**
     * Same parse as parseFixedTimestamp; depends on the default time zone and returns 0L on
     * failure.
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

    public void emptyLoop6() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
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

    public void emptyLoop7() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Repeats the parse with its own SimpleDateFormat, which is never shared between calls.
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

    public int randomInt4() {
        return (int)(Math.random()*100000 + 1);
    }

    /**
     * The last copy of the fixed parse, with the same zone dependence.
     */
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

    /**
     * Empty loop with no effect, like emptyLoop.
     */
    public void emptyLoop8() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }
}
