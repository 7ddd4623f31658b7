/*
 * Sets this activity's layout when it is created, then runs a ScratchUtils1 pass and this class's
 * own runAllChecks, which calls the class's helpers in a fixed order and discards their results.
 * The class has no fields, so the helpers share no state: each builds a fresh Date, BigDecimal,
 * SimpleDateFormat or random value, prints a clock comparison, spins an empty loop or throws. The
 * first call in runAllChecks always throws a RuntimeException that nothing in this class catches,
 * so when the ScratchUtils1 pass returns normally, onCreate ends with that exception.
 */
package cn.zenravio.imagetotext.ocr.j9;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScratchUtils1;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class R17Activity extends Activity {

    public R17Activity() {}

    /**
     * Each call builds a new Date holding the wall-clock time at that moment; the other current*
     * methods in this class work the same way.
     */
    public Date currentStamp() {
        return new Date();
    }

    public void throwWrappedStop() {
        try {
            // The checked Exception is created and caught at once, so this method always ends by
            // throwing; wrapping it in an unchecked RuntimeException means no throws clause is
            // needed, and the original stays reachable as the cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentInstant() {
        return new Date();
    }

    public void compareClockOrder() {
        long timeInMillis1 = System.currentTimeMillis();
        // The clock is read again for each test, so both tests compare a later reading with the
        // first one; a backward step of the wall clock, for example a manual time change, gives
        // the first message, and two reads in the same millisecond give the second.
        if (System.currentTimeMillis() < timeInMillis1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeInMillis1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public Float computeOracle() {
        // new BigDecimal(double) keeps the exact binary value of each literal, so the raw
        // difference is only close to -300.22; setScale(2) with HALF_EVEN rounds it to exactly
        // -300.22, and floatValue then returns the nearest float to that.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentNow() {
        return new Date();
    }

    /**
     * The body is empty, so the ten iterations have no observable effect.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float computeRatio() {
        // 12.12 / 111.33 is about 0.1089; dividing to scale 2 with HALF_EVEN gives 0.11, which is
        // then returned as a Float.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeGap() {
        // Same expression as computeOracle, so it also returns -300.22.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productOfLimit() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            // This is an int product of 10 through 29. After i = 17 the product is 980179200, and
            // multiplying it by 18 gives 17643225600, which is above 2147483647. From that step on
            // the value wraps modulo 2^32, so the returned int is not the arithmetic product.
            result *= i;
        }
        return result;
    }

    public int randomToken() {
        // Math.random() lies in [0, 1), so the scaled value lies in [1, 100001), and the cast
        // truncates it to an int from 1 to 100000 inclusive.
        return (int) (Math.random() * (100000) + 1);
    }

    public Date currentClock() {
        return new Date();
    }

    public Date currentWallTime() {
        return new Date();
    }

    public int productOfSequence() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Long parseFixedMillis() {
        Long timeStamp = 0L;
        String convertTime = "2010-12-11 12:12:21";
        // The formatter uses the device's default time zone and locale, so the same text gives
        // different epoch milliseconds on devices set to different zones.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(convertTime);
            timeStamp = date.getTime();
        } catch (ParseException e) {
            // A parse failure is only printed, and the method then returns the initial 0L.
            e.printStackTrace();
        }
        return timeStamp;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_j9_activity_r17);
        // This pass runs before this class's own list; if it throws, runAllChecks below is not
        // reached.
        ScratchUtils1 scratch = new ScratchUtils1();
        scratch.runAllChecks();
        runAllChecks();
    }

    public Float computeSpread() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productOfSpan() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float computeDelta() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productOfTerms() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 1 to 100000 range as randomToken.
     */
    public int randomCount() {
        return (int) (Math.random() * (100000) + 1);
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float computeOffset() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomNumber() {
        return (int) (Math.random() * (100000) + 1);
    }

    public Date currentSnapshot() {
        return new Date();
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentSample() {
        return new Date();
    }

    public Date currentMoment() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    public void runAllChecks() {
        // throwWrappedFault always throws and nothing in this method catches it, so the method
        // ends at this line; while it stays first, none of the calls below runs.
        throwWrappedFault();
        computeSpread();
        idleLoop();
        currentSample();
        parseFixedEpoch();
        randomNumber();
        throwWrappedHalt();
        randomSeed();
        productOfTerms();
        randomBase();
        computeQuotient();
        throwWrappedCrash();
        waitLoop();
        randomToken();
        parseFixedRange();
        throwWrappedError();
        throwWrappedFailure();
        currentStamp();
        productOfLimit();
        computeOracle();
        currentInstant();
        currentNow();
        spinWait();
        currentClock();
        computeGap();
        currentWallTime();
        currentSnapshot();
        randomCount();
        productOfSequence();
        productOfSpan();
        throwWrappedAbort();
        currentMoment();
        computeDelta();
        currentDate();
        pauseLoop();
        computeOffset();
        computeDifference();
        compareClockOrder();
        computeRatio();
        parseFixedMillis();
        throwWrappedStop();
    }

    public void throwWrappedAbort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomSeed() {
        // Same truncation as randomToken: an int from 1 to 100000.
        return (int) (Math.random() * (100000) + 1);
    }

    public Float computeDifference() {
        // Same subtraction and rounding as computeOracle, giving -300.22.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedRange() {
        Long timeStamp = 0L;
        String convertTime = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(convertTime);
            timeStamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    public Float computeQuotient() {
        // Same division and rounding as computeRatio, giving 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedEpoch() {
        Long timeStamp = 0L;
        String convertTime = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(convertTime);
            timeStamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    public int randomBase() {
        return (int) (Math.random() * (100000) + 1);
    }

    public void throwWrappedHalt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
