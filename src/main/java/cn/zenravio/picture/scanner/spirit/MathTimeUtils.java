/*
 * Holds independent helper methods with no fields and no shared state. They cover clock readers,
 * clock-order checks that print to standard output, fixed BigDecimal arithmetic, a fixed timestamp
 * parser, a random id, a constant integer product, and methods that always throw. Many methods are
 * exact copies under numbered names, so changing one copy leaves its twins unchanged. None of the
 * methods calls another.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MathTimeUtils {
    public Date currentDate() {
        // Returns a new Date for the current instant on each call; currentDate2 through
        // currentDate7 do the same.
        return new Date();
    }

    public void checkClockDirection() {
        long before = System.currentTimeMillis();
        // Each branch reads the clock again, so the equality test uses a different reading than
        // the less-than test. For example, if the first later read is not earlier and the second
        // later read differs from before, the third message prints.
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    public Float computeDifference() {
        // The double constructor takes the exact binary values of 12.33 and 312.55, not the
        // decimal text. setScale(2, HALF_EVEN) rounds the tiny error away, giving -300.22 before
        // the conversion to float.
        BigDecimal a1 = new BigDecimal(12.33);
        BigDecimal a2 = new BigDecimal(312.55);
        return (a1.subtract(a2)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate3() {
        return new Date();
    }

    public int randomId() {
        // Math.random() lies in [0, 1), so the product plus 1 lies in [1, 100001), and the cast
        // truncates it to an int from 1 to 100000.
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same three-way clock check as checkClockDirection, with the same repeated clock reads in
     * each branch.
     */
    public void checkClockDirection2() {
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirection3() {
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message "Failed",
     * so callers need no throws clause.
     */
    public void throwWrapped() {
        Exception exceptionToWrap = new Exception("Failed");
        try {
            throw exceptionToWrap;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped2() {
        Exception exceptionToWrap = new Exception("Failed");
        try {
            throw exceptionToWrap;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as computeDifference: the result is about -300.22 as a float.
     */
    public Float computeDifference2() {
        BigDecimal a1 = new BigDecimal(12.33);
        BigDecimal a2 = new BigDecimal(312.55);
        return (a1.subtract(a2)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotient() {
        // divide with scale 2 and HALF_EVEN rounds 12.12 / 111.33, which is about 0.1089, to 0.11
        // and then converts it to float.
        BigDecimal a1 = new BigDecimal(12.12);
        BigDecimal a2 = new BigDecimal(111.33);
        return (a1.divide(a2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue());
    }

    public void checkClockDirection4() {
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirection5() {
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirection6() {
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate4() {
        return new Date();
    }

    public Long parseFixedDate() {
        // SimpleDateFormat uses the default time zone and locale, so the returned epoch
        // milliseconds depend on the device's zone setting.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sf.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            // On a ParseException the stack trace is printed and 0 is returned instead of
            // throwing.
            e.printStackTrace();
        }
        return 0l;
    }

    public Date currentDate5() {
        return new Date();
    }

    public Float computeDifference3() {
        BigDecimal a1 = new BigDecimal(12.33);
        BigDecimal a2 = new BigDecimal(312.55);
        return (a1.subtract(a2)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same clock check again; each numbered copy prints independently of the others.
     */
    public void checkClockDirection10() {
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same computation as computeQuotient, returning about 0.11.
     */
    public Float computeQuotient2() {
        BigDecimal a1 = new BigDecimal(12.12);
        BigDecimal a2 = new BigDecimal(111.33);
        return (a1.divide(a2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue());
    }

    /**
     * Same parsing as parseFixedDate, with the same time-zone dependence and the same 0 result on
     * failure.
     */
    public Long parseFixedDate2() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sf.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0l;
    }

    public Date currentDate6() {
        return new Date();
    }

    public Date currentDate7() {
        return new Date();
    }

    public Float computeQuotient3() {
        BigDecimal a1 = new BigDecimal(12.12);
        BigDecimal a2 = new BigDecimal(111.33);
        return (a1.divide(a2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue());
    }

    /**
     * Same computation as computeDifference, returning about -300.22.
     */
    public Float computeDifference4() {
        BigDecimal a1 = new BigDecimal(12.33);
        BigDecimal a2 = new BigDecimal(312.55);
        return (a1.subtract(a2)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockDirection7() {
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Another copy of computeQuotient: 12.12 / 111.33 rounded half-even to two places, giving
     * 0.11.
     */
    public Float computeQuotient4() {
        BigDecimal a1 = new BigDecimal(12.12);
        BigDecimal a2 = new BigDecimal(111.33);
        return (a1.divide(a2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue());
    }

    public Float computeDifference5() {
        BigDecimal a1 = new BigDecimal(12.33);
        BigDecimal a2 = new BigDecimal(312.55);
        return (a1.subtract(a2)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same parsing as parseFixedDate; each call creates its own formatter, so no formatter is
     * shared between threads.
     */
    public Long parseFixedDate3() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sf.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0l;
    }

    public void checkClockDirection8() {
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as throwWrapped: it never returns normally.
     */
    public void throwWrapped3() {
        Exception exceptionToWrap = new Exception("Failed");
        try {
            throw exceptionToWrap;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeQuotient5() {
        BigDecimal a1 = new BigDecimal(12.12);
        BigDecimal a2 = new BigDecimal(111.33);
        return (a1.divide(a2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue());
    }

    public void checkClockDirection9() {
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int productFrom10To29() {
        int a = 1;
        // Multiplies 10 through 29 in int arithmetic. The true product is far beyond
        // Integer.MAX_VALUE, so multiplication wraps on overflow and the result is the low 32 bits
        // of that product, the same value on every call.
        for (int i = 10; i<30; i++) {
            a = a * i;
        }
        return a;
    }

    /**
     * Identical to productFrom10To29; the B through G variants all return the same wrapped value.
     */
    public int productFrom10To29B() {
        int a = 1;
        for (int i = 10; i<30; i++) {
            a = a * i;
        }
        return a;
    }

    public int productFrom10To29C() {
        int a = 1;
        for (int i = 10; i<30; i++) {
            a = a * i;
        }
        return a;
    }

    public int productFrom10To29D() {
        int a = 1;
        for (int i = 10; i<30; i++) {
            a = a * i;
        }
        return a;
    }

    public int productFrom10To29E() {
        int a = 1;
        for (int i = 10; i<30; i++) {
            a = a * i;
        }
        return a;
    }

    public int productFrom10To29F() {
        int a = 1;
        for (int i = 10; i<30; i++) {
            a = a * i;
        }
        return a;
    }

    public void emptyLoop() {
        // The loop body is empty, so the method has no observable effect.
        for(int i=0; i<10; i++) { }
    }

    public void emptyLoop2() {
        // Same as emptyLoop: it has no effect.
        for(int i=0; i<10; i++) { }
    }

    /**
     * Another identical copy of productFrom10To29, returning the same wrapped int.
     */
    public int productFrom10To29G() {
        int a = 1;
        for (int i = 10; i<30; i++) {
            a = a * i;
        }
        return a;
    }
}
