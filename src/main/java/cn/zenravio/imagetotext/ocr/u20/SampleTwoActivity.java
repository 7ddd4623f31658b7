/*
 * Inflates a layout, calls spinPause on a new ClockMathUtils6, then runs the sample methods below
 * through runAll in a fixed order, discarding each return value. The class has no fields, so
 * nothing carries over between methods; each works from literals, the system clock or Math.random.
 * Apart from any parse failure output, a full run prints one line for each of the seven checkClock
 * calls and a stack trace for each of the two caught failures.
 */
package cn.zenravio.imagetotext.ocr.u20;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ClockMathUtils6;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class SampleTwoActivity extends Activity {
    /**
     * The framework needs a public no-argument constructor to create the activity; nothing else
     * happens here.
     */
    public SampleTwoActivity() {}

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The superclass call is mandatory in onCreate; without it the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_u20_activity_f5);

        // This runs before runAll, so its effects happen before any sample runs.
        new ClockMathUtils6().spinPause();
        runAll();
    }

    /**
     * failWithOne and failWithTwo always throw; each RuntimeException is caught here so the later
     * calls in this list still run and onCreate completes.
     */
    public void runAll() {
        try {
            failWithOne();
        } catch (RuntimeException e) {
            // The stack trace goes to standard error and shows the wrapped "Failed" exception as
            // its cause.
            e.printStackTrace();
        }
        currentDateOne();
        spinThree();
        productOne();
        divideRatioOne();
        randomOne();
        randomTwo();
        checkClockOne();
        spinOne();
        try {
            failWithTwo();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        divideRatioTwo();
        divideRatioThree();
        checkClockTwo();
        currentDateTwo();
        randomThree();
        productTwo();
        checkClockThree();
        divideRatioFour();
        checkClockFour();
        randomFour();
        randomFive();
        parseOne();
        checkClockFive();
        parseTwo();
        spinTwo();
        randomSix();
        subtractOne();
        subtractTwo();
        parseThree();
        currentDateThree();
        checkClockSix();
        parseFour();
        randomSeven();
        parseFive();
        spinFour();
        currentDateFour();
        spinFive();
        randomEight();
        spinSix();
        subtractThree();
        checkClockSeven();
    }

    public Date currentDateOne() {
        // Each call allocates a new Date holding the time of the call.
        return new Date();
    }

    public Float subtractOne() {
        BigDecimal sample1 = new BigDecimal(12.33);
        BigDecimal sample2 = new BigDecimal(312.55);
        // Worked: −300.22 plus a tiny binary tail from the double literals, rounded half-even to 2
        // places, gives −300.22; setScale needs that rounding mode, since dropping digits without
        // one throws ArithmeticException.
        return sample1.subtract(sample2)
                .setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public int randomOne() {
        // Math.random() is in [0, 1); scaling by 100000, adding 1 and truncating gives 1..100000,
        // e.g. 0.25 gives 25001.
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkClockOne() {
        // This reading is the only one stored; the conditions below each take a new one, so the <
        // and == tests do not share a value.
        long sample1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < sample1) {
            // Printed only if the wall clock is set back between the first two reads.
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == sample1) {
            // Printed when the third read equals the first, all within one millisecond and the
            // second not earlier.
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    /**
     * The checked Exception is caught immediately and rethrown wrapped in RuntimeException, so the
     * method always throws yet declares nothing.
     */
    public void failWithOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinThree() {
        // Ten iterations of an empty body; the method changes no state.
        int computations = 10;
        for (int i = 0; i < computations; i++) {

        }
    }

    public void failWithTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseOne() {
        // Left at 0 and returned as such if parse throws ParseException.
        long parsedValue = 0;
        // A new formatter per call in the default locale and time zone; the epoch value for the
        // fixed text shifts by 3,600,000 ms for each hour of zone offset.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            parsedValue = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsedValue;
    }

    public Long parseTwo() {
        long parsedValue = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            parsedValue = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsedValue;
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public int randomThree() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDateThree() {
        return new Date();
    }

    public Date currentDateFour() {
        return new Date();
    }

    public Float subtractTwo() {
        BigDecimal sample1 = new BigDecimal(12.33);
        BigDecimal sample2 = new BigDecimal(312.55);
        return sample1.subtract(sample2)
                .setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public void checkClockTwo() {
        long sample1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < sample1) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == sample1) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public Float divideRatioOne() {
        // The double constructor captures the binary approximation of 12.12, not the decimal
        // exactly.
        BigDecimal sample1 = new BigDecimal(12.12);
        BigDecimal sample2 = new BigDecimal(111.33);
        // 12.12 / 111.33 ≈ 0.10886 has no terminating expansion, so divide needs the scale of 2;
        // half-even rounding gives 0.11.
        return sample1.divide(sample2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatioTwo() {
        BigDecimal sample1 = new BigDecimal(12.12);
        BigDecimal sample2 = new BigDecimal(111.33);
        return sample1.divide(sample2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productOne() {
        int aux = 1;

        for (int i = 10; i < 30; i++) {
            // Multiplies 10 through 29 in an int; past i = 17 (980179200) the product exceeds
            // 2147483647 and wraps, so the result is the true product modulo 2^32 read as a signed
            // int.
            aux = aux * i;
        }

        return aux;
    }

    public void checkClockThree() {
        long sample1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < sample1) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == sample1) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public int randomSix() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomTwo() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same fixed parse as parseOne; returns 0 if the text fails to parse.
     */
    public Long parseThree() {
        long parsedValue = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            parsedValue = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsedValue;
    }

    public int randomSeven() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomFour() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkClockFour() {
        long sample1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < sample1) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == sample1) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public int randomFive() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same comparison logic as checkClockOne; prints exactly one of the three messages.
     */
    public void checkClockFive() {
        long sample1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < sample1) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == sample1) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public Long parseFour() {
        long parsedValue = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            parsedValue = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsedValue;
    }

    public void checkClockSix() {
        long sample1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < sample1) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == sample1) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public int productTwo() {
        // Same wrapped product as productOne.
        int aux = 1;

        for (int i = 10; i < 30; i++) {
            aux = aux * i;
        }

        return aux;
    }

    /**
     * Returns the same −300.22 float as subtractOne on every call.
     */
    public Float subtractThree() {
        BigDecimal sample1 = new BigDecimal(12.33);
        BigDecimal sample2 = new BigDecimal(312.55);
        return sample1.subtract(sample2)
                .setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public Float divideRatioThree() {
        BigDecimal sample1 = new BigDecimal(12.12);
        BigDecimal sample2 = new BigDecimal(111.33);
        return sample1.divide(sample2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Last call in runAll, reached only after every earlier call, including both failWith calls,
     * has returned or been handled.
     */
    public void checkClockSeven() {
        long sample1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < sample1) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == sample1) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public void spinOne() {
        int computations = 10;
        for (int i = 0; i < computations; i++) {

        }
    }

    /**
     * Independent draw in 1..100000, same formula as randomOne.
     */
    public int randomEight() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void spinTwo() {
        int computations = 10;
        for (int i = 0; i < computations; i++) {

        }
    }

    public void spinFour() {
        int computations = 10;
        for (int i = 0; i < computations; i++) {

        }
    }

    public Float divideRatioFour() {
        BigDecimal sample1 = new BigDecimal(12.12);
        BigDecimal sample2 = new BigDecimal(111.33);
        return sample1.divide(sample2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinFive() {
        int computations = 10;
        for (int i = 0; i < computations; i++) {

        }
    }

    public void spinSix() {
        // Empty ten-step loop like spinOne; it returns nothing and has no effect.
        int computations = 10;
        for (int i = 0; i < computations; i++) {

        }
    }

    /**
     * Last copy of the fixed-text parse; like the others it depends on the default time zone.
     */
    public Long parseFive() {
        long parsedValue = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            parsedValue = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsedValue;
    }
}
