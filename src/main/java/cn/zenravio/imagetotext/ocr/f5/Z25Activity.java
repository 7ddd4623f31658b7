/*
 * Sets the activity's layout in onCreate, then runs ScanTaskTwo4's runAllChecks and this class's
 * runAllChecks, in that order. The local runAllChecks calls the helper methods in a fixed order,
 * discarding every result, and gives each throwWrappedFailure call its own catch so the list runs
 * to its end. The helpers share no fields; each works on local values, the wall clock,
 * Math.random, a fresh SimpleDateFormat or standard output. The ScanTaskTwo4 call has no catch, so
 * an unchecked exception from it leaves onCreate before the local checks start.
 */
package cn.zenravio.imagetotext.ocr.f5;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanTaskTwo4;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;

class Z25Activity extends Activity {

    public Z25Activity() {}

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_f5_activity_z25);

        // The checker is held only in this local and is built anew on each onCreate.
        ScanTaskTwo4 checker = new ScanTaskTwo4();
        checker.runAllChecks();
        runAllChecks();
    }

    /**
     * Math.random() lies in [0, 1), so after scaling by 100000, adding 1 and truncating, the
     * result lies in 1 to 100000; e.g. 0.5 gives 50001.0, cast to 50001.
     */
    public int randomNumberNine() {
        return (int)((Math.random() * 100000.0) + 1);
    }

    public int randomNumberThree() {
        return (int)((Math.random() * 100000.0) + 1);
    }

    /**
     * Builds a fresh formatter per call, so no instance is shared. Parsing uses the device's
     * default time zone, so the epoch milliseconds vary with that setting; on ParseException the
     * trace prints and the initial 0 is returned as a non-null Long.
     */
    public Long parseFixedDateThree() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return ts;
    }

    /**
     * Each comparison takes a new clock reading, so now is tested against two later values.
     * Because currentTimeMillis follows wall time, the first message needs the clock to be set
     * back between reads; the second needs a reading in the same millisecond as now; any other
     * case prints the third.
     */
    public void checkTimeDirectionFour() {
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
     * Same parse as parseFixedDateThree, so the same zone dependence and the same 0 on failure
     * apply.
     */
    public Long parseFixedDateOne() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return ts;
    }

    /**
     * Both operands keep the exact binary value of their double literals, and setScale(2,
     * ROUND_HALF_EVEN) cuts the difference to two places: 12.33 minus 312.55 is about -300.22000,
     * giving -300.22, then the nearest float.
     */
    public Float computeDifferenceTwo() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        return num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkTimeDirectionFive() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedDateTwo() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return ts;
    }

    public int randomNumberFour() {
        return (int)((Math.random() * 100000.0) + 1);
    }

    /**
     * Always throws a RuntimeException whose cause is the checked Exception with message Failed;
     * callers must catch it to continue, as runAllChecks does.
     */
    public void throwWrappedFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float computeDifferenceThree() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        return num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public int randomNumberOne() {
        return (int)((Math.random() * 100000.0) + 1);
    }

    public int randomNumberFive() {
        return (int)((Math.random() * 100000.0) + 1);
    }

    public void checkTimeDirectionOne() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public int randomNumberTwo() {
        return (int)((Math.random() * 100000.0) + 1);
    }

    public void throwWrappedFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The division itself rounds to two places with ROUND_HALF_EVEN: 12.12 divided by 111.33 is
     * about 0.1089, giving 0.11 and then the float nearest it.
     */
    public Float computeRatioOne() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        return num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomNumberSix() {
        return (int)((Math.random() * 100000.0) + 1);
    }

    public Float computeDifferenceOne() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        return num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomNumberSeven() {
        return (int)((Math.random() * 100000.0) + 1);
    }

    public void checkTimeDirectionTwo() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomNumberEight() {
        return (int)((Math.random() * 100000.0) + 1);
    }

    /**
     * throwWrappedFailureOne always throws, as do the other throwWrappedFailure calls; their
     * exceptions are caught here, so every call is reached and onCreate returns. Return values
     * are ignored.
     */
    public void runAllChecks() {
        // Runs on the thread that calls onCreate; no result is kept, so the calls act only through
        // clock reads, random draws and printed lines.
        randomNumberOne();
        checkTimeDirectionOne();
        randomNumberTwo();
        spinEmptyLoopOne();
        computeRatioOne();
        computeDifferenceOne();
        productFrom10To29One();
        checkTimeDirectionTwo();
        spinEmptyLoopTwo();
        checkTimeDirectionThree();
        spinEmptyLoopThree();
        productFrom10To29Two();
        spinEmptyLoopFour();
        spinEmptyLoopFive();
        randomNumberThree();
        checkTimeDirectionFour();
        parseFixedDateOne();
        computeDifferenceTwo();
        checkTimeDirectionFive();
        parseFixedDateTwo();
        randomNumberFour();
        // Each try holds a single throwing call, so only that call is cut short; putting several
        // calls in one try would skip the ones after the first throw.
        try {
            throwWrappedFailureOne();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        productFrom10To29Three();
        productFrom10To29Four();
        computeDifferenceThree();
        try {
            throwWrappedFailureTwo();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        randomNumberFive();
        try {
            throwWrappedFailureThree();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        try {
            throwWrappedFailureFour();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        spinEmptyLoopSix();
        randomNumberSix();
        spinEmptyLoopSeven();
        randomNumberSeven();
        randomNumberEight();
        spinEmptyLoopEight();
        computeDifferenceFour();
        productFrom10To29Five();
        try {
            throwWrappedFailureFive();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        randomNumberNine();
        productFrom10To29Six();
        // Last call in the list; it runs because every earlier throw was caught.
        parseFixedDateThree();
    }

    public void checkTimeDirectionThree() {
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
     * Same subtraction as computeDifferenceTwo, returning the float nearest -300.22 on every call.
     */
    public Float computeDifferenceFour() {
        BigDecimal num1 = new BigDecimal(12.33);
        BigDecimal num2 = new BigDecimal(312.55);
        return num1.subtract(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Like throwWrappedFailureOne, it throws on every call; runAllChecks wraps it in its own
     * catch.
     */
    public void throwWrappedFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ten iterations of an empty body; no state changes.
     */
    public void spinEmptyLoopFive() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * val is an int and wraps on overflow: 10 through 17 give 980179200, which fits, but
     * multiplying by 18 gives 17643225600, above Integer.MAX_VALUE, so the returned value is only
     * the low 32 bits of the full product.
     */
    public int productFrom10To29Six() {
        int val = 1;
        for (int i = 10; i < 30; i++) {
            val = val * i;
        }
        return val;
    }

    public int productFrom10To29Three() {
        int val = 1;
        for (int i = 10; i < 30; i++) {
            val = val * i;
        }
        return val;
    }

    public int productFrom10To29Four() {
        int val = 1;
        for (int i = 10; i < 30; i++) {
            val = val * i;
        }
        return val;
    }

    public void spinEmptyLoopOne() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinEmptyLoopSix() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinEmptyLoopSeven() {
        for (int i = 0; i < 10; i++) {}
    }

    public int productFrom10To29One() {
        int val = 1;
        for (int i = 10; i < 30; i++) {
            val = val * i;
        }
        return val;
    }

    public void spinEmptyLoopTwo() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinEmptyLoopEight() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinEmptyLoopThree() {
        for (int i = 0; i < 10; i++) {}
    }

    public int productFrom10To29Five() {
        int val = 1;
        for (int i = 10; i < 30; i++) {
            val = val * i;
        }
        return val;
    }

    /**
     * Same loop as productFrom10To29Six, so it returns the same wrapped value.
     */
    public int productFrom10To29Two() {
        int val = 1;
        for (int i = 10; i < 30; i++) {
            val = val * i;
        }
        return val;
    }

    public void spinEmptyLoopFour() {
        for (int i = 0; i < 10; i++) {}
    }

}
