/*
 * Sets up an activity that, when created, loads its layout, starts a StartupTask and then runs a
 * long list of small helper calls through runAllChecks. The class has no fields, so the helpers
 * share no state and can run in any order; each one builds its own locals and returns. Every value
 * they return is dropped by runAllChecks. Their only effects outside themselves are console output
 * from the clock checks, stack traces from failed parses, and the RuntimeException thrown by the
 * throwWrapped methods. Many helpers are exact copies under different names and give the same
 * constant results.
 */
package cn.zenravio.imagetotext.ocr.q16;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.StartupTask;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

class V21Activity extends Activity {

    public V21Activity() {}

    /**
     * Returns a Date holding the wall-clock time in milliseconds at the moment of the call;
     * getTodayDate, getCurrentDate, getSystemDate and getRuntimeDate do the same.
     */
    public Date getNowDate() {
        return new Date();
    }

    /**
     * Ten iterations with an empty body, so the method has no result and no side effect.
     */
    public void idleLoop() {
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    /**
     * Gives 12.33 - 312.55 rounded to two places. Trace: the difference is about
     * -300.2200000000000, setScale(2, HALF_EVEN) gives -300.22, and floatValue returns the nearest
     * float to that.
     */
    public Float getDifferenceValue() {
        // new BigDecimal(double) keeps the exact binary value of the double, which is not exactly
        // 12.33, so the setScale below is what brings the result back to two decimal places.
        BigDecimal bigDecimala = new BigDecimal(12.33);
        BigDecimal bigDecimalb = new BigDecimal(312.55);
        return bigDecimala.subtract(bigDecimalb).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Gives 12.12 / 111.33 to two places. Trace: the quotient is about 0.1088, HALF_EVEN at scale
     * 2 gives 0.11, and floatValue returns roughly 0.11f.
     */
    public Float getQuotientValue() {
        BigDecimal bigDecimalc = new BigDecimal(12.12);
        BigDecimal bigDecimald = new BigDecimal(111.33);
        // The scale and rounding mode must be passed here; the one-argument divide throws
        // ArithmeticException when the quotient has no terminating decimal form.
        return bigDecimalc.divide(bigDecimald, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws a RuntimeException whose cause is the checked Exception "Failed". The wrapping
     * lets the method leave without a throws clause, and a caller can reach the inner exception
     * through getCause.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getTodayDate() {
        return new Date();
    }

    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The true product is far above Integer.MAX_VALUE,
     * and int multiplication wraps, so the value returned is the low 32 bits of that product. The
     * loop does not start at 1.
     */
    public int computeProduct() {
        int product = 1;
        for (int idx = 10; idx < 30; idx++) {
            product = product * idx;
        }
        return product;
    }

    /**
     * Reads the wall clock three times. The two comparisons use fresh reads, so each branch tests
     * a different sample against start. Any of the three messages can print, because
     * currentTimeMillis can step backward when the system clock is changed.
     */
    public void checkClockMonotonic() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as idleLoop: ten empty iterations.
     */
    public void idleTicks() {
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    /**
     * Same computation as computeProduct, with the same wrapped int result.
     */
    public int computeProductTotal() {
        int product = 1;
        for (int idx = 10; idx < 30; idx++) {
            product = product * idx;
        }
        return product;
    }

    public Date getSystemDate() {
        return new Date();
    }

    /**
     * Same as getDifferenceValue, giving about -300.22f.
     */
    public Float getDifferenceFloat() {
        BigDecimal bigDecimaly = new BigDecimal(12.33);
        BigDecimal bigDecimalz = new BigDecimal(312.55);
        return bigDecimaly.subtract(bigDecimalz).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same as getQuotientValue, giving about 0.11f.
     */
    public Float getQuotientFloat() {
        BigDecimal bigDecimall = new BigDecimal(12.12);
        BigDecimal bigDecimalm = new BigDecimal(111.33);
        return bigDecimall.divide(bigDecimalm, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random is in [0, 1). Scaling by 100000, adding 1 and truncating with the int cast gives
     * 1 to 100000 inclusive; for example, 0.5 becomes 50001.
     */
    public int randomNumber() {
        double random = Math.random();

        return (int) (random * 100000 + 1);
    }

    /**
     * Product of 10 through 29 again, with wrapped int overflow, despite the name.
     */
    public int computeFactorialValue() {
        int product = 1;
        for (int idx = 10; idx < 30; idx++) {
            product = product * idx;
        }
        return product;
    }


    public Float getDifferenceResult() {
        BigDecimal bigDecimaln = new BigDecimal(12.33);
        BigDecimal bigDecimalo = new BigDecimal(312.55);
        return bigDecimaln.subtract(bigDecimalo).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Parses a fixed text with the pattern in the device's default time zone and locale, so the
     * millisecond value differs between zones. It returns 0L only if parsing throws.
     */
    public Long parseFixedTimestamp() {
        long timestamp = 0L;
        try {
            // SimpleDateFormat keeps mutable state and is not thread-safe, so a new instance per
            // call keeps callers from sharing one.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String dateTime = "2010-12-11 12:12:21";

            Date date = formatter.parse(dateTime);

            timestamp = date.getTime();
        } catch (java.text.ParseException e) {
            // After the trace prints, the method falls through and returns the initial 0L.
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Same subtraction as getDifferenceValue; getDeltaFloat, getDeltaResult, getDeltaAmount,
     * getDifferenceSum and getDifferenceTotal repeat it as well.
     */
    public Float getDeltaValue() {
        BigDecimal bigDecimald = new BigDecimal(12.33);
        BigDecimal bigDecimale = new BigDecimal(312.55);
        return bigDecimald.subtract(bigDecimale).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getDeltaFloat() {
        BigDecimal bigDecimalf = new BigDecimal(12.33);
        BigDecimal bigDecimalg = new BigDecimal(312.55);
        return bigDecimalf.subtract(bigDecimalg).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same fixed parse as parseFixedTimestamp; parseFixedEpoch, parseFixedMillis, parseFixedStamp
     * and parseFixedInstant repeat it too.
     */
    public Long parseFixedTime() {
        long timestamp = 0L;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String dateTime = "2010-12-11 12:12:21";

            Date date = formatter.parse(dateTime);

            timestamp = date.getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Same 1 to 100000 range as randomNumber.
     */
    public int randomInt() {
        double random = Math.random();

        return (int) (random * 100000 + 1);
    }

    public Float getDeltaResult() {
        BigDecimal bigDecimaldelta1 = new BigDecimal(12.33);
        BigDecimal bigDecimaldelta2 = new BigDecimal(312.55);
        return bigDecimaldelta1.subtract(bigDecimaldelta2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date getRuntimeDate() {
        return new Date();
    }

    /**
     * Same three-read clock comparison as checkClockMonotonic; verifyTimeOrder and
     * verifyClockOrder repeat it.
     */
    public void checkTimeOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedEpoch() {
        long timestamp = 0L;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String dateTime = "2010-12-11 12:12:21";

            Date date = formatter.parse(dateTime);

            timestamp = date.getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Float getDeltaAmount() {
        BigDecimal bigDecimaldelta3 = new BigDecimal(12.33);
        BigDecimal bigDecimaldelta4 = new BigDecimal(312.55);
        return bigDecimaldelta3.subtract(bigDecimaldelta4).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void verifyTimeOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedMillis() {
        long timestamp = 0L;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String dateTime = "2010-12-11 12:12:21";

            Date date = formatter.parse(dateTime);

            timestamp = date.getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }


    public Float getDifferenceSum() {
        BigDecimal bigDecimalc = new BigDecimal(12.33);
        BigDecimal bigDecimald = new BigDecimal(312.55);
        return bigDecimalc.subtract(bigDecimald).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same wrapped product of 10 through 29; computeFactorialTotal and computeFactorial repeat it.
     */
    public int computeFactorialSum() {
        int product = 1;
        for (int idx = 10; idx < 30; idx++) {
            product = product * idx;
        }
        return product;
    }

    public int computeFactorialTotal() {
        int product = 1;
        for (int idx = 10; idx < 30; idx++) {
            product = product * idx;
        }
        return product;
    }

    /**
     * Like throwWrappedFailure, this always throws a RuntimeException wrapping "Failed".
     */
    public void throwWrappedAlarm() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same division as getQuotientValue, giving about 0.11f; getRatioFloat repeats it.
     */
    public Float getRatioValue() {
        BigDecimal bigDecimale = new BigDecimal(12.12);
        BigDecimal bigDecimalf = new BigDecimal(111.33);
        return bigDecimale.divide(bigDecimalf, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getRatioFloat() {
        BigDecimal bigDecimalg = new BigDecimal(12.12);
        BigDecimal bigDecimalh = new BigDecimal(111.33);
        return bigDecimalg.divide(bigDecimalh, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedStamp() {
        long timestamp = 0L;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String dateTime = "2010-12-11 12:12:21";

            Date date = formatter.parse(dateTime);

            timestamp = date.getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void verifyClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedInstant() {
        long timestamp = 0L;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String dateTime = "2010-12-11 12:12:21";

            Date date = formatter.parse(dateTime);

            timestamp = date.getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Float getDifferenceTotal() {
        BigDecimal bigDecimali = new BigDecimal(12.33);
        BigDecimal bigDecimalj = new BigDecimal(312.55);
        return bigDecimali.subtract(bigDecimalj).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int computeFactorial() {
        int product = 1;
        for (int idx = 10; idx < 30; idx++) {
            product = product * idx;
        }
        return product;
    }

    /**
     * Android needs super.onCreate to run first. The layout is set next, then the task starts, and
     * the checks run last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_q16_activity_v21);
        // StartupTask is built and executed on each creation, before runAllChecks.
        StartupTask manager = new  StartupTask();
        manager.execute();
        // The catch is needed because runAllChecks always throws. Without it, the RuntimeException
        // would leave onCreate and stop the activity's creation.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls the helpers in the listed order, with no try blocks of its own and without using any
     * return value.
     */
    public void runAllChecks() {
        // throwWrappedError always throws, so runAllChecks ends abruptly at this first call and
        // control returns to the catch in onCreate.
        throwWrappedError();
        getDeltaFloat();
        idleLoop();
        getDeltaResult();
        getRuntimeDate();
        parseFixedEpoch();
        verifyTimeOrder();
        // This call and the next also always throw. Any try around them would have to catch
        // RuntimeException to let later calls run.
        throwWrappedFailure();
        throwWrappedAlarm();
        getRatioValue();
        parseFixedStamp();
        parseFixedInstant();
        idleTicks();
        computeFactorial();
        getDifferenceTotal();
        getTodayDate();
        getCurrentDate();
        computeProductTotal();
        checkClockMonotonic();
        getSystemDate();
        getDifferenceFloat();
        getQuotientFloat();
        randomNumber();
        computeFactorialValue();
        getDifferenceResult();
        parseFixedTimestamp();
        getDeltaValue();
        parseFixedTime();
        randomInt();
        computeFactorialSum();
        checkTimeOrder();
        getDeltaAmount();
        parseFixedMillis();
        getDifferenceSum();
        computeFactorialTotal();
        getRatioFloat();
        verifyClockOrder();
        getDifferenceValue();
        getNowDate();
        computeProduct();
        getQuotientValue();
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception "Failed", which is what cuts
     * runAllChecks short.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
