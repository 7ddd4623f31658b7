/*
 * Activity that inflates its layout and then runs InitTaskC's runAllSteps followed by its own,
 * with no try block in onCreate. Inside its runAllSteps, each of the four failingThrow calls has
 * its own try that prints the RuntimeException, so every listed step is reached in order. The
 * steps share no fields, and their return values are dropped. They build dates, random ints, fixed
 * timestamps, rounded BigDecimal results and a wrapped int product; some also print clock
 * comparisons to standard output.
 */
package cn.zenravio.imagetotext.ocr.u20;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.InitTaskC;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private and fieldless; no step reads or writes shared state.
 */
class L11Activity extends Activity {

    /**
     * Empty no-argument constructor for Android's activity creation.
     */
    public L11Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Framework setup runs before the layout and the steps.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_u20_activity_l11);
        // Outside any try: an exception from InitTaskC's runAllSteps ends onCreate before the
        // local steps start.
        new InitTaskC().runAllSteps();
        runAllSteps();
    }

    /**
     * The calls run in order. The failingThrow steps always throw; their RuntimeExceptions are
     * caught here and printed, so the remaining steps still run and nothing leaves onCreate.
     */
    public void runAllSteps() {
        productOfRange2();
        currentDate3();
        currentDate5();
        currentDate6();
        randomValue4();
        divideValue2();
        compareClockTime5();
        subtractValue4();
        subtractValue5();
        subtractValue7();
        divideValue3();
        productOfRange4();
        fixedTimestamp2();
        productOfRange1();
        subtractValue1();
        // Each throwing step has its own try. Removing one would end runAllSteps at that point,
        // and because onCreate has no catch, the exception would leave onCreate.
        try {
            failingThrow1();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        compareClockTime1();
        randomValue2();
        try {
            failingThrow2();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        compareClockTime2();
        subtractValue2();
        try {
            failingThrow3();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        compareClockTime3();
        try {
            failingThrow4();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        compareClockTime4();
        emptyLoop2();
        currentDate2();
        currentDate4();
        randomValue3();
        fixedTimestamp1();
        divideValue1();
        currentDate7();
        subtractValue3();
        productOfRange3();
        subtractValue6();
        compareClockTime6();
        divideValue4();
        currentDate8();
        emptyLoop1();
        randomValue1();
        currentDate1();
    }

    /**
     * Math.random is in [0, 1); times 100000 plus 1 lies in [1, 100001), and truncation gives 1 to
     * 100000, e.g. 0.25 gives 25001.
     */
    public int randomValue1() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * BigDecimal built from doubles carries tiny binary errors, but rounding to two places with
     * ROUND_HALF_EVEN yields -300.22 before the float conversion.
     */
    public Float subtractValue1() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate1() {
        return new Date();
    }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message "Failed".
     */
    public void failingThrow1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Three separate clock reads: the stored one, then one in each condition, so the branches
     * compare against different instants.
     */
    public void compareClockTime1() {
        long currentTimeMillis = System.currentTimeMillis();
        // Reachable only if the system clock is set back between the reads.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomValue2() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public void failingThrow2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockTime2() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractValue2() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void failingThrow3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockTime3() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failingThrow4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockTime4() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    public Date currentDate5() {
        return new Date();
    }

    public int randomValue3() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Date currentDate6() {
        return new Date();
    }

    /**
     * Parses the fixed literal in the default time zone, so the result depends on the device's
     * zone; each call makes its own formatter.
     */
    public Long fixedTimestamp1() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // On a ParseException the method returns zero, the epoch.
            time = 0L;
        }
        return time;
    }

    public int randomValue4() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * 12.12 / 111.33 is about 0.1089, rounded to scale 2 as 0.11; the scale and rounding mode stop
     * divide from throwing on the non-terminating quotient.
     */
    public Float divideValue1() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideValue2() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate7() {
        return new Date();
    }

    public void compareClockTime5() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractValue3() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractValue4() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractValue5() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractValue6() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractValue7() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void compareClockTime6() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideValue3() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideValue4() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate8() {
        return new Date();
    }

    public Long fixedTimestamp2() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }
        return time;
    }

    /**
     * Ten iterations with an empty body; nothing is computed or changed.
     */
    public void emptyLoop1() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Product of the twenty ints 10 through 29. The true value exceeds 10^20, so int
     * multiplication wraps modulo 2^32 and returns a fixed value that is not the real product.
     */
    public int productOfRange1() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {}
    }

    public int productOfRange2() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    public int productOfRange3() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    /**
     * Identical loop to productOfRange1; all four productOfRange methods return the same wrapped
     * int.
     */
    public int productOfRange4() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }
}
