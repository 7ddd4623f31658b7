/*
 * Sets this activity's layout when it is created, then runs two check sequences one after the
 * other on the thread that calls onCreate. The first is runAllChecks on a new ScanRunnerAlpha. The
 * second is this class's own runAllChecks, which calls each helper method once in a fixed order
 * and throws away every result. The helpers read no fields and share no state. Their only visible
 * effects are clock reads, random draws and lines printed to System.out. The two helpers that
 * always throw are caught inside runAllChecks, so the whole sequence finishes and nothing escapes
 * onCreate.
 */
package cn.zenravio.imagetotext.ocr.z25;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanRunnerAlpha;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class E4Activity extends Activity {

    public E4Activity() {}

    /**
     * new BigDecimal(double) takes the exact binary value of each double, not the decimal literal.
     * The difference therefore strays from -300.22 only far past the second decimal place.
     * setScale(2, HALF_EVEN) brings it back to -300.22, and floatValue returns the nearest float
     * to that.
     */
    public Float differenceFirst() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each call builds a new Date holding the time at that moment. Nothing is cached, so two calls
     * can return different instants.
     */
    public Date currentDate() {
        return new Date();
    }

    public Float differenceSecond() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 12.12 / 111.33 is about 0.1089, and rounding half-even at two decimal places gives 0.11.
     * Passing the scale also keeps divide from throwing ArithmeticException on a quotient that
     * does not terminate, which this one does not.
     */
    public Float quotientFirst() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientSecond() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceThird() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientThird() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws. The checked Exception is wrapped in a RuntimeException, so the method needs
     * no throws clause. A caller that wants to go on afterwards must catch RuntimeException.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random is in [0, 1), so the expression lies in [1, 100001), and the int cast truncates
     * it to a value from 1 to 100000. For example, 0.5 gives 50001 and 0.999999 gives 100000.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float differenceFourth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientFourth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The pattern is read in the device's default time zone, so the returned milliseconds depend
     * on where the device is set. The formatter is created on each call rather than shared. If
     * parsing throws, the stack trace is printed and the initial 0 is returned.
     */
    public Long parsedTimeFirst() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long d = 0L;
        try {
            d = f.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    public Float differenceFifth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwFailureAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parsedTimeSecond() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long d = 0L;
        try {
            d = f.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public Date currentDateThree() {
        return new Date();
    }

    public Long parsedTimeThird() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long d = 0L;
        try {
            d = f.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    public Float quotientFifth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The clock is read up to three times. The first branch is taken only if wall-clock time steps
     * backwards between the first two reads. The equality test uses a fresh read, not the one
     * already compared, so the message chosen rests on separate readings.
     */
    public void checkTimeDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomNumberTwo() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkTimeDirectionTwo() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirectionThree() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float quotientSixth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientSeventh() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateFour() {
        return new Date();
    }

    public int randomNumberThree() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * The layout is set right after super.onCreate. Both check runs then finish synchronously
     * before onCreate returns, so anything slow in them delays the activity's start.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_z25_activity_e4);
        new ScanRunnerAlpha().runAllChecks();
        runAllChecks();
    }

    public Float differenceSixth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomNumberFour() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomNumberFive() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomNumberSix() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float quotientEighth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkTimeDirectionFour() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomNumberSeven() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDateFive() {
        return new Date();
    }

    public void checkTimeDirectionFive() {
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
     * Ten empty iterations with no result and no side effect.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoopTwo() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The exact product is far beyond
     * Integer.MAX_VALUE, so Java wraps it and the returned value is the low 32 bits of that
     * product, not the true number.
     */
    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void idleLoopThree() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoopFour() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * The calls run in this order. throwFailureAgain and throwFailure always throw; their
     * exceptions are logged here so the later calls still run.
     */
    public void runAllChecks() {
        // Throws a RuntimeException, which is logged and not passed on to onCreate.
        try {
            throwFailureAgain();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // From here on, each return value is discarded. Only printing and clock or random reads
        // leave any trace.
        currentDateTwo();
        parsedTimeThird();
        checkTimeDirection();
        checkTimeDirectionTwo();
        quotientSixth();
        quotientSeventh();
        randomNumberThree();
        randomNumberFour();
        randomNumberSix();
        idleLoopFour();
        randomNumberSeven();
        checkTimeDirectionFive();
        idleLoop();
        differenceSecond();
        quotientFirst();
        quotientSecond();
        differenceThird();
        quotientThird();
        // throwFailure also throws every time. Catching it here lets the calls after it run, the
        // same way the earlier try does for throwFailureAgain.
        try {
            throwFailure();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        randomNumber();
        differenceFourth();
        quotientFourth();
        parsedTimeFirst();
        differenceFifth();
        productOfRange();
        parsedTimeSecond();
        currentDateThree();
        quotientFifth();
        randomNumberTwo();
        checkTimeDirectionThree();
        idleLoopThree();
        currentDateFour();
        differenceSixth();
        randomNumberFive();
        quotientEighth();
        checkTimeDirectionFour();
        currentDateFive();
        differenceFirst();
        currentDate();
        idleLoopTwo();
    }
}
