/*
 * Builds an activity whose onCreate sets its layout, runs SpiritLoaderThree's steps inside a try,
 * then runs its own runAllSteps. That method calls a fixed sequence of standalone steps and drops
 * every result: parses of one fixed timestamp string, two-place BigDecimal arithmetic, random
 * ints, new Dates, int products and clock comparisons. Nine throwWrapped methods each always
 * throw. runAllSteps puts every one of those calls in its own try, so the whole list runs to the
 * end. The class holds no fields, so no step depends on another.
 */
package cn.zenravio.imagetotext.ocr.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritLoaderThree;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Gb32Activity extends Activity {

    public Gb32Activity() {
        super();
    }

    /**
     * New Date at the instant of the call.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Returns 1 to 100000 inclusive. For example, Math.random 0.99999 scales to 99999, and adding
     * 1 gives 100000.
     */
    public int randomInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * 12.12 / 111.33 is about 0.10887, which rounds half-even at scale 2 to 0.11 before conversion
     * to Float.
     */
    public Float divideRatio() {
        // new BigDecimal(double) takes the double's exact binary expansion, not the decimal text;
        // the scale-2 rounding makes that difference invisible here.
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        return num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message Failed.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares a first clock reading with up to two later ones and prints a single line. Equal
     * readings within one millisecond are typical.
     */
    public void checkClockDrift() {
        long marker = System.currentTimeMillis();
        // Detect if time goes backward
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
            // Detect if time is frozen
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Gives -300.22 after subtracting and rounding half-even to two places.
     */
    public Float subtractAmount() {
        BigDecimal aa = new BigDecimal(12.33);
        BigDecimal aa2 = new BigDecimal(312.55);
        return aa.subtract(aa2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockDrift2() {
        long marker = System.currentTimeMillis();
        // Detect if time goes backward
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
            // Detect if time is frozen
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Multiplies 10 through 29 as ints. The real product overflows, so the returned value is the
     * wrapped low 32 bits, not the true product.
     */
    public int productRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same wrapped int product as productRange.
     */
    public int productRange2() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int productRange3() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Float divideRatio2() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        return num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate2() {
        return new Date();
    }

    public int productRange4() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same 1 to 100000 range as randomInt.
     */
    public int randomInt2() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomInt3() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkClockDrift3() {
        long marker = System.currentTimeMillis();
        // Detect if time goes backward
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
            // Detect if time is frozen
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the epoch milliseconds of the local date-time 2010-12-11 12:12:21. Under UTC this is
     * 1292069541000; other zones shift it by their offset.
     */
    public Long parseTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The value returned when a ParseException is caught.
        long randdd = 0;
        try {
            randdd = sdf.parse("2010-12-11" + " " + "12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return randdd;
    }

    public Date currentDate3() {
        return new Date();
    }

    /**
     * Always throws; runAllSteps catches it in its own try.
     */
    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDrift4() {
        long marker = System.currentTimeMillis();
        // Detect if time goes backward
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
            // Detect if time is frozen
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomInt4() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDate4() {
        return new Date();
    }

    /**
     * Same throw-and-wrap as throwWrapped; caught by its caller.
     */
    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same -300.22 subtraction as subtractAmount.
     */
    public Float subtractAmount2() {
        BigDecimal aa = new BigDecimal(12.33);
        BigDecimal aa2 = new BigDecimal(312.55);
        return aa.subtract(aa2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideRatio3() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        return num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same fixed parse; returns 0 if parsing throws.
     */
    public Long parseTimestamp2() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long randdd = 0;
        try {
            randdd = sdf.parse("2010-12-11" + " " + "12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return randdd;
    }

    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires the super call before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_ab26_activity_gb32);
        SpiritLoaderThree spiritloaderthree = new SpiritLoaderThree();
        // Runs before this activity's steps; its RuntimeException is caught, so runAllSteps
        // still runs.
        try {
            spiritloaderthree.runAllSteps();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        // Called without a try, because every throwWrapped call inside runAllSteps is already
        // caught there.
        runAllSteps();
    }

    public Float subtractAmount3() {
        BigDecimal aa = new BigDecimal(12.33);
        BigDecimal aa2 = new BigDecimal(312.55);
        return aa.subtract(aa2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseTimestamp3() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long randdd = 0;
        try {
            randdd = sdf.parse("2010-12-11" + " " + "12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return randdd;
    }

    public Long parseTimestamp4() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long randdd = 0;
        try {
            randdd = sdf.parse("2010-12-11" + " " + "12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return randdd;
    }

    /**
     * Runs the steps in a fixed order and ignores their return values. Nothing is shared, so the
     * order only decides the sequence of printed lines and stack traces.
     */
    public void runAllSteps() {
        parseTimestamp();
        // The throwWrapped steps always throw; each one is caught here so the rest of the list
        // still runs.
        try { throwWrapped2(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockDrift4();
        currentDate4();
        try { throwWrapped5(); } catch (RuntimeException e) { e.printStackTrace(); }
        subtractAmount2();
        parseTimestamp2();
        try { throwWrapped8(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseTimestamp3();
        try { throwWrapped9(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseTimestamp5();
        currentDate5();
        currentDate6();
        randomInt();
        divideRatio();
        checkClockDrift();
        subtractAmount();
        productRange2();
        checkClockDrift2();
        productRange3();
        divideRatio2();
        currentDate2();
        productRange4();
        randomInt2();
        randomInt3();
        checkClockDrift3();
        currentDate3();
        try { throwWrapped3(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomInt4();
        try { throwWrapped4(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwWrapped6(); } catch (RuntimeException e) { e.printStackTrace(); }
        divideRatio3();
        try { throwWrapped7(); } catch (RuntimeException e) { e.printStackTrace(); }
        subtractAmount3();
        parseTimestamp4();
        divideRatio4();
        subtractAmount4();
        randomInt5();
        currentDate();
        productRange();
        // The last step throws too; catching it lets onCreate return normally.
        try { throwWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
    }

    public void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 0.11 quotient as divideRatio.
     */
    public Float divideRatio4() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        return num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same fixed parse; returns 0 on failure.
     */
    public Long parseTimestamp5() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long randdd = 0;
        try {
            randdd = sdf.parse("2010-12-11" + " " + "12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return randdd;
    }

    /**
     * Same subtraction, giving -300.22.
     */
    public Float subtractAmount4() {
        BigDecimal aa = new BigDecimal(12.33);
        BigDecimal aa2 = new BigDecimal(312.55);
        return aa.subtract(aa2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate5() {
        return new Date();
    }

    /**
     * Same 1 to 100000 range as randomInt.
     */
    public int randomInt5() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Returns a new Date for the current instant.
     */
    public Date currentDate6() {
        return new Date();
    }
}
