/*
 * An activity that shows its layout, calls runAll on a new ScannerWarmup, then runs runAllProbes,
 * a fixed sequence of small routines that share no state and whose results are all discarded. Each
 * routine multiplies a fixed integer range, does BigDecimal arithmetic on fixed doubles, draws a
 * random number, spins an empty loop, reads the clock, parses a fixed timestamp or throws. None of
 * the six throwing calls is guarded. The fifth call in runAllProbes therefore ends the sequence,
 * and its exception leaves onCreate.
 */
package cn.zenravio.imagetotext.ocr.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerWarmup;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Ab26Activity extends Activity {

    public Ab26Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_l11_activity_ab26);

        // The ScannerWarmup instance is used for this one call and then dropped; runAll completes
        // before runAllProbes begins.
        new ScannerWarmup().runAll();
        // Runs synchronously on the thread that calls onCreate. Any exception it throws propagates
        // out of onCreate, because nothing here catches it.
        runAllProbes();
    }

    // Runs every routine in a fixed order; the run ends at the first one that throws.
    public void runAllProbes() {
        checkProbeClock();
        computeProbeRatio();
        currentDateOne();
        randomProbeThree();
        // throwWrappedOne throws on every call. The four calls before it run, but spinProbeTwo and
        // every later call are not reached.
        throwWrappedOne();
        spinProbeTwo();
        currentDateTwo();
        randomProbeSix();
        computeProbeRatioTwo();
        computeProbeRatioThree();
        spinProbeThree();
        computeProbeDifferenceTwo();
        throwWrappedTwo();
        throwWrappedThree();
        randomProbeEleven();
        spinProbeFour();
        productOfProbeTwo();
        currentDateFour();
        computeProbeDifferenceThree();
        currentDateFive();
        throwWrappedFive();
        parseProbeTimeTwo();
        throwWrappedSix();
        computeProbeRatioFour();
        randomProbeTwelve();
        spinProbeFive();
        randomProbeOne();
        randomProbeTwo();
        parseProbeTime();
        spinProbeOne();
        randomProbeFour();
        productOfProbeOne();
        randomProbeFive();
        computeProbeDifference();
        randomProbeSeven();
        randomProbeEight();
        randomProbeNine();
        randomProbeTen();
        currentDateThree();
        throwWrappedFour();
        checkProbeOrder();
    }

    /**
     * Takes one wall-clock reading, then compares fresh readings against it. The less-than branch
     * needs the system clock to be set back between reads, and the equality test uses yet another
     * reading.
     */
    public void checkProbeClock() {
        long probeTime1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < probeTime1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == probeTime1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkProbeOrder() {
        long probeStamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < probeStamp1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == probeStamp1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Multiplies 10 through 29 in an int. The product is 980179200 after factor 17 and overflows
     * when factor 18 is applied, so it wraps silently modulo 2^32 and returns the same value on
     * every call.
     */
    public int productOfProbeOne() {
        int probeResult = 1;
        for (int probeFactor = 10; probeFactor < 30; probeFactor++) {
            probeResult *= probeFactor;
        }
        return probeResult;
    }

    public int productOfProbeTwo() {
        int probeResult = 1;
        for (int probeFactor = 10; probeFactor < 30; probeFactor++) {
            probeResult *= probeFactor;
        }
        return probeResult;
    }

    /**
     * Gives an int from 1 to 100000 inclusive. Math.random is below 1, so the scaled value stays
     * under 100001 before truncation.
     */
    public int randomProbeOne() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomProbeTwo() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomProbeThree() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomProbeFour() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomProbeFive() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomProbeSix() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomProbeSeven() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomProbeEight() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomProbeNine() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomProbeTen() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomProbeEleven() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomProbeTwelve() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * An empty ten-step loop with no effect.
     */
    public void spinProbeOne() {
        for (int spinIndex1 = 0; spinIndex1 < 10; spinIndex1++) {
        }
    }

    public void spinProbeTwo() {
        for (int spinIndex2 = 0; spinIndex2 < 10; spinIndex2++) {
        }
    }

    public void spinProbeThree() {
        for (int spinIndex3 = 0; spinIndex3 < 10; spinIndex3++) {
        }
    }

    public void spinProbeFour() {
        for (int spinIndex4 = 0; spinIndex4 < 10; spinIndex4++) {
        }
    }

    public void spinProbeFive() {
        for (int spinIndex5 = 0; spinIndex5 < 10; spinIndex5++) {
        }
    }

    /**
     * With exact binary doubles, the quotient is about 0.1089. It is rounded to scale 2 with mode
     * 6 (half-even), giving 0.11, which is returned as a float.
     */
    public Float computeProbeRatio() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float computeProbeRatioTwo() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float computeProbeRatioThree() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    public Float computeProbeRatioFour() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
    }

    /**
     * The difference of the exact doubles is a hair from -300.22. Rounding to two places with
     * half-even mode gives -300.22.
     */
    public Float computeProbeDifference() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float computeProbeDifferenceTwo() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    public Float computeProbeDifferenceThree() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
    }

    /**
     * Parses the fixed string in the device's default time zone, so the result varies by zone. On
     * a ParseException it prints the trace and returns 0.
     */
    public Long parseProbeTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeMillis = 0L;
        try {
            timeMillis = formatter.parse("2010-12-11 12:12:21").getTime();
        }
        catch (ParseException ignored) {
            ignored.printStackTrace();
        }
        return timeMillis;
    }

    public Long parseProbeTimeTwo() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeMillis = 0L;
        try {
            timeMillis = formatter.parse("2010-12-11 12:12:21").getTime();
        }
        catch (ParseException ignored) {
            ignored.printStackTrace();
        }
        return timeMillis;
    }

    /**
     * Always throws: the checked Exception with the message Failed becomes the cause of an
     * unchecked RuntimeException.
     */
    public void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedSix() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a Date holding the current time.
     */
    public Date currentDateOne() {
        return new Date();
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public Date currentDateThree() {
        return new Date();
    }

    public Date currentDateFour() {
        return new Date();
    }

    public Date currentDateFive() {
        return new Date();
    }
}
