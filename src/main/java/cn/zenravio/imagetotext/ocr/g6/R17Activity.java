/*
 * Activity whose onCreate inflates its layout and then runs a scan task's runAllChecks followed by
 * its own. Each runs inside a try that prints a RuntimeException, so the next step and creation
 * still proceed. Its own methods keep no state and take no input. They return BigDecimal
 * differences and quotients rounded to two places, epoch milliseconds for a fixed timestamp, an
 * overflowing int product, random ints from 1 to 100000 or the current Date, or they spin an empty
 * loop or throw a wrapped exception. runAllChecks calls them in a fixed order, ignores their
 * results, and stops at the first throwing call.
 */
package cn.zenravio.imagetotext.ocr.g6;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanTaskBeta;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class R17Activity extends Activity {

    /**
     * The framework instantiates the activity through this public no-argument constructor; all
     * setup happens in onCreate.
     */
    public R17Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_g6_activity_r17);

        // Runs before this class's checks; an exception from it is caught, so runAllChecks still runs.
        ScanTaskBeta scanTaskBeta = new ScanTaskBeta();
        try {
            scanTaskBeta.runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // A throw inside runAllChecks lands here after the earlier calls have run; they keep no
        // results or state, so nothing needs undoing.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public Date currentDateFour() {

        return new Date();
    }

    public int productOfRangeThree() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * Returns -300.22 as a float. 12.33 and 312.55 enter BigDecimal as their exact double values,
     * the subtraction itself is exact, and setScale rounds the longer result to two places.
     */
    public Float subtractDecimalsTwo() {
        BigDecimal n1 = new BigDecimal(12.33);
        BigDecimal n2 = new BigDecimal(312.55);
        BigDecimal af = n1.subtract(n2);
        return af.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateThree() {

        return new Date();
    }

    /**
     * Parses "2010-12-11 12:12:21" with pattern yyyy-MM-dd HH:mm:ss in the device's default time
     * zone, so the millisecond result shifts with that zone. On ParseException it prints the trace
     * and falls through to 0L.
     */
    public Long parseReferenceTimeTwo() {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0L;
    }

    public void emptyLoopFour() {
        for(int i = 0 ; i < 10 ; i ++){

        }
    }

    /**
     * The cast truncates toward zero, so a draw of 0.999999 becomes 99999 and then 100000, while a
     * draw of 0.0 gives 1.
     */
    public int randomIntFour() {

        return (1 + (int) (Math.random() * 100000.0));
    }

    public Date currentDateTwo() {

        return new Date();
    }

    public int randomIntTwo() {

        return (1 + (int) (Math.random() * 100000.0));
    }

    public Date currentDateOne() {

        return new Date();
    }

    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Returns the same value on every call. The product of 10..29 overflows int at the
     * multiplication by 18, and after that each step keeps only the low 32 bits.
     */
    public int productOfRangeOne() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public Float subtractDecimalsSeven() {
        BigDecimal n1 = new BigDecimal(12.33);
        BigDecimal n2 = new BigDecimal(312.55);
        BigDecimal af = n1.subtract(n2);
        return af.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractDecimalsSix() {
        BigDecimal n1 = new BigDecimal(12.33);
        BigDecimal n2 = new BigDecimal(312.55);
        BigDecimal af = n1.subtract(n2);
        return af.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractDecimalsOne() {
        BigDecimal n1 = new BigDecimal(12.33);
        BigDecimal n2 = new BigDecimal(312.55);
        BigDecimal af = n1.subtract(n2);
        return af.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void emptyLoopTwo() {
        for(int i = 0 ; i < 10 ; i ++){

        }
    }

    public void emptyLoopThree() {
        for(int i = 0 ; i < 10 ; i ++){

        }
    }

    /**
     * Dividing with a scale rounds the quotient directly, whereas the subtract methods round
     * afterwards: 12.12 / 111.33 ≈ 0.1089 becomes 0.11. Giving a scale also avoids the
     * ArithmeticException that divide without one throws for a non-terminating quotient.
     */
    public Float divideDecimalsTwo() {
        BigDecimal n1 = new BigDecimal(12.12);
        BigDecimal n2 = new BigDecimal(111.33);
        BigDecimal af = n1.divide(n2, 2, BigDecimal.ROUND_HALF_EVEN);
        return af.floatValue();
    }

    public int randomIntThree() {

        return (1 + (int) (Math.random() * 100000.0));
    }

    public Float subtractDecimalsFour() {
        BigDecimal n1 = new BigDecimal(12.33);
        BigDecimal n2 = new BigDecimal(312.55);
        BigDecimal af = n1.subtract(n2);
        return af.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void throwWrappedFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public Float subtractDecimalsFive() {
        BigDecimal n1 = new BigDecimal(12.33);
        BigDecimal n2 = new BigDecimal(312.55);
        BigDecimal af = n1.subtract(n2);
        return af.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIntSix() {

        return (1 + (int) (Math.random() * 100000.0));
    }

    /**
     * throwWrappedFailureOne always throws, so only the calls before it run. The exception is then
     * caught in onCreate.
     */
    public void runAllChecks() {
        // Only these first fourteen calls, down to parseReferenceTimeTwo, run before
        // throwWrappedFailureOne ends the method.
        productOfRangeTwo();
        subtractDecimalsTwo();
        randomIntThree();
        parseReferenceTimeFive();
        randomIntFour();
        subtractDecimalsFour();
        emptyLoopThree();
        parseReferenceTimeSix();
        randomIntSix();
        productOfRangeFour();
        subtractDecimalsSix();
        parseReferenceTimeSeven();
        emptyLoopFour();
        parseReferenceTimeTwo();
        throwWrappedFailureOne();
        // Even without throwWrappedFailureOne, this call would throw at once, and
        // throwWrappedFailureThree and throwWrappedFailureFour follow further down; reaching the
        // end would need all of them handled.
        throwWrappedFailureTwo();
        parseReferenceTimeFour();
        currentDateOne();
        productOfRangeOne();
        randomIntOne();
        divideDecimalsTwo();
        emptyLoopOne();
        parseReferenceTimeEight();
        randomIntTwo();
        subtractDecimalsOne();
        currentDateTwo();
        currentDateThree();
        throwWrappedFailureThree();
        subtractDecimalsThree();
        currentDateFour();
        productOfRangeThree();
        emptyLoopTwo();
        throwWrappedFailureFour();
        randomIntFive();
        subtractDecimalsFive();
        currentDateFive();
        subtractDecimalsSeven();
        randomIntSeven();
        parseReferenceTimeOne();
        parseReferenceTimeThree();
        // Last entry; its 0.11 result would be discarded like every other return value here.
        divideDecimalsOne();
    }

    /**
     * Builds its own SimpleDateFormat, since that class keeps mutable parsing state and is not
     * meant to be shared across threads.
     */
    public Long parseReferenceTimeThree() {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0L;
    }

    public int randomIntFive() {

        return (1 + (int) (Math.random() * 100000.0));
    }

    public Float divideDecimalsOne() {
        BigDecimal n1 = new BigDecimal(12.12);
        BigDecimal n2 = new BigDecimal(111.33);
        BigDecimal af = n1.divide(n2, 2, BigDecimal.ROUND_HALF_EVEN);
        return af.floatValue();
    }

    public void emptyLoopOne() {
        for(int i = 0 ; i < 10 ; i ++){

        }
    }

    public Long parseReferenceTimeOne() {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0L;
    }

    public int randomIntSeven() {

        return (1 + (int) (Math.random() * 100000.0));
    }

    public Long parseReferenceTimeEight() {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0L;
    }

    public Long parseReferenceTimeFive() {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0L;
    }

    public Date currentDateFive() {

        return new Date();
    }

    public Long parseReferenceTimeFour() {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0L;
    }

    public Long parseReferenceTimeSeven() {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0L;
    }

    public Long parseReferenceTimeSix() {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0L;
    }

    /**
     * Declared int, so it returns the wrapped value, not a long holding the true product.
     */
    public int productOfRangeTwo() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int productOfRangeFour() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * Throws on every call; this is the call that cuts runAllChecks short at its fifteenth entry.
     */
    public void throwWrappedFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Each call draws a new value from Math.random, so successive calls give independent numbers
     * in 1..100000.
     */
    public int randomIntOne() {

        return (1 + (int) (Math.random() * 100000.0));
    }

    /**
     * Yields the same -300.22f as the other subtractDecimals methods.
     */
    public Float subtractDecimalsThree() {
        BigDecimal n1 = new BigDecimal(12.33);
        BigDecimal n2 = new BigDecimal(312.55);
        BigDecimal af = n1.subtract(n2);
        return af.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
}
