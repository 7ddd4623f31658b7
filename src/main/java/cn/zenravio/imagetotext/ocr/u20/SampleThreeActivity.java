/*
 * Inflates a layout, runs runAll on a throwaway ScannerSpiritTaskThree, then runs this class's own
 * runAll, which calls the sample methods below in a fixed order and discards their results. The
 * methods share no state: each computes from literals, the clock or Math.random, and the numbered
 * copies (six product, eight random and eight currentDate methods among them) repeat the same
 * body. runAll begins with failWithOne, which always throws, and runAll catches nothing, so the
 * exception leaves onCreate before any later call.
 */
package cn.zenravio.imagetotext.ocr.u20;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerSpiritTaskThree;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class SampleThreeActivity extends Activity {
    /**
     * Supplies the public no-argument constructor the framework uses to create activities; it does
     * no work of its own.
     */
    public SampleThreeActivity() {}

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_u20_activity_fb31);

        // A new ScannerSpiritTaskThree is made for this one call and dropped; its runAll must
        // return before this class's runAll starts.
        new ScannerSpiritTaskThree().runAll();
        runAll();
    }

    /**
     * failWithOne, first in the list, always throws and nothing here catches it, so none of the
     * following calls run; the rest of the order only matters if that first call returns.
     */
    public void runAll() {
        failWithOne();
        spinOne();
        randomOne();
        currentDateOne();
        divideRatioOne();
        parseOne();
        currentDateTwo();
        failWithTwo();
        spinTwo();
        currentDateThree();
        productOne();
        divideRatioTwo();
        currentDateFour();
        productTwo();
        checkClockOne();
        currentDateFive();
        randomTwo();
        randomThree();
        subtractOne();
        divideRatioThree();
        failWithThree();
        spinThree();
        checkClockTwo();
        productThree();
        checkClockThree();
        randomFour();
        randomFive();
        randomSix();
        randomSeven();
        currentDateSix();
        randomEight();
        failWithFour();
        productFour();
        divideRatioFour();
        productFive();
        currentDateSeven();
        productSix();
        parseTwo();
        checkClockFour();
        currentDateEight();
        divideRatioFive();
    }

    public void checkClockOne() {
        // Stores one reading; each comparison reads the clock again, so the < and == tests may see
        // different values.
        long sample1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < sample1) {
            // Only possible if the system clock is adjusted backwards between reads.
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == sample1) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public int productOne() {
        int aux = 1;

        for (int i = 10; i < 30; i++) {
            // Twenty factors, 10 through 29, in an int: the product fits through i = 17
            // (980179200) and passes 2147483647 at i = 18, so the result is the true product
            // reduced modulo 2^32 as a signed int.
            aux = aux * i;
        }

        return aux;
    }

    public Date currentDateOne() {
        // Each call returns a separate Date set to the current time.
        return new Date();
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

    public int productTwo() {
        int aux = 1;

        for (int i = 10; i < 30; i++) {
            aux = aux * i;
        }

        return aux;
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public void spinTwo() {
        int computations = 10;
        // Empty body: the loop runs ten times and changes nothing.
        for (int i = 0; i < computations; i++) {

        }
    }

    public Float divideRatioOne() {
        // Built from a double, so this BigDecimal is the literal's exact binary value, a hair away
        // from 12.12.
        BigDecimal sample1 = new BigDecimal(12.12);
        BigDecimal sample2 = new BigDecimal(111.33);
        // Scale 2 with half-even rounding keeps divide from throwing on the non-terminating
        // quotient; 12.12 / 111.33 ≈ 0.10886 becomes 0.11.
        return sample1.divide(sample2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomOne() {
        // The sum is in [1, 100001) and the cast truncates toward zero, giving 1..100000; e.g.
        // 0.99999 maps to 100000.
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomTwo() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float subtractOne() {
        BigDecimal sample1 = new BigDecimal(12.33);
        BigDecimal sample2 = new BigDecimal(312.55);
        // 12.33 − 312.55 gives −300.22 plus a tiny tail from the double operands; rounding to
        // scale 2 with HALF_EVEN yields −300.22, which floatValue then returns.
        return sample1.subtract(sample2)
                .setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public Float divideRatioTwo() {
        BigDecimal sample1 = new BigDecimal(12.12);
        BigDecimal sample2 = new BigDecimal(111.33);
        return sample1.divide(sample2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always ends with a RuntimeException whose cause is the "Failed" Exception; wrapping lets the
     * checked exception leave without a throws clause.
     */
    public void failWithOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinThree() {
        int computations = 10;
        for (int i = 0; i < computations; i++) {

        }
    }

    public int productThree() {
        // Identical to productOne, including the wrap to a signed 32-bit value.
        int aux = 1;

        for (int i = 10; i < 30; i++) {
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

    /**
     * Independent draw with the same 1..100000 range as randomOne.
     */
    public int randomThree() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void failWithTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomFour() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomFive() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomSix() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomSeven() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomEight() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDateThree() {
        return new Date();
    }

    public Date currentDateFour() {
        return new Date();
    }

    public Float divideRatioThree() {
        BigDecimal sample1 = new BigDecimal(12.12);
        BigDecimal sample2 = new BigDecimal(111.33);
        return sample1.divide(sample2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void failWithThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateFive() {
        return new Date();
    }

    /**
     * Another copy of productOne; every call returns the same wrapped value.
     */
    public int productFour() {
        int aux = 1;

        for (int i = 10; i < 30; i++) {
            aux = aux * i;
        }

        return aux;
    }

    public void failWithFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float divideRatioFour() {
        BigDecimal sample1 = new BigDecimal(12.12);
        BigDecimal sample2 = new BigDecimal(111.33);
        return sample1.divide(sample2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateSix() {
        return new Date();
    }

    public Date currentDateSeven() {
        return new Date();
    }

    /**
     * Returns 0.11, the same as divideRatioOne.
     */
    public Float divideRatioFive() {
        BigDecimal sample1 = new BigDecimal(12.12);
        BigDecimal sample2 = new BigDecimal(111.33);
        return sample1.divide(sample2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinOne() {
        int computations = 10;
        for (int i = 0; i < computations; i++) {

        }
    }

    public Long parseOne() {
        // Returned as 0 when parse throws, because the catch only prints the stack trace.
        long parsedValue = 0;
        // Uses the default locale and time zone, so the epoch value for the same text varies with
        // the device's zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            parsedValue = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsedValue;
    }

    public Long parseTwo() {
        // Same as parseOne; the formatter is created per call and never shared.
        long parsedValue = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            parsedValue = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsedValue;
    }

    public int productFive() {
        int aux = 1;

        for (int i = 10; i < 30; i++) {
            aux = aux * i;
        }

        return aux;
    }

    public Date currentDateEight() {
        return new Date();
    }

    /**
     * Same twenty-factor int product as productOne.
     */
    public int productSix() {
        int aux = 1;

        for (int i = 10; i < 30; i++) {
            aux = aux * i;
        }

        return aux;
    }
}
