/*
 * Shows a layout, runs a startup task and then calls a long list of standalone helpers through
 * runAllDemos. The class has no fields, so the helpers share no state, and each works only from
 * constants, the clock or Math.random. The helpers come in a few repeated shapes: a BigDecimal
 * quotient or difference rounded to two places, a random int, a clock comparison printed to
 * standard output, a parse of a fixed timestamp, a checked exception rethrown as unchecked, and an
 * empty loop. runAllDemos drops every return value, so apart from the layout and the startup task
 * the only visible effects are printed lines and stack traces.
 */
package cn.zenravio.imagetotext.ocr.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Fb31StartupTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Fb31Activity extends Activity {
    public Fb31Activity() {
    }

    /**
     * Returns a fresh Date set to the moment of the call; nothing is cached, so two calls can
     * differ.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Turns a fixed timestamp literal into epoch milliseconds. The boxed Long starts at 0, so a
     * failed parse returns 0 after printing the stack trace, rather than null.
     */
    public Long fixedDateMillis() {
        Long date = 0L;
        // A new formatter is built on every call because SimpleDateFormat holds mutable parsing
        // state and is not thread-safe. It uses the default locale and time zone, so the same
        // literal yields different millisecond values on devices set to different zones.
        SimpleDateFormat yyyyMMddHHmmss = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // The literal has the same field layout as the pattern, so parse is expected to
            // succeed and the catch below is only a fallback.
            date = yyyyMMddHHmmss.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown as the cause
     * of a RuntimeException, so the method needs no throws clause. Callers must catch
     * RuntimeException, as runAllDemos does, or it escapes up through onCreate.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long fixedDateMillisCopy() {
        Long date = 0L;
        SimpleDateFormat yyyyMMddHHmmss = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = yyyyMMddHHmmss.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Prints one of three messages by comparing a saved wall-clock reading against later readings
     * of the same clock.
     */
    public void compareClockTicks() {
        long clockTicks = System.currentTimeMillis();
        // Each test reads currentTimeMillis again, so the second and third readings can differ.
        // With a saved 1000, a second read of 1000 fails the < test, and a third read of 1001 then
        // fails the == test, so the forward message prints. The < branch needs the wall clock to
        // be set back between reads.
        if (System.currentTimeMillis() < clockTicks)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clockTicks)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Multiplies 10 through 29 into an int, starting from 1 so the first factor is kept as is. Int
     * multiplication wraps without error: the running product is 980179200 after the factor 17,
     * still below 2147483647, and the factor 18 passes the int limit, so the result is the full
     * product reduced modulo 2^32 as a signed int.
     */
    public int productTenToTwentyNine() {
        int sumResult = 1;
        for (int i = 10; i < 30; i++) {
            sumResult *= i;
        }
        return sumResult;
    }

    public Date currentDateCopy() {
        return new Date();
    }

    public Long fixedDateMillisTwo() {
        Long date = 0L;
        SimpleDateFormat yyyyMMddHHmmss = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = yyyyMMddHHmmss.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public void compareClockTicksTwo() {
        long clockTicks = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTicks)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clockTicks)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a pseudo-random int from 1 to 100000 inclusive. Math.random gives a value in [0, 1),
     * so random * 100000 + 1 falls in [1, 100001) and the cast truncates toward zero; a draw of
     * 0.5 gives 50001, and a draw just under 1 gives 100000.
     */
    public int randomIdOne() {
        int randomNumber = 0;
        double random = Math.random();
        randomNumber = (int) (random * 100000 + 1);
        return randomNumber;
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public int randomIdTwo() {
        int randomNumber = 0;
        double random = Math.random();
        randomNumber = (int) (random * 100000 + 1);
        return randomNumber;
    }

    public Float quotientRounded() {
        float result = 0.0f;
        // new BigDecimal(double) keeps the exact binary value of the double, which is near but not
        // exactly 12.12; the two-place rounding below hides the gap.
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        // Rounding mode 6 is BigDecimal.ROUND_HALF_EVEN, and with scale 2 divide stops at two
        // places instead of seeking an exact quotient. 12.12 / 111.33 is about 0.1089, which
        // rounds to 0.11 before floatValue takes the nearest float.
        result = b1.divide(b2, 2, 6).floatValue();
        return result;
    }

    public void compareClockTicksThree() {
        long clockTicks = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTicks)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clockTicks)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public Float differenceRounded() {
        float result = 0.0f;
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        // subtract is exact, then setScale(2, 6) rounds half-even to two places. Without a
        // rounding mode, setScale would throw ArithmeticException, since the exact difference of
        // the two binary doubles has far more than two decimal places. The result is about
        // -300.22.
        result = b1.subtract(b2).setScale(2, 6).floatValue();
        return result;
    }

    public Float quotientRoundedTwo() {
        float result = 0.0f;
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        result = b1.divide(b2, 2, 6).floatValue();
        return result;
    }

    public Float quotientRoundedThree() {
        float result = 0.0f;
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        result = b1.divide(b2, 2, 6).floatValue();
        return result;
    }

    public int randomIdThree() {
        int randomNumber = 0;
        double random = Math.random();
        randomNumber = (int) (random * 100000 + 1);
        return randomNumber;
    }

    public int randomIdFour() {
        int randomNumber = 0;
        double random = Math.random();
        randomNumber = (int) (random * 100000 + 1);
        return randomNumber;
    }

    public int randomIdFive() {
        int randomNumber = 0;
        double random = Math.random();
        randomNumber = (int) (random * 100000 + 1);
        return randomNumber;
    }

    public void compareClockTicksFour() {
        long clockTicks = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTicks)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clockTicks)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void throwWrappedErrorTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts j from 0 to 9 with an empty body; nothing is computed or returned.
     */
    public void emptyLoopOne() {
        for (int j = 0; j < 10; j++) {
        }
    }

    public void throwWrappedErrorThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateThree() {
        return new Date();
    }

    public void throwWrappedErrorFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productTenToTwentyNineTwo() {
        int sumResult = 1;
        for (int i = 10; i < 30; i++) {
            sumResult *= i;
        }
        return sumResult;
    }

    public void throwWrappedErrorFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long fixedDateMillisThree() {
        Long date = 0L;
        SimpleDateFormat yyyyMMddHHmmss = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = yyyyMMddHHmmss.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public Long fixedDateMillisFour() {
        Long date = 0L;
        SimpleDateFormat yyyyMMddHHmmss = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = yyyyMMddHHmmss.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public int randomIdSix() {
        int randomNumber = 0;
        double random = Math.random();
        randomNumber = (int) (random * 100000 + 1);
        return randomNumber;
    }

    /**
     * Activity requires super.onCreate to run first, or the framework throws
     * SuperNotCalledException. The content view is set next, then startupTask.run() is a plain
     * call on this thread, so runAllDemos begins only after run returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_v21_activity_fb31);

        Fb31StartupTask startupTask = new Fb31StartupTask();
        startupTask.run();
        runAllDemos();
    }

    public Float differenceRoundedTwo() {
        float result = 0.0f;
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        result = b1.subtract(b2).setScale(2, 6).floatValue();
        return result;
    }

    /**
     * Like the other fixedDateMillis variants, the result follows the default time zone in force
     * at the time of the call.
     */
    public Long fixedDateMillisFive() {
        Long date = 0L;
        SimpleDateFormat yyyyMMddHHmmss = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = yyyyMMddHHmmss.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public Float differenceRoundedThree() {
        float result = 0.0f;
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        result = b1.subtract(b2).setScale(2, 6).floatValue();
        return result;
    }

    /**
     * Calls the helpers in a fixed order and ignores each return value.
     */
    public void runAllDemos() {
        quotientRoundedThree();
        randomIdFour();
        compareClockTicksFour();
        emptyLoopOne();
        currentDateThree();
        productTenToTwentyNineTwo();
        fixedDateMillisThree();
        randomIdSix();
        fixedDateMillisFive();
        differenceRoundedFour();
        randomIdSeven();
        quotientRoundedFive();
        quotientRoundedSeven();
        fixedDateMillis();
        fixedDateMillisCopy();
        productTenToTwentyNine();
        currentDateCopy();
        fixedDateMillisTwo();
        compareClockTicksTwo();
        randomIdOne();
        currentDateTwo();
        randomIdTwo();
        quotientRounded();
        compareClockTicksThree();
        differenceRounded();
        quotientRoundedTwo();
        randomIdThree();
        randomIdFive();
        // Each throwing helper sits in its own try, so its RuntimeException is printed and the
        // list goes on. Without these catches the first throw would end runAllDemos and leave
        // onCreate with the exception.
        try { throwWrappedErrorTwo(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrappedErrorThree(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrappedErrorFour(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrappedErrorFive(); } catch (RuntimeException e) { e.printStackTrace(); }
        fixedDateMillisFour();
        differenceRoundedTwo();
        differenceRoundedThree();
        quotientRoundedFour();
        compareClockTicksFive();
        quotientRoundedSix();
        currentDate();
        try { throwWrappedError(); } catch (RuntimeException e) { e.printStackTrace(); }
        compareClockTicks();
    }

    /**
     * Same subtraction and half-even rounding as differenceRounded, so it also returns about
     * -300.22 as a Float.
     */
    public Float differenceRoundedFour() {
        float result = 0.0f;
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        result = b1.subtract(b2).setScale(2, 6).floatValue();
        return result;
    }

    public Float quotientRoundedFour() {
        float result = 0.0f;
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        result = b1.divide(b2, 2, 6).floatValue();
        return result;
    }

    public int randomIdSeven() {
        int randomNumber = 0;
        double random = Math.random();
        randomNumber = (int) (random * 100000 + 1);
        return randomNumber;
    }

    /**
     * Which of the three messages prints depends on whether a millisecond tick or a clock
     * adjustment falls between its three separate reads.
     */
    public void compareClockTicksFive() {
        long clockTicks = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTicks)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clockTicks)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public Float quotientRoundedFive() {
        float result = 0.0f;
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        result = b1.divide(b2, 2, 6).floatValue();
        return result;
    }

    public Float quotientRoundedSix() {
        float result = 0.0f;
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        result = b1.divide(b2, 2, 6).floatValue();
        return result;
    }

    /**
     * Same inputs, scale and rounding mode as the other quotientRounded variants, so it returns
     * the same boxed Float, about 0.11.
     */
    public Float quotientRoundedSeven() {
        float result = 0.0f;
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        result = b1.divide(b2, 2, 6).floatValue();
        return result;
    }
}
