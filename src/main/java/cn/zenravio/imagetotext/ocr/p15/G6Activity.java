/*
 * Sets the layout in onCreate, runs a ScanWarmer's runAllTasks, and then runs this class's own
 * runAllTasks, a fixed sequence of stateless helpers whose results are thrown away. The helpers
 * share no fields. They draw random ints, read the clock, parse a fixed timestamp string, do
 * BigDecimal arithmetic on constants, multiply a range of ints, or spin empty loops. Three helpers
 * always throw a RuntimeException, and runAllTasks catches each of them so that the later calls
 * still run.
 */
package cn.zenravio.imagetotext.ocr.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanWarmer;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class G6Activity extends Activity {

    /**
     * Explicit public no-argument constructor; Android creates an activity through such a
     * constructor before it calls onCreate.
     */
    public G6Activity() {}

    public int randomValue() {
        // Math.random() lies in [0, 1), so after scaling and adding 1 the value lies in [1,
        // 100001), and the int cast truncates it to 1 through 100000. For example, a draw of
        // 0.99999 gives 99999.9 + 1 = 100000.9, which casts to 100000.
        return (int) (Math.random() * 100000 + 1);
    }

    public int factorialProduct() {
        // acc starts at 1, so the first step yields 10, and the loop then multiplies in 11 through
        // 29, twenty factors in all.
        int acc = 1;
        for (int i = 10; i < 30; ++i) {
            // After the factor 17, acc is 980179200, and multiplying by 18 gives 17643225600,
            // which is past Integer.MAX_VALUE. Java int multiplication wraps silently, so the
            // method returns only the low 32 bits of the full product.
            acc = acc * i;
        }
        return acc;
    }

    public void checkClockOrder() {
        long start = System.currentTimeMillis();
        // Each branch reads the clock again, so up to three readings are compared with start. With
        // start = 1000 and a second reading of 1000, the first test fails; a third reading of 1001
        // then skips the middle message and prints the last one.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public int randomId() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomKey() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Builds a new Date on every call, holding the time of that call, so no instance is shared
     * between callers.
     */
    public Date timestampDate() {Date date = new Date();return date;}

    public Float subtractTotals() {
        // The double constructor keeps the exact binary value of each literal rather than 12.33 or
        // 312.55, so the difference carries a long tail of digits until it is rounded below.
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c= a.subtract(b);
        // Half-even rounding to two places turns the difference into -300.22, and floatValue
        // returns the nearest float to that value.
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * throwAndWrap always throws; its RuntimeException is caught here, so the calls after it
     * are still reached.
     */
    public void runAllTasks() {
        // Every return value is dropped. The only output comes from the three clock checks and
        // from the stack traces printed in the catches.
        warmupLoop();
        randomKey();
        nowDate();
        parseSampleTime();
        checkClockDrift();
        factorialProduct();
        parseDemoTime();
        divideRate();
        timestampDate();
        divideScore();
        randomValue();
        systemDate();
        randomTag();
        randomId();
        divideQuotient();
        spinLoop();
        randomNumber();
        divideShare();
        randomIndex();
        subtractAmounts();
        randomToken();
        divideFraction();
        checkClockOrder();
        currentDate();
        currentDateTime();
        randomSeed();
        // Always throws a RuntimeException wrapping a checked Exception, which is caught here.
        try {
            throwAndWrap();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        pauseLoop();
        parseFixedTime();
        // failWithRuntime throws the same kind of wrapped exception; catching it here keeps the
        // remaining calls running.
        try {
            failWithRuntime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        todayDate();
        delayLoop();
        subtractTotals();
        subtractSums();
        checkClockStall();
        subtractRemainders();
        // raiseError is the last helper that always throws, and its exception is printed and
        // passed over in the same way.
        try {
            raiseError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        idleLoop();
        subtractValues();
        divideRatio();
        randomCode();
    }

    public Date currentDate() {Date date = new Date();return date;}

    public Long parseFixedTime() {
        long time = 0;
        // The pattern is read with the default locale and time zone, so the epoch milliseconds
        // returned for the same fixed string depend on the device's zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If parse throws, time still holds its initial 0, so 0 is the value returned.
        return time;
    }

    public void checkClockStall() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Float subtractSums() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c= a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractRemainders() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c= a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwAndWrap() {
        // Throws a checked Exception only to catch it at once and rethrow it wrapped in a
        // RuntimeException. The method therefore needs no throws clause and never returns
        // normally, and getCause gives the original exception with the message Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideFraction() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // Giving a scale and a rounding mode keeps divide from throwing on a quotient that does
        // not terminate. 12.12 / 111.33 is about 0.1089, which half-even rounding to two places
        // turns into 0.11.
        BigDecimal c= a.divide(b,2,BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public void pauseLoop() {
        // Ten empty iterations; the method reads no state and produces no result.
        for (int i = 0; i < 10; i++) {}
    }

    public Float divideScore() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c= a.divide(b,2,BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public Float divideRatio() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c= a.divide(b,2,BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public Float subtractAmounts() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c= a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date systemDate() {Date date = new Date();return date;}

    public Date nowDate() {Date date = new Date();return date;}

    public Long parseDemoTime() {
        long time = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Float divideQuotient() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c= a.divide(b,2,BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public Float divideShare() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c= a.divide(b,2,BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public int randomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float divideRate() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal c= a.divide(b,2,BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    public int randomTag() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float subtractValues() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c= a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateTime() {Date date = new Date();return date;}

    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Long parseSampleTime() {
        long time = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void delayLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public int randomToken() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void warmupLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void checkClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date todayDate() {Date date = new Date();return date;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to be called; Android raises an exception when an activity's onCreate
        // skips it.
        super.onCreate(savedInstanceState);
        // The layout is applied before any of the work below, so the view is in place even if a
        // later call throws.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_p15_activity_g6);
        // A new ScanWarmer is created, and its runAllTasks must return before this activity's
        // sequence starts; an exception from it would skip the local calls.
        new ScanWarmer().runAllTasks();
        runAllTasks();
    }

}
