/*
 * An Android screen that sets its layout and then runs an external check runner followed by its
 * own batch of small routines. The routines share no fields. Each one builds its values locally:
 * wall-clock comparisons, BigDecimal subtraction and division on fixed operands, parsing a
 * constant timestamp, random ints in 1..100000, an overflowing int product, empty loops, and
 * methods that always throw. runAllChecks wraps every throwing routine in its own try/catch, so
 * the whole batch runs to its last call.
 */
package cn.zenravio.imagetotext.ocr.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.CheckRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Has no fields, so every call starts fresh and the routines need no particular order.
 */
class Ab26Activity extends Activity {
    public Ab26Activity() {}

    /**
     * Return values are discarded throughout. The order matters only for the printed output: the
     * clock messages and the stack traces appear on the console in this sequence.
     */
    public void runAllChecks() {
        // The catch prints the wrapped "Failed" trace and lets execution go on to the next call
        // instead of unwinding onCreate.
        try { throwRuntimeFailureB(); } catch (RuntimeException e) { e.printStackTrace(); }
        runLoopEmptyB();
        randomIntD();
        checkTimeDirection();
        runLoopEmptyC();
        try { throwRuntimeFailureC(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwRuntimeFailureD(); } catch (RuntimeException e) { e.printStackTrace(); }
        subtractDecimalsE();
        productInRangeD();
        parseFixedTimestampE();
        subtractDecimalsG();
        try { throwRuntimeFailureF(); } catch (RuntimeException e) { e.printStackTrace(); }
        productInRangeF();
        getCurrentDate();
        productInRange();
        parseFixedTimestampB();
        randomInt();
        parseFixedTimestampC();
        runLoopEmpty();
        randomIntB();
        try { throwRuntimeFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        subtractDecimalsB();
        randomIntC();
        subtractDecimalsC();
        productInRangeB();
        divideDecimals();
        getCurrentDateC();
        getCurrentDateD();
        subtractDecimalsD();
        productInRangeC();
        checkTimeDirectionB();
        randomIntE();
        getCurrentDateE();
        try { throwRuntimeFailureE(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedTimestampD();
        subtractDecimalsF();
        productInRangeE();
        checkTimeDirectionC();
        parseFixedTimestamp();
        getCurrentDateB();
        subtractDecimals();
    }

    /**
     * The int product of 10..29 overflows at i = 18, where 980179200 × 18 is past 2147483647. The
     * value returned is the true product reduced modulo 2^32, and it is divisible by 2^18.
     */
    public int productInRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int productInRangeB() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * Ten iterations with an empty body, so there is no observable effect.
     */
    public void runLoopEmptyB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwRuntimeFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runLoopEmptyC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Range 1..100000 inclusive: the +1 moves the lower bound off zero, and the cast truncates
     * toward zero.
     */
    public int randomIntE() {
        double rand = Math.random() * 100000 + 1;
        return (int) rand;
    }

    /**
     * The result is about -300.22. Both operands are built from doubles, so the unrounded
     * difference carries binary noise until setScale(2) removes it.
     */
    public Float subtractDecimalsG() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        BigDecimal z = x.subtract(y);
        z = z.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    public Float subtractDecimalsF() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        BigDecimal z = x.subtract(y);
        z = z.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    public int productInRangeE() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void runLoopEmpty() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int randomIntD() {
        double rand = Math.random() * 100000 + 1;
        return (int) rand;
    }

    public int randomIntB() {
        double rand = Math.random() * 100000 + 1;
        return (int) rand;
    }

    /**
     * The baseline is captured once. Each comparison reads the clock again, so the equality branch
     * is taken only when no millisecond passed between the first reading and the third.
     */
    public void checkTimeDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractDecimalsE() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        BigDecimal z = x.subtract(y);
        z = z.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    /**
     * Wraps a checked exception in a RuntimeException, which lets it leave a method that declares
     * no throws clause.
     */
    public void throwRuntimeFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIntC() {
        double rand = Math.random() * 100000 + 1;
        return (int) rand;
    }

    /**
     * SimpleDateFormat is lenient by default and uses the default locale and time zone. The same
     * string therefore maps to different epoch values on devices set to different zones.
     */
    public Long parseFixedTimestampB() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            Date parsed = f.parse("2010-12-11 12:12:21");
            ts = parsed.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // On a ParseException, 0 is returned after the stack trace is printed.
        return ts;
    }

    public Long parseFixedTimestampC() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            Date parsed = f.parse("2010-12-11 12:12:21");
            ts = parsed.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Long parseFixedTimestamp() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            Date parsed = f.parse("2010-12-11 12:12:21");
            ts = parsed.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * A new Date set to the moment of the call; a separate object is created each time.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public int randomInt() {
        double rand = Math.random() * 100000 + 1;
        return (int) rand;
    }

    /**
     * Declared void, yet it never completes normally. Any caller that wants to continue must catch
     * RuntimeException, as runAllChecks does.
     */
    public void throwRuntimeFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDateB() {
        return new Date();
    }

    public void checkTimeDirectionC() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirectionB() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int productInRangeD() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int productInRangeC() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int productInRangeF() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public Float subtractDecimals() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        BigDecimal z = x.subtract(y);
        z = z.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    public Float subtractDecimalsD() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        BigDecimal z = x.subtract(y);
        z = z.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    public Date getCurrentDateC() {
        return new Date();
    }

    public Date getCurrentDateD() {
        return new Date();
    }

    public Date getCurrentDateE() {
        return new Date();
    }

    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRuntimeFailureF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractDecimalsC() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        BigDecimal z = x.subtract(y);
        z = z.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    public void throwRuntimeFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedTimestampD() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            Date parsed = f.parse("2010-12-11 12:12:21");
            ts = parsed.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Long parseFixedTimestampE() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            Date parsed = f.parse("2010-12-11 12:12:21");
            ts = parsed.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Float subtractDecimalsB() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        BigDecimal z = x.subtract(y);
        z = z.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    /**
     * 12.12 / 111.33 is about 0.10886, which half-even rounding at two places turns into 0.11. It
     * is returned as a boxed Float.
     */
    public Float divideDecimals() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        // Without the scale argument, divide would need an exactly representable quotient.
        BigDecimal z = x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN);
        return z.floatValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base Activity setup has to come first. The layout and all later calls rely on the
        // window it prepares.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_d3_activity_ab26);
        // The CheckRunner instance is created, used once and then dropped. An exception from it
        // would stop onCreate before the local runAllChecks.
        new CheckRunner().runAllChecks();
        runAllChecks();
    }
}
