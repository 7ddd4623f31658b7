/*
 * Sets the layout in onCreate, runs ScannerPreloader2's runAllChecks, and then runs this class's
 * runAllChecks, a fixed list of helper calls. The helpers keep no fields and share nothing. They
 * round BigDecimal differences and quotients, parse one fixed timestamp string, create Dates from
 * the clock, draw random ints, compare successive clock reads and print the outcome, multiply 10
 * through 29 as ints, or loop ten times with an empty body. Four helpers always throw a
 * RuntimeException, and runAllChecks wraps each of those four calls in its own try/catch so the
 * list continues.
 */
package cn.zenravio.imagetotext.ocr.g6;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerPreloader2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Gb32Activity extends Activity {
    public Gb32Activity() {}

    public Long parseFixedTime(){
        Long time1;
        // The pattern is parsed in the default time zone, so the resulting epoch milliseconds
        // depend on the device setting.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            time1 = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // On a ParseException the stack trace is printed and 0L is returned instead of a
            // timestamp.
            time1 = 0L;
        }
        return time1;
    }

    public void checkClockSeven() {
        // The checkpoint is read first, and each condition takes another clock read. Because
        // currentTimeMillis tracks wall time, the first branch is possible only when the clock
        // moves backward between reads.
        final long checkpoint = System.currentTimeMillis();

        if (System.currentTimeMillis() < checkpoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
            // Reads within the same millisecond print this line; a later read reaches the else
            // branch.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one with the original as its
            // cause, so this method throws on every call.
            throw new RuntimeException(e);
        }
    }
    public int randomSeed(){
        // Math.random is in [0, 1), so the cast result ranges from 1 to 100000. For example,
        // 0.99999 gives 100000.
        return (int) (Math.random()*100000+1);
    }
    public Float ratioValue(){
        // The double constructor keeps the binary approximation of 12.12. Dividing by about 111.33
        // gives roughly 0.1089, and scale 2 with HALF_EVEN gives 0.11.
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        BigDecimal bd3 = bd1.divide(bd2,2,BigDecimal.ROUND_HALF_EVEN);
        return  bd3.floatValue();
    }
    public Float differenceSum(){
        // 12.33 - 312.55 is about -300.22 with extra binary digits, and setScale(2, HALF_EVEN)
        // makes it exactly -300.22 before the float conversion.
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        BigDecimal bd3 = bd1.subtract(bd2);
        bd3 = bd3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return  bd3.floatValue();
    }
    public int randomIndex(){
        return (int) (Math.random()*100000+1);
    }
    public Float differenceValue(){
        // Identical arithmetic to differenceSum, returning about -300.22 as a float.
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        BigDecimal bd3 = bd1.subtract(bd2);
        bd3 = bd3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return  bd3.floatValue();
    }
    public Date dateNow(){
        // Returns a new Date for the current time; each call gives a separate object.
        return new Date();
    }
    public void pauseFourth() {
        // The loop body is empty, so the method returns after ten iterations with no effect.
        for (int i = 0; i < 10; i++) {
        }
    }
    public Float differenceRate(){
        // Same subtraction and rounding as differenceSum and differenceValue.
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        BigDecimal bd3 = bd1.subtract(bd2);
        bd3 = bd3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return  bd3.floatValue();
    }

    public void checkClockFive() {
        // Same three-read clock comparison as checkClockSeven.
        final long checkpoint = System.currentTimeMillis();

        if (System.currentTimeMillis() < checkpoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeOrder() {
        // The marker is captured once; the two conditions each read the clock again rather than
        // reuse one value.
        final long marker = System.currentTimeMillis();

        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockOrder() {
        // Another copy of the three-read comparison. Only the branch chosen for the current
        // readings prints.
        final long checkpoint = System.currentTimeMillis();

        if (System.currentTimeMillis() < checkpoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Long parseFixedNow(){
        Long time1;
        // Parses the same fixed text as parseFixedTime, with the default-zone dependence and the
        // 0L fallback.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            time1 = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time1 = 0L;
        }
        return time1;
    }

    public Float ratioAmount(){
        // Same 12.12 / 111.33 quotient, rounded to 0.11.
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        BigDecimal bd3 = bd1.divide(bd2,2,BigDecimal.ROUND_HALF_EVEN);
        return  bd3.floatValue();
    }
    public void pauseFirst() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public int factorialProductA(){
        // The product of 10 through 29 exceeds int range once 18 is multiplied in (exact value
        // 17,643,225,600), so the returned int is the wrapped value.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return  result;
    }
    public Date currentDate(){
        return new Date();
    }
    public Date todayDate(){
        // Creates a Date from the current clock, like currentDate and newDate.
        return new Date();
    }
    public Long parseFixedStamp(){
        Long time1;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Same parse as parseFixedStamp's siblings; a failure prints the trace and gives 0L.
            time1 = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time1 = 0L;
        }
        return time1;
    }
    public void pauseThird() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public Float ratioRate(){
        // Quotient rounded to two places with HALF_EVEN: 0.1089 becomes 0.11.
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        BigDecimal bd3 = bd1.divide(bd2,2,BigDecimal.ROUND_HALF_EVEN);
        return  bd3.floatValue();
    }
    public void checkClockThree() {
        final long checkpoint = System.currentTimeMillis();

        if (System.currentTimeMillis() < checkpoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Long parseFixedEpoch(){
        Long time1;
        // Default-zone parse of the fixed text, falling back to 0L on ParseException.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            time1 = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time1 = 0L;
        }
        return time1;
    }

    public void pauseSixth() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void checkClockEight() {
        // Same clock-order check; a backward clock step selects the first message.
        final long checkpoint = System.currentTimeMillis();

        if (System.currentTimeMillis() < checkpoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwTwo() {
        try {
            // Always throws a RuntimeException wrapping the checked "Failed" exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomToken(){
        // Returns an int from 1 to 100000 inclusive.
        return (int) (Math.random()*100000+1);
    }

    public Date newDate(){
        return new Date();
    }

    /**
     * Runs in this order. throwTestFailure is the eighth call and always throws, as do throwOne,
     * throwTwo and throwWrappedFailure; each exception is caught here, so every later call runs.
     */
    public void runAllChecks(){
        differenceTotal();
        parseFixedEpoch();
        checkTimeOrder();
        checkClockThree();
        factorialProductA();
        differenceValue();
        dateNow();
        // Always throws; the exception is caught here and runAllChecks carries on.
        try {
            throwTestFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        // Reached only because the catch above takes the RuntimeException from throwTestFailure.
        checkClockFive();
        randomIndex();
        try {
            throwOne();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        // Runs after throwOne's exception has been caught and printed.
        differenceSum();
        todayDate();
        pauseFirst();
        ratioAmount();
        factorialProductB();
        currentDate();
        ratioRate();
        ratioValue();
        pauseSecond();
        parseFixedNow();
        checkClockSeven();
        randomKey();
        randomToken();
        pauseThird();
        parseFixedTime();
        parseFixedStamp();
        try {
            throwTwo();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        // This part of the list continues once throwTwo's RuntimeException is caught.
        checkClockTwo();
        differenceRate();
        checkClockSix();
        pauseFourth();
        pauseFifth();
        pauseSixth();
        newDate();
        checkClockEight();
        try {
            throwWrappedFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        // These last four calls run after throwWrappedFailure's exception is caught.
        parseFixedLater();
        checkClockOrder();
        randomSeed();
        checkClockFour();
    }

    public void checkClockFour() {
        // Three clock reads again; with no clock adjustment, the first branch does not occur.
        final long checkpoint = System.currentTimeMillis();

        if (System.currentTimeMillis() < checkpoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float differenceTotal(){
        // Returns -300.22 as a float after two-place HALF_EVEN rounding of the exact double
        // difference.
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        BigDecimal bd3 = bd1.subtract(bd2);
        bd3 = bd3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return  bd3.floatValue();
    }

    public void throwTestFailure() {
        try {
            // Never completes normally; the RuntimeException carries the checked exception as its
            // cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomKey(){
        // Random int from 1 through 100000, since the scaled value is below 100001 before
        // truncation.
        return (int) (Math.random()*100000+1);
    }
    public void checkClockTwo() {
        // Same clock comparison as checkClockFour.
        final long checkpoint = System.currentTimeMillis();

        if (System.currentTimeMillis() < checkpoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void pauseSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockSix() {
        // Another copy of the three-read clock comparison; it prints exactly one of the three
        // messages.
        final long checkpoint = System.currentTimeMillis();

        if (System.currentTimeMillis() < checkpoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int factorialProductB() {
        int product = 1;
        // The counter runs from 10 to 29, so the product overflows int at the factor 18 and wraps.
        for (int counter = 10; counter < 30; counter++) {
            product *= counter;
        }
        return product;
    }

    public void throwWrappedFailure() {
        try {
            // Same always-throwing wrapper as throwTestFailure.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void pauseFifth() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public Long parseFixedLater(){
        Long time1;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Default-zone parse of the fixed string, with 0L when parsing fails.
            time1 = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time1 = 0L;
        }
        return time1;
    }

    /**
     * The layout is set first, then ScannerPreloader2's checks run, then this activity's checks.
     * An exception from ScannerPreloader2 aborts creation; runAllChecks catches its own.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_g6_activity_gb32);
        new ScannerPreloader2().runAllChecks();
        runAllChecks();
    }
}
