/*
 * Activity that, on creation, sets its layout, runs ScanWarmupThree2.runWarmup with no try around
 * it, and then runs runAllChecks. runAllChecks calls stateless helpers and discards every result.
 * The helpers parse a constant timestamp, create Dates, do rounded BigDecimal subtraction and
 * division, draw random ints, multiply overflowing int products, spin empty loops, compare clock
 * reads, or always throw. Each throwing call is wrapped in a one-line try that prints the trace,
 * so the list runs to its end. With no fields, the order of calls only changes the order of the
 * printed output.
 */
package cn.zenravio.imagetotext.ocr.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanWarmupThree2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * This class uses the same helpers as the sibling activities, and runAllChecks catches what its
 * throwing calls raise.
 */
class Gb32Activity extends Activity {
    public Gb32Activity() {}

    /**
     * Each call returns a fresh Date set to the current wall-clock millis.
     */
    public Date currentDate1() {
        Date date = new Date();
        return date;
    }

    /**
     * A new SimpleDateFormat per call avoids sharing one formatter between calls. The text is read
     * as 24-hour time in the default time zone, so the returned millis depend on the device's
     * zone. On a ParseException the trace is printed and 0 is returned.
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

    public Date currentDate2() {
        Date date = new Date();
        return date;
    }

    /**
     * The clock is read three times: t1 first, then once in each condition. The backward message
     * needs the wall clock to be set back between reads. Example: t1 of 2000 with a second read of
     * 2000 and a third read of 2001 falls through to the forward message.
     */
    public void checkClockOrder1() {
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
     * The checked Exception is wrapped in a RuntimeException, which needs no throws clause. The
     * wrapper's message is java.lang.Exception: Failed, and the method never returns normally.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomNumber1() {
        int max = 100000;
        int min = 1;
        // Math.random() * 100000 lies in [0, 100000), so adding 1 and truncating gives 1 to 100000
        // inclusive. Example: 0.25 gives 25001.
        int ran1 = (int) (Math.random() * max + min);
        return ran1;
    }

    /**
     * With a scale of 2 and HALF_EVEN the quotient is rounded rather than left non-terminating,
     * which would throw. Worked value: 12.12 / 111.33 is about 0.1089, which rounds to 0.11.
     */
    public Float divideFloat1() {
        BigDecimal bignum1 = new BigDecimal(12.12);
        BigDecimal bignum2 = new BigDecimal(111.33);
        BigDecimal bignum3 = bignum1.divide(bignum2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bignum3.floatValue();
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate4() {
        Date date = new Date();
        return date;
    }

    /**
     * The body is empty and k is local, so the loop has no visible effect.
     */
    public void idleLoop1() {
        for (int k = 0; k < 10; k++) {
        }
    }

    /**
     * new BigDecimal(double) takes each literal's exact binary value, so the raw difference has
     * many digits. Worked value: about -300.22, which setScale(2, HALF_EVEN) turns into -300.22
     * before conversion to float.
     */
    public Float subtractFloat1() {
        BigDecimal bignum1 = new BigDecimal(12.33);
        BigDecimal bignum2 = new BigDecimal(312.55);
        BigDecimal bignum3 = bignum1.subtract(bignum2);
        return bignum3.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    /**
     * Multiplies 10 through 29 as ints. The product is exact up to 980179200 after k of 17, and at
     * k of 18 the true value, 17643225600, passes Integer.MAX_VALUE, so the result wraps modulo
     * 2^32. The exact product holds 18 factors of 2, so the wrapped value is not zero, and it is
     * the same on every call.
     */
    public int factorialProduct2() {
        int prod = 1;
        for (int k = 10; k < 30; k++) {
            prod = prod * k;
        }
        return prod;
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

    public int factorialProduct4() {
        int prod = 1;
        for (int k = 10; k < 30; k++) {
            prod = prod * k;
        }
        return prod;
    }

    public Float divideFloat3() {
        BigDecimal bignum1 = new BigDecimal(12.12);
        BigDecimal bignum2 = new BigDecimal(111.33);
        BigDecimal bignum3 = bignum1.divide(bignum2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bignum3.floatValue();
    }

    public void idleLoop2() {
        for (int k = 0; k < 10; k++) {
        }
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    public Date currentDate3() {
        Date date = new Date();
        return date;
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

    public int factorialProduct5() {
        int prod = 1;
        for (int k = 10; k < 30; k++) {
            prod = prod * k;
        }
        return prod;
    }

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

    public Date currentDate5() {
        Date date = new Date();
        return date;
    }

    public Float divideFloat4() {
        BigDecimal bignum1 = new BigDecimal(12.12);
        BigDecimal bignum2 = new BigDecimal(111.33);
        BigDecimal bignum3 = bignum1.divide(bignum2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bignum3.floatValue();
    }

    public int randomNumber2() {
        int max = 100000;
        int min = 1;
        int ran1 = (int) (Math.random() * max + min);
        return ran1;
    }

    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop3() {
        for (int k = 0; k < 10; k++) {
        }
    }

    public int factorialProduct6() {
        int prod = 1;
        for (int k = 10; k < 30; k++) {
            prod = prod * k;
        }
        return prod;
    }

    public int factorialProduct7() {
        int prod = 1;
        for (int k = 10; k < 30; k++) {
            prod = prod * k;
        }
        return prod;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires super.onCreate to run, and throws if it does not.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_r17_activity_gb32);

        ScanWarmupThree2 scanWarmupThree = new ScanWarmupThree2();
        // runWarmup has no try around it, unlike the throwing calls in runAllChecks, so a
        // RuntimeException from it leaves onCreate and runAllChecks never runs.
        scanWarmupThree.runWarmup();

        runAllChecks();
    }

    /**
     * throwFailure5, the third call, always throws, as do the other throwFailure calls; each is
     * caught so the remaining checks still run.
     */
    public void runAllChecks() {
        factorialProduct3();
        divideFloat3();
        // The catch covers only this call, so the next line runs whether or not it threw.
        try { throwFailure5(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockOrder2();
        parseFixedDateMillis3();
        checkClockOrder3();
        divideFloat4();
        try { throwFailure6(); } catch (RuntimeException e) { e.printStackTrace(); }
        factorialProduct6();
        checkClockOrder4();
        randomNumber3();
        divideFloat6();
        checkClockOrder6();
        parseFixedDateMillis1();
        checkClockOrder1();
        try { throwFailure1(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomNumber1();
        divideFloat1();
        try { throwFailure2(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDate4();
        idleLoop1();
        subtractFloat1();
        try { throwFailure3(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwFailure4(); } catch (RuntimeException e) { e.printStackTrace(); }
        factorialProduct2();
        divideFloat2();
        factorialProduct4();
        idleLoop2();
        parseFixedDateMillis2();
        currentDate3();
        factorialProduct5();
        currentDate5();
        randomNumber2();
        idleLoop3();
        factorialProduct7();
        divideFloat5();
        checkClockOrder5();
        factorialProduct8();
        currentDate1();
        currentDate2();
        factorialProduct1();
    }

    public void checkClockOrder4() {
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
     * Same constant operands as divideFloat1, so the result is 0.11f on every call.
     */
    public Float divideFloat5() {
        BigDecimal bignum1 = new BigDecimal(12.12);
        BigDecimal bignum2 = new BigDecimal(111.33);
        BigDecimal bignum3 = bignum1.divide(bignum2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bignum3.floatValue();
    }

    /**
     * Returns an int from 1 to 100000; successive calls are independent draws.
     */
    public int randomNumber3() {
        int max = 100000;
        int min = 1;
        int ran1 = (int) (Math.random() * max + min);
        return ran1;
    }

    public void checkClockOrder5() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideFloat6() {
        BigDecimal bignum1 = new BigDecimal(12.12);
        BigDecimal bignum2 = new BigDecimal(111.33);
        BigDecimal bignum3 = bignum1.divide(bignum2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bignum3.floatValue();
    }

    /**
     * Same overflowing product of 10 through 29 as the other factorialProduct methods, recomputed
     * on each call.
     */
    public int factorialProduct8() {
        int prod = 1;
        for (int k = 10; k < 30; k++) {
            prod = prod * k;
        }
        return prod;
    }

    /**
     * The result depends only on the three clock reads taken inside this call.
     */
    public void checkClockOrder6() {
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
     * The last call in runAllChecks; like the others it returns the wrapped product and changes no
     * state.
     */
    public int factorialProduct1() {
        int prod = 1;
        for (int k = 10; k < 30; k++) {
            prod = prod * k;
        }
        return prod;
    }
}
