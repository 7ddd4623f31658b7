/*
 * Inflates a layout in onCreate, runs SpiritLevelTask's checks, then runs this activity's own
 * runAllChecks, which calls the class's helper methods in a fixed order. The helpers keep no
 * fields or shared state. Each one rounds constant BigDecimal arithmetic, multiplies an int range,
 * draws a random int, creates a Date, parses a fixed timestamp, prints a clock comparison, or
 * throws a wrapped exception. A throwing helper is invoked early in runAllChecks, so the sequence
 * ends there and its RuntimeException is handled by the catch in onCreate.
 */
package cn.zenravio.imagetotext.ocr.u20;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritLevelTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Bb27Activity extends Activity {

    public Bb27Activity() {
    }

    public Float getNetDifference() {
        // BigDecimal(double) holds the exact binary value of each literal, not the decimal as
        // written. setScale(2, 6) rounds with mode 6, ROUND_HALF_EVEN, so the difference of
        // roughly -300.22 comes back as exactly -300.22 before it is narrowed to float.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public void logClockCheck() {
        // Each comparison below reads the clock again instead of reusing one later reading, so the
        // branches test different instants. Within the same millisecond the second message prints,
        // and the first message prints only if the wall clock is set back between reads.
        long startMillis = System.currentTimeMillis ();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float getQuotientOne() {
        // Divides to scale 2 with mode 6 (ROUND_HALF_EVEN): 12.12 / 111.33 is about 0.1089, which
        // rounds to 0.11. The divisor is a nonzero constant, so divide cannot throw
        // ArithmeticException here.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float getQuotientTwo() {
        // Same expression as getQuotientOne, so it also yields 0.11 as a float.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public void logClockCheckTwo() {
        long startMillis = System.currentTimeMillis ();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float getQuotientThree() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Date getCurrentDate() {
        // Builds a new Date holding the current time on each call; nothing is cached.
        return new Date();
    }

    public Float getQuotientFour() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public void throwWrappedFailure() {
        try {
            // The checked Exception is caught at once and rethrown wrapped in an unchecked
            // RuntimeException, so callers need no throws clause, and every call ends by throwing
            // with "Failed" as the cause's message.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateTwo() {
        return new Date();
    }

    public Float getNetDifferenceTwo() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public void logClockCheckThree() {
        long startMillis = System.currentTimeMillis ();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateThree() {
        return new Date();
    }

    public void logClockCheckFour() {
        long startMillis = System.currentTimeMillis ();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockCheckFive() {
        long startMillis = System.currentTimeMillis ();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockCheckSix() {
        long startMillis = System.currentTimeMillis ();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float getNetDifferenceThree() {
        // Identical to getNetDifference, giving -300.22 as a float.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public void logClockCheckSeven() {
        long startMillis = System.currentTimeMillis ();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateFour() {
        return new Date();
    }

    public Date getDateFive() {
        return new Date();
    }

    public Float getQuotientFive() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public int randomIndex() {
        // Math.random() lies in [0, 1), so the scaled value lies in [1, 100001) and the cast
        // truncates it to an int from 1 to 100000; for example 0.5 gives 50001.
        return (int)(Math.random() * 100000 + 1);
    }

    public Float getQuotientSix() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public void logClockCheckEight() {
        long startMillis = System.currentTimeMillis ();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_u20_activity_bb27);
        SpiritLevelTask spiritLevel = new SpiritLevelTask();
        // Called before the try below, so anything it throws leaves onCreate without being caught.
        spiritLevel.runAllChecks();
        // Runs after the SpiritLevelTask checks. A runtime exception thrown here is caught and
        // logged so that it does not escape onCreate.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public int randomIndexTwo() {
        return (int)(Math.random() * 100000 + 1);
    }

    public void logClockCheckNine() {
        long startMillis = System.currentTimeMillis ();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runAllChecks() {
        // Only loopTenC completes, because throwWrappedFailureTwo on the next line always throws.
        // None of the later calls in this list run, and the exception passes to the catch in
        // onCreate. The return values of all calls are discarded.
        loopTenC();
        throwWrappedFailureTwo();
        logClockCheckFive();
        getNetDifferenceThree();
        getDateFour();
        getQuotientFive();
        getQuotientSix();
        logClockCheckEight();
        randomIndexTwo();
        getNetDifferenceFour();
        throwWrappedFailureThree();
        getNetDifferenceFive();
        parseFixedTimestampTwo();
        logClockCheck();
        getQuotientTwo();
        getQuotientThree();
        getCurrentDate();
        getQuotientFour();
        throwWrappedFailure();
        getDateTwo();
        getNetDifferenceTwo();
        logClockCheckThree();
        getDateThree();
        loopTenA();
        loopTenB();
        logClockCheckFour();
        productRangeA();
        productRangeB();
        logClockCheckSix();
        logClockCheckSeven();
        getDateFive();
        randomIndex();
        loopTenD();
        productRangeC();
        logClockCheckNine();
        productRangeD();
        parseFixedTimestamp();
        throwWrappedFailureFour();
        getNetDifference();
        getQuotientOne();
        logClockCheckTwo();
    }

    public Float getNetDifferenceFour() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedTimestamp() {
        // SimpleDateFormat uses the default locale and time zone, so the parsed epoch milliseconds
        // differ between devices set to different zones.
        SimpleDateFormat fixedFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 if parsing fails, so a ParseException yields 0 after its stack trace is printed.
        long parsedTime = 0;
        try {
            Date parsedDate = fixedFormat.parse("2010-12-11 12:12:21");
            parsedTime = parsedDate.getTime();
        } catch (ParseException parseException) {
            parseException.printStackTrace();
        }
        // Autoboxed into the Long return type, so the result is never null.
        return parsedTime;
    }

    public Float getNetDifferenceFive() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public void throwWrappedFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedTimestampTwo() {
        // Same parse as parseFixedTimestamp; a new formatter is built on each call rather than
        // kept in a field.
        SimpleDateFormat fixedFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parsedTime = 0;
        try {
            Date parsedDate = fixedFormat.parse("2010-12-11 12:12:21");
            parsedTime = parsedDate.getTime();
        } catch (ParseException parseException) {
            parseException.printStackTrace();
        }
        return parsedTime;
    }

    public void loopTenA() {
        // Runs ten empty iterations and has no effect or result.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopTenB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopTenC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productRangeA() {
        int product = 1;
        // The product of 10 through 29 is far beyond int range, so the multiplications wrap and
        // the method returns the low 32 bits of the true product, not the product itself. The
        // result is the same on every call.
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productRangeB() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void loopTenD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productRangeC() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productRangeD() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            // Same wrapped product as productRangeA.
            product *= i;
        }
        return product;
    }
}
