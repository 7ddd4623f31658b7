/*
 * Sets the activity's layout in onCreate, then calls runAllChecks on a new SpiritTaskTwo and then
 * this class's own runAllChecks. The local run calls a fixed list of small methods that share no
 * fields. Besides the quotient, date, clock, random and product helpers, this class subtracts two
 * BigDecimals and rounds the difference to two places. Every result is discarded, and the three
 * always-throwing calls are caught with their stack traces printed, so the remaining calls still
 * run. An exception from SpiritTaskTwo is not caught and would end onCreate before the local run.
 */
package cn.zenravio.imagetotext.ocr.i8;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritTaskTwo;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class O14Activity extends Activity {

    public O14Activity() {}

    /**
     * subtract works on the exact binary values of the double literals, so the raw difference is
     * about -300.22 with many trailing digits. setScale(2, ROUND_HALF_EVEN) trims it to -300.22,
     * and floatValue returns the nearest float. The rounding mode is needed because setScale(2)
     * alone throws ArithmeticException when digits would be dropped.
     */
    public Float computeDifferenceOne() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The cast truncates toward zero, so the result lies in 1..100000. For example, Math.random()
     * = 0.999999 gives 100000.9, which becomes 100000, the largest value possible.
     */
    public int randomNumberOne() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Float computeDifferenceTwo() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The result is epoch milliseconds for that wall-clock time in the default time zone, so it
     * varies by device zone. 0 is returned only when parse throws ParseException, which is printed
     * rather than rethrown.
     */
    public Long parseFixedDateOne() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            result = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Date createDateOne() {
        return new Date();
    }

    /**
     * Compares a stored reading with two fresh currentTimeMillis reads. Because currentTimeMillis
     * follows the wall clock, a clock adjustment can produce the "time travelling" line; the
     * "stood still" line needs the third read to land in the same millisecond as the first.
     */
    public void checkTimeOrderOne() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == now) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Never returns normally; the checked Exception is rethrown as its cause inside an unchecked
     * RuntimeException, so callers need no throws clause but must catch it to continue.
     */
    public void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDateTwo() {
        return new Date();
    }

    public Date createDateThree() {
        return new Date();
    }

    public int randomNumberTwo() {
        return (int)(Math.random() * 100000 + 1);
    }

    public void checkTimeOrderTwo() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == now) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public Long parseFixedDateTwo() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            result = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public int randomNumberThree() {
        return (int)(Math.random() * 100000 + 1);
    }

    public int randomNumberFour() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Float computeDifferenceThree() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDateThree() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            result = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Float computeDifferenceFour() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomNumberFive() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Float computeDifferenceFive() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Returns about 0.11: 12.12 / 111.33 ≈ 0.1089, rounded half-even to two decimal places, then
     * narrowed to float.
     */
    public Float computeQuotientOne() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeQuotientTwo() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * super.onCreate runs first, as Activity requires, and the layout is set before either check
     * run. Both runs are synchronous, so their cost is paid on the UI thread before onCreate
     * returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_i8_activity_o14);
        new SpiritTaskTwo().runAllChecks();
        runAllChecks();
    }

    public int randomNumberSix() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Date createDateFour() {
        return new Date();
    }

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The throwFailure calls always throw. Each is caught here and its stack trace printed, so
     * every check listed runs and nothing propagates out of onCreate.
     */
    public void runAllChecks() {
        // None of these methods reads or writes shared state, so the order of calls has no data
        // dependency; it decides only the order in which output and stack traces appear.
        productRangeThree();
        randomNumberThree();
        computeDifferenceThree();
        parseFixedDateThree();
        try {
            throwFailureTwo();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        computeDifferenceFive();
        computeQuotientOne();
        computeQuotientTwo();
        createDateFour();
        productRangeSix();
        createDateFive();
        parseFixedDateFour();
        parseFixedDateFive();
        randomNumberOne();
        productRangeOne();
        parseFixedDateOne();
        productRangeTwo();
        createDateOne();
        checkTimeOrderOne();
        emptyLoopTwo();
        try {
            throwFailureOne();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        createDateTwo();
        createDateThree();
        randomNumberTwo();
        checkTimeOrderTwo();
        parseFixedDateTwo();
        productRangeFour();
        randomNumberFour();
        emptyLoopThree();
        computeDifferenceFour();
        randomNumberFive();
        productRangeFive();
        emptyLoopFour();
        randomNumberSix();
        try {
            throwFailureThree();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        checkTimeOrderThree();
        computeQuotientThree();
        createDateSix();
        computeDifferenceOne();
        computeDifferenceTwo();
        emptyLoopOne();
    }

    /**
     * Prints exactly one of three lines on each call; which one depends on timing between the
     * clock reads.
     */
    public void checkTimeOrderThree() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == now) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public Date createDateFive() {
        return new Date();
    }

    public Float computeQuotientThree() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDateFour() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            result = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public Date createDateSix() {
        return new Date();
    }

    public Long parseFixedDateFive() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long result = 0;
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            result = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The product of 10 through 29 overflows int once j reaches 18, and Java int multiplication
     * wraps silently. The value returned is therefore the low 32 bits of the true product,
     * identical on every call.
     */
    public int productRangeOne() {
        int product = 1;
        for (int j = 10; j < 30; j++) product *= j;
        return product;
    }

    public void emptyLoopOne() {
        for(int i = 0; i < 10; i++) {}
    }

    public int productRangeTwo() {
        int product = 1;
        for (int j = 10; j < 30; j++) product *= j;
        return product;
    }

    public void emptyLoopTwo() {
        for(int i = 0; i < 10; i++) {}
    }

    public int productRangeThree() {
        int product = 1;
        for (int j = 10; j < 30; j++) product *= j;
        return product;
    }

    public int productRangeFour() {
        int product = 1;
        for (int j = 10; j < 30; j++) product *= j;
        return product;
    }

    public void emptyLoopThree() {
        for(int i = 0; i < 10; i++) {}
    }

    public int productRangeFive() {
        int product = 1;
        for (int j = 10; j < 30; j++) product *= j;
        return product;
    }

    public void emptyLoopFour() {
        for(int i = 0; i < 10; i++) {}
    }

    /**
     * Same loop as productRangeOne; returns that same wrapped value.
     */
    public int productRangeSix() {
        int product = 1;
        for (int j = 10; j < 30; j++) product *= j;
        return product;
    }

}
