/*
 * An activity that, when created, shows its layout, runs a V21Workload and then its own runAll.
 * That runAll calls a fixed sequence of stateless helpers and ignores what they return. The
 * helpers cover two-place BigDecimal subtraction and division, an int product loop that overflows,
 * random ints in a fixed range, current Dates, parsing of a fixed timestamp, clock comparisons
 * printed to standard output, and empty counting loops. The class declares no fields, so no helper
 * can affect another.
 */
package cn.zenravio.imagetotext.ocr.w22;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.V21Workload;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declared without public, so only code in this package can refer to the class by name.
 */
class V21Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_w22_activity_v21);
        V21Workload workload = new V21Workload();
        workload.runAll();
        runAll();
    }

    /**
     * Creates a new SimpleDateFormat each time, since its parser holds mutable state. It parses in
     * the default locale and time zone, so the epoch milliseconds change with the device zone. It
     * returns 0 only when a ParseException was caught and printed.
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
     * The framework instantiates activities through a no-argument constructor, so this constructor
     * must stay parameterless.
     */
    public V21Activity() {
    }

    /**
     * Multiplies the ints 10 through 29. After 17 the product is 980179200, and times 18 would be
     * 17643225600, beyond Integer.MAX_VALUE. So the int wraps modulo 2^32 from then on, with no
     * exception raised.
     */
    public int productOfRangeFive() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same parse as parseFixedDate, returning 0 on failure.
     */
    public Long parseFixedDateSix() {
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
     * Math.random() * 100000 + 1 lies in [1, 100001), and the int cast truncates it to 1..100000.
     */
    public int randomNumberSeven() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Ten empty iterations on a local counter, with no effect.
     */
    public void emptyLoopSix(){
        for (int i = 0; i < 10; i++) {
            // This loop does nothing
        }
    }

    /**
     * Returns an int from 1 to 100000 inclusive.
     */
    public int randomNumberSix() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same product loop as productOfRangeFive, including the wrap-around.
     */
    public int productOfRangeFour() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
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
     * Scale-2 HALF_EVEN division: 12.12 / 111.33 is about 0.1089, which rounds to 0.11f. Without
     * the scale argument, a non-terminating quotient would make divide throw ArithmeticException.
     */
    public Float roundedQuotientTwo() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal quotientFour = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return quotientFour.floatValue();
    }

    /**
     * The operands hold the binary approximations of the double literals. Their difference, about
     * -300.22000000000001, rounds at scale 2 to -300.22, returned as the nearest float.
     */
    public Float roundedDifferenceFour() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal differenceFour = a.subtract(b);
        // BigDecimal is immutable, so the rounded value exists only through this reassignment.
        differenceFour = differenceFour.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return differenceFour.floatValue();
    }

    /**
     * Returns a new Date for the current time on each call.
     */
    public Date currentDateTwo() {
        Date currentDate = new Date();
        return currentDate;
    }

    /**
     * Returns an int from 1 to 100000 inclusive.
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
     * Ten empty iterations, with no effect.
     */
    public void emptyLoop(){
        for (int i = 0; i < 10; i++) {
            // This loop does nothing
        }
    }

    /**
     * Same division as roundedQuotientTwo, giving 0.11f.
     */
    public Float roundedQuotient() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal quotientFour = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return quotientFour.floatValue();
    }

    /**
     * Same division as roundedQuotientTwo, giving 0.11f.
     */
    public Float roundedQuotientThree() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        BigDecimal quotientFour = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN);
        return quotientFour.floatValue();
    }

    /**
     * Same product loop as productOfRangeFive, including the wrap-around.
     */
    public int productOfRangeTwo() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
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
     * Same product loop as productOfRangeFive, including the wrap-around.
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
    public int randomNumberFive() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same computation as roundedDifferenceFour, giving -300.22f.
     */
    public Float roundedDifferenceFive() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal differenceFour = a.subtract(b);
        differenceFour = differenceFour.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return differenceFour.floatValue();
    }

    /**
     * Compares a baseline clock reading with later reads. The backwards branch needs the wall
     * clock to be set back between calls. The equality check reads the clock once more, so it may
     * see a different millisecond than the first comparison.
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
     * Same computation as roundedDifferenceFour, giving -300.22f.
     */
    public Float roundedDifference() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal differenceFour = a.subtract(b);
        differenceFour = differenceFour.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return differenceFour.floatValue();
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
    public Date currentDate() {
        Date currentDate = new Date();
        return currentDate;
    }

    /**
     * Returns an int from 1 to 100000 inclusive.
     */
    public int randomNumberFour() {
        return (int) (Math.random() * 100000 + 1);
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
     * Returns an int from 1 to 100000 inclusive.
     */
    public int randomNumberThree() {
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
     * Calls the helpers in a fixed order and drops their results. Since no helper keeps state, the
     * order affects only which lines reach standard output first.
     */
    public void runAll() {
        randomNumberFive();
        parseFixedDateThree();
        emptyLoopFive();
        productOfRangeTwo();
        productOfRangeThree();
        productOfRangeFour();
        roundedQuotientTwo();
        productOfRangeFive();
        emptyLoopSix();
        productOfRangeSix();
        parseFixedDateFive();
        roundedDifferenceFive();
        compareSystemTimeFive();
        randomNumber();
        roundedDifference();
        roundedDifferenceTwo();
        roundedDifferenceThree();
        parseFixedDate();
        emptyLoopTwo();
        parseFixedDateTwo();
        emptyLoopThree();
        emptyLoopFour();
        randomNumberThree();
        productOfRange();
        randomNumberFour();
        compareSystemTimeTwo();
        randomNumberSix();
        roundedQuotient();
        randomNumberSeven();
        compareSystemTimeThree();
        parseFixedDateFour();
        currentDate();
        currentDateTwo();
        compareSystemTimeFour();
        roundedDifferenceFour();
        emptyLoopSeven();
        parseFixedDateSix();
        roundedQuotientThree();
        emptyLoop();
        randomNumberTwo();
        compareSystemTime();
    }

    /**
     * Same product loop as productOfRangeFive, including the wrap-around.
     */
    public int productOfRange(){
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same computation as roundedDifferenceFour, giving -300.22f.
     */
    public Float roundedDifferenceThree() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal differenceFour = a.subtract(b);
        differenceFour = differenceFour.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return differenceFour.floatValue();
    }

    /**
     * Ten empty iterations, with no effect.
     */
    public void emptyLoopTwo(){
        for (int i = 0; i < 10; i++) {
            // This loop does nothing
        }
    }

    /**
     * Same product loop as productOfRangeFive, including the wrap-around.
     */
    public int productOfRangeSix() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same computation as roundedDifferenceFour, giving -300.22f.
     */
    public Float roundedDifferenceTwo() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        BigDecimal differenceFour = a.subtract(b);
        differenceFour = differenceFour.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return differenceFour.floatValue();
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
     * Ten empty iterations, with no effect.
     */
    public void emptyLoopThree(){
        for (int i = 0; i < 10; i++) {
            // This loop does nothing
        }
    }
}
