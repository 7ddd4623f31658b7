/*
 * Sets the activity's layout on creation, runs a new ScanRunnerBeta's runAllChecks, and then runs
 * this class's own runAllChecks inside a try. The helpers compute fixed BigDecimal results, parse
 * a fixed timestamp, draw random ints, read the clock or loop idly, and their results are thrown
 * away. runAllChecks has no try of its own. The throwFailure call partway through ends the
 * sequence, and its RuntimeException travels back to onCreate, which prints it. Only the calls
 * placed before throwFailure take effect, so changing the call order changes how much of the
 * sequence runs.
 */
package cn.zenravio.imagetotext.ocr.z25;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanRunnerBeta;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Eb30Activity extends Activity {

    public Eb30Activity() {}

    /**
     * Parses the fixed timestamp in the default time zone, so the milliseconds vary with the
     * device setting. If ParseException occurs, the trace is printed and 0 is returned.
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

    /**
     * The BigDecimal(double) constructors keep the inexact binary values. The scale-2, half-even
     * rounding then settles the difference on -300.22 before it is narrowed to float.
     */
    public Float differenceFirst() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Truncating Math.random() * 100000 + 1 gives an int from 1 to 100000 inclusive. For example,
     * 0.25 gives 25001.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Divides to two decimal places with half-even rounding: 0.1089 becomes 0.11. The explicit
     * scale keeps divide from throwing on a repeating quotient.
     */
    public Float quotientFirst() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

    public Date currentDate() {
        return new Date();
    }

    public Long parsedTimeFourth() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long d = 0L;
        try {
            d = f.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    public Float quotientSecond() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientThird() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws a RuntimeException that wraps a checked Exception with the message "Failed".
     * Inside runAllChecks this throw is what ends the sequence.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The first branch needs the wall clock to move backwards between reads. The middle test takes
     * a third reading rather than reusing the second. The result is printed and not returned.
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

    public Long parsedTimeFifth() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long d = 0L;
        try {
            d = f.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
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

    public Date currentDateTwo() {
        return new Date();
    }

    public int randomNumberTwo() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Throws the same way as throwFailure. In runAllChecks it comes after throwFailure, so that
     * order never reaches it.
     */
    public void throwFailureAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    public Float differenceSecond() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceThird() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parsedTimeSixth() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long d = 0L;
        try {
            d = f.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    public Long parsedTimeSeventh() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long d = 0L;
        try {
            d = f.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    public int randomNumberThree() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomNumberFour() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float differenceFourth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceFifth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateThree() {
        return new Date();
    }

    /**
     * super.onCreate runs first, then the layout is set. Both check runs then complete on the
     * calling thread before the activity finishes creating.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_z25_activity_eb30);
        ScanRunnerBeta field = new ScanRunnerBeta();
        field.runAllChecks();

        // runAllChecks always throws through throwFailure. Without this catch, that
        // RuntimeException would leave onCreate. Here it is printed and onCreate returns normally.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public Float quotientFourth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomNumberFive() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float quotientFifth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientSixth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Ten empty iterations with no result.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoopTwo() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoopFour() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoopThree() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * The product of the ints 10 to 29 overflows int, and Java's wrapping arithmetic leaves the
     * low 32 bits of the exact product.
     */
    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Runs the same loop as productOfRange, so it returns the same wrapped value.
     */
    public int productOfRangeHelper() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Gives the same result as the other parsedTime methods: the timestamp in default-zone
     * milliseconds, or 0 if parsing fails.
     */
    public Long parsedTimeEighth() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long d = 0L;
        try {
            d = f.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * Prints one of three messages depending on successive clock readings and returns nothing.
     */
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

    public Long parsedTimeNinth() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long d = 0L;
        try {
            d = f.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * The calls run strictly in this order, and no exception is caught here. The 23 calls up to
     * and including throwFailure run, and its exception ends the method.
     */
    public void runAllChecks() {
        productOfRange();
        checkTimeDirectionTwo();
        currentDateTwo();
        productOfRangeHelper();
        checkTimeDirectionFour();
        differenceThird();
        parsedTimeSeventh();
        randomNumberFour();
        differenceFifth();
        quotientFourth();
        checkTimeDirectionFive();
        randomNumberFive();
        quotientSixth();
        differenceFirst();
        quotientFirst();
        idleLoop();
        idleLoopTwo();
        parsedTimeThird();
        currentDate();
        parsedTimeFourth();
        quotientSecond();
        quotientThird();
        idleLoopFour();
        // throwFailure always throws, so control leaves runAllChecks here and reaches the catch in
        // onCreate. The calls below it, including throwFailureAgain, are not reached.
        throwFailure();
        idleLoopThree();
        checkTimeDirection();
        parsedTimeFifth();
        checkTimeDirectionThree();
        randomNumberTwo();
        throwFailureAgain();
        differenceSecond();
        parsedTimeSixth();
        randomNumberThree();
        differenceFourth();
        currentDateThree();
        parsedTimeEighth();
        parsedTimeNinth();
        quotientFifth();
        parsedTimeFirst();
        randomNumber();
        parsedTimeSecond();
    }
}
