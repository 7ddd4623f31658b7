/*
 * Runs a fixed sequence of small self-contained computations when the activity is created: random
 * ints, timestamps parsed from a constant text, BigDecimal arithmetic, clock comparisons, int
 * products and empty loops. onCreate installs the layout, calls a CalculationHelper's runAllChecks
 * with its RuntimeException caught, then calls this class's runAllChecks. runAllChecks calls each
 * of the class's other public methods once and discards every return value. No fields are shared,
 * so the methods can be called in any order.
 */
package cn.zenravio.imagetotext.ocr.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.CalculationHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no fields. Each method works only on its own locals, so repeated or reordered calls do not
 * affect one another.
 */
class Y24Activity extends Activity {

    public Y24Activity() {}

    /**
     * The pattern carries no zone, so SimpleDateFormat reads the text in the device's default time
     * zone and the epoch milliseconds differ between zones. If parsing fails, the trace is printed
     * and the boxed 0 set beforehand is returned.
     */
    public Long getFixedTimestamp() {
        SimpleDateFormat ft = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Long t = 0l;
        try {
            Date dt = ft.parse("2010-12-11 12:12:21");
            t = dt.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return t;
    }

    /**
     * Math.random() lies in [0, 1), so Math.random()*100000+1 lies in [1, 100001), and the int
     * cast truncates toward zero, giving 1 to 100000 inclusive. For example, 0.5 gives 50001.0,
     * which casts to 50001.
     */
    public int randomKey() {
        int min = 1;
        int max = 100000;
        int result = (int)(Math.random()*max+min);
        return result;

    }

    /**
     * Same formula and range as randomKey: an int from 1 to 100000.
     */
    public int randomToken() {
        int min = 1;
        int max = 100000;
        int result = (int)(Math.random()*max+min);
        return result;

    }

    /**
     * Always ends abruptly. The checked Exception is caught at once and rethrown as its cause
     * inside an unchecked RuntimeException, so no throws clause is needed, but a caller must catch
     * it to carry on.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal rather than its decimal
     * text. The quotient, about 0.1089, is rounded half-even to two places, giving 0.11, which is
     * then converted to float.
     */
    public Float divideAmounts() {
        BigDecimal v1 = new BigDecimal(12.12);
        BigDecimal v2 = new BigDecimal(111.33);
        return v1.divide(v2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same parse, zone dependence and 0 fallback as getFixedTimestamp.
     */
    public Long getReferenceTimestamp() {
        SimpleDateFormat ft = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Long t = 0l;
        try {
            Date dt = ft.parse("2010-12-11 12:12:21");
            t = dt.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return t;
    }

    /**
     * The literals become exact binary BigDecimals, so the raw difference has many digits near
     * -300.22. setScale(2, half-even) cuts it to -300.22 before the float conversion.
     */
    public Float subtractDecimals() {
        BigDecimal v1 = new BigDecimal(12.33);
        BigDecimal v2 = new BigDecimal(312.55);
        return v1.subtract(v2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same computation as subtractDecimals, returning about -300.22 as a float.
     */
    public Float subtractTotals() {
        BigDecimal v1 = new BigDecimal(12.33);
        BigDecimal v2 = new BigDecimal(312.55);
        return v1.subtract(v2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Same 1 to 100000 range as randomKey.
     */
    public int randomSerial() {
        int min = 1;
        int max = 100000;
        int result = (int)(Math.random()*max+min);
        return result;

    }

    /**
     * Same result as getFixedTimestamp for the same default time zone.
     */
    public Long getStartTimestamp() {
        SimpleDateFormat ft = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Long t = 0l;
        try {
            Date dt = ft.parse("2010-12-11 12:12:21");
            t = dt.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return t;
    }

    public int randomCode() {
        int min = 1;
        int max = 100000;
        int result = (int)(Math.random()*max+min);
        return result;

    }

    /**
     * Reads the wall clock three separate times. The first read sets t1, the second is tested for
     * running backward and the third is tested for equality, so the branch that prints is chosen
     * from two different later reads. The backward branch can be taken if the system clock is set
     * back between reads.
     */
    public void checkClockOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Same parse and fallback as getFixedTimestamp.
     */
    public Long getBaseTimestamp() {
        SimpleDateFormat ft = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Long t = 0l;
        try {
            Date dt = ft.parse("2010-12-11 12:12:21");
            t = dt.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return t;
    }

    public int randomNumber() {
        int min = 1;
        int max = 100000;
        int result = (int)(Math.random()*max+min);
        return result;

    }

    public Date nowDate() {
        return new Date();
    }

    public int randomId() {
        int min = 1;
        int max = 100000;
        int result = (int)(Math.random()*max+min);
        return result;

    }

    public int randomValue() {
        int min = 1;
        int max = 100000;
        int result = (int)(Math.random()*max+min);
        return result;

    }

    /**
     * Same parse and fallback as getFixedTimestamp.
     */
    public Long getSampleTimestamp() {
        SimpleDateFormat ft = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Long t = 0l;
        try {
            Date dt = ft.parse("2010-12-11 12:12:21");
            t = dt.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return t;
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception, as throwError does.
     */
    public void throwAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractAmounts() {
        BigDecimal v1 = new BigDecimal(12.33);
        BigDecimal v2 = new BigDecimal(312.55);
        return v1.subtract(v2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same three-read comparison as checkClockOrder.
     */
    public void checkClockForward() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Same quotient as divideAmounts: 0.11 as a float.
     */
    public Float divideValues() {
        BigDecimal v1 = new BigDecimal(12.12);
        BigDecimal v2 = new BigDecimal(111.33);
        return v1.divide(v2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws, like throwError. runAllChecks catches it so the sequence continues.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractValues() {
        BigDecimal v1 = new BigDecimal(12.33);
        BigDecimal v2 = new BigDecimal(312.55);
        return v1.subtract(v2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The helper's checks run before this activity's own. An exception from the helper is caught
     * and printed, so runAllChecks still runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to be called. If it is skipped, the framework
        // throws when the activity starts.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_l11_activity_y24);
        CalculationHelper helper = new CalculationHelper();
        try {
            helper.runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // onCreate runs on the main thread, so the activity's first frame waits until every check
        // here returns.
        runAllChecks();

    }

    /**
     * Same logic as checkClockOrder, despite the name. It reports whichever branch the later reads
     * select.
     */
    public void checkClockBackward() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public int randomTicket() {
        int min = 1;
        int max = 100000;
        int result = (int)(Math.random()*max+min);
        return result;

    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs on the caller's thread and discards every result. The only output is printed lines and
     * stack traces. Each of the four methods that always throw has its own try, so one failure
     * cannot skip later calls.
     */
    public void runAllChecks() {
        checkClockOrder();
        randomNumber();
        nowDate();
        randomValue();
        // throwAsRuntime always throws. Its RuntimeException is caught and printed, so the
        // calls after it still run.
        try {
            throwAsRuntime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeRangeProduct();
        divideValues();
        subtractValues();
        randomTicket();
        checkClockStable();
        todayDate();
        productOfSpan();
        instantDate();
        randomKey();
        try {
            // throwError fails the same way as throwAsRuntime. Its trace is printed and the
            // sequence goes on.
            throwError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        getReferenceTimestamp();
        subtractDecimals();
        subtractTotals();
        currentDate();
        randomSerial();
        productOfRange();
        waitLoop();
        multiplyRange();
        idleLoop();
        getStartTimestamp();
        randomCode();
        getBaseTimestamp();
        rangeProduct();
        randomId();
        getSampleTimestamp();
        subtractAmounts();
        checkClockForward();
        try {
            throwFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        checkClockBackward();
        try {
            throwWrapped();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        spinLoop();
        emptyLoop();
        pauseLoop();
        getFixedTimestamp();
        randomToken();
        divideAmounts();
    }

    public void checkClockStable() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public Date todayDate() {
        return new Date();
    }

    public Date instantDate() {
        return new Date();
    }

    /**
     * Multiplies the twenty ints 10 through 29. After i = 17 the product is 980,179,200, and times
     * 18 it passes Integer.MAX_VALUE (2,147,483,647). From there Java int multiplication wraps, so
     * the returned value is the true product reduced modulo 2^32 into the signed int range.
     */
    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Counts i from 0 to 9 with an empty body. It changes no state and returns after ten
     * iterations.
     */
    public void waitLoop() {
        // wait loop
        for(int i=0; i<10; i++) {
        }
    }

    /**
     * Same loop and wrapped int result as productOfRange.
     */
    public int multiplyRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void idleLoop() {
        // wait loop
        for(int i=0; i<10; i++) {
        }
    }

    /**
     * Same loop and wrapped int result as productOfRange.
     */
    public int rangeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same loop and wrapped int result as productOfRange.
     */
    public int computeRangeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void spinLoop() {
        // wait loop
        for(int i=0; i<10; i++) {
        }
    }

    public void emptyLoop() {
        // wait loop
        for(int i=0; i<10; i++) {
        }
    }

    /**
     * Same loop and wrapped int result as productOfRange.
     */
    public int productOfSpan() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Ten empty iterations with no effect, like waitLoop.
     */
    public void pauseLoop() {
        // do nothing
        for(int i=0; i<10; i++) {
        }
    }
}
