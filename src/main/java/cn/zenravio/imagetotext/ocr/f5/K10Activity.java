/*
 * An activity whose creation sets a layout, runs an external task's runAll, and then runs its own
 * runAll under a RuntimeException catch. The helpers share no state. Each builds a discarded value
 * from constants, the clock or Math.random, prints a clock comparison, or always throws. runAll
 * has no catches of its own, so the first throwing helper in its list ends it, and the exception
 * returns to onCreate, which prints it. Where a helper sits relative to the first throwing call
 * decides whether it runs.
 */
package cn.zenravio.imagetotext.ocr.f5;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanTaskTwo6;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Has no fields, so helpers affect each other only by whether an exception stops runAll.
 */
class K10Activity extends Activity {

    public K10Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must be called before the layout is set. Omitting it makes the framework
        // raise SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_f5_activity_k10);
        // An exception from this external task is not caught here, so it would leave onCreate
        // before runAll.
        new ScanTaskTwo6().runAll();

        // runAll reaches throwFailure3 as its fourth call; that always throws, so its
        // RuntimeException is caught here and the activity keeps running.
        try {
            runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }


    /**
     * At scale 2 with half-even rounding, 12.12 / 111.33 ≈ 0.10887 becomes 0.11, returned as the
     * float nearest 0.11.
     */
    public Float computeQuotient1() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        // Giving divide an explicit scale and rounding mode keeps it from throwing on a
        // non-terminating quotient, which this division is.
        BigDecimal difference = b1.divide(b2, 2, 6);
        return difference.floatValue();
    }

    /**
     * Has the same constants, scale and rounding as computeQuotient1, so it returns 0.11 as a
     * float.
     */
    public Float computeQuotient2() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal difference = b1.divide(b2, 2, 6);
        return difference.floatValue();
    }

    /**
     * The divisor is a fixed nonzero constant, so the division never raises an ArithmeticException
     * for dividing by zero.
     */
    public Float computeQuotient3() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal difference = b1.divide(b2, 2, 6);
        return difference.floatValue();
    }

    /**
     * Returns about 0.11. The double-constructed operands carry binary error far past the second
     * decimal, and rounding absorbs it.
     */
    public Float computeQuotient4() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal difference = b1.divide(b2, 2, 6);
        return difference.floatValue();
    }

    /**
     * Math.random()*100000+1 lies in [1, 100001), and the int cast truncates it to 1..100000.
     */
    public int randomIndex1() {
        return (int)(Math.random()*100000+1);
    }

    /**
     * Takes one stored reading and two fresh ones, one per condition. "Stood still" needs the
     * third reading to equal the first, and going backward needs the wall clock to be moved.
     */
    public void checkClockDirection1() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Rounds the quotient half-even to two places, giving 0.11.
     */
    public Float computeQuotient5() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal difference = b1.divide(b2, 2, 6);
        return difference.floatValue();
    }

    /**
     * Returns a Date for the current instant.
     */
    public Date currentDate1() {
        return new Date();
    }

    /**
     * Parses a fixed string. On a ParseException it returns 0L after printing the trace.
     */
    public Long parseFixedDate1() {
        String dateTime = "2010-12-11 12:12:21";

        // The formatter uses the default zone and locale, so the millisecond result depends on
        // device settings.
        SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date;
        try {
            date = sfd.parse(dateTime);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0l;
    }

    /**
     * Repeats the 12.12 / 111.33 division at scale 2.
     */
    public Float computeQuotient6() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal difference = b1.divide(b2, 2, 6);
        return difference.floatValue();
    }

    /**
     * Returns a value in 1..100000.
     */
    public int randomIndex2() {
        return (int)(Math.random()*100000+1);
    }

    /**
     * Returns the float nearest 0.11.
     */
    public Float computeQuotient7() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal difference = b1.divide(b2, 2, 6);
        return difference.floatValue();
    }

    /**
     * The branch is chosen from readings taken inside the conditions, not from the stored value
     * alone.
     */
    public void checkClockDirection2() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the time of the call.
     */
    public Date currentDate2() {
        return new Date();
    }

    /**
     * Prints one of three messages. Usually it prints "stood still" or "forward", depending on
     * whether a millisecond passes between reads.
     */
    public void checkClockDirection3() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception with the message "Failed".
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper lets the method compile without declaring a checked exception.
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns 0L only when parsing throws. Otherwise it returns the epoch milliseconds in the
     * default zone.
     */
    public Long parseFixedDate2() {
        String dateTime = "2010-12-11 12:12:21";

        SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date;
        try {
            date = sfd.parse(dateTime);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0l;
    }

    /**
     * Uses the same comparison chain as the other clock checks.
     */
    public void checkClockDirection4() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * runAll calls this third, just before the first throwing helper.
     */
    public void checkClockDirection5() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws unconditionally. The try block exists only to convert the checked exception.
     */
    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * runAll calls this fourth. Its exception leaves runAll at once and is caught in onCreate.
     */
    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Truncates the scaled random value, giving an integer from 1 through 100000.
     */
    public int randomIndex4() {
        return (int)(Math.random()*100000+1);
    }

    /**
     * Throws a RuntimeException whose cause holds the "Failed" exception.
     */
    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations. runAll calls it second, before the first throw.
     */
    public void runEmptyLoop1() {
        for (int x = 0; x < 10; ++x) {
        }
    }

    /**
     * Creates a Date holding the current time.
     */
    public Date currentDate3() {
        return new Date();
    }

    /**
     * Builds a new formatter and result locally on each call.
     */
    public Long parseFixedDate3() {
        String dateTime = "2010-12-11 12:12:21";

        SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date;
        try {
            date = sfd.parse(dateTime);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0l;
    }

    /**
     * Gives the same result as the other parse helpers under an unchanged default zone.
     */
    public Long parseFixedDate4() {
        String dateTime = "2010-12-11 12:12:21";

        SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date;
        try {
            date = sfd.parse(dateTime);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0l;
    }

    /**
     * Multiplies 10 through 29 as int. After 17 the product is 980179200, and multiplying by 18
     * passes Integer.MAX_VALUE, so the value wraps modulo 2^32.
     */
    public int productOfRange1() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * The fixed string matches the pattern field for field.
     */
    public Long parseFixedDate5() {
        String dateTime = "2010-12-11 12:12:21";

        SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date;
        try {
            date = sfd.parse(dateTime);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0l;
    }

    /**
     * Returns the same wrapped product as productOfRange1.
     */
    public int productOfRange2() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Prints one line chosen from three separate clock reads.
     */
    public void checkClockDirection6() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Its result is discarded by runAll, so a parse failure shows only as a printed stack trace.
     */
    public Long parseFixedDate6() {
        String dateTime = "2010-12-11 12:12:21";

        SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date;
        try {
            date = sfd.parse(dateTime);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0l;
    }

    /**
     * Has an empty loop of ten steps.
     */
    public void runEmptyLoop2() {
        for (int x = 0; x < 10; ++x) {
        }
    }

    /**
     * Always throws, like the other throwFailure helpers.
     */
    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Loops x from 0 to 9 with no body.
     */
    public void runEmptyLoop3() {
        for (int x = 0; x < 10; ++x) {
        }
    }

    /**
     * Produces the same wrapped int as every product helper here.
     */
    public int productOfRange3() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void runEmptyLoop4() {
        for (int x = 0; x < 10; ++x) {
        }
    }

    /**
     * Stores the first reading once, and the two conditions read the clock again.
     */
    public void checkClockDirection7() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a value in 1..100000.
     */
    public int randomIndex3() {
        return (int)(Math.random()*100000+1);
    }

    /**
     * Ten iterations with no effect.
     */
    public void runEmptyLoop5() {
        for (int x = 0; x < 10; ++x) {
        }
    }

    public void runEmptyLoop6() {
        for (int x = 0; x < 10; ++x) {
        }
    }

    /** Calls every helper of this activity once, in a fixed order. */
    public void runAll() {
        // Only the calls before the first throwing helper execute. Moving a call above or below
        // throwFailure3 changes whether it runs.
        computeQuotient5();
        runEmptyLoop1();
        checkClockDirection5();
        // The exception propagates from here straight out of runAll, carrying the wrapped "Failed"
        // exception as its cause.
        throwFailure3();
        throwFailure4();
        runEmptyLoop3();
        parseFixedDate4();
        checkClockDirection6();
        parseFixedDate6();
        computeQuotient6();
        runEmptyLoop5();
        computeQuotient7();
        checkClockDirection7();
        currentDate1();
        randomIndex1();
        randomIndex2();
        computeQuotient2();
        currentDate2();
        checkClockDirection2();
        // Throws when reached, like the other throwFailure calls in this list.
        throwFailure1();
        parseFixedDate2();
        checkClockDirection3();
        computeQuotient3();
        productOfRange1();
        parseFixedDate3();
        computeQuotient4();
        productOfRange2();
        checkClockDirection4();
        throwFailure2();
        randomIndex3();
        runEmptyLoop2();
        currentDate3();
        parseFixedDate5();
        runEmptyLoop4();
        randomIndex4();
        throwFailure5();
        productOfRange3();
        runEmptyLoop6();
        computeQuotient1();
        parseFixedDate1();
        checkClockDirection1();
    }


}
