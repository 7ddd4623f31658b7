/*
 * Activity that, when created, inflates its layout, runs CheckRunnerOne's runAllChecks, and then
 * runs its own runAllChecks, which calls the helper methods below in one fixed order and discards
 * every result. The class has no fields, and the helpers share no state; each one uses only
 * literals, the system clock or Math.random. The second call in runAllChecks is raiseFailureFifth,
 * and every raiseFailure method throws. So the sequence ends there, and because this class has no
 * catch around it, the RuntimeException leaves onCreate.
 */
package cn.zenravio.imagetotext.ocr.u20;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.CheckRunnerOne;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class U20Activity extends Activity {

    public U20Activity() {}

    /**
     * Throws on every call: the if (true) branch raises a checked Exception, and the catch wraps
     * it in an unchecked RuntimeException with the original as its cause, so callers need no
     * throws clause but still receive the failure.
     */
    public void raiseFailureFirst() {
        try {
            if (true) {
                throw new Exception("Failed");
            }
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Math.random is in [0, 1), so the product is in [0, 100000) and adding 1 gives [1, 100001);
     * the int cast truncates, so results run from 1 to 100000 inclusive, e.g. 0.5 gives 50001.
     */
    public int randomValue() {
        return (int) (1 + Math.random() * 100000);
    }

    /**
     * Returns a fresh Date holding the instant of the call; currentTimestamp, currentDateTime and
     * currentDateStamp do the same.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date currentTimestamp() {
        return new Date();
    }

    /**
     * Each condition takes its own fresh clock reading, so the < test and the == test compare
     * before with two different later readings; inside one millisecond the middle branch prints,
     * and only a clock set backwards between reads reaches the first.
     */
    public void checkClockOne() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock comparison as checkClockOne, printing one of its three messages to
     * standard output.
     */
    public void checkClockTwo() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same 1 to 100000 range as randomValue; each call draws independently.
     */
    public int randomValueTwo() {
        return (int) (1 + Math.random() * 100000);
    }

    /**
     * Like raiseFailureFirst, it can only end by throwing a RuntimeException whose cause carries
     * the message Failed.
     */
    public void raiseFailureSecond() {
        try {
            if (true) {
                throw new Exception("Failed");
            }
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public int randomValueThree() {
        return (int) (1 + Math.random() * 100000);
    }

    public int randomValueFour() {
        return (int) (1 + Math.random() * 100000);
    }

    /**
     * The double constructor keeps each literal's exact binary value, so the operands differ from
     * 12.33 and 312.55 by tiny amounts; their difference lies far closer to -300.22 than the
     * second decimal, so setScale(2, HALF_EVEN) gives -300.22, which floatValue turns into the
     * nearest float.
     */
    public Float subtractFixedValues() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The pattern uses 24-hour HH and matches the fixed string, so parsing normally succeeds; the
     * formatter takes the default locale and time zone, so the epoch milliseconds returned vary
     * with the device zone. On a ParseException the trace is printed and the initial 0 is
     * returned.
     */
    public Long parseFixedDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parsedTimestamp = 0;
        try {
            parsedTimestamp = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsedTimestamp;
    }

    public void raiseFailureThird() {
        try {
            if (true) {
                throw new Exception("Failed");
            }
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * 12.12 / 111.33 is about 0.1089; divide at scale 2 with HALF_EVEN rounds it to 0.11, which
     * floatValue converts to the nearest float.
     */
    public Float divideFixedRatio() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void raiseFailureFourth() {
        try {
            if (true) {
                throw new Exception("Failed");
            }
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseFailureFifth() {
        try {
            if (true) {
                throw new Exception("Failed");
            }
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockThree() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same parse as parseFixedDate, including the 0 returned when parsing fails.
     */
    public Long parseFixedDateTwo() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parsedTimestamp = 0;
        try {
            parsedTimestamp = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsedTimestamp;
    }

    public Date currentDateTime() {
        return new Date();
    }

    public void checkClockFour() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateStamp() {
        return new Date();
    }

    /**
     * Same computation as subtractFixedValues, giving -300.22 as a float.
     */
    public Float subtractFixedValuesTwo() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedDateThree() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parsedTimestamp = 0;
        try {
            parsedTimestamp = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsedTimestamp;
    }

    /**
     * Same division as divideFixedRatio, giving 0.11.
     */
    public Float divideFixedRatioTwo() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockFive() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Activity requires super.onCreate before other setup; the layout is then set before any
        // check runs.
        super.onCreate(bundle);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_u20_activity_u20);

        CheckRunnerOne checkRunnerOne = new CheckRunnerOne();
        // CheckRunnerOne runs first, so an exception from it would leave onCreate before this
        // class's own checks start.
        checkRunnerOne.runAllChecks();

        // No try surrounds this call, so the RuntimeException raised inside runAllChecks
        // propagates out of onCreate.
        this.runAllChecks();
    }

    public void raiseFailureSixth() {
        try {
            if (true) {
                throw new Exception("Failed");
            }
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseFailureSeventh() {
        try {
            if (true) {
                throw new Exception("Failed");
            }
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Calls run strictly in this order with every return value dropped; divideFixedRatio
     * completes, then raiseFailureFifth throws, so as written no later line is reached and moving
     * lines changes which helpers run.
     */
    public void runAllChecks() {
        divideFixedRatio();
        raiseFailureFifth();
        productRange3();
        parseFixedDateTwo();
        checkClockFour();
        subtractFixedValuesTwo();
        parseFixedDateThree();
        checkClockFive();
        raiseFailureSixth();
        checkClockSix();
        productRange6();
        divideFixedRatioThree();
        raiseFailureEighth();
        randomValue();
        currentDate();
        productRange2();
        checkClockOne();
        checkClockTwo();
        spinTen();
        randomValueTwo();
        raiseFailureSecond();
        randomValueThree();
        randomValueFour();
        subtractFixedValues();
        parseFixedDate();
        raiseFailureThird();
        raiseFailureFourth();
        checkClockThree();
        productRange4();
        currentDateTime();
        currentDateStamp();
        spinTenTwo();
        divideFixedRatioTwo();
        spinTenThree();
        raiseFailureSeventh();
        productRange5();
        randomValueFive();
        productRange7();
        raiseFailureFirst();
        productRange1();
        currentTimestamp();
    }

    /**
     * Another copy of the three-way clock check, again reading the clock separately for each
     * condition.
     */
    public void checkClockSix() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a value from 1 to 100000, as randomValue does.
     */
    public int randomValueFive() {
        return (int) (1 + Math.random() * 100000);
    }

    /**
     * Rounds 12.12 / 111.33 to 0.11, like divideFixedRatio.
     */
    public Float divideFixedRatioThree() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Throws a wrapped RuntimeException on every call.
     */
    public void raiseFailureEighth() {
        try {
            if (true) {
                throw new Exception("Failed");
            }
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic; the running product is 980179200 after i = 17
     * and first passes Integer.MAX_VALUE at i = 18, after which Java wraps modulo 2^32 without
     * throwing, so the return value differs from the true product.
     */
    public int productRange1() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productRange2() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Ten empty iterations with no side effect and no result.
     */
    public void spinTen() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    public int productRange3() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productRange4() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void spinTenTwo() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    public void spinTenThree() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    public int productRange5() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productRange6() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same wrapped product of 10 through 29 as productRange1.
     */
    public int productRange7() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
}
