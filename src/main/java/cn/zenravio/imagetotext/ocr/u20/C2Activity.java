/*
 * Inflates its layout in onCreate, calls SpiritLevelRoutine's runAllChecks, then its own
 * runAllChecks inside a try that catches RuntimeException. The helpers hold no fields or shared
 * state. Each one recomputes constant BigDecimal results or int products over 10 to 29, draws
 * random ints from 1 to 100000, creates new Dates or parses a fixed timestamp, prints a clock
 * comparison, or throws a wrapped exception. The order in runAllChecks matters only up to its
 * first throwing helper; the calls after it are skipped.
 */
package cn.zenravio.imagetotext.ocr.u20;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritLevelRoutine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class C2Activity extends Activity {

    public C2Activity() {
    }

    public Float getNetDifference() {
        // setScale(2, 6) rounds half-even to two decimals. The exact binary values of 12.33 and
        // 312.55 differ by roughly -300.22, which rounds to -300.22 before conversion to float.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public void logClockCheck() {
        // Compares a first clock reading with two later fresh reads. Usually a later read is equal
        // or greater, printing the second or third message; the first message needs the system
        // clock to move backward between reads.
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
        // Scale 2 with mode 6 (ROUND_HALF_EVEN): 12.12 / 111.33 is about 0.1089, which becomes
        // 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public int randomIndex() {
        // A truncating cast of a value in [1, 100001) gives 1 to 100000 inclusive; for example,
        // Math.random() returning 0.99999 gives 100000.
        return (int)(Math.random() * 100000 + 1);
    }

    public Date getDateNow() {
        // A new Date with the current time on each call.
        return new Date();
    }

    public int randomIndexTwo() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Date getDateTwo() {
        return new Date();
    }

    public Float getNetDifferenceTwo() {
        // Same computation as getNetDifference, so it also returns -300.22.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float getQuotientTwo() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public void throwWrappedFailure() {
        try {
            // Always ends by throwing a RuntimeException whose cause is the checked Exception, so
            // no call returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIndexThree() {
        return (int)(Math.random() * 100000 + 1);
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

    public int randomIndexFour() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Float getQuotientThree() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float getQuotientFour() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public void throwWrappedFailureTwo() {
        // Like throwWrappedFailure, every call throws a wrapped RuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float getQuotientFive() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Date getDateThree() {
        return new Date();
    }

    public Date getDateFour() {
        return new Date();
    }

    public Float getQuotientSix() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float getNetDifferenceThree() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_u20_activity_c2);
        SpiritLevelRoutine spiritLevel = new SpiritLevelRoutine();
        spiritLevel.runAllChecks();
        // Runs after the SpiritLevelRoutine checks. A runtime exception from this class's checks is
        // caught here; one from SpiritLevelRoutine escapes onCreate uncaught.
        try {
            runAllChecks();
        } catch (RuntimeException runtimeException) {
            runtimeException.printStackTrace();
        }
    }

    public int randomIndexFive() {
        return (int)(Math.random() * 100000 + 1);
    }

    public void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedTimestamp() {
        SimpleDateFormat fixedFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long parsedTime = 0;
        try {
            Date parsedDate = fixedFormat.parse("2010-12-11 12:12:21");
            parsedTime = parsedDate.getTime();
        } catch (ParseException parseException) {
            parseException.printStackTrace();
        }
        // Returns 0 if parsing fails. Otherwise it returns epoch milliseconds that depend on the
        // device's default time zone, because the formatter was built with it.
        return parsedTime;
    }

    public void runAllChecks() {
        // Only randomIndexThree, randomIndexFour and getQuotientThree complete.
        // throwWrappedFailureTwo is the fourth call and always throws, so the rest of the list is
        // not reached. All return values are discarded.
        randomIndexThree();
        randomIndexFour();
        getQuotientThree();
        throwWrappedFailureTwo();
        getDateThree();
        loopTenC();
        loopTenD();
        getNetDifferenceThree();
        throwWrappedFailureThree();
        randomIndexSix();
        randomIndexSeven();
        productRangeG();
        getDateSix();
        productRangeA();
        logClockCheck();
        randomIndex();
        productRangeB();
        getDateNow();
        randomIndexTwo();
        getDateTwo();
        getNetDifferenceTwo();
        getQuotientTwo();
        productRangeC();
        throwWrappedFailure();
        productRangeD();
        loopTenB();
        logClockCheckTwo();
        productRangeE();
        getQuotientFour();
        getQuotientFive();
        getDateFour();
        productRangeF();
        getQuotientSix();
        randomIndexFive();
        parseFixedTimestamp();
        getDateFive();
        getQuotientSeven();
        getQuotientEight();
        getNetDifference();
        loopTenA();
        getQuotientOne();
    }

    public int randomIndexSix() {
        // Same 1 to 100000 range as randomIndex.
        return (int)(Math.random() * 100000 + 1);
    }

    public Date getDateFive() {
        return new Date();
    }

    public int randomIndexSeven() {
        return (int)(Math.random() * 100000 + 1);
    }

    public Float getQuotientSeven() {
        // Same 0.11 result as getQuotientOne.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float getQuotientEight() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Date getDateSix() {
        return new Date();
    }

    public int productRangeA() {
        int product = 1;
        // Multiplying 10 through 29 overflows int repeatedly, so the method returns the wrapped
        // low 32 bits of the product, the same value on every call.
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void loopTenA() {
        // Ten empty iterations with no effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productRangeB() {
        int product = 1;
        // Same wrapped product as productRangeA.
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productRangeC() {
        int product = 1;
        // Same wrapped product as productRangeA.
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productRangeD() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void loopTenB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productRangeE() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void loopTenC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productRangeF() {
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

    public int productRangeG() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            // Same wrapped product as productRangeA.
            product *= i;
        }
        return product;
    }
}
