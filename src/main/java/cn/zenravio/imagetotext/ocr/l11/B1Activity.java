/*
 * An activity that shows its layout, calls runAll on a new ScannerBootstrap, then runs
 * runAllChecks, a fixed list of small routines whose results are discarded and which share no
 * fields. Each routine does one of these: multiplies a fixed integer range, does BigDecimal
 * arithmetic on fixed doubles, draws a random number, spins an empty loop, reads the clock, parses
 * a fixed timestamp or throws. runAllChecks catches nothing. Its tenth call, throwCheckError,
 * throws every time, so the calls after it are not reached and the exception leaves onCreate.
 */
package cn.zenravio.imagetotext.ocr.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerBootstrap;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class B1Activity extends Activity {

    public B1Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_l11_activity_b1);

        // The bootstrap object lives only for this call; its runAll returns before runAllChecks
        // starts.
        new ScannerBootstrap().runAll();
        // Runs on the thread that calls onCreate. An exception from it is not caught here and
        // passes to onCreate's caller.
        runAllChecks();
    }

    // Runs every routine in a fixed order; the run ends at the first one that throws.
    public void runAllChecks() {
        spinCheckOne();
        computeCheckRatio();
        randomCheckOne();
        randomCheckTwo();
        spinCheckTwo();
        currentCheckDate();
        parseCheckTime();
        productOfCheckTwo();
        parseCheckTimeTwo();
        // This is the first throwing call in the list. The nine calls before it complete, and
        // randomCheckThree through computeCheckDifferenceSix are never reached.
        throwCheckError();
        randomCheckThree();
        randomCheckFour();
        parseCheckTimeThree();
        computeCheckDifferenceFour();
        currentCheckDateTwo();
        computeCheckRatioFive();
        checkClockCheck();
        computeCheckRatioSix();
        computeCheckRatioSeven();
        throwCheckWrappedThree();
        productOfCheckFive();
        checkClockClockOrderCheck();
        productOfCheckSix();
        throwCheckWrappedFour();
        randomCheckFive();
        randomCheckSix();
        productOfCheckOne();
        computeCheckDifference();
        computeCheckDifferenceTwo();
        throwCheckWrapped();
        computeCheckRatioTwo();
        spinCheckThree();
        computeCheckDifferenceThree();
        throwCheckFailure();
        productOfCheckThree();
        computeCheckRatioThree();
        throwCheckWrappedTwo();
        productOfCheckFour();
        computeCheckRatioFour();
        computeCheckDifferenceFive();
        computeCheckDifferenceSix();
    }

    /**
     * Prints one of three messages depending on how later wall-clock readings compare with the
     * first. The result depends only on timing.
     */
    public void checkClockClockOrderCheck() {
        long baseTime1 = System.currentTimeMillis();
        // Every branch test calls currentTimeMillis afresh. Equality is checked against a third
        // reading, and the less-than case needs the clock to move backwards.
        if (System.currentTimeMillis() < baseTime1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == baseTime1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockCheck() {
        long baseTime1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseTime1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == baseTime1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Multiplies the integers 10 through 29. The running product goes past 2147483647 at factor 18
     * (980179200 times 18 is 17643225600), so the int wraps modulo 2^32.
     */
    public int productOfCheckOne() {
        int productAll = 1;
        for (int factorIndex = 10; factorIndex < 30; factorIndex++) {
            // Multiplying in int never throws on overflow. With eighteen factors of two in the
            // range, the wrapped result is a non-zero multiple of 2^18.
            productAll *= factorIndex;
        }
        return productAll;
    }

    public int productOfCheckTwo() {
        int productAll = 1;
        for (int factorIndex = 10; factorIndex < 30; factorIndex++) {
            productAll *= factorIndex;
        }
        return productAll;
    }

    public int productOfCheckThree() {
        int productAll = 1;
        for (int factorIndex = 10; factorIndex < 30; factorIndex++) {
            productAll *= factorIndex;
        }
        return productAll;
    }

    public int productOfCheckFour() {
        int productAll = 1;
        for (int factorIndex = 10; factorIndex < 30; factorIndex++) {
            productAll *= factorIndex;
        }
        return productAll;
    }

    public int productOfCheckFive() {
        int productAll = 1;
        for (int factorIndex = 10; factorIndex < 30; factorIndex++) {
            productAll *= factorIndex;
        }
        return productAll;
    }

    public int productOfCheckSix() {
        int productAll = 1;
        for (int factorIndex = 10; factorIndex < 30; factorIndex++) {
            productAll *= factorIndex;
        }
        return productAll;
    }

    /**
     * Truncating Math.random() times 100000, plus 1, yields 1 to 100000; for example, 0.99999
     * gives 99999.9 plus 1, which truncates to 100000.
     */
    public int randomCheckOne() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomCheckTwo() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomCheckThree() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomCheckFour() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomCheckFive() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomCheckSix() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * A ten-step loop with an empty body; it changes nothing.
     */
    public void spinCheckOne() {
        for (int loopIndex1 = 0; loopIndex1 < 10; loopIndex1++) {
        }
    }

    public void spinCheckTwo() {
        for (int loopIndex2 = 0; loopIndex2 < 10; loopIndex2++) {
        }
    }

    public void spinCheckThree() {
        for (int loopIndex3 = 0; loopIndex3 < 10; loopIndex3++) {
        }
    }

    /**
     * Each call returns a new Date stamped with the current time.
     */
    public Date currentCheckDate() {
        return new Date();
    }

    public Date currentCheckDateTwo() {
        return new Date();
    }

    /**
     * Parses a fixed timestamp with the pattern year-month-day hour:minute:second, using the
     * default time zone and locale. The epoch milliseconds therefore depend on the device's zone
     * setting.
     */
    public Long parseCheckTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long longValue1 = 0L;
        try {
            longValue1 = formatter.parse("2010-12-11 12:12:21").getTime();
        }
        catch (ParseException ignored) {
            // After a failed parse, longValue1 is still 0, which becomes the returned Long.
            ignored.printStackTrace();
        }
        return longValue1;
    }

    public Long parseCheckTimeTwo() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long longValue1 = 0L;
        try {
            longValue1 = formatter.parse("2010-12-11 12:12:21").getTime();
        }
        catch (ParseException ignored) {
            ignored.printStackTrace();
        }
        return longValue1;
    }

    public Long parseCheckTimeThree() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long longValue1 = 0L;
        try {
            longValue1 = formatter.parse("2010-12-11 12:12:21").getTime();
        }
        catch (ParseException ignored) {
            ignored.printStackTrace();
        }
        return longValue1;
    }

    /**
     * Divides 12.12 by 111.33 as exact binary doubles, about 0.1089. It keeps two decimals with
     * mode 6 (half-even) and returns 0.11 as a float.
     */
    public Float computeCheckRatio() {
        BigDecimal numValue1 = new BigDecimal(12.12);
        BigDecimal denomValue1 = new BigDecimal(111.33);
        // With an explicit scale and rounding mode, divide never throws for a non-terminating
        // quotient; it would throw only for a zero divisor.
        return numValue1.divide(denomValue1, 2, 6).floatValue();
    }

    public Float computeCheckRatioTwo() {
        BigDecimal numValue1 = new BigDecimal(12.12);
        BigDecimal denomValue1 = new BigDecimal(111.33);
        return numValue1.divide(denomValue1, 2, 6).floatValue();
    }

    public Float computeCheckRatioThree() {
        BigDecimal numValue1 = new BigDecimal(12.12);
        BigDecimal denomValue1 = new BigDecimal(111.33);
        return numValue1.divide(denomValue1, 2, 6).floatValue();
    }

    public Float computeCheckRatioFour() {
        BigDecimal numValue1 = new BigDecimal(12.12);
        BigDecimal denomValue1 = new BigDecimal(111.33);
        return numValue1.divide(denomValue1, 2, 6).floatValue();
    }

    public Float computeCheckRatioFive() {
        BigDecimal numValue1 = new BigDecimal(12.12);
        BigDecimal denomValue1 = new BigDecimal(111.33);
        return numValue1.divide(denomValue1, 2, 6).floatValue();
    }

    public Float computeCheckRatioSix() {
        BigDecimal numValue1 = new BigDecimal(12.12);
        BigDecimal denomValue1 = new BigDecimal(111.33);
        return numValue1.divide(denomValue1, 2, 6).floatValue();
    }

    public Float computeCheckRatioSeven() {
        BigDecimal numValue1 = new BigDecimal(12.12);
        BigDecimal denomValue1 = new BigDecimal(111.33);
        return numValue1.divide(denomValue1, 2, 6).floatValue();
    }

    /**
     * The exact double difference is very close to -300.22. After rounding to two places
     * half-even, -300.22 is returned as a float.
     */
    public Float computeCheckDifference() {
        BigDecimal minuendValue1 = new BigDecimal(12.33);
        BigDecimal subtrahendValue1 = new BigDecimal(312.55);
        // Passing a rounding mode keeps setScale from throwing ArithmeticException when the
        // dropped digits are non-zero.
        return minuendValue1.subtract(subtrahendValue1).setScale(2, 6).floatValue();
    }

    public Float computeCheckDifferenceTwo() {
        BigDecimal minuendValue1 = new BigDecimal(12.33);
        BigDecimal subtrahendValue1 = new BigDecimal(312.55);
        return minuendValue1.subtract(subtrahendValue1).setScale(2, 6).floatValue();
    }

    public Float computeCheckDifferenceThree() {
        BigDecimal minuendValue1 = new BigDecimal(12.33);
        BigDecimal subtrahendValue1 = new BigDecimal(312.55);
        return minuendValue1.subtract(subtrahendValue1).setScale(2, 6).floatValue();
    }

    public Float computeCheckDifferenceFour() {
        BigDecimal minuendValue1 = new BigDecimal(12.33);
        BigDecimal subtrahendValue1 = new BigDecimal(312.55);
        return minuendValue1.subtract(subtrahendValue1).setScale(2, 6).floatValue();
    }

    public Float computeCheckDifferenceFive() {
        BigDecimal minuendValue1 = new BigDecimal(12.33);
        BigDecimal subtrahendValue1 = new BigDecimal(312.55);
        return minuendValue1.subtract(subtrahendValue1).setScale(2, 6).floatValue();
    }

    public Float computeCheckDifferenceSix() {
        BigDecimal minuendValue1 = new BigDecimal(12.33);
        BigDecimal subtrahendValue1 = new BigDecimal(312.55);
        return minuendValue1.subtract(subtrahendValue1).setScale(2, 6).floatValue();
    }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with the message Failed;
     * it never returns normally.
     */
    public void throwCheckWrapped() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            // Wrapping in an unchecked type keeps the cause and lets this void method omit a
            // throws clause.
            throw new RuntimeException(ex);
        }
    }

    public void throwCheckFailure() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwCheckError() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwCheckWrappedTwo() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwCheckWrappedThree() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwCheckWrappedFour() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
