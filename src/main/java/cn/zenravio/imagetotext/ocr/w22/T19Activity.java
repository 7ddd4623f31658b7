/*
 * An activity that, once created, shows its layout, runs a T19Workload and then its own runAll.
 * Its runAll calls a set of self-contained helpers. These do two-place BigDecimal arithmetic,
 * multiply a fixed integer range, draw random ints, take the current Date, parse a fixed
 * timestamp, compare clock readings and print the outcome to standard output, or throw a wrapped
 * exception. The class has no fields, so the helpers share no state and no call depends on an
 * earlier one.
 */
package cn.zenravio.imagetotext.ocr.w22;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.T19Workload;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class T19Activity extends Activity {
    /**
     * The framework creates activities by reflection through a public no-argument constructor, so
     * this one must stay public and parameterless.
     */
    public T19Activity() {
    }


    /**
     * BigDecimal(double) keeps the exact binary value of each double literal, so neither operand
     * is exactly 12.33 or 312.55. Their difference is about -300.22000000000001. Rounding to two
     * places gives -300.22, which is then converted to the nearest float.
     */
    public Float roundedDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal difference = a.subtract(b);
        // BigDecimal is immutable and setScale returns a new instance, so the result has to be
        // reassigned; without it the unrounded difference would be returned.
        difference = difference.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return difference.floatValue();
    }

    /**
     * Takes one clock reading as a baseline, then reads the clock again inside each condition. The
     * first branch runs only if the wall clock stepped backwards between reads, and the second
     * only if a later read falls in the same millisecond. Since the else-if reads the clock a
     * third time, equality is tested against a later reading than the first comparison used.
     */
    public void compareSystemTime() {
        long lastLoggedTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastLoggedTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastLoggedTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Divides with scale 2 and HALF_EVEN rounding: 12.12 / 111.33 is about 0.1089, which rounds to
     * 0.11. Passing a scale also avoids the ArithmeticException that an unscaled divide throws for
     * a non-terminating expansion.
     */
    public Float roundedQuotient() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal quotientTwo = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return quotientTwo.floatValue();
    }

    /**
     * Math.random() lies in [0, 1), so multiplying by 100000 and adding 1 gives [1, 100001). The
     * int cast truncates that to 1..100000 inclusive; for example 0.999999 becomes 100000.9 and
     * then 100000.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same computation as roundedDifference, returning -300.22 as a float.
     */
    public Float roundedDifferenceTwo() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal difference = a.subtract(b);
        difference = difference.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return difference.floatValue();
    }

    /**
     * Always throws. A checked Exception is created and caught at once, then wrapped in an
     * unchecked RuntimeException, so the method needs no throws clause. The original is reachable
     * through getCause().
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same computation as roundedDifference, giving -300.22f.
     */
    public Float roundedDifferenceThree() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal difference = a.subtract(b);
        difference = difference.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return difference.floatValue();
    }

    /**
     * Same division as roundedQuotient, giving 0.11f.
     */
    public Float roundedQuotientTwo() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal quotientTwo = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return quotientTwo.floatValue();
    }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception, as throwFailure does.
     */
    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same division as roundedQuotient, giving 0.11f.
     */
    public Float roundedQuotientThree() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal quotientTwo = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return quotientTwo.floatValue();
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds, so a caller can
     * mutate the result without affecting other callers.
     */
    public Date currentDate() {
        Date currentDate = new Date();
        return currentDate;
    }

    /**
     * Always throws, wrapping a checked Exception in a RuntimeException.
     */
    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new formatter on every call. SimpleDateFormat keeps mutable parse state, so sharing
     * one across threads is not allowed. The formatter uses the default locale and time zone, so
     * the returned epoch milliseconds depend on the device's zone setting.
     */
    public Long parseFixedDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only after a ParseException, so 0 is the failure value rather than a real
        // timestamp.
        return 0L;
    }

    /**
     * Always throws, wrapping a checked Exception in a RuntimeException.
     */
    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns an int from 1 to 100000 inclusive, by the same arithmetic as randomNumber.
     */
    public int randomNumberTwo() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same computation as roundedDifference, giving -300.22f.
     */
    public Float roundedDifferenceFour() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal difference = a.subtract(b);
        difference = difference.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return difference.floatValue();
    }

    /**
     * Returns a new Date for the current time on each call.
     */
    public Date currentDateTwo() {
        Date currentDate = new Date();
        return currentDate;
    }

    /**
     * Returns a new Date for the current time on each call.
     */
    public Date currentDateThree() {
        Date currentDate = new Date();
        return currentDate;
    }

    /**
     * Same clock comparison as compareSystemTime; which message is printed depends only on timing
     * between the reads.
     */
    public void compareSystemTimeTwo() {
        long lastLoggedTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastLoggedTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastLoggedTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same computation as roundedDifference, giving -300.22f.
     */
    public Float roundedDifferenceFive() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal difference = a.subtract(b);
        difference = difference.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return difference.floatValue();
    }

    /**
     * Same parse as parseFixedDate; the result depends on the default time zone, and 0 means the
     * parse failed.
     */
    public Long parseFixedDateTwo() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Same division as roundedQuotient, giving 0.11f.
     */
    public Float roundedQuotientFour() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal quotientTwo = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return quotientTwo.floatValue();
    }

    /**
     * Same clock comparison as compareSystemTime.
     */
    public void compareSystemTimeThree() {
        long lastLoggedTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastLoggedTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastLoggedTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock comparison as compareSystemTime.
     */
    public void compareSystemTimeFour() {
        long lastLoggedTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastLoggedTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastLoggedTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws, wrapping a checked Exception in a RuntimeException.
     */
    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison as compareSystemTime.
     */
    public void compareSystemTimeFive() {
        long lastLoggedTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastLoggedTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastLoggedTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same parse as parseFixedDate, returning 0 on ParseException.
     */
    public Long parseFixedDateThree() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Same parse as parseFixedDate, returning 0 on ParseException.
     */
    public Long parseFixedDateFour() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_w22_activity_t19);
        T19Workload workload = new T19Workload();
        workload.runAll();
        runAll();
    }

    /**
     * Same clock comparison as compareSystemTime.
     */
    public void compareSystemTimeSix() {
        long lastLoggedTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastLoggedTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastLoggedTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws, wrapping a checked Exception in a RuntimeException.
     */
    public void throwFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Calls every helper once and discards each return value; an exception from a throwing helper
     * is printed and the sequence goes on.
     */
    public void runAll() {
        productOfRange();
        currentDateTwo();
        compareSystemTimeTwo();
        parseFixedDateTwo();
        compareSystemTimeThree();
        // throwFailureFive always throws, so without this catch the exception would leave runAll,
        // skip every later call and propagate out of onCreate.
        try { throwFailureFive(); } catch (RuntimeException e) { e.printStackTrace(); }
        productOfRangeTwo();
        parseFixedDateFour();
        productOfRangeThree();
        roundedQuotientFive();
        try { throwFailureSeven(); } catch (RuntimeException e) { e.printStackTrace(); }
        emptyLoopTwo();
        productOfRangeFour();
        compareSystemTime();
        randomNumber();
        try { throwFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        roundedDifferenceThree();
        roundedQuotientTwo();
        try { throwFailureTwo(); } catch (RuntimeException e) { e.printStackTrace(); }
        roundedQuotientThree();
        currentDate();
        try { throwFailureThree(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedDate();
        try { throwFailureFour(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomNumberTwo();
        emptyLoop();
        roundedDifferenceFour();
        currentDateThree();
        roundedDifferenceFive();
        roundedQuotientFour();
        compareSystemTimeFour();
        compareSystemTimeFive();
        parseFixedDateThree();
        compareSystemTimeSix();
        try { throwFailureSix(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomNumberThree();
        parseFixedDateFive();
        randomNumberFour();
        roundedDifference();
        roundedQuotient();
        roundedDifferenceTwo();
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The running product reaches 980179200 at i = 17.
     * Multiplying by 18 would give 17643225600, past Integer.MAX_VALUE (2147483647), so from that
     * step on the value wraps modulo 2^32 without any exception.
     */
    public int productOfRange(){
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same division as roundedQuotient, giving 0.11f.
     */
    public Float roundedQuotientFive() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal quotientTwo = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return quotientTwo.floatValue();
    }

    /**
     * Returns an int from 1 to 100000 inclusive.
     */
    public int randomNumberThree() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Always throws, wrapping a checked Exception in a RuntimeException.
     */
    public void throwFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same parse as parseFixedDate, returning 0 on ParseException.
     */
    public Long parseFixedDateFive() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Returns an int from 1 to 100000 inclusive.
     */
    public int randomNumberFour() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Counts a local variable from 0 to 10 and returns nothing; the method has no other effect.
     */
    public void emptyLoop(){
        for (int i = 0; i < 10; i++) {
            // This loop does nothing
        }
    }

    /**
     * Same product loop as productOfRange; the int result wraps from i = 18 on.
     */
    public int productOfRangeTwo() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same product loop as productOfRange, including the int wrap-around.
     */
    public int productOfRangeThree() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Ten empty iterations over a local counter, with no other effect.
     */
    public void emptyLoopTwo() {
        for (int i = 0; i < 10; i++) {
            // This loop does nothing
        }
    }

    /**
     * Same product loop as productOfRange, including the int wrap-around.
     */
    public int productOfRangeFour() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
}
