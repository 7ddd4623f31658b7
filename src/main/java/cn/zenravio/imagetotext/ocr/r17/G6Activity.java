/*
 * Activity that, on creation, sets its layout and runs ScanWarmupTwo.runWarmup inside a try. It
 * then runs runAllChecks inside a second try, and each try prints the trace of any
 * RuntimeException it catches. runAllChecks lists calls to stateless helpers that parse a constant
 * timestamp, create Dates, do rounded BigDecimal arithmetic, draw random ints, multiply
 * overflowing int ranges, spin empty loops, compare clock reads, or throw. None of its throwing
 * calls has its own try, so the first one to throw ends the whole list and control returns to the
 * catch in onCreate. The class keeps no fields, so the helpers do not affect one another's
 * results.
 */
package cn.zenravio.imagetotext.ocr.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanWarmupTwo;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class G6Activity extends Activity {
    public G6Activity() {}

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with the
     * message Failed; the wrapper's getMessage returns the cause's toString.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds its own SimpleDateFormat, parses the constant text in the device's default time zone
     * and returns the epoch millis. A ParseException is printed and leaves the result at 0.
     */
    public Long parseFixedDateMillis1() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ret = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            ret = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public Date currentDate1() {
        Date date = new Date();
        return date;
    }

    public Long parseFixedDateMillis2() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ret = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            ret = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public Long parseFixedDateMillis3() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ret = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            ret = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public Date currentDate2() {
        Date date = new Date();
        return date;
    }

    /**
     * Scale 2 with HALF_EVEN lets divide finish on a non-terminating quotient instead of throwing.
     * Worked value: 12.12 / 111.33 is about 0.1089, which rounds to 0.11 and is returned as 0.11f.
     */
    public Float divideFloat1() {
        BigDecimal bignum1 = new BigDecimal(12.12);
        BigDecimal bignum2 = new BigDecimal(111.33);
        BigDecimal bignum3 = bignum1.divide(bignum2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bignum3.floatValue();
    }

    public Long parseFixedDateMillis4() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ret = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            ret = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomNumber1() {
        int max = 100000;
        int min = 1;
        // The range is 1 to 100000 inclusive. If Math.random() returns 0.0 the result is 1, while
        // values just under 1.0 give about 100000.99, which the cast truncates to 100000.
        int ran1 = (int) (Math.random() * max + min);
        return ran1;
    }

    public int factorialProduct1() {
        int prod = 1;
        // Multiplies 10 through 29 as ints. The running product is exact through k of 17
        // (980179200), and multiplying by 18 overflows. The returned value is therefore the true
        // product reduced modulo 2^32 as a signed int, identical on every call.
        for (int k = 10; k < 30; k++) {
            prod = prod * k;
        }
        return prod;
    }

    public int randomNumber2() {
        int max = 100000;
        int min = 1;
        int ran1 = (int) (Math.random() * max + min);
        return ran1;
    }

    public int randomNumber3() {
        int max = 100000;
        int min = 1;
        int ran1 = (int) (Math.random() * max + min);
        return ran1;
    }

    /**
     * As the first statement of runAllChecks, this throw is what the second catch in onCreate
     * receives on every creation.
     */
    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate3() {
        Date date = new Date();
        return date;
    }

    public void checkClockOrder1() {
        // The clock is read three times, once into t1 and once in each comparison. The backward
        // branch can only be taken if the wall clock is set back between reads. Example: t1 of
        // 500, second read 500, third read 501 prints the forward message.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations over a local counter; nothing outside the method changes.
     */
    public void idleLoop1() {
        for (int k = 0; k < 10; k++) {
        }
    }

    public int randomNumber4() {
        int max = 100000;
        int min = 1;
        int ran1 = (int) (Math.random() * max + min);
        return ran1;
    }

    public void idleLoop2() {
        for (int k = 0; k < 10; k++) {
        }
    }

    public int factorialProduct2() {
        int prod = 1;
        for (int k = 10; k < 30; k++) {
            prod = prod * k;
        }
        return prod;
    }

    public void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideFloat2() {
        BigDecimal bignum1 = new BigDecimal(12.12);
        BigDecimal bignum2 = new BigDecimal(111.33);
        BigDecimal bignum3 = bignum1.divide(bignum2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bignum3.floatValue();
    }

    public int factorialProduct3() {
        int prod = 1;
        for (int k = 10; k < 30; k++) {
            prod = prod * k;
        }
        return prod;
    }

    public int randomNumber5() {
        int max = 100000;
        int min = 1;
        int ran1 = (int) (Math.random() * max + min);
        return ran1;
    }

    public Date currentDate4() {
        Date date = new Date();
        return date;
    }

    public Date currentDate5() {
        Date date = new Date();
        return date;
    }

    public Float divideFloat3() {
        BigDecimal bignum1 = new BigDecimal(12.12);
        BigDecimal bignum2 = new BigDecimal(111.33);
        BigDecimal bignum3 = bignum1.divide(bignum2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bignum3.floatValue();
    }

    public Long parseFixedDateMillis5() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ret = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            ret = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public int randomNumber6() {
        int max = 100000;
        int min = 1;
        int ran1 = (int) (Math.random() * max + min);
        return ran1;
    }

    public Long parseFixedDateMillis6() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ret = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            ret = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run before the rest of onCreate, and the framework throws if an
        // Activity skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_r17_activity_g6);

        ScanWarmupTwo scanWarmupTwo = new ScanWarmupTwo();
        // runWarmup is wrapped on its own, so a RuntimeException from it is printed and
        // runAllChecks still runs afterwards.
        try {
            scanWarmupTwo.runWarmup();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        // Because runAllChecks throws on its first statement, this catch runs on every creation
        // and prints the wrapped Failed trace. An Error would not be caught here.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * throwFailure6 is the first call and always throws, so none of the later calls run and the
     * exception leaves this method.
     */
    public void runAllChecks() {
        throwFailure6();
        checkClockOrder1();
        idleLoop1();
        idleLoop2();
        throwFailure8();
        factorialProduct3();
        currentDate4();
        divideFloat3();
        randomNumber6();
        checkClockOrder2();
        subtractFloat1();
        factorialProduct5();
        currentDate6();
        parseFixedDateMillis1();
        parseFixedDateMillis2();
        currentDate2();
        divideFloat1();
        parseFixedDateMillis4();
        throwFailure2();
        throwFailure3();
        throwFailure4();
        throwFailure5();
        randomNumber1();
        factorialProduct1();
        randomNumber2();
        randomNumber3();
        currentDate3();
        throwFailure7();
        randomNumber4();
        factorialProduct2();
        divideFloat2();
        randomNumber5();
        currentDate5();
        parseFixedDateMillis5();
        parseFixedDateMillis6();
        factorialProduct4();
        checkClockOrder3();
        parseFixedDateMillis7();
        throwFailure1();
        currentDate1();
        parseFixedDateMillis3();
    }

    public void checkClockOrder2() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Both operands are built from doubles, so their exact binary values are subtracted. Worked
     * value: the difference is about -300.22, setScale(2, HALF_EVEN) makes it exactly -300.22, and
     * floatValue returns the nearest float.
     */
    public Float subtractFloat1() {
        BigDecimal bignum1 = new BigDecimal(12.33);
        BigDecimal bignum2 = new BigDecimal(312.55);
        BigDecimal bignum3 = bignum1.subtract(bignum2);
        return bignum3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The three reads are separate, so a tick between the second and third read skips the equal
     * branch even when the second read matched t1.
     */
    public void checkClockOrder3() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedDateMillis7() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ret = 0;
        try {
            Date date = sdf.parse("2010-12-11 12:12:21");
            ret = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Returns a new Date on each call, so two results compare equal only if both were built in the
     * same millisecond.
     */
    public Date currentDate6() {
        Date date = new Date();
        return date;
    }

    public int factorialProduct4() {
        int prod = 1;
        for (int k = 10; k < 30; k++) {
            prod = prod * k;
        }
        return prod;
    }

    /**
     * Same product as factorialProduct1: the range is constant, so every call returns the same
     * wrapped int.
     */
    public int factorialProduct5() {
        int prod = 1;
        for (int k = 10; k < 30; k++) {
            prod = prod * k;
        }
        return prod;
    }
}
