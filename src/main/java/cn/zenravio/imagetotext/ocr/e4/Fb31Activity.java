/*
 * An Activity whose onCreate sets a layout, runs a SpiritTask, then calls runAllChecks, which
 * calls every helper in the class once in a fixed order and ignores what they return. The helpers
 * fall into repeated groups: parsing one fixed timestamp to epoch milliseconds, BigDecimal
 * subtraction or division rounded to two places, reading the current date or clock, drawing a
 * random int, wrapping a thrown exception, and empty counting loops. No helper reads or writes a
 * field. Each builds its own SimpleDateFormat or BigDecimal values, so their relative order does
 * not change any result.
 */
package cn.zenravio.imagetotext.ocr.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Fb31Activity extends Activity {
/**
 * The framework creates activities through this public no-argument constructor; the class itself
 * is package-private.
 */
public Fb31Activity(){}


    public int randomInt()
    {
        // Math.random() is in [0, 1), so the scaled value lies in [1, 100001) and the int cast
        // truncates it to a value from 1 through 100000.
        return (int)(Math.random()*100000+1);
    }
    public void throwError()
    {
        try {
            // The exception is thrown and caught locally, then rethrown unchecked, so every call
            // ends by throwing a RuntimeException whose cause carries the message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Builds a fresh formatter on each call and returns the fixed timestamp as epoch milliseconds,
     * or 0 if parsing throws.
     */
    public Long parseFixedTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0l;
        try {
            // SimpleDateFormat reads the text in the device's default time zone, so the returned
            // milliseconds change with that setting.
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }
    public Date currentDate()
    {
        // Each call allocates a new Date holding the clock value at that moment.
        return new Date();
    }
    /**
     * Does the same parse as parseFixedTime and gives the same result under the same time zone.
     */
    public Long parseSampleTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0l;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }
    public Float subtractFloat()
    {
        // new BigDecimal(double) keeps the double's exact binary value, not the decimal literal,
        // so the rounding below is what brings the result back to two places.
        BigDecimal a = new BigDecimal(12.33) ;
        BigDecimal b = new BigDecimal(312.55) ;
        BigDecimal c = a.subtract(b);
        // 12.33 - 312.55 gives about -300.22, and rounding to scale 2 with HALF_EVEN gives -300.22
        // before the conversion to float.
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentTime()
    {
        return new Date();
    }
    public void logClockOrder()
    {
        // The clock is read once here and then again in each comparison, so a single call can read
        // it up to three times.
        final long a =    System.currentTimeMillis();
        // This branch runs only if the system clock has been set backwards between the two reads.
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0l;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }
    public Float divideFloat()
    {
        BigDecimal a = new BigDecimal(12.12) ;
        BigDecimal b = new BigDecimal(111.33) ;
        // Giving a scale lets divide round instead of throwing ArithmeticException on a
        // non-terminating quotient. Here 12.12 / 111.33 is about 0.1089, which rounds to 0.11.
        BigDecimal c = a.divide(b,2,BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    /**
     * Repeats divideFloat and returns the same 0.11.
     */
    public Float divideRatio()
    {
        BigDecimal a = new BigDecimal(12.12) ;
        BigDecimal b = new BigDecimal(111.33) ;
        BigDecimal c = a.divide(b,2,BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    /**
     * Like throwError, every call throws a RuntimeException wrapping "Failed".
     */
    public void throwWrapped()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Repeats divideFloat and returns the same 0.11.
     */
    public Float divideScaled()
    {
        BigDecimal a = new BigDecimal(12.12) ;
        BigDecimal b = new BigDecimal(111.33) ;
        BigDecimal c = a.divide(b,2,BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }

    /**
     * Repeats subtractFloat and returns -300.22.
     */
    public Float subtractScaled()
    {
        BigDecimal a = new BigDecimal(12.33) ;
        BigDecimal b = new BigDecimal(312.55) ;
        BigDecimal c = a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Repeats divideFloat and returns 0.11.
     */
    public Float divideQuotient()
    {
        BigDecimal a = new BigDecimal(12.12) ;
        BigDecimal b = new BigDecimal(111.33) ;
        BigDecimal c = a.divide(b,2,BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    /**
     * Parses the same fixed timestamp as parseFixedTime and returns 0 if parsing fails.
     */
    public Long parseStamp() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0l;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }
    /**
     * Parses the same fixed timestamp as parseFixedTime.
     */
    public Long parseMarker() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0l;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }
    /**
     * Repeats divideFloat and returns 0.11.
     */
    public Float divideAgain()
    {
        BigDecimal a = new BigDecimal(12.12) ;
        BigDecimal b = new BigDecimal(111.33) ;
        BigDecimal c = a.divide(b,2,BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    /**
     * Parses the same fixed timestamp as parseFixedTime.
     */
    public Long parseLogTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0l;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }
    /**
     * Makes the same three-way clock comparison as logClockOrder and prints one of its three
     * lines.
     */
    public void logClockState()
    {
        final long b =    System.currentTimeMillis();
        if (System.currentTimeMillis() < b) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == b) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Repeats subtractFloat and returns -300.22.
     */
    public Float subtractTotal()
    {
        BigDecimal a = new BigDecimal(12.33) ;
        BigDecimal b = new BigDecimal(312.55) ;
        BigDecimal c = a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Repeats subtractFloat and returns -300.22.
     */
    public Float subtractDelta()
    {
        BigDecimal a = new BigDecimal(12.33) ;
        BigDecimal b = new BigDecimal(312.55) ;
        BigDecimal c = a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Every call throws a RuntimeException wrapping "Failed", so callers must catch it.
     */
    public void throwFailure()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Parses the same fixed timestamp as parseFixedTime.
     */
    public Long parseEpoch() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0l;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }
    public int randomValue()
    {
        // Same range as randomInt, from 1 through 100000.
        return (int)(Math.random()*100000+1);
    }
    public Date nowDate()
    {
        return new Date();
    }
    /**
     * Parses the same fixed timestamp as parseFixedTime.
     */
    public Long parseArchiveTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0l;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }
    public void spinTen()
    {
        // The loop body is empty, so the method only counts to ten and has no other effect.
        for(int i=0;i<10;i++){

        }
    }
    /**
     * Every call throws a RuntimeException wrapping "Failed".
     */
    public void throwCaught()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Calls run in this order. A helper that throws is caught and its stack trace printed, and
     * the sequence continues.
     */
    public void runAllChecks() {
        // Without this catch, the exception would end runAllChecks early and propagate out of
        // onCreate.
        try { throwWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
        // Return values from these calls are ignored, so only side effects remain, such as printed
        // clock lines and stack traces.
        subtractScaled();
        parseStamp();
        divideAgain();
        logClockState();
        subtractDelta();
        parseEpoch();
        nowDate();
        spinTen();
        parseDeadline();
        parseExpiry();
        currentInstant();
        parseUpdate();
        randomInt();
        parseFixedTime();
        currentDate();
        idleLoopThree();
        spinLoop();
        parseSampleTime();
        subtractFloat();
        currentTime();
        logClockOrder();
        parseTime();
        emptyLoop();
        divideFloat();
        divideRatio();
        divideScaled();
        divideQuotient();
        parseMarker();
        parseLogTime();
        subtractTotal();
        try { throwFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomValue();
        parseArchiveTime();
        try { throwCaught(); } catch (RuntimeException e) { e.printStackTrace(); }
        productRange();
        subtractRounded();
        currentStamp();
        idleLoop();
        try { throwError(); } catch (RuntimeException e) { e.printStackTrace(); }
        idleLoopTwo();
    }
    /**
     * Parses the same fixed timestamp as parseFixedTime.
     */
    public Long parseDeadline() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0l;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }
    /**
     * Parses the same fixed timestamp as parseFixedTime.
     */
    public Long parseExpiry() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0l;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }
    /**
     * Repeats subtractFloat and returns -300.22.
     */
    public Float subtractRounded()
    {
        BigDecimal a = new BigDecimal(12.33) ;
        BigDecimal b = new BigDecimal(312.55) ;
        BigDecimal c = a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Returns a new Date for the current moment on each call.
     */
    public Date currentInstant()
    {
        return new Date();
    }
    public Date currentStamp()
    {
        return new Date();
    }
    /**
     * Parses the same fixed timestamp as parseFixedTime.
     */
    public Long parseUpdate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0l;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }
    public void idleLoop()
    {
        // Empty loop with ten iterations and no effect.
        for(int i=0;i<10;i++){

        }
    }

    public void idleLoopTwo()
    {
        for(int i=0;i<10;i++){

        }
    }
    public void idleLoopThree()
    {
        for(int i=0;i<10;i++){

        }
    }
    public void spinLoop()
    {
        for(int i=0;i<10;i++){

        }
    }
    public void emptyLoop()
    {
        for(int i=0;i<10;i++){

        }
    }

    public int productRange()
    {
        // The loop multiplies the twenty factors 10 through 29. That product is far beyond int
        // range, and Java int multiplication wraps, so the method returns the low 32 bits of the
        // true product.
        int ret = 1;
        for(int i=10;i<30;i++)
        {
            ret *=i;
        }
        return ret;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to be called; the framework raises an error if the
        // override skips it.
        super.onCreate(savedInstanceState);
        // The layout is set before the task and helpers run, so the view is in place by the time
        // they execute.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_e4_activity_fb31);
        SpiritTask sm= new SpiritTask();
        sm.runAll();

        // Runs synchronously inside onCreate after sm.runAll() returns, so every helper finishes
        // before onCreate does.
        runAllChecks();

    }
}
