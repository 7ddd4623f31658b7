/*
 * Inflates its layout in onCreate, runs SpiritLevelJob's checks, then its own runAllChecks inside
 * a try that catches RuntimeException. The helper methods share no fields. Each one returns a
 * freshly computed constant (a rounded BigDecimal difference or quotient, or a wrapped int
 * product), a random int, or a new Date, or else prints a clock comparison or throws a wrapped
 * exception. runAllChecks calls them in a fixed order and stops at the first throwing helper, so
 * the later calls never run.
 */
package cn.zenravio.imagetotext.ocr.u20;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritLevelJob;

import java.math.BigDecimal;
import java.util.Date;

class Cb28Activity extends Activity {

    public Cb28Activity() {
    }

    public Date getDateNow() {
        // A new Date with the current time on each call; nothing is stored.
        return new Date();
    }

    public int randomIndex() {
        // Math.random() is in [0, 1), so the scaled value lies in [1, 100001) and truncation
        // yields 1 to 100000; for example 0.25 gives 25001.
        return (int)(Math.random() * 100000 + 1);
    }

    public Float getQuotientOne() {
        // Divides to scale 2 with mode 6 (ROUND_HALF_EVEN): 12.12 / 111.33 is about 0.1089, which
        // rounds to 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float getQuotientTwo() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float getNetDifference() {
        // BigDecimal(double) keeps the exact binary values of the literals, and setScale(2, 6)
        // rounds their difference half-even to -300.22 before it becomes a float.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public int randomIndexTwo() {
        return (int)(Math.random() * 100000 + 1);
    }

    public void throwWrappedFailure() {
        try {
            // The checked Exception is caught immediately and rethrown as an unchecked
            // RuntimeException, so every call throws and none returns.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIndexThree() {
        return (int)(Math.random() * 100000 + 1);
    }

    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockCheck() {
        // Each comparison takes a new clock reading, so the three branches test different
        // instants. Within one millisecond the second message prints; the first needs the wall
        // clock to be set back between reads.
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

    public Float getNetDifferenceTwo() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Date getDateTwo() {
        return new Date();
    }

    public Date getDateThree() {
        return new Date();
    }

    public Float getQuotientFour() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateFour() {
        return new Date();
    }

    public void throwWrappedFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float getNetDifferenceThree() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public void throwWrappedFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float getQuotientFive() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public void throwWrappedFailureSix() {
        // Like throwWrappedFailure, always throws a wrapped RuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float getQuotientSix() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_u20_activity_cb28);
        SpiritLevelJob spiritLevel = new SpiritLevelJob();
        // Called before the try below, so an exception from it is not caught here.
        spiritLevel.runAllChecks();
        // Runs after the SpiritLevelJob checks. An exception from here is caught, so it does
        // not propagate out of onCreate.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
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

    public Float getNetDifferenceFour() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public void runAllChecks() {
        // The first six calls complete. throwWrappedFailureSix, the seventh, always throws, so
        // loopTenE and every call after it are skipped. Return values are discarded.
        productRangeB();
        getDateTwo();
        getQuotientFour();
        getDateFour();
        getNetDifferenceThree();
        getQuotientFive();
        throwWrappedFailureSix();
        loopTenE();
        getNetDifferenceFour();
        randomIndexFour();
        getNetDifferenceFive();
        randomIndexFive();
        getNetDifferenceSix();
        getDateNow();
        getQuotientOne();
        getQuotientTwo();
        getNetDifference();
        randomIndexTwo();
        throwWrappedFailure();
        randomIndexThree();
        loopTenC();
        productRangeA();
        throwWrappedFailureTwo();
        logClockCheck();
        getQuotientThree();
        getNetDifferenceTwo();
        productRangeC();
        getDateThree();
        throwWrappedFailureThree();
        throwWrappedFailureFour();
        throwWrappedFailureFive();
        loopTenD();
        getQuotientSix();
        logClockCheckTwo();
        productRangeD();
        logClockCheckThree();
        getDateFive();
        logClockCheckFour();
        loopTenA();
        randomIndex();
        loopTenB();
    }

    public int randomIndexFour() {
        // Same 1 to 100000 range as randomIndex.
        return (int)(Math.random() * 100000 + 1);
    }

    public void logClockCheckThree() {
        long startMillis = System.currentTimeMillis ();
        if (System.currentTimeMillis() < startMillis) {
            // Same three-way clock comparison as logClockCheck.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float getNetDifferenceFive() {
        // Same -300.22 result as getNetDifference.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Date getDateFive() {
        // New Date with the current time.
        return new Date();
    }

    public int randomIndexFive() {
        return (int)(Math.random() * 100000 + 1);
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

    public Float getNetDifferenceSix() {
        // Same -300.22 result as getNetDifference.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public void loopTenA() {
        // Ten empty iterations with no effect or result.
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
        // the low 32 bits of the true product are returned. The value is identical on every call.
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productRangeB() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            // Same wrapped product as productRangeA.
            product *= i;
        }
        return product;
    }

    public int productRangeC() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            // Same wrapped product as productRangeA.
            product *= i;
        }
        return product;
    }

    public void loopTenD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopTenE() {
        // Ten empty iterations, like loopTenA.
        for (int i = 0; i < 10; i++) {
        }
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
