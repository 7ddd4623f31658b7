/*
 * Activity that, when created, inflates its layout, calls ProbeUtils.pollLoop, and then runs its
 * own runAllChecks inside a try that catches RuntimeException. The class has no fields; each
 * helper works only from literals, the system clock or Math.random, and runAllChecks drops every
 * return value. In runAllChecks the first six calls complete, and the seventh, raiseFailureThird,
 * always throws. Because of that, the remaining calls never run, and onCreate just prints the
 * trace.
 */
package cn.zenravio.imagetotext.ocr.u20;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ProbeUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class W22Activity extends Activity {

    public W22Activity() {}

    /**
     * The double constructor keeps the literals' exact binary values; their difference sits a tiny
     * amount from -300.22, so setScale(2, HALF_EVEN) yields -300.22 and floatValue returns the
     * nearest float.
     */
    public Float subtractFixedValues() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws, because the if (true) branch raises Exception("Failed"), which the catch
     * rewraps as an unchecked RuntimeException with the original as cause.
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

    public void raiseFailureSecond() {
        try {
            if (true) {
                throw new Exception("Failed");
            }
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float subtractFixedValuesTwo() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Yields 1 to 100000 inclusive: Math.random in [0, 1) times 100000 plus 1, truncated by the
     * cast, so 0.99999 gives 99999.
     */
    public int randomValue() {
        return (int) (1 + Math.random() * 100000);
    }

    public Float subtractFixedValuesThree() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomValueTwo() {
        return (int) (1 + Math.random() * 100000);
    }

    public int randomValueThree() {
        return (int) (1 + Math.random() * 100000);
    }

    /**
     * 12.12 / 111.33 is about 0.1089; division at scale 2 with HALF_EVEN rounds it to 0.11.
     */
    public Float divideFixedRatio() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractFixedValuesFour() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each call returns a new Date for the current instant, as currentDateTwo through
     * currentDateSix also do.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Parses the fixed string with a pattern that matches it, in the default time zone, so the
     * returned milliseconds depend on the device; if a ParseException occurs, its trace is printed
     * and 0 is returned.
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

    /**
     * Each of the two conditions takes a separate clock reading, so the message chosen depends on
     * three readings; inside one millisecond it is the middle one.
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

    public int randomValueFour() {
        return (int) (1 + Math.random() * 100000);
    }

    public Float divideFixedRatioTwo() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractFixedValuesFive() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Throws on every call; it is the first throwing call in runAllChecks and ends that method.
     */
    public void raiseFailureThird() {
        try {
            if (true) {
                throw new Exception("Failed");
            }
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public int randomValueFive() {
        return (int) (1 + Math.random() * 100000);
    }

    public Date currentDateThree() {
        return new Date();
    }

    public Float divideFixedRatioThree() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateFour() {
        return new Date();
    }

    /**
     * Order here decides what runs: productRange7, divideFixedRatio, currentDate, productRange9,
     * randomValueFour and subtractFixedValuesFive complete, then raiseFailureThird throws, so
     * later lines execute only if the lines above them are changed.
     */
    public void runAllChecks() {
        productRange7();
        divideFixedRatio();
        currentDate();
        productRange9();
        randomValueFour();
        subtractFixedValuesFive();
        raiseFailureThird();
        randomValueFive();
        divideFixedRatioThree();
        parseFixedDateTwo();
        divideFixedRatioFour();
        raiseFailureFourth();
        raiseFailureFifth();
        raiseFailureFirst();
        raiseFailureSecond();
        subtractFixedValuesTwo();
        spinTenTwo();
        randomValue();
        productRange2();
        productRange3();
        subtractFixedValuesThree();
        randomValueTwo();
        productRange4();
        productRange5();
        productRange6();
        randomValueThree();
        productRange8();
        subtractFixedValuesFour();
        parseFixedDate();
        checkClockOne();
        divideFixedRatioTwo();
        productRange10();
        currentDateTwo();
        currentDateThree();
        currentDateFour();
        currentDateFive();
        randomValueSix();
        currentDateSix();
        subtractFixedValues();
        spinTen();
        productRange1();
    }

    /**
     * Same parse as parseFixedDate, returning 0 when parsing fails.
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

    public Date currentDateFive() {
        return new Date();
    }

    public Float divideFixedRatioFour() {
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Another independent draw in the 1 to 100000 range.
     */
    public int randomValueSix() {
        return (int) (1 + Math.random() * 100000);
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

    public Date currentDateSix() {
        return new Date();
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

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate runs first, as Activity requires, and the layout is set before any check.
        super.onCreate(bundle);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_u20_activity_w22);

        ProbeUtils probeUtils = new ProbeUtils();
        // pollLoop is called outside the try below, so an exception from it is not caught here and
        // runAllChecks would not start.
        probeUtils.pollLoop();

        // An unchecked exception thrown here is caught so that it does not leave onCreate.
        try {
            this.runAllChecks();
        } catch (RuntimeException e) {
            // Printing the trace is the only handling; the activity stays up with its layout.
            e.printStackTrace();
        }
    }

    /**
     * Multiplies 10 through 29 as ints; the product first exceeds Integer.MAX_VALUE at i = 18
     * (980179200 × 18 = 17643225600) and then wraps modulo 2^32 without any exception.
     */
    public int productRange1() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void spinTen() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    public void spinTenTwo() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    public int productRange2() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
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

    public int productRange7() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same wrapped product as productRange1.
     */
    public int productRange8() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productRange9() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productRange10() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        // Like every productRange copy, returns the overflowed int rather than the true product.
        return product;
    }
}
