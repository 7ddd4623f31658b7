/*
 * Sets the f5 layout, then in onCreate runs a TimeMathHelperExtra's checks and this activity's
 * runAllChecks. runAllChecks sits inside a try that logs any RuntimeException as a warning under
 * the tag F5Activity. It calls the other methods in a fixed order and ignores their results. There
 * are no fields, so nothing is shared between calls. throwOne, throwTwo and throwThree are called
 * without their own try blocks, so the first of them to run ends runAllChecks and the exception
 * reaches onCreate's catch.
 */
package cn.zenravio.imagetotext.ocr.g6;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.TimeMathHelperExtra;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class F5Activity extends Activity {

    public F5Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_g6_activity_f5);
        // The helper call sits outside the try, so an exception from it leaves onCreate instead of
        // being logged here.
        TimeMathHelperExtra helper = new TimeMathHelperExtra();
        helper.runAllChecks();
        // runAllChecks always reaches throwOne, so this catch runs on every onCreate.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // Log.w records the message together with e's stack trace at warning level; the layout
            // is already set, so the activity keeps showing it.
            Log.w("F5Activity", "runAllChecks failed", e);
        }
    }

    /**
     * Throws a checked Exception and immediately rewraps it as a RuntimeException carrying it as
     * the cause, so every call ends in an unchecked throw.
     */
    public void throwOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Yields 1 to 100000 inclusive: Math.random() * 100000 + 1 lies in [1, 100001), and the cast
     * truncates.
     */
    public int randomIdB() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    public void throwTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public int randomIdA() {
        int rand = (int) (Math.random() * 100000 + 1);
        return rand;
    }

    public Date getCurrentDateC() {
        Date date = new Date();
        return date;
    }

    /**
     * Each condition reads the clock again, so the comparison is t1 against a second reading, then
     * t1 against a third. For example, readings 500, 500, 501 print the last message.
     */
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

    /**
     * Uses the default locale and time zone, so the same text yields different epoch milliseconds
     * in different zones. On ParseException it prints the trace and returns 0.
     */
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
     * new BigDecimal(12.33) and new BigDecimal(312.55) hold exact binary values. Their difference
     * rounds at two places to -300.22, which is returned as the nearest Float.
     */
    public Float subtractAmountA() {
        BigDecimal bigValue = new BigDecimal(12.33);
        return bigValue.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractAmountB() {
        BigDecimal bigValue = new BigDecimal(12.33);
        return bigValue.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public Date getCurrentDateA() {
        Date date = new Date();
        return date;
    }

    public Date getCurrentDateB() {
        Date date = new Date();
        return date;
    }

    /**
     * 12.12 / 111.33 ≈ 0.1089; the divide rounds to two places with HALF_EVEN, giving 0.11.
     */
    public Float divideRatioA() {
        BigDecimal bigValue = new BigDecimal(12.12);
        return (bigValue.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue());
    }

    public Float divideRatioB() {
        BigDecimal bigValue = new BigDecimal(12.12);
        return (bigValue.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue());
    }

    public Float divideRatioC() {
        BigDecimal bigValue = new BigDecimal(12.12);
        return (bigValue.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue());
    }

    public Date getCurrentDateD() {
        Date date = new Date();
        return date;
    }

    public Float divideRatioD() {
        BigDecimal bigValue = new BigDecimal(12.12);
        return (bigValue.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue());
    }

    public Float divideRatioE() {
        BigDecimal bigValue = new BigDecimal(12.12);
        return (bigValue.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue());
    }

    public Float divideRatioF() {
        BigDecimal bigValue = new BigDecimal(12.12);
        return (bigValue.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue());
    }

    public Long parseFixedTimeE() {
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
     * The int product of 10 through 29 overflows, so the result is 29!/9! wrapped modulo 2^32, the
     * same on every call.
     */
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

    public int computeFactorialF() {
        int result = 1;
        for (int j = 10; j < 30; j++) result *= j;
        return result;
    }

    /**
     * Ten empty iterations; nothing is read or changed.
     */
    public void idleLoopC() {
        for (int i = 0; i < 10; i++) {}
    }

    public void throwThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float divideRatioG() {
        BigDecimal bigValue = new BigDecimal(12.12);
        return (bigValue.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue());
    }

    public Float subtractAmountC() {
        BigDecimal bigValue = new BigDecimal(12.33);
        return bigValue.subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatioH() {
        BigDecimal bigValue = new BigDecimal(12.12);
        return (bigValue.divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue());
    }

    public void idleLoopA() {
        for (int i = 0; i < 10; i++) {}
    }

    public int computeFactorialA() {
        int result = 1;
        for (int j = 10; j < 30; j++) result *= j;
        return result;
    }

    public void idleLoopB() {
        for (int i = 0; i < 10; i++) {}
    }

    public int computeFactorialC() {
        int result = 1;
        for (int j = 10; j < 30; j++) result *= j;
        return result;
    }

    public void idleLoopD() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoopE() {
        for (int i = 0; i < 10; i++) {}
    }

    public int computeFactorialB() {
        int result = 1;
        for (int j = 10; j < 30; j++) result *= j;
        return result;
    }

    /**
     * Calls run top to bottom with no try blocks. throwOne is the fourth call and always throws,
     * so only parseFixedTimeC, getCurrentDateB and divideRatioB complete before the
     * RuntimeException leaves this method.
     */
    public void runAllChecks() {
        parseFixedTimeC();
        getCurrentDateB();
        divideRatioB();
        // Every call after this line is reached only if throwOne returns normally. Moving it up or
        // down changes which calls run.
        throwOne();
        divideRatioC();
        getCurrentDateD();
        divideRatioE();
        divideRatioF();
        parseFixedTimeE();
        idleLoopD();
        idleLoopE();
        subtractAmountC();
        divideRatioH();
        checkClockB();
        randomIdA();
        subtractAmountA();
        subtractAmountB();
        computeFactorialA();
        checkClockD();
        computeFactorialB();
        parseFixedTimeA();
        idleLoopA();
        computeFactorialC();
        parseFixedTimeB();
        idleLoopB();
        computeFactorialD();
        computeFactorialE();
        divideRatioA();
        getCurrentDateC();
        throwTwo();
        parseFixedTimeD();
        divideRatioD();
        computeFactorialF();
        idleLoopC();
        randomIdB();
        throwThree();
        divideRatioG();
        computeFactorialG();
        checkClockA();
        getCurrentDateA();
        checkClockC();
    }

    /**
     * Same wrapped product as computeFactorialA; runAllChecks calls it after throwThree.
     */
    public int computeFactorialG() {
        int result = 1;
        for (int j = 10; j < 30; j++) result *= j;
        return result;
    }

}
