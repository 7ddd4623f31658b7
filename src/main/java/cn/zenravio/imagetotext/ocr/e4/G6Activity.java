package cn.zenravio.imagetotext.ocr.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritJob;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Activity whose helper methods each compute a fixed value or read the clock; onCreate runs
 * SpiritJob and then every helper.
 */
class G6Activity extends Activity {
public G6Activity(){}



    /**
     * Returns 1 to 100000 inclusive, because Math.random() never reaches 1.0.
     */
    public int randomInt()
    {
        return (int)(Math.random()*100000+1);
    }
    /**
     * new BigDecimal(double) keeps the exact binary value of each literal. 12.12 / 111.33 is about
     * 0.1089, which rounds half-even at scale 2 to 0.11.
     */
    public Float divideScaled()
    {
        BigDecimal a = new BigDecimal(12.12) ;
        BigDecimal b = new BigDecimal(111.33) ;
        BigDecimal c = a.divide(b,2,BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    /**
     * The result depends on the device's default time zone, because SimpleDateFormat is built
     * without an explicit zone. Returns 0 if parsing fails.
     */
    public Long parseFixedTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0l;
        try {
            time = simpleDateFormat.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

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
    /**
     * Range 1 to 100000 inclusive, as in randomInt.
     */
    public int randomNumber()
    {
        return (int)(Math.random()*100000+1);
    }
    /**
     * Always throws: the checked Exception is rethrown wrapped in an unchecked RuntimeException.
     */
    public void throwError()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwCaught()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The operands keep their exact binary values. Rounding the difference half-even to two places
     * yields -300.22.
     */
    public Float subtractFloat()
    {
        BigDecimal a = new BigDecimal(12.33) ;
        BigDecimal b = new BigDecimal(312.55) ;
        BigDecimal c = a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Each comparison takes a fresh clock reading, so the branch taken depends on timing between
     * the calls.
     */
    public void logClockOrder()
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
    public void idleLoop()
    {
        for(int i=0;i<10;i++){

        }
    }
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

    public void logTimeCheck()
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
    public Float subtractTotal()
    {
        BigDecimal a = new BigDecimal(12.33) ;
        BigDecimal b = new BigDecimal(312.55) ;
        BigDecimal c = a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Date nowDate()
    {
        return new Date();
    }
    public Float divideRatio()
    {
        BigDecimal a = new BigDecimal(12.12) ;
        BigDecimal b = new BigDecimal(111.33) ;
        BigDecimal c = a.divide(b,2,BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    /**
     * Always throws a RuntimeException that wraps a checked Exception.
     */
    public void throwFailure()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Float subtractDelta()
    {
        BigDecimal a = new BigDecimal(12.33) ;
        BigDecimal b = new BigDecimal(312.55) ;
        BigDecimal c = a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Date currentInstant()
    {
        return new Date();
    }
    /**
     * Always throws a RuntimeException that wraps a checked Exception.
     */
    public void throwRuntime()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Range 1 to 100000 inclusive, as in randomInt.
     */
    public int randomSeed()
    {
        return (int)(Math.random()*100000+1);
    }
    public Float subtractRounded()
    {
        BigDecimal a = new BigDecimal(12.33) ;
        BigDecimal b = new BigDecimal(312.55) ;
        BigDecimal c = a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same time-zone-dependent parse as parseFixedTime; returns 0 on parse failure.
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
    public Date currentStamp()
    {
        return new Date();
    }
    /**
     * Same computation as subtractFloat; returns -300.22.
     */
    public Float subtractOffset()
    {
        BigDecimal a = new BigDecimal(12.33) ;
        BigDecimal b = new BigDecimal(312.55) ;
        BigDecimal c = a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Float subtractGap()
    {
        BigDecimal a = new BigDecimal(12.33) ;
        BigDecimal b = new BigDecimal(312.55) ;
        BigDecimal c = a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public Date currentMoment()
    {
        return new Date();
    }
    public Float subtractMargin()
    {
        BigDecimal a = new BigDecimal(12.33) ;
        BigDecimal b = new BigDecimal(312.55) ;
        BigDecimal c = a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * The layout is set before SpiritJob runs, and runAllChecks runs last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_e4_activity_g6);

        SpiritJob sm= new SpiritJob();

        sm.runAll();
        runAllChecks();

    }
    public void logClockDrift()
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
    public void logClockSkew()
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
     * Calls run in this order. The first helper that throws stops the rest and propagates out of
     * onCreate.
     */
    public void runAllChecks() {
        nowDate();
        throwFailure();
        currentInstant();
        throwRuntime();
        subtractRounded();
        currentStamp();
        subtractGap();
        subtractMargin();
        parseArchiveTime();
        subtractSpread();
        logClockLag();
        parseDeadline();
        divideFraction();
        productTotal();
        parseFixedTime();
        productRange();
        randomNumber();
        throwError();
        throwCaught();
        subtractFloat();
        logClockOrder();
        idleLoopThree();
        logClockState();
        logTimeCheck();
        parseTime();
        subtractTotal();
        divideRatio();
        subtractDelta();
        idleLoopFour();
        randomSeed();
        parseEpoch();
        subtractOffset();
        currentMoment();
        logClockDrift();
        logClockSkew();
        productSpanTotal();
        spinTen();
        idleLoop();
        randomInt();
        divideScaled();
        parseSampleTime();
    }
    public Float subtractSpread()
    {
        BigDecimal a = new BigDecimal(12.33) ;
        BigDecimal b = new BigDecimal(312.55) ;
        BigDecimal c = a.subtract(b);
        return c.setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    public void logClockLag()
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
     * Same computation as divideScaled; returns 0.11.
     */
    public Float divideFraction()
    {
        BigDecimal a = new BigDecimal(12.12) ;
        BigDecimal b = new BigDecimal(111.33) ;
        BigDecimal c = a.divide(b,2,BigDecimal.ROUND_HALF_EVEN);
        return c.floatValue();
    }
    /**
     * The product of 10 through 29 overflows int. The multiplication wraps silently, so the value
     * returned is the low 32 bits of the true product.
     */
    public int productTotal()
    {
        int ret = 1;
        for(int i=10;i<30;i++)
        {
            ret *=i;
        }
        return ret;
    }
    public void idleLoopThree()
    {
        for(int i=0;i<10;i++){

        }
    }
    public void idleLoopFour()
    {
        for(int i=0;i<10;i++){

        }
    }
    /**
     * Same wrapping product as productTotal.
     */
    public int productRange()
    {
        int ret = 1;
        for(int i=10;i<30;i++)
        {
            ret *=i;
        }
        return ret;
    }
    /**
     * Same wrapping product as productTotal.
     */
    public int productSpanTotal()
    {
        int ret = 1;
        for(int i=10;i<30;i++)
        {
            ret *=i;
        }
        return ret;
    }
    /**
     * The loop body is empty, so the method has no observable effect.
     */
    public void spinTen()
    {
        for(int i=0;i<10;i++){

        }
    }
}
