/*
 * Holds standalone methods with no shared state: fixed BigDecimal subtraction and division
 * converted to Float, clock comparisons printed to standard output, parsing of one fixed date
 * string, new Dates, random ints, wrapped exceptions, int products and empty loops. Many methods
 * are exact copies of one another under numbered names and give the same results. runAllChecks
 * calls each once, discards every return value, and catches the RuntimeException from each
 * throwWrapped call so the sequence reaches its end.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScratchUtils4 {
    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, so the raw difference
     * is slightly off -300.22. setScale(2, HALF_EVEN) rounds it back to -300.22 before it is
     * converted to a float.
     */
    public Float subtractFloat() {
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        // floatValue returns the nearest float, which cannot hold -300.22 exactly.
        return d1.subtract(d2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Reads the clock up to three times, and each comparison uses a fresh read, so the printed
     * line depends on timing. It prints the equal message when the millisecond has not ticked over
     * and the forward message once it has; the first message prints only if the clock is set back
     * between reads.
     */
    public void timeCheck() {
        long timeBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Divides to scale 2 with half-even rounding: 12.12 / 111.33 is about 0.1089, which rounds to
     * 0.11.
     */
    public Float divideFloat() {

        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        // Giving a scale means a non-terminating quotient is rounded rather than making divide
        // throw ArithmeticException.
        return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same computation as divideFloat, also 0.11.
     */
    public Float divideFloat2() {

        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws: the checked Exception with message Failed is caught at once and rethrown as
     * the cause of an unchecked RuntimeException, so callers need no throws clause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical to throwWrapped.
     */
    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same computation as subtractFloat, also -300.22.
     */
    public Float subtractFloat2() {
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        return d1.subtract(d2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as timeCheck; its output also depends on timing.
     */
    public void timeCheck2() {
        long timeBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random is in [0, 1), so the scaled value is in [1, 100001) and the cast truncates it to
     * an int from 1 to 100000. For example, 0.5 gives 50001.
     */
    public int randomInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void timeCheck3() {
        long timeBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Parses a fixed timestamp with a new formatter on each call, reading it in the default time
     * zone, so the epoch milliseconds returned vary with the device zone. On a ParseException the
     * stack trace is printed and 0 is returned.
     */
    public Long parseDate() {
        String begin = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long begin1 = 0L;
        try {
            Date beginDate = sdf.parse(begin);
            begin1 = beginDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return begin1;
    }

    /**
     * Each call yields a new Date holding the current time.
     */
    public Date newDate() {
        return new Date();
    }

    /**
     * Same as newDate.
     */
    public Date newDate2() {
        return new Date();
    }

    /**
     * Same parse and fallback to 0 as parseDate.
     */
    public Long parseDate2() {
        String begin = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long begin1 = 0L;
        try {
            Date beginDate = sdf.parse(begin);
            begin1 = beginDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return begin1;
    }

    public Date newDate3() {
        return new Date();
    }

    public void timeCheck4() {
        long timeBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newDate4() {
        return new Date();
    }

    /**
     * Same 1 to 100000 range as randomInt.
     */
    public int randomInt2() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseDate3() {
        String begin = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long begin1 = 0L;
        try {
            Date beginDate = sdf.parse(begin);
            begin1 = beginDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return begin1;
    }

    public Date newDate5() {
        return new Date();
    }

    public Float subtractFloat3() {
        BigDecimal d1 = new BigDecimal(12.33);
        BigDecimal d2 = new BigDecimal(312.55);
        return d1.subtract(d2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideFloat3() {

        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomInt3() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float divideFloat4() {

        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void timeCheck5() {
        long timeBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomInt4() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float divideFloat5() {

        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideFloat6() {

        BigDecimal d1 = new BigDecimal(12.12);
        BigDecimal d2 = new BigDecimal(111.33);
        return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty, so the method has no effect beyond ten counter steps.
     */
    public void idle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies 10 through 29. The true product is far beyond int range, so Java's wrapping int
     * multiplication leaves only its low 32 bits, the same value on every call.
     */
    public int productRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same wrapped value as productRange.
     */
    public int productRange2() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productRange3() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void idle2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productRange4() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void idle3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idle4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idle5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        subtractFloat();
        timeCheck();
        divideFloat();
        divideFloat2();
        // Each throwWrapped call is caught and its stack trace printed, so the calls after it
        // still run.
        try { throwWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrapped2(); } catch (RuntimeException e) { e.printStackTrace(); }
        subtractFloat2();
        timeCheck2();
        try { throwWrapped3(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrapped4(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomInt();
        timeCheck3();
        parseDate();
        newDate();
        newDate2();
        parseDate2();
        newDate3();
        timeCheck4();
        newDate4();
        randomInt2();
        parseDate3();
        newDate5();
        subtractFloat3();
        divideFloat3();
        randomInt3();
        divideFloat4();
        timeCheck5();
        randomInt4();
        divideFloat5();
        try { throwWrapped5(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideFloat6();
        try { throwWrapped6(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrapped7(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrapped8(); } catch (RuntimeException e) { e.printStackTrace(); }
        idle();
        productRange();
        productRange2();
        productRange3();
        idle2();
        productRange4();
        idle3();
        idle4();
        idle5();
    }
}
