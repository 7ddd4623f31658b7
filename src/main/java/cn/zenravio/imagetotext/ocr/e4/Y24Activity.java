/*
 * An Activity whose onCreate sets a layout, runs the runAll of a helper object, and then runs its
 * own runAll. That runAll calls a fixed list of small methods in order. Each method builds its
 * inputs from constants, the system clock or Math.random, and runAll discards every return value.
 * The class declares no fields, so the methods share no state. The order in runAll matters because
 * throwFailure, the fourteenth call, always throws, so only the thirteen calls before it run.
 */
package cn.zenravio.imagetotext.ocr.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.TimeMathHelperAlt;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Date;

public class Y24Activity extends Activity {
    public Y24Activity() {
    }

    /**
     * Wraps a checked Exception in a RuntimeException, so the method needs no throws clause. Every
     * call ends by throwing, with the "Failed" exception kept as the cause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Parses a fixed date-time with SimpleDateFormat in the device's default time zone, so the
     * epoch milliseconds returned depend on that zone. If parse threw, a would keep its initial 0
     * and 0 would be returned; the literal matches the pattern, so parsing succeeds here.
     */
    public Long parseBaseTime() {
        String datestring = "2010-12-11 12:12:21";
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date data = null;
        long a = 0;
        try {
            data = sdf.parse(datestring);
            a = data.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return a;
    }

    /**
     * Stores one clock reading in now. Each condition then reads the clock again, so each
     * comparison uses its own, later reading. Exactly one of the three messages is printed.
     */
    public void checkClockMonotonic() {
        long now=System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now)
        {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     *  将字符串转为时间戳
     */
    public Long parseAltTime() {
        // Same steps and time-zone dependence as parseBaseTime: parse the literal, return its
        // epoch milliseconds boxed as Long, or 0 if parsing failed.
        String datestring = "2010-12-11 12:12:21";
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date data = null;
        long a = 0;
        try {
            data = sdf.parse(datestring);
            a = data.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return a;
    }

    public void throwFailureAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each double, not the decimal literal.
     * The difference is about -300.22, and setScale(2, half-even) rounds it to -300.22 before it
     * is narrowed to float.
     */
    public Float subtractFloat() {
        BigDecimal a=new BigDecimal(12.33);
        BigDecimal b=new BigDecimal(312.55);
        return a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockDrift() {
        long now=System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now)
        {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkew() {
        long now=System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now)
        {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Math.random is in [0, 1), so the product plus 1 lies in [1, 100001). The int cast truncates,
     * which gives 1 to 100000 inclusive.
     */
    public int randomIntL() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomIntN() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * 12.12 / 111.33 is about 0.1089. Because divide is given scale 2 and a rounding mode, a
     * non-terminating quotient raises no ArithmeticException; half-even rounding yields 0.11, then
     * converted to float.
     */
    public Float divideRatio() {
        double value = 12.12;
        BigDecimal a=new BigDecimal(value);
        BigDecimal b=new BigDecimal(111.33);
        return a.divide(b,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     *  将字符串转为时间戳
     */
    public Long parseThirdTime() {
        String datestring = "2010-12-11 12:12:21";
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date data = null;
        long a = 0;
        try {
            data = sdf.parse(datestring);
            a = data.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return a;
    }

    public Float divideRatioA() {
        double value = 12.12;
        BigDecimal a=new BigDecimal(value);
        BigDecimal b=new BigDecimal(111.33);
        return a.divide(b,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public int randomIntC() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkClockTick() {
        long now=System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now)
        {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideRatioF() {
        double value = 12.12;
        BigDecimal a=new BigDecimal(value);
        BigDecimal b=new BigDecimal(111.33);
        return a.divide(b,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatioG() {
        double value = 12.12;
        BigDecimal a=new BigDecimal(value);
        BigDecimal b=new BigDecimal(111.33);
        return a.divide(b,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockStall() {
        long now=System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now)
        {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideRatioJ() {
        double value = 12.12;
        BigDecimal a=new BigDecimal(value);
        BigDecimal b=new BigDecimal(111.33);
        return a.divide(b,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIntK() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     *  将字符串转为时间戳
     */
    public Long parseStampL() {
        String datestring = "2010-12-11 12:12:21";
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date data = null;
        long a = 0;
        try {
            data = sdf.parse(datestring);
            a = data.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return a;
    }

    /**
     *  将字符串转为时间戳
     */
    public Long parseStampN() {
        String datestring = "2010-12-11 12:12:21";
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date data = null;
        long a = 0;
        try {
            data = sdf.parse(datestring);
            a = data.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return a;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_e4_activity_y24);
        // The helper's runAll is not inside the try below, so an exception from it would leave
        // onCreate before this class's runAll is reached.
        TimeMathHelperAlt timeMathHelper = new TimeMathHelperAlt();
        timeMathHelper.runAll();
        // This call always throws, through throwFailure in runAll. The RuntimeException is caught
        // here so onCreate completes after super.onCreate has run.
        try {
            runAll();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }
    }

    public Float divideRatioP() {
        double value = 12.12;
        BigDecimal a=new BigDecimal(value);
        BigDecimal b=new BigDecimal(111.33);
        return a.divide(b,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * A new Date holds the time at which it was constructed; runAll ignores the result.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date currentDateAlt() {
        return new Date();
    }

    /**
     * Calls run strictly top to bottom. throwFailure, the fourteenth, always throws, so each call
     * of runAll ends there and the calls after it do not execute. Inserting a call before it would
     * make that call run on every onCreate.
     */
    public void runAll() {
        divideRatioA();
        randomIntC();
        emptyLoopE();
        divideRatioG();
        factorialProductI();
        randomIntK();
        emptyLoopM();
        factorialProductO();
        currentDate();
        divideRatioT();
        checkClockV();
        randomIntX();
        divideRatioZ();
        throwFailure();
        factorialProductD();
        parseAltTime();
        throwFailureAlt();
        emptyLoopH();
        subtractFloat();
        checkClockDrift();
        checkClockSkew();
        randomIntL();
        factorialProductM();
        randomIntN();
        divideRatio();
        parseThirdTime();
        throwFailureB();
        checkClockTick();
        divideRatioF();
        checkClockStall();
        divideRatioJ();
        parseStampL();
        parseStampN();
        divideRatioP();
        currentDateAlt();
        parseStampU();
        divideRatioW();
        throwFailureY();
        factorialProductA();
        parseBaseTime();
        checkClockMonotonic();
    }

    public Float divideRatioT() {
        double value = 12.12;
        BigDecimal a=new BigDecimal(value);
        BigDecimal b=new BigDecimal(111.33);
        return a.divide(b,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same parse as parseBaseTime; the result is 0 only if parsing fails, and otherwise depends on
     * the default time zone.
     */
    public Long parseStampU() {
        String datestring = "2010-12-11 12:12:21";
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date data = null;
        long a = 0;
        try {
            data = sdf.parse(datestring);
            a = data.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return a;
    }

    /**
     * Like checkClockMonotonic: the first reading goes into now, and each branch test takes a
     * fresh reading to compare against it.
     */
    public void checkClockV() {
        long now=System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now)
        {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same computation as divideRatio: 12.12 / 111.33 rounded half-even to two places, giving
     * 0.11.
     */
    public Float divideRatioW() {
        double value = 12.12;
        BigDecimal a=new BigDecimal(value);
        BigDecimal b=new BigDecimal(111.33);
        return a.divide(b,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIntX() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Always throws a RuntimeException whose cause is the "Failed" Exception.
     */
    public void throwFailureY() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float divideRatioZ() {
        double value = 12.12;
        BigDecimal a=new BigDecimal(value);
        BigDecimal b=new BigDecimal(111.33);
        return a.divide(b,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Multiplies the twenty ints 10 through 29. The true product is about 2.4 × 10^25, far above
     * Integer.MAX_VALUE, so int multiplication wraps and the returned value is the low 32 bits of
     * the product, read as a signed int.
     */
    public int factorialProductA() {
        int productValue = 1;
        for (int i = 10; i < 30; i++)
            productValue *= i;
        return productValue;
    }

    public int factorialProductD() {
        int productValue = 1;
        for (int i = 10; i < 30; i++)
            productValue *= i;
        return productValue;
    }

    /**
     * Runs ten empty iterations and has no effect.
     */
    public void emptyLoopH() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int factorialProductM() {
        int productValue = 1;
        for (int i = 10; i < 30; i++)
            productValue *= i;
        return productValue;
    }

    public void emptyLoopE() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same wrapped int product of 10 through 29 as factorialProductA.
     */
    public int factorialProductI() {
        int productValue = 1;
        for (int i = 10; i < 30; i++)
            productValue *= i;
        return productValue;
    }

    public void emptyLoopM() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int factorialProductO() {
        int productValue = 1;
        for (int i = 10; i < 30; i++)
            productValue *= i;
        return productValue;
    }
}
