/*
 * Sets the fb31 layout, then in onCreate runs a ScanSessionThree's checks and this activity's
 * runAllChecks. runAllChecks is guarded by a try that prints any RuntimeException's stack trace.
 * It calls the other methods in a fixed order and discards their results; there are no fields, so
 * the calls share no state. Its throwing calls have no try blocks of their own. The first one,
 * throwThree, therefore ends the sequence, and its exception reaches onCreate's catch.
 */
package cn.zenravio.imagetotext.ocr.g6;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanSessionThree;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Fb31Activity extends Activity {

    public Fb31Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_g6_activity_fb31);
        // The helper call is outside the try, so only exceptions from runAllChecks are caught
        // below.
        ScanSessionThree helper = new ScanSessionThree();
        helper.runAllChecks();
        try {
            runAllChecks();
        } catch (RuntimeException ex) {
            // Prints the trace to standard error, and onCreate returns normally with the layout
            // already set.
            ex.printStackTrace();
        }
    }

    /**
     * Math.random() * 100000 + 1 lies in [1, 100001), and the cast truncates to an int from 1 to
     * 100000.
     */
    public int randomIdB() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    public int randomIdC() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception. As the fifth call in
     * runAllChecks, it is where that method stops.
     */
    public void throwThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Compares t1 with two later, separate readings, so the equal test can see a different time
     * than the less-than test. For example, readings 700, 700, 701 print the last message.
     */
    public void checkClockD() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Rounds 12.12 / 111.33 ≈ 0.1089 to two places with HALF_EVEN, returning 0.11 as a Float.
     */
    public Float divideRatioF() {
        BigDecimal bigValue = new BigDecimal(12.12);
        return (bigValue.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue());
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps, so the result is 29!/9! modulo
     * 2^32.
     */
    public int computeFactorialC() {
        int result = 1;
        for (int j = 10; j < 30; j++) result *= j;
        return result;
    }

    public int computeFactorialD() {
        int result = 1;
        for (int j = 10; j < 30; j++) result *= j;
        return result;
    }

    public int computeFactorialE() {
        int result = 1;
        for (int j = 10; j < 30; j++) result *= j;
        return result;
    }

    /**
     * Returns a Date for the current moment.
     */
    public Date getCurrentDateD() {
        Date date = new Date();
        return date;
    }

    public int computeFactorialF() {
        int result = 1;
        for (int j = 10; j < 30; j++) result *= j;
        return result;
    }

    public Float divideRatioG() {
        BigDecimal bigValue = new BigDecimal(12.12);
        return (bigValue.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue());
    }

    /**
     * An empty loop of ten iterations with no side effect.
     */
    public void idleLoopA() {
        for (int i = 0; i < 10; i++) {}
    }

    public void checkClockB() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomIdA() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    public void checkClockC() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDateA() {
        Date date = new Date();
        return date;
    }

    public Float divideRatioB() {
        BigDecimal bigValue = new BigDecimal(12.12);
        return (bigValue.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue());
    }

    public void idleLoopB() {
        for (int i = 0; i < 10; i++) {}
    }

    public Float divideRatioC() {
        BigDecimal bigValue = new BigDecimal(12.12);
        return (bigValue.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue());
    }

    public Date getCurrentDateB() {
        Date date = new Date();
        return date;
    }

    public void throwOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public int computeFactorialA() {
        int result = 1;
        for (int j = 10; j < 30; j++) result *= j;
        return result;
    }

    public void idleLoopC() {
        for (int i = 0; i < 10; i++) {}
    }

    public int computeFactorialB() {
        int result = 1;
        for (int j = 10; j < 30; j++) result *= j;
        return result;
    }

    public Float divideRatioD() {
        BigDecimal bigValue = new BigDecimal(12.12);
        return (bigValue.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue());
    }

    public void throwTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Parses with the default time zone, so the result depends on the device setting; a
     * ParseException is printed and 0 is returned.
     */
    public Long parseFixedTimeB() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Date getCurrentDateC() {
        Date date = new Date();
        return date;
    }

    public void throwFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockE() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedTimeC() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void idleLoopD() {
        for (int i = 0; i < 10; i++) {}
    }

    public Long parseFixedTimeD() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void throwFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockF() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockA() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideRatioA() {
        BigDecimal bigValue = new BigDecimal(12.12);
        return (bigValue.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue());
    }

    public Long parseFixedTimeA() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Only computeFactorialC, divideRatioE, randomIdB and randomIdC complete before throwThree
     * throws, and every later call is skipped.
     */
    public void runAllChecks() {
        computeFactorialC();
        divideRatioE();
        randomIdB();
        randomIdC();
        // The RuntimeException from this call propagates straight to onCreate, because there is no
        // try here.
        throwThree();
        checkClockD();
        divideRatioF();
        computeFactorialD();
        computeFactorialE();
        getCurrentDateD();
        computeFactorialF();
        idleLoopE();
        divideRatioG();
        idleLoopA();
        checkClockB();
        randomIdA();
        checkClockC();
        getCurrentDateA();
        divideRatioB();
        divideRatioC();
        idleLoopB();
        getCurrentDateB();
        computeFactorialA();
        throwOne();
        idleLoopC();
        computeFactorialB();
        divideRatioD();
        throwTwo();
        parseFixedTimeB();
        getCurrentDateC();
        throwFour();
        checkClockE();
        parseFixedTimeC();
        idleLoopD();
        parseFixedTimeD();
        throwFive();
        throwSix();
        checkClockF();
        checkClockA();
        divideRatioA();
        parseFixedTimeA();
    }

    /**
     * Same 0.11 result as divideRatioF; as the second call in runAllChecks, it runs before
     * throwThree.
     */
    public Float divideRatioE() {
        BigDecimal bigValue = new BigDecimal(12.12);
        return (bigValue.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue());
    }

    /**
     * Listed after throwThree in runAllChecks, so it is not reached while throwThree throws.
     */
    public void idleLoopE() {
        for (int i = 0; i < 10; i++) {}
    }

}
