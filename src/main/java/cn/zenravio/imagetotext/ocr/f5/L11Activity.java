/*
 * An activity whose creation sets a layout, runs an external task's runAll, and then runs its own
 * runAll under a RuntimeException catch. The helpers share no state. Each builds a discarded value
 * from constants, the clock or Math.random, prints a clock comparison, or always throws. runAll
 * has no catches of its own, so its first throwing call ends it, and only the calls listed before
 * that point take effect.
 */
package cn.zenravio.imagetotext.ocr.f5;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanTaskThree3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class L11Activity extends Activity {

    public L11Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to be called first, before the layout is set. The framework raises
        // SuperNotCalledException if it is omitted.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_f5_activity_l11);
        // This external task runs first. An exception from it is not caught here and would skip
        // runAll.
        new ScanTaskThree3().runAll();

        // runAll reaches throwFailure3 as its fourth call and it always throws; the exception is
        // caught here so onCreate completes normally.
        try {
            runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }


    /**
     * The scaled value lies in [1, 100001), so the cast yields 1..100000. For example, 0.25
     * becomes 25001.
     */
    public int randomIndex1() {
        return (int)(Math.random()*100000+1);
    }

    /**
     * 12.33 - 312.55 at scale 2 with half-even rounding gives -300.22, returned as the float
     * nearest that value.
     */
    public Float computeDifference1() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        // Both operands come from double literals, so they carry small binary errors that the
        // subtraction keeps.
        BigDecimal difference = b1.subtract(b2);
        // Mode 6 is BigDecimal.ROUND_HALF_EVEN. Rounding to two places removes the binary error
        // and leaves -300.22.
        difference = difference.setScale(2, 6);
        return difference.floatValue();
    }

    public Float computeDifference2() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal difference = b1.subtract(b2);
        difference = difference.setScale(2, 6);
        return difference.floatValue();
    }

    /**
     * Reads the clock three times: once stored, then once per condition. The backward branch needs
     * a wall-clock adjustment between reads.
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
     * 12.12 / 111.33 ≈ 0.10887, which rounds half-even to 0.11 at scale 2.
     */
    public Float computeQuotient1() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        // The explicit scale and rounding mode keep divide from throwing on this non-terminating
        // quotient.
        BigDecimal difference = b1.divide(b2, 2, 6);
        return difference.floatValue();
    }

    public Date currentDate1() {
        return new Date();
    }

    public int randomIndex2() {
        return (int)(Math.random()*100000+1);
    }

    /**
     * Always throws a RuntimeException whose cause is a checked "Failed" exception.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Multiplies 10 through 29 in int. The product is 980179200 after 17 and wraps once 18 is
     * multiplied in, so the result is the true product modulo 2^32.
     */
    public int productOfRange1() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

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

    public Date currentDate2() {
        return new Date();
    }

    public int productOfRange2() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int randomIndex3() {
        return (int)(Math.random()*100000+1);
    }

    public void runEmptyLoop1() {
        for (int x = 0; x < 10; ++x) {
        }
    }

    public void runEmptyLoop2() {
        for (int x = 0; x < 10; ++x) {
        }
    }

    /**
     * Returns epoch milliseconds in the default time zone, or 0L after printing a trace if parsing
     * fails.
     */
    public Long parseFixedDate1() {
        String dateTime = "2010-12-11 12:12:21";

        // Depends on the default zone and locale, so results vary with device settings.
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
     * Gives the same 0.11 result as computeQuotient1.
     */
    public Float computeQuotient2() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal difference = b1.divide(b2, 2, 6);
        return difference.floatValue();
    }

    public Float computeQuotient3() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        BigDecimal difference = b1.divide(b2, 2, 6);
        return difference.floatValue();
    }

    /**
     * Throws on every call.
     */
    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runEmptyLoop6() {
        for (int x = 0; x < 10; ++x) {
        }
    }

    /**
     * runAll calls this fourth. Its exception ends runAll and is caught in onCreate.
     */
    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate3() {
        return new Date();
    }

    /**
     * Returns about -300.22 after two-place half-even rounding.
     */
    public Float computeDifference3() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal difference = b1.subtract(b2);
        difference = difference.setScale(2, 6);
        return difference.floatValue();
    }

    /**
     * Makes the same three clock reads as checkClockDirection1.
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
     * Always throws a RuntimeException wrapping the checked exception.
     */
    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeDifference4() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        BigDecimal difference = b1.subtract(b2);
        difference = difference.setScale(2, 6);
        return difference.floatValue();
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate4() {
        return new Date();
    }

    /** Calls every helper of this activity once, in a fixed order. */
    public void runAll() {
        // Runs first, followed by the two quotient helpers. These three are the only calls here
        // that execute before throwFailure3.
        parseFixedDate1();
        computeQuotient2();
        computeQuotient3();
        // The exception leaves runAll here. Any call moved above this line will run, and those
        // below it are skipped.
        throwFailure3();
        computeDifference2();
        parseFixedDate2();
        parseFixedDate3();
        throwFailure4();
        throwFailure5();
        parseFixedDate4();
        computeDifference4();
        currentDate5();
        randomIndex5();
        computeDifference1();
        runEmptyLoop1();
        runEmptyLoop2();
        currentDate1();
        randomIndex2();
        throwFailure1();
        productOfRange1();
        checkClockDirection2();
        runEmptyLoop3();
        currentDate2();
        productOfRange2();
        randomIndex3();
        runEmptyLoop4();
        runEmptyLoop5();
        throwFailure2();
        runEmptyLoop6();
        currentDate3();
        checkClockDirection3();
        checkClockDirection4();
        productOfRange3();
        computeDifference3();
        currentDate4();
        throwFailure6();
        randomIndex4();
        productOfRange4();
        randomIndex1();
        checkClockDirection1();
        computeQuotient1();
    }


    /**
     * Builds its own formatter on each call, so no parser state is shared between calls.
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
     * Throws unconditionally, like the other failure helpers.
     */
    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns an integer from 1 through 100000.
     */
    public int randomIndex4() {
        return (int)(Math.random()*100000+1);
    }

    public Date currentDate5() {
        return new Date();
    }

    /**
     * Returns the same int-wrapped product of 10 through 29 as productOfRange1.
     */
    public int productOfRange3() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productOfRange4() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * The cast truncates toward zero, so the upper bound 100000 can occur but 100001 cannot.
     */
    public int randomIndex5() {
        return (int)(Math.random()*100000+1);
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void runEmptyLoop3() {
        for (int x = 0; x < 10; ++x) {
        }
    }

    public void runEmptyLoop4() {
        for (int x = 0; x < 10; ++x) {
        }
    }

    /**
     * Loops x from 0 to 9 and does nothing else.
     */
    public void runEmptyLoop5() {
        for (int x = 0; x < 10; ++x) {
        }
    }
}
