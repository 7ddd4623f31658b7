/*
 * Independent sample computations with no fields: random ints, wrapped exceptions, fixed-timestamp
 * parsing, clock checks, BigDecimal ratio and difference, empty loops and an int product, followed
 * by runTasks, which calls them all once. runTasks discards every returned value, so its only
 * visible effects are the clock messages on standard output and the printed stack traces. Because
 * nothing is shared, reordering the calls changes no result apart from the clock and random reads.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritTaskOne4 {

    /**
     * Truncating 100000 * Math.random() + 1 yields 1 through 100000 inclusive.
     */
    public int randomInt() {
        return (int) (100000.0 * Math.random() + 1);
    }

    /**
     * Always ends in a RuntimeException whose cause is the checked Exception, so callers need no
     * throws clause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public int randomInt2() {
        return (int) (100000.0 * Math.random() + 1);
    }

    public int randomInt3() {
        return (int) (100000.0 * Math.random() + 1);
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Long parseFixedTime() {
        // A new formatter is created on every call, so no SimpleDateFormat instance is shared;
        // parsing uses the default time zone, so the result depends on the JVM's zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long fixedTime;
        try {
            Date d = formatter.parse("2010-12-11 12:12:21");
            fixedTime = d.getTime();
        } catch (ParseException e) {
            // On failure the trace is printed and 0 is returned in place of a time.
            e.printStackTrace();
            fixedTime = 0L;
        }
        return fixedTime;
    }

    public Date currentDate() {
        return new Date();
    }

    public Long parseFixedTime2() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long fixedTime;
        try {
            Date d = formatter.parse("2010-12-11 12:12:21");
            fixedTime = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            fixedTime = 0L;
        }
        return fixedTime;
    }

    /**
     * Three separate clock reads: a later read below t1 means the wall clock was set back, a third
     * read equal to t1 means both fell in the same millisecond, and any other case prints the last
     * message.
     */
    public void printClockState() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomInt4() {
        return (int) (100000.0 * Math.random() + 1);
    }

    public void printClockState2() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void printClockState3() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomInt5() {
        return (int) (100000.0 * Math.random() + 1);
    }

    public Float computeRatio() {
        // The double constructor keeps the exact binary value of each literal; 12.12 / 111.33 is
        // about 0.1089, which rounds half-even to 0.11.
        BigDecimal amount = new BigDecimal(12.12);
        BigDecimal total = new BigDecimal(111.33);
        return amount.divide(total, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatio2() {
        BigDecimal amount = new BigDecimal(12.12);
        BigDecimal total = new BigDecimal(111.33);
        return amount.divide(total, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRatio3() {
        BigDecimal amount = new BigDecimal(12.12);
        BigDecimal total = new BigDecimal(111.33);
        return amount.divide(total, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomInt6() {
        return (int) (100000.0 * Math.random() + 1);
    }

    /**
     * The difference is about -300.22; rounding to two places removes the binary error of the
     * double constructors.
     */
    public Float diffAmount() {
        BigDecimal amount = new BigDecimal(12.33);
        BigDecimal total = new BigDecimal(312.55);
        return amount.subtract(total).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void printClockState4() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float diffAmount2() {
        BigDecimal amount = new BigDecimal(12.33);
        BigDecimal total = new BigDecimal(312.55);
        return amount.subtract(total).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void printClockState5() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate3() {
        return new Date();
    }

    public Float computeRatio4() {
        BigDecimal amount = new BigDecimal(12.12);
        BigDecimal total = new BigDecimal(111.33);
        return amount.divide(total, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomInt7() {
        return (int) (100000.0 * Math.random() + 1);
    }

    public Date currentDate2() {
        return new Date();
    }

    /**
     * Counts to 10 with an empty body and changes nothing outside the method.
     */
    public void spin() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spin2() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * The int product of 10 through 29 overflows without an exception and wraps to its low 32
     * bits.
     */
    public int productRange() {
        int acc = 1;
        for (int i = 10; i < 30; i++) acc *= i;
        return acc;
    }

    public void spin3() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spin4() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spin5() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spin6() {
        for (int i = 0; i < 10; i++) ;
    }

    public int productRange2() {
        int acc = 1;
        for (int i = 10; i < 30; i++) acc *= i;
        return acc;
    }

    public void spin7() {
        for (int i = 0; i < 10; i++) ;
    }

    public int productRange3() {
        int acc = 1;
        for (int i = 10; i < 30; i++) acc *= i;
        return acc;
    }

    public int productRange4() {
        int acc = 1;
        for (int i = 10; i < 30; i++) acc *= i;
        return acc;
    }

    public int productRange5() {
        int acc = 1;
        for (int i = 10; i < 30; i++) acc *= i;
        return acc;
    }

    public int productRange6() {
        int acc = 1;
        for (int i = 10; i < 30; i++) acc *= i;
        return acc;
    }

    public void spin8() {
        for (int i = 0; i < 10; i++) ;
    }

    public int productRange7() {
        int acc = 1;
        for (int i = 10; i < 30; i++) acc *= i;
        return acc;
    }

    public int productRange8() {
        int acc = 1;
        for (int i = 10; i < 30; i++) acc *= i;
        return acc;
    }

    /** Calls this class's methods in the order they are written. */
    public void runTasks() {
        // The random value is dropped; the call only advances the shared Math.random generator.
        randomInt();
        // throwWrapped always throws, so every such call sits in a try whose catch prints the
        // trace and lets the run continue; without it the first throw would end runTasks before
        // any later call.
        try {
            throwWrapped();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomInt2();
        randomInt3();
        try {
            throwWrapped2();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // The parsed time is dropped; a parse failure prints a trace inside the method and never
        // reaches here.
        parseFixedTime();
        currentDate();
        parseFixedTime2();
        // Each printClockState call prints one line to standard output, five lines over the whole
        // run.
        printClockState();
        randomInt4();
        printClockState2();
        // Like the earlier wrapped calls, this catch prints the wrapped exception's trace and
        // keeps the run going.
        try {
            throwWrapped3();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        printClockState3();
        randomInt5();
        // The three ratio results, all 0.11, are computed and discarded.
        computeRatio();
        computeRatio2();
        computeRatio3();
        randomInt6();
        diffAmount();
        printClockState4();
        diffAmount2();
        try {
            throwWrapped4();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        printClockState5();
        currentDate3();
        computeRatio4();
        randomInt7();
        currentDate2();
        // Calls to spin do nothing observable and only add time to the run.
        spin();
        spin2();
        // productRange wraps silently on overflow, so none of the product calls can interrupt the
        // run.
        productRange();
        spin3();
        spin4();
        spin5();
        spin6();
        productRange2();
        spin7();
        productRange3();
        productRange4();
        productRange5();
        productRange6();
        spin8();
        productRange7();
        productRange8();
    }
}
