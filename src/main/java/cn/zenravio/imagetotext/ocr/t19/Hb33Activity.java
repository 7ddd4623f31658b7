/*
 * Builds an Activity whose onCreate sets its layout, runs Hb33Companion.runAll and then
 * runAllChecks. runAllChecks calls each helper in this class once, in a fixed order, and discards
 * what it returns. The helpers repeat a few shapes: clock comparisons that print to standard
 * output, Date factories, parses of one fixed date string, BigDecimal arithmetic on constants,
 * bounded random ints, empty loops, an int product loop, and methods that always throw a wrapped
 * exception. The class has no fields, so no helper depends on another having run first.
 */
package cn.zenravio.imagetotext.ocr.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Hb33Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Hb33Activity extends Activity {
    public Hb33Activity() {}

    /**
     * Takes one reading of the wall clock and compares it with up to two later readings, printing
     * one of three messages. The first branch is reached only if the system time is set back
     * between reads. The equality branch needs the next read to land in the same millisecond.
     */
    public void checkTimeOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a new Date holding the current time in epoch milliseconds.
     */
    public Date currentDate() {
        Date currentTime = new Date();
        return currentTime;
    }

    /**
     * The formatter uses the device's default time zone, so the epoch milliseconds returned for
     * the same fixed string differ from one zone to another.
     */
    public Long parseSampleTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 0L comes back only when parse threw and date stayed null; the literal matches the
        // pattern, so the parsed value is what normally returns.
        if(date != null) return date.getTime();
        return 0L;
    }

    /**
     * The checked Exception is caught at once and rethrown as the cause of a RuntimeException, so
     * this method never returns normally and callers need no throws clause.
     */
    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentTimestamp() {
        Date date = new Date();
        return date;
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date nowDate() {
        Date d = new Date();
        return d;
    }

    /**
     * Math.random() lies in [0, 1), so the expression lies in [1, 100001) and the cast truncates
     * to 1..100000; a draw of 0.123456 gives 12346.6, which becomes 12346.
     */
    public int randomInt() {
        int r = (int)(Math.random() * 100000 + 1);
        return r;
    }

    public Float subtractSample() {
        // new BigDecimal(double) keeps the exact binary value of each literal, so the raw
        // difference carries many digits; setScale(2, HALF_EVEN) rounds it to -300.22 before
        // floatValue narrows it.
        Float f = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2 , BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    public Float divideSample() {
        // The quotient 12.12 / 111.33 is about 0.10887; divide with scale 2 and HALF_EVEN rounds
        // it to 0.11.
        Float f = new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    public Long parseSampleInstant() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if(date != null) return date.getTime();
        return 0L;
    }

    public void verifyClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomNumber() {
        int r = (int)(Math.random() * 100000 + 1);
        return r;
    }

    public Float subtractAmount() {
        Float f = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2 , BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    public Float divideRatio() {
        Float f = new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    public Float divideQuotient() {
        Float f = new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    public void compareClocks() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date makeDate() {
        Date d = new Date();
        return d;
    }

    public void inspectClock() {
        long end = System.currentTimeMillis();
        if (System.currentTimeMillis() < end) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == end) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideValue() {
        Float f = new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    public Long parseTimestamp() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if(date != null) return date.getTime();
        return 0L;
    }

    public Date newDate() {
        Date h = new Date();
        return h;
    }

    public Date freshDate() {
        Date t = new Date();
        return t;
    }

    public Date todayDate() {
        Date instant = new Date();
        return instant;
    }

    public Float subtractTotal() {
        Float f = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2 , BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    public Float subtractDifference() {
        Float f = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2 , BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    public Long parseDateMillis() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if(date != null) return date.getTime();
        return 0L;
    }

    public void checkTimeFlow() {
        long created = System.currentTimeMillis();
        if (System.currentTimeMillis() < created) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == created) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * super.onCreate has to be called or Android throws SuperNotCalledException; the layout is set
     * before the companion and the checks run.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_t19_activity_hb33);

        // If runAll throws, runAllChecks is skipped and the exception leaves onCreate, since
        // nothing here catches it.
        Hb33Companion test = new Hb33Companion();
        test.runAll();

        // Runs synchronously inside onCreate, so the whole sequence and its three printed stack
        // traces finish before creation returns.
        runAllChecks();
    }

    public Float subtractBalance() {
        Float f = new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2 , BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    public Float divideAverage() {
        Float f = new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return f;
    }

    /**
     * Calls run in this order and return values are discarded. throwFailure, failWithRuntime and
     * raiseFailure always throw; each is caught here, so the sequence runs to the end and their
     * exceptions do not leave onCreate.
     */
    public void runAllChecks() {
        divideRatio();
        compareClocks();
        inspectClock();
        parseTimestamp();
        freshDate();
        subtractTotal();
        iterateTen();
        checkTimeFlow();
        countToTen();
        spinTen();
        checkClockDrift();
        currentInstant();
        // Always throws; the exception is caught so the calls below it still run.
        try {
            throwFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        currentDate();
        try {
            failWithRuntime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            raiseFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        loopTenTimes();
        nowDate();
        randomInt();
        subtractSample();
        productOfRange();
        divideSample();
        parseSampleInstant();
        verifyClockOrder();
        randomNumber();
        subtractAmount();
        divideQuotient();
        makeDate();
        divideValue();
        newDate();
        todayDate();
        subtractDifference();
        parseDateMillis();
        subtractBalance();
        divideAverage();
        parseStampMillis();
        pauseTen();
        randomCount();
        checkTimeOrder();
        parseSampleTime();
        currentTimestamp();
    }

    /**
     * A new SimpleDateFormat is built on each call, and that class is not thread-safe, so no
     * formatter is shared between calls.
     */
    public Long parseStampMillis() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if(date != null) return date.getTime();
        return 0L;
    }

    public void checkClockDrift() {
        long began = System.currentTimeMillis();
        if (System.currentTimeMillis() < began) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == began) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentInstant() {
        Date timestamp = new Date();
        return timestamp;
    }

    /**
     * Independent draw in the same 1..100000 range as randomInt and randomNumber.
     */
    public int randomCount() {
        int r = (int)(Math.random() * 100000 + 1);
        return r;
    }

    /**
     * The wrapped exception's getCause() is the original Exception, whose message is "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The body is empty and i is local, so the ten iterations leave no observable effect.
     */
    public void loopTenTimes() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    /**
     * Multiplies the twenty factors 10 through 29 in int arithmetic. The true product far exceeds
     * Integer.MAX_VALUE: 10·11·…·17 is 980179200, and multiplying by 18 passes 2147483647. From
     * there the value wraps, and the method returns the low 32 bits of the full product.
     */
    public int productOfRange() {
        int sample9 = 10;
        int sample10 = 1;
        // The test is strict, so 30 is not a factor and the loop runs exactly twenty times.
        while (sample9 < 30) {
            sample10 *= sample9;
            sample9++;
        }
        return sample10;
    }

    public void iterateTen() {
        for (int j = 0; j < 10; j++) {
            // do nothing
        }
    }

    /**
     * n ends at 10 and is discarded; nothing is returned or stored.
     */
    public void countToTen() {
        int n = 0;
        while (n < 10) {
            n++;
        }
    }

    public void spinTen() {
        for (int k = 0; k < 10; k++) {
            // do nothing
        }
    }

    /**
     * The ten iterations do no work and do not wait.
     */
    public void pauseTen() {
        for (int l = 0; l < 10; l++) {
            // do nothing
        }
    }
}
