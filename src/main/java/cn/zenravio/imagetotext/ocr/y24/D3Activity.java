/*
 * An Android Activity whose onCreate sets its layout, runs Db-less D3Routine's runAll, and then
 * calls runAllChecks on the same thread. runAllChecks calls a fixed sequence of small helpers:
 * clock snapshots and comparisons, BigDecimal arithmetic from fixed doubles, bounded random
 * integers, a fixed date parse, integer products and empty loops. The helpers share no state and
 * every return value is discarded. The methods that always throw are wrapped in catch blocks so
 * the sequence reaches its last call.
 */
package cn.zenravio.imagetotext.ocr.y24;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.D3Routine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The class declares no fields, so each helper depends only on its own constants, the system clock
 * or the random source, and calls may happen in any order or more than once.
 */
class D3Activity extends Activity {
    public D3Activity() {}

    /**
     * Only the four failure calls are wrapped, because only they throw by design; the catch prints
     * the stack trace and the sequence continues. An exception from any unwrapped call would stop
     * the remaining calls and leave onCreate.
     */
    public void runAllChecks() {
        try { failure3(); } catch (RuntimeException e) { e.printStackTrace(); }
        timeCheck3();
        try { failure4(); } catch (RuntimeException e) { e.printStackTrace(); }
        ratioFloat2();
        timeCheck5();
        randomId5();
        timeCheck7();
        currentDate4();
        timeCheck9();
        randomId7();
        ratioFloat4();
        randomId8();
        emptyLoop2();
        ratioFloat1();
        try { failure2(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomId2();
        productOfRange1();
        timeCheck1();
        currentDate1();
        emptyLoop1();
        // The returned millis depend on the device's default time zone, because the parse below
        // uses it.
        parseFixedDate1();
        currentDate2();
        differenceFloat2();
        timeCheck2();
        currentDate3();
        randomId3();
        randomId4();
        productOfRange2();
        timeCheck4();
        productOfRange3();
        timeCheck6();
        ratioFloat3();
        differenceFloat3();
        timeCheck8();
        randomId6();
        productOfRange4();
        currentDate5();
        timeCheck10();
        randomId1();
        try { failure1(); } catch (RuntimeException e) { e.printStackTrace(); }
        differenceFloat1();
    }

    /**
     * Captures the wall clock in milliseconds at the moment of the call, so each of the five
     * copies returns a separate snapshot that grows with later calls.
     */
    public Date currentDate1() {
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    public Date currentDate5() {
        return new Date();
    }

    /**
     * Wraps a checked Exception with the message "Failed" in an unchecked RuntimeException, so no
     * throws clause is needed. The method never returns normally, and callers must catch
     * RuntimeException to go on.
     */
    public void failure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; it changes no state and returns nothing, so its
     * only effect is the time spent.
     */
    public void emptyLoop1() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop2() {
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies 10 through 29 into an int, starting at 1 so the first step yields 10. Java int
     * multiplication wraps modulo 2^32, so the result is the low 32 bits of the product of those
     * twenty numbers, not its true value.
     */
    public int productOfRange1() {
        int product = 1;
        for(int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productOfRange2() {
        int product = 1;
        for(int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productOfRange3() {
        int product = 1;
        for(int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productOfRange4() {
        int product = 1;
        for(int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * new BigDecimal(double) keeps the exact binary value, slightly above 12.33 and 312.55. The
     * difference is about -300.2200000000000000113. setScale(2, HALF_EVEN) rounds it to -300.22,
     * and floatValue then gives the nearest float, boxed to Float.
     */
    public Float differenceFloat1() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float differenceFloat2() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    public Float differenceFloat3() {
        return new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .floatValue();
    }

    /**
     * Math.random returns a value in [0, 1). Times 100000 gives [0, 100000), and adding 1 gives
     * [1, 100001). The cast truncates toward zero, so the result lies in 1..100000 inclusive. For
     * example, 0.123456 becomes 12345.6, then 12346.6, then 12346.
     */
    public int randomId1() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomId2() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomId3() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomId4() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomId5() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomId6() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomId7() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomId8() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * The scale-and-rounding form of divide is needed because a plain divide throws
     * ArithmeticException when the quotient does not terminate. Here 12.12 / 111.33 ≈ 0.10886,
     * which rounds to 0.11 at scale 2.
     */
    public Float ratioFloat1() {
        return new BigDecimal(12.12).divide(
                new BigDecimal(111.33),
                2,
                BigDecimal.ROUND_HALF_EVEN
        ).floatValue();
    }

    public Float ratioFloat2() {
        return new BigDecimal(12.12).divide(
                new BigDecimal(111.33),
                2,
                BigDecimal.ROUND_HALF_EVEN
        ).floatValue();
    }

    public Float ratioFloat3() {
        return new BigDecimal(12.12).divide(
                new BigDecimal(111.33),
                2,
                BigDecimal.ROUND_HALF_EVEN
        ).floatValue();
    }

    public Float ratioFloat4() {
        return new BigDecimal(12.12).divide(
                new BigDecimal(111.33),
                2,
                BigDecimal.ROUND_HALF_EVEN
        ).floatValue();
    }

    /**
     * Each comparison reads the clock again, so the equality branch compares start with a new
     * reading, not the one tested first. currentTimeMillis follows the system wall clock, so the
     * "less than" branch can be reached only if the clock is set back between reads.
     */
    public void timeCheck1() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void timeCheck2() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void timeCheck3() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void timeCheck4() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void timeCheck5() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void timeCheck6() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void timeCheck7() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void timeCheck8() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void timeCheck9() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void timeCheck10() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A new formatter is built on each call, so no SimpleDateFormat instance is shared across
     * threads. The pattern's HH is a 24-hour hour. Parsing uses the default time zone. If a
     * ParseException occurs, the stack trace is printed and the method returns 0.
     */
    public Long parseFixedDate1() {
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long epoch = 0;
        try {
            epoch = sd.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return epoch;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the super call; an Activity whose onCreate skips it fails with
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);

        // Nothing is drawn until onCreate returns, so the routine and checks below delay the first
        // display of this layout.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_y24_activity_d3);

        // If runAll throws, the exception leaves onCreate and runAllChecks below never runs.
        new D3Routine().runAll();

        // The checks run on the main thread, synchronously, after the routine.
        runAllChecks();
    }

}
