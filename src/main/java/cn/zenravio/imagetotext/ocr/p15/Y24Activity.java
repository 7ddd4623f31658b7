/*
 * Sets up an Android screen whose onCreate loads its layout, runs ScanWarmupTaskB inside a
 * RuntimeException guard, and then calls runAllChecks, a fixed list of small helper calls made in
 * order on one thread. The class keeps no fields, so no helper depends on another having run
 * first; many helpers are identical bodies under numbered names. Four helpers throw on every call
 * and are caught one by one in runAllChecks, while the others return a value, print a line, or do
 * nothing.
 */
package cn.zenravio.imagetotext.ocr.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanWarmupTaskB;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Y24Activity extends Activity {

    public Y24Activity() {
    }

    /**
     * A new Date is made on every call with the time of the call, so two calls within the same
     * millisecond give equal but distinct objects.
     */
    public Date currentDate1() {
        return new Date();
    }

    /**
     * Always throws; the "Failed" Exception serves only as the cause of the RuntimeException that
     * leaves the method, so a catch of RuntimeException, as in runAllChecks, is enough to stop it.
     */
    public void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * With the exact double values, 12.12 / 111.33 is about 0.1088, which half-even rounding to
     * two places makes 0.11 since the third digit 8 is above 5; the returned Float is the float
     * closest to 0.11, not 0.11 exactly.
     */
    public Float computeRatio1() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),
                2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * setScale needs a rounding mode here because the exact difference of the two doubles has more
     * than two decimal places, and without one it throws ArithmeticException; the rounded value is
     * −300.22 before floatValue.
     */
    public Float computeDifference1() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference2() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The pattern uses HH, a 24-hour field, and matches the fixed string exactly; the result is
     * read in the default time zone, and 0 comes back only if parse fails.
     */
    public Long parseFixedDate1() {
        long date = 0;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = df.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public Float computeDifference3() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate2() {
        return new Date();
    }

    /**
     * The three branches print to System.out, which Android routes to the log; which one prints
     * depends on two later clock reads compared against the first.
     */
    public void checkTimeDirection1() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedDate2() {
        long date = 0;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = df.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Values run from 1 to 100000: Math.random() * 100000.0 stays below 100000, adding 1.0 shifts
     * the range up, and the int cast drops the fraction, e.g. 0.5 gives 50001.
     */
    public int randomId1() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Float computeRatio2() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),
                2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedDate3() {
        long date = 0;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = df.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public void checkTimeDirection2() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeRatio3() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),
                2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkTimeDirection3() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection4() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate3() {
        return new Date();
    }

    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate4() {
        return new Date();
    }

    public Float computeDifference4() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomId2() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public void checkTimeDirection5() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A RuntimeException from ScanWarmupTaskB.run is printed and dropped so runAllChecks still
     * runs; an Error is not caught. Since nothing draws before onCreate returns, all work after
     * setContentView delays the first frame.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_p15_activity_y24);
        try {
            new ScanWarmupTaskB().run();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        runAllChecks();
    }

    public int randomId3() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Float computeRatio4() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),
                2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Fixed call order on the main thread. Failures from the throwWrappedFailure helpers are
     * caught and printed; any other exception thrown here escapes onCreate.
     */
    public void runAllChecks() {
        // First call in the sequence; without this catch its RuntimeException would leave onCreate
        // and none of the later helpers would run.
        try {
            throwWrappedFailure2();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        checkTimeDirection2();
        multiplyRange3();
        checkTimeDirection4();
        currentDate3();
        currentDate4();
        try {
            throwWrappedFailure4();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        checkTimeDirection5();
        randomId3();
        idleLoop3();
        currentDate5();
        checkTimeDirection6();
        currentDate6();
        currentDate1();
        try {
            throwWrappedFailure1();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeDifference1();
        multiplyRange1();
        multiplyRange2();
        computeDifference2();
        parseFixedDate1();
        computeDifference3();
        currentDate2();
        checkTimeDirection1();
        parseFixedDate2();
        randomId1();
        computeRatio2();
        parseFixedDate3();
        computeRatio3();
        checkTimeDirection3();
        multiplyRange4();
        // Only the four throwing helpers need a guard here: int overflow in multiplyRange does not
        // throw, and parseFixedDate handles its ParseException itself.
        try {
            throwWrappedFailure3();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeDifference4();
        randomId2();
        multiplyRange5();
        computeRatio4();
        idleLoop4();
        computeDifference5();
        multiplyRange6();
        idleLoop1();
        idleLoop2();
        computeRatio1();
    }

    public Date currentDate5() {
        return new Date();
    }

    public Float computeDifference5() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkTimeDirection6() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate6() {
        return new Date();
    }

    /**
     * Ten empty iterations; nothing is read or written besides the loop counter.
     */
    public void idleLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs twenty multiplications, 10 through 29, in int; the product wraps once it passes
     * Integer.MAX_VALUE at i = 18 (980,179,200 × 18), so the result is 29!/9! reduced modulo 2^32
     * and read as a signed int.
     */
    public int multiplyRange1() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int multiplyRange2() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int multiplyRange3() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int multiplyRange4() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int multiplyRange5() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Fixed bounds and no inputs mean this returns the same int as the other multiplyRange
     * methods; its low 18 bits are zero because the even factors 10 to 28 carry 2^18 between them.
     */
    public int multiplyRange6() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

}
