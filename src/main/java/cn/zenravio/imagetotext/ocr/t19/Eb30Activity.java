/*
 * Sets the activity's layout on creation, runs RandomTimeHelper's runAll, then runs this class's
 * own runAll inside a try that prints any RuntimeException instead of letting it leave onCreate.
 * Apart from onCreate, the methods share no fields and take no arguments. They work only from
 * literals, the system clock or Math.random, and runAll discards whatever they return. They fall
 * into a few repeated kinds: BigDecimal arithmetic rounded to two places, int products over a
 * fixed range, clock comparisons that print a line, parsing of one fixed timestamp, random ints,
 * empty loops and methods that always throw. Because the calls run in sequence, the first throwing
 * call in runAll decides how many of the others execute.
 */
package cn.zenravio.imagetotext.ocr.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.RandomTimeHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Eb30Activity extends Activity {
    /**
     * Android creates activities through a public no-argument constructor; this one adds nothing
     * to Activity's own setup.
     */
    public Eb30Activity() {
    }

    public Date currentDate() {
        return new Date();
    }

    public void checkTimeDirection() {
        // The clock is read once here. Each if condition below calls currentTimeMillis again, so
        // the two comparisons may see different times, and exactly one of the three lines is
        // printed.
        final long unixTime = System.currentTimeMillis();
        // This can be true only if the wall clock is set back between reads, since
        // currentTimeMillis follows system time rather than a monotonic source.
        if (System.currentTimeMillis() < unixTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == unixTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns epoch milliseconds for the fixed literal, read as wall time in the device's default
     * time zone, so the number varies by zone. If parsing fails, the trace is printed and the
     * initial 0 is returned.
     */
    public Long parseFixedTime() {
        Long createDate = (long) 0;
        // No Locale or TimeZone is passed, so the defaults apply. HH reads hours 0-23, and the
        // pattern lines up field for field with the literal.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            createDate = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return createDate;
    }

    public int randomNumber() {
        // Math.random() is in [0,1), so the expression lies in [1, 100001), and the int cast
        // truncates it to 1..100000. Example: 0.999995 gives 100000.995, which becomes 100000; 0.0
        // gives 1.
        int number = (int) (Math.random() * (100000) + 1);
        return number;
    }

    public void throwWrappedFailure() {
        // The checked Exception is caught at once and rethrown as a RuntimeException with it as
        // cause. So the method always throws, needs no throws clause, and the cause's message is
        // Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractDecimals() {
        // new BigDecimal(double) keeps the exact binary value of each literal, not its decimal
        // text, so the difference is a long decimal close to -300.22. Rounding to scale 2 with
        // HALF_EVEN yields -300.22, and floatValue returns the nearest float.
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal diff = new BigDecimal(312.55);
        Float result = minuend.subtract(diff).setScale(2, RoundingMode.HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Its only side effect is one println to System.out, which Android sends to the log, not to
     * the layout.
     */
    public void verifyTimeDirection() {
        final long unixTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < unixTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == unixTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date nowDate() {
        return new Date();
    }

    public Long parseFixedTimestamp() {
        Long createDate = (long) 0;
        // A new SimpleDateFormat is built per call, so no formatter instance is shared.
        // SimpleDateFormat keeps parse state and is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            createDate = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return createDate;
    }

    public int randomValue() {
        // Draws from the same Math.random generator as the other random methods; the range is
        // 1..100000 and never includes 0.
        int number = (int) (Math.random() * (100000) + 1);
        return number;
    }

    public Date timestampNow() {
        return new Date();
    }

    public int randomIndex() {
        // Same 1..100000 range as randomNumber. The value is only returned and indexes nothing in
        // this class.
        int number = (int) (Math.random() * (100000) + 1);
        return number;
    }

    public void throwRuntimeFailure() {
        // Never completes normally, so a call placed after it in the same block runs only if the
        // caller catches RuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomCode() {
        int number = (int) (Math.random() * (100000) + 1);
        return number;
    }

    public void raiseFailure() {
        // Wrapping the checked exception is what lets runAll and onCreate call this without
        // declaring throws Exception.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideDecimals() {
        // The divide overload with a scale and rounding mode avoids the ArithmeticException that
        // exact division throws for non-terminating quotients. Example: 12.12 / 111.33 is about
        // 0.10887, which rounds to 0.11.
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        Float result = dividend.divide(divisor, 2, RoundingMode.HALF_EVEN).floatValue();
        return result;
    }

    public void triggerFailure() {
        // Same wrapper throw; the RuntimeException's cause carries the inner Exception, so a
        // printed trace shows both.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractValues() {
        // Same steps as subtractDecimals, so it returns the same -300.22 as a boxed Float.
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal diff = new BigDecimal(312.55);
        Float result = minuend.subtract(diff).setScale(2, RoundingMode.HALF_EVEN).floatValue();
        return result;
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public Date currentInstant() {
        return new Date();
    }

    public int randomSeed() {
        // The number is only returned; it does not seed any Random instance.
        int number = (int) (Math.random() * (100000) + 1);
        return number;
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeMoving() {
        // Same three-read comparison as checkTimeDirection; only a clock adjustment between reads,
        // or two reads in one millisecond, moves it out of the else branch.
        final long unixTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < unixTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == unixTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentMoment() {
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, as Activity requires. setContentView then inflates the
        // layout before any helper work runs on the main thread.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_t19_activity_eb30);
        // This helper call sits outside the try, so anything it throws leaves onCreate uncaught.
        RandomTimeHelper randomTimeHelper = new RandomTimeHelper();
        randomTimeHelper.runAll();

        // Only RuntimeException is caught. The throwing methods wrap their checked exceptions, so
        // their failures land here and are printed, and creation completes with the layout already
        // set.
        try {
            runAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public Float subtractAmounts() {
        // Same subtract-and-round steps as subtractDecimals; the result is -300.22.
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal diff = new BigDecimal(312.55);
        Float result = minuend.subtract(diff).setScale(2, RoundingMode.HALF_EVEN).floatValue();
        return result;
    }

    public Date nowValue() {
        return new Date();
    }

    /**
     * The calls run strictly in this order. raiseFailure, the second call, always throws a
     * RuntimeException. So no later call runs, and onCreate catches and logs the exception.
     */
    public void runAll() {
        spinLoop();
        raiseFailure();
        triggerFailure();
        currentTimestamp();
        currentInstant();
        multiplyRange();
        throwException();
        currentMoment();
        nowValue();
        multiplyTerms();
        divideAmounts();
        foldProduct();
        subtractScores();
        checkTimeDirection();
        productRange();
        throwWrappedFailure();
        subtractDecimals();
        verifyTimeDirection();
        nowDate();
        computeProduct();
        parseFixedTimestamp();
        randomValue();
        timestampNow();
        randomIndex();
        throwRuntimeFailure();
        randomCode();
        factorialProduct();
        divideDecimals();
        subtractValues();
        rangeProduct();
        randomSeed();
        throwError();
        checkTimeMoving();
        subtractAmounts();
        productOfRange();
        accumulateProduct();
        checkTimeStill();
        parseSampleTime();
        currentDate();
        parseFixedTime();
        randomNumber();
    }

    public Float divideAmounts() {
        // Same as divideDecimals: scale 2, HALF_EVEN, result 0.11.
        BigDecimal dividend = new BigDecimal(12.12);
        BigDecimal divisor = new BigDecimal(111.33);
        Float result = dividend.divide(divisor, 2, RoundingMode.HALF_EVEN).floatValue();
        return result;
    }

    public void checkTimeStill() {
        final long unixTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < unixTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == unixTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseSampleTime() {
        // Same parse as parseFixedTime. It returns a boxed Long that is never null, since the 0
        // default stays when parsing fails.
        Long createDate = (long) 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            createDate = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return createDate;
    }

    public Float subtractScores() {
        BigDecimal minuend = new BigDecimal(12.33);
        BigDecimal diff = new BigDecimal(312.55);
        Float result = minuend.subtract(diff).setScale(2, RoundingMode.HALF_EVEN).floatValue();
        return result;
    }

    /**
     * Multiplies 10 through 29, 20 factors, because to is exclusive. After four steps result is
     * 10*11*12*13 = 17160, but the full product is far beyond Integer.MAX_VALUE, so int arithmetic
     * keeps only its low 32 bits and returns that wrapped value.
     */
    public int productRange() {
        int from = 10;
        int to = 30;
        int result = 1;

        for(int i = from; i < to; i++)
        {
            result *= i;
        }

        return result;
    }

    /**
     * Same loop as productRange; the inputs are fixed, so every call returns the same wrapped int.
     */
    public int computeProduct() {
        int from = 10;
        int to = 30;
        int result = 1;

        for(int i = from; i < to; i++)
        {
            result *= i;
        }

        return result;
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns nothing; it changes no state.
     */
    public void spinLoop() {
        int flag = 10;

        for (int i=0; i<flag; i++) {

        }
    }

    public int factorialProduct() {
        int from = 10;
        int to = 30;
        int result = 1;

        for(int i = from; i < to; i++)
        {
            result *= i;
        }

        return result;
    }

    public int rangeProduct() {
        int from = 10;
        int to = 30;
        int result = 1;

        for(int i = from; i < to; i++)
        {
            result *= i;
        }

        return result;
    }

    /**
     * Starting result at 1, the multiplicative identity, makes the first step leave it equal to
     * 10.
     */
    public int multiplyRange() {
        int from = 10;
        int to = 30;
        int result = 1;

        for(int i = from; i < to; i++)
        {
            result *= i;
        }

        return result;
    }

    public int productOfRange() {
        int from = 10;
        int to = 30;
        int result = 1;

        for(int i = from; i < to; i++)
        {
            result *= i;
        }

        return result;
    }

    public int multiplyTerms() {
        int from = 10;
        int to = 30;
        int result = 1;

        for(int i = from; i < to; i++)
        {
            result *= i;
        }

        return result;
    }

    public int accumulateProduct() {
        int from = 10;
        int to = 30;
        int result = 1;

        for(int i = from; i < to; i++)
        {
            result *= i;
        }

        return result;
    }

    /**
     * Switching to long would still overflow: the product of 10..29 also exceeds Long.MAX_VALUE.
     */
    public int foldProduct() {
        int from = 10;
        int to = 30;
        int result = 1;

        for(int i = from; i < to; i++)
        {
            result *= i;
        }

        return result;
    }
}
