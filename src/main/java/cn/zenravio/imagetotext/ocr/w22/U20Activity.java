/*
 * An activity that, when created, shows its layout, runs a U20Workload and then its own runAll,
 * which calls its helper methods one after another and ignores their results. The helpers compute
 * fixed BigDecimal results rounded to two places, a wrapped int product, random ints and current
 * Dates. Others parse a fixed timestamp, print the result of clock comparisons, or throw a
 * RuntimeException that wraps a checked Exception. No helper reads or writes a field, so the calls
 * share no state.
 */
package cn.zenravio.imagetotext.ocr.w22;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.U20Workload;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class U20Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_w22_activity_u20);
        U20Workload workload = new U20Workload();
        workload.runAll();
        runAll();
    }

    /**
     * Activities are created by the framework through a public no-argument constructor, so this
     * one must keep that shape.
     */
    public U20Activity() {
    }


    /**
     * Scale-2 HALF_EVEN division: 12.12 / 111.33 is about 0.1089, so the result is 0.11f. The
     * explicit scale keeps divide from throwing on a non-terminating quotient.
     */
    public Float roundedQuotient() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal quotientThree = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return quotientThree.floatValue();
    }

    /**
     * Returns a new Date for the current millisecond on each call.
     */
    public Date currentDate() {
        Date currentDate = new Date();
        return currentDate;
    }

    /**
     * Returns a new Date for the current millisecond on each call.
     */
    public Date currentDateTwo() {
        Date currentDate = new Date();
        return currentDate;
    }

    /**
     * The expression spans [1, 100001) and the int cast truncates it, so the result is 1..100000
     * inclusive.
     */
    public int randomNumber() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Returns an int from 1 to 100000 inclusive.
     */
    public int randomNumberTwo() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * The double-based constructors carry each literal's binary approximation. The difference is
     * about -300.22000000000001 and rounds to -300.22 at scale 2.
     */
    public Float roundedDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal differenceTwo = a.subtract(b);
        // setScale returns a new BigDecimal, so the reassignment is what keeps the rounding.
        differenceTwo = differenceTwo.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return differenceTwo.floatValue();
    }

    /**
     * Same computation as roundedDifference, giving -300.22f.
     */
    public Float roundedDifferenceTwo() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal differenceTwo = a.subtract(b);
        differenceTwo = differenceTwo.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return differenceTwo.floatValue();
    }

    /**
     * Takes one baseline clock reading and compares fresh readings against it. The backwards
     * branch runs only if the system clock was set back between calls. The equality test reads the
     * clock again, so it can see a later millisecond than the first check did.
     */
    public void compareSystemTime() {
        long lastLoggedTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastLoggedTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastLoggedTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A new SimpleDateFormat per call avoids shared mutable parser state. Parsing uses the default
     * locale and time zone, so the epoch milliseconds vary with the device zone. 0 is returned
     * only after a ParseException.
     */
    public Long parseFixedDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Same parse as parseFixedDate, returning 0 on failure.
     */
    public Long parseFixedDateTwo() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Same parse as parseFixedDate, returning 0 on failure.
     */
    public Long parseFixedDateThree() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Returns a new Date for the current time.
     */
    public Date currentDateThree() {
        Date currentDate = new Date();
        return currentDate;
    }

    /**
     * Multiplies 10 through 29 as ints. The product is 980179200 after 17, and the next factor,
     * 18, would give 17643225600, beyond Integer.MAX_VALUE. From there it wraps silently modulo
     * 2^32.
     */
    public int productOfRangeThree() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Returns an int from 1 to 100000 inclusive.
     */
    public int randomNumberThree() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same division as roundedQuotient, giving 0.11f.
     */
    public Float roundedQuotientTwo() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal quotientThree = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return quotientThree.floatValue();
    }

    /**
     * Same product loop as productOfRangeThree, with the same int wrap-around.
     */
    public int productOfRangeFour() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Ten empty iterations on a local counter, with no effect.
     */
    public void emptyLoopTwo(){
        for (int i = 0; i < 10; i++) {
            // This loop does nothing
        }
    }

    /**
     * Always throws. The checked Exception is wrapped in a RuntimeException so no throws clause is
     * needed, and it stays available as the cause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws, wrapping a checked Exception.
     */
    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current time.
     */
    public Date currentDateFour() {
        Date currentDate = new Date();
        return currentDate;
    }

    /**
     * Ten empty iterations, with no effect.
     */
    public void emptyLoopThree(){
        for (int i = 0; i < 10; i++) {
            // This loop does nothing
        }
    }

    /**
     * Same clock comparison as compareSystemTime.
     */
    public void compareSystemTimeTwo() {
        long lastLoggedTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastLoggedTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastLoggedTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws, wrapping a checked Exception.
     */
    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations, with no effect.
     */
    public void emptyLoopFour(){
        for (int i = 0; i < 10; i++) {
            // This loop does nothing
        }
    }

    /**
     * Ten empty iterations, with no effect.
     */
    public void emptyLoopFive(){
        for (int i = 0; i < 10; i++) {
            // This loop does nothing
        }
    }

    /**
     * Same clock comparison as compareSystemTime.
     */
    public void compareSystemTimeThree() {
        long lastLoggedTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastLoggedTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastLoggedTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws, wrapping a checked Exception.
     */
    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same division as roundedQuotient, giving 0.11f.
     */
    public Float roundedQuotientThree() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal quotientThree = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return quotientThree.floatValue();
    }

    /**
     * Same parse as parseFixedDate, returning 0 on failure.
     */
    public Long parseFixedDateFour() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Returns an int from 1 to 100000 inclusive.
     */
    public int randomNumberFour() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Always throws, wrapping a checked Exception.
     */
    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Calls the helpers in a fixed order and discards every return value. The helpers touch no
     * fields, so reordering them changes only the order of printed output and side effects.
     */
    public void runAll() {
        randomNumberThree();
        productOfRangeFour();
        throwFailure();
        currentDateFour();
        compareSystemTimeTwo();
        emptyLoopFour();
        compareSystemTimeThree();
        roundedQuotientThree();
        randomNumberFour();
        throwFailureSix();
        randomNumberFive();
        compareSystemTimeFour();
        compareSystemTimeFive();
        roundedQuotient();
        currentDateTwo();
        randomNumber();
        emptyLoop();
        roundedDifference();
        roundedDifferenceTwo();
        compareSystemTime();
        productOfRangeTwo();
        parseFixedDate();
        parseFixedDateTwo();
        parseFixedDateThree();
        currentDateThree();
        productOfRangeThree();
        roundedQuotientTwo();
        emptyLoopTwo();
        throwFailureTwo();
        emptyLoopThree();
        throwFailureThree();
        emptyLoopFive();
        throwFailureFour();
        parseFixedDateFour();
        throwFailureFive();
        parseFixedDateFive();
        emptyLoopSix();
        emptyLoopSeven();
        productOfRangeFive();
        currentDate();
        randomNumberTwo();
    }

    /**
     * Always throws, wrapping a checked Exception.
     */
    public void throwFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same parse as parseFixedDate, returning 0 on failure.
     */
    public Long parseFixedDateFive() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse("2010-12-11 12:12:21");
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Returns an int from 1 to 100000 inclusive.
     */
    public int randomNumberFive() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same clock comparison as compareSystemTime.
     */
    public void compareSystemTimeFour() {
        long lastLoggedTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastLoggedTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastLoggedTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock comparison as compareSystemTime.
     */
    public void compareSystemTimeFive() {
        long lastLoggedTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastLoggedTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastLoggedTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations, with no effect.
     */
    public void emptyLoopSix(){
        for (int i = 0; i < 10; i++) {
            // This loop does nothing
        }
    }

    /**
     * Ten empty iterations, with no effect.
     */
    public void emptyLoopSeven(){
        for (int i = 0; i < 10; i++) {
            // This loop does nothing
        }
    }

    /**
     * Same product loop as productOfRangeThree, wrapping from the factor 18 on.
     */
    public int productOfRangeFive() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Ten empty iterations, with no effect.
     */
    public void emptyLoop(){
        for (int i = 0; i < 10; i++) {
            // This loop does nothing
        }
    }

    /**
     * Same product loop as productOfRangeThree, wrapping from the factor 18 on.
     */
    public int productOfRangeTwo() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    
}
