/*
 * Sets up a screen from a fixed layout and, during creation, runs a helper's task list and then
 * this class's runAllTasks. runAllTasks is a fixed sequence of small self-contained routines:
 * clock reads, parsing a constant date string, BigDecimal subtraction and division rounded to two
 * places, an int range product, bounded random ints, a clock comparison that prints, and methods
 * that always throw. The class declares no fields, so the routines share no state, and runAllTasks
 * ignores every result. Control runs down runAllTasks until the first throwing call, and that
 * RuntimeException unwinds to onCreate, which catches it and prints the stack trace.
 */
package cn.zenravio.imagetotext.ocr.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.StartupTaskHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Bb27Activity extends Activity {

    /**
     * Android creates an Activity reflectively through a public no-argument constructor, so this
     * one has to stay public and parameterless.
     */
    public Bb27Activity() {}

    /**
     * super.onCreate is called first, as Android requires of onCreate overrides, and the layout is
     * set before any task runs, so the screen has its content even though the tasks below end in
     * an exception.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_d3_activity_bb27);

        StartupTaskHelper helper = new StartupTaskHelper();

        // This call is not inside the try below, so a RuntimeException from the helper would leave
        // onCreate before this class's runAllTasks starts.
        helper.runAllTasks();

        // runAllTasks reaches throwWrappedErrorSecond, which always throws. The RuntimeException
        // is caught here, so onCreate still completes after the layout is set.
        try {
            runAllTasks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call allocates a new Date holding the wall clock in epoch milliseconds at that instant,
     * so back-to-back calls return equal or later values unless the system clock is set back.
     */
    public Date getCurrentDate() {
        Date date = new Date();

        return date;
    }

    public Date getCurrentDateAlt() {
        Date dateAlt = new Date();

        return dateAlt;
    }

    public Date getCurrentDateSecond() {
        Date dateSecond = new Date();

        return dateSecond;
    }

    public Date getCurrentDateThird() {
        Date dateThird = new Date();

        return dateThird;
    }

    public Date getCurrentDateFourth() {
        Date dateFourth = new Date();

        return dateFourth;
    }

    public Date getCurrentDateFifth() {
        Date dateFifth = new Date();

        return dateFifth;
    }

    public Date getCurrentDateSixth() {
        Date dateSixth = new Date();

        return dateSixth;
    }

    /**
     * The formatter parses in the device's default time zone, so the epoch milliseconds for the
     * same text shift by 3,600,000 per hour of zone offset. A new formatter per call keeps the
     * non-thread-safe SimpleDateFormat unshared.
     */
    public Long parseFixedTimestamp() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        // time stays 0L if parse throws ParseException, which is caught and printed, so 0 is the
        // value returned on failure. getTime runs only after a parse that succeeded, so date is
        // never null there.
        Long time = 0L;
        try {
            date = simpleDateFormat.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    public Long parseFixedTimestampAlt() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        Long time = 0L;
        try {
            date = simpleDateFormat.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    public Long parseFixedTimestampSecond() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        Long time = 0L;
        try {
            date = simpleDateFormat.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    public Long parseFixedTimestampThird() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        Long time = 0L;
        try {
            date = simpleDateFormat.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    public Long parseFixedTimestampFourth() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        Long time = 0L;
        try {
            date = simpleDateFormat.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    public Long parseFixedTimestampFifth() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        Long time = 0L;
        try {
            date = simpleDateFormat.parse("2010-12-11 12:12:21");
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, not its decimal text,
     * so the raw difference carries long trailing digits near -300.22. Rounding to scale 2 drops
     * them, giving -300.22, and floatValue returns the float nearest to that.
     */
    public Float computeDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal c = a.subtract(b);
        c = c.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        Float f = c.floatValue();

        return f;
    }

    public Float computeDifferenceAlt() {
        BigDecimal aAlt = new BigDecimal(12.33);
        BigDecimal bAlt = new BigDecimal(312.55);
        BigDecimal cAlt = aAlt.subtract(bAlt);
        cAlt = cAlt.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        Float fAlt = cAlt.floatValue();

        return fAlt;
    }

    public Float computeDifferenceSecond() {
        BigDecimal aSecond = new BigDecimal(12.33);
        BigDecimal bSecond = new BigDecimal(312.55);
        BigDecimal cSecond = aSecond.subtract(bSecond);
        cSecond = cSecond.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        Float fSecond = cSecond.floatValue();

        return fSecond;
    }

    /**
     * Multiplies 10 through 29, since end is exclusive, which makes twenty factors. int
     * multiplication wraps without an exception, so the result is the true product modulo 2^32,
     * read as a signed int.
     */
    public int productOfRangeAlt() {
        int startAlt = 10;
        int endAlt = 30;
        int productAlt = 1;

        // 10·11·…·17 = 980,179,200 still fits in an int. Multiplying by 18 passes 2,147,483,647,
        // and every later step works on the wrapped value.
        for (int pi = startAlt; pi < endAlt; pi++) {
            productAlt = productAlt * pi;
        }

        return productAlt;
    }

    public int productOfRange() {
        int start = 10;
        int end = 30;
        int product = 1;

        for (int pi = start; pi < end; pi++) {
            product = product * pi;
        }

        return product;
    }

    public int productOfRangeSecond() {
        int startSecond = 10;
        int endSecond = 30;
        int productSecond = 1;

        for (int i = startSecond; i < endSecond; i++) {
            productSecond = productSecond * i;
        }

        return productSecond;
    }

    public void idleLoop() {
        for (int idleLoopIdx = 0; idleLoopIdx < 10; idleLoopIdx++) {
        }
    }

    public void idleLoopAlt() {
        for (int idleLoopIdx = 0; idleLoopIdx < 10; idleLoopIdx++) {
        }
    }

    public void idleLoopSecond() {
        for (int idleLoopIdx = 0; idleLoopIdx < 10; idleLoopIdx++) {

        }
    }

    public void idleLoopThird() {
        for (int idleLoopIdx = 0; idleLoopIdx < 10; idleLoopIdx++) {

        }
    }

    public void idleLoopFourth() {
        for (int idleLoopIdx = 0; idleLoopIdx < 10; idleLoopIdx++) {
        }
    }

    /**
     * currentTimeMillis is wall-clock time, so the first branch needs the system clock to be set
     * back between the two reads. The middle branch needs both reads to fall in the same
     * millisecond.
     */
    public void logClockOrder() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockOrderAlt() {
        long beforeAlt = System.currentTimeMillis();

        if (System.currentTimeMillis() < beforeAlt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeAlt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockOrderSecond() {
        long beforeSecond = System.currentTimeMillis();

        if (System.currentTimeMillis() < beforeSecond) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeSecond) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockOrderThird() {
        long beforeThird = System.currentTimeMillis();

        if (System.currentTimeMillis() < beforeThird) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeThird) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The divide overload with a scale rounds instead of throwing ArithmeticException, which the
     * one-argument form raises for a non-terminating quotient. 12.12 / 111.33 is about 0.1089,
     * which HALF_EVEN at scale 2 makes 0.11.
     */
    public Float computeQuotient() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        BigDecimal z = x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN);
        Float f = z.floatValue();

        return f;
    }

    public Float computeQuotientAlt() {
        BigDecimal xAlt = new BigDecimal(12.12);
        BigDecimal yAlt = new BigDecimal(111.33);
        BigDecimal zAlt = xAlt.divide(yAlt, 2, BigDecimal.ROUND_HALF_EVEN);
        Float fAlt = zAlt.floatValue();

        return fAlt;
    }

    public Float computeQuotientSecond() {
        BigDecimal xSecond = new BigDecimal(12.12);
        BigDecimal ySecond = new BigDecimal(111.33);
        BigDecimal zSecond = xSecond.divide(ySecond, 2, BigDecimal.ROUND_HALF_EVEN);
        Float fSecond = zSecond.floatValue();

        return fSecond;
    }

    public Float computeQuotientThird() {
        BigDecimal xThird = new BigDecimal(12.12);
        BigDecimal yThird = new BigDecimal(111.33);
        BigDecimal zThird = xThird.divide(yThird, 2, BigDecimal.ROUND_HALF_EVEN);
        Float fThird = zThird.floatValue();

        return fThird;
    }

    /**
     * Math.random lies in [0, 1), so ran * 100000 + 1 lies in [1, 100001), and the cast,
     * truncating toward zero, yields 1 to 100000 inclusive. For example, 0.5 gives 50000 + 1 =
     * 50001, and 0.0 gives 1.
     */
    public int pickRandomNumber() {
        double ran = Math.random();
        ran = ran * 100000;
        ran = ran + 1;
        int rand = (int) ran;

        return rand;
    }

    public int pickRandomNumberAlt() {
        double ranAlt = Math.random();
        ranAlt = ranAlt * 100000;
        ranAlt = ranAlt + 1;
        int randAlt = (int) ranAlt;

        return randAlt;
    }

    public int pickRandomNumberSecond() {
        double ranSecond = Math.random();
        ranSecond = ranSecond * 100000;
        ranSecond = ranSecond + 1;
        int randSecond = (int) ranSecond;

        return randSecond;
    }

    public int pickRandomNumberThird() {
        double ranThird = Math.random();
        ranThird = ranThird * 100000;
        ranThird = ranThird + 1;
        int randThird = (int) ranThird;

        return randThird;
    }

    public int pickRandomNumberFourth() {
        double ranFourth = Math.random();
        ranFourth = ranFourth * 100000;
        ranFourth = ranFourth + 1;
        int randFourth = (int) ranFourth;

        return randFourth;
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException holding it as its cause, so callers need no throws clause.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // This constructor copies cause.toString() into the message, so the message reads
            // java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedErrorAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception exAlt) {
            throw new RuntimeException(exAlt);
        }
    }

    public void throwWrappedErrorSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception exSecond) {
            throw new RuntimeException(exSecond);
        }
    }

    public void throwWrappedErrorThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception exThird) {
            throw new RuntimeException(exThird);
        }
    }

    /**
     * Calls run strictly in order and every result is discarded. Only the six calls above
     * throwWrappedErrorSecond execute, because its exception skips all later lines, so moving a
     * throwing call changes which tasks run.
     */
    public void runAllTasks() {
        productOfRangeAlt();
        // This is the one printing call in that executed prefix, so each onCreate writes one
        // clock-order line from this class before the stack trace.
        logClockOrderSecond();
        getCurrentDateSecond();
        getCurrentDateThird();
        idleLoopFourth();
        parseFixedTimestampSecond();
        throwWrappedErrorSecond();
        throwWrappedErrorThird();
        parseFixedTimestampFourth();
        computeDifferenceSecond();
        getCurrentDateFifth();
        parseFixedTimestampFifth();
        pickRandomNumberFourth();
        parseFixedTimestampAlt();
        throwWrappedError();
        idleLoop();
        logClockOrder();
        idleLoopAlt();
        throwWrappedErrorAlt();
        logClockOrderAlt();
        idleLoopSecond();
        productOfRange();
        computeQuotientAlt();
        pickRandomNumber();
        getCurrentDateAlt();
        computeDifference();
        computeDifferenceAlt();
        idleLoopThird();
        productOfRangeSecond();
        pickRandomNumberAlt();
        logClockOrderThird();
        parseFixedTimestampThird();
        pickRandomNumberSecond();
        computeQuotientSecond();
        pickRandomNumberThird();
        getCurrentDateFourth();
        computeQuotientThird();
        getCurrentDateSixth();
        parseFixedTimestamp();
        getCurrentDate();
        computeQuotient();
    }
}
