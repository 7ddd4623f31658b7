/*
 * Builds an activity whose onCreate sets its layout, runs ScratchHelperB's steps, and then runs
 * its own runAllSteps, a fixed list of small standalone calls. Each step computes something local:
 * a parsed timestamp, a rounded BigDecimal result, a random int, a Date, an int product, a clock
 * comparison or an empty loop. The caller drops each result. The class has no fields, so the steps
 * share no state. The only ordering that matters is in runAllSteps, where each throwWrapped call
 * sits in its own try so that its RuntimeException does not stop the later calls.
 */
package cn.zenravio.imagetotext.ocr.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScratchHelperB;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Fb31Activity extends Activity {

    public Fb31Activity() {
        super();
    }

    /**
     * Takes one clock reading as marker, then compares it with fresh readings and prints one fixed
     * line; nothing is returned. At millisecond resolution, two calls close together often return
     * the same value, so the middle branch is common. The first branch can only run if the wall
     * clock is set back between the reads.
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
     * Parses the fixed text 2010-12-11 12:12:21 in the device's default time zone and returns its
     * epoch milliseconds as a Long. With a UTC default the result is 14954 days times 86400000
     * plus 43941000, which is 1292069541000. A zone east of UTC gives a value smaller by its
     * offset.
     */
    public Long parseTimestamp() {
        // The pattern uses HH, so hours are read on the 24-hour clock and 12 means noon.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 if parsing throws, so 0 is the result a caller sees on failure.
        long randdd = 0;
        try {
            randdd = sdf.parse("2010-12-11" + " " + "12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return randdd;
    }

    /**
     * Always ends by throwing: the checked Exception with message Failed becomes the cause of an
     * unchecked RuntimeException. Callers need no throws clause but must catch RuntimeException to
     * keep going.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same parse as parseTimestamp, with the same dependence on the default zone and the same 0 on
     * a ParseException.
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

    /**
     * Same three-way clock check as checkClockDrift, printing one of its messages.
     */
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
     * Another copy of the fixed-string parse; within one time zone it returns the same value as
     * parseTimestamp.
     */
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
     * Always throws a RuntimeException that wraps a checked Exception; runAllSteps catches it.
     */
    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a Date for the instant of the call; each call allocates a new object.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    /**
     * Divides two BigDecimals to two decimal places with half-even rounding and returns the result
     * as a Float. For example, 12.12 / 111.33 is about 0.10887, which rounds to 0.11.
     */
    public Float divideRatio() {
        // The double constructor keeps the exact binary value of the literal, which is slightly
        // off 12.12. The two-place rounding hides that difference here.
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        return num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Math.random gives a value in [0, 1). Scaling by 100000 and adding 1 gives [1, 100001), and
     * the int cast truncates, so results run from 1 to 100000. For example, 0.5 gives 50001.
     */
    public int randomInt() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentDate3() {
        return new Date();
    }

    /**
     * Subtracts 312.55 from 12.33 and rounds half-even to two places, giving -300.22. It is
     * returned as a Float, which holds the nearest float to that value.
     */
    public Float subtractAmount() {
        BigDecimal aa = new BigDecimal(12.33);
        BigDecimal aa2 = new BigDecimal(312.55);
        return aa.subtract(aa2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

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
     * Same subtraction as subtractAmount, returning about -300.22.
     */
    public Float subtractAmount2() {
        BigDecimal aa = new BigDecimal(12.33);
        BigDecimal aa2 = new BigDecimal(312.55);
        return aa.subtract(aa2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same two-place division as divideRatio, returning 0.11.
     */
    public Float divideRatio2() {
        BigDecimal num1 = new BigDecimal(12.12);
        BigDecimal num2 = new BigDecimal(111.33);
        return num1.divide(num2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate4() {
        return new Date();
    }

    /**
     * Same clock comparison as checkClockDrift.
     */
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

    public void checkClockDrift5() {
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
     * Same range of 1 to 100000 as randomInt.
     */
    public int randomInt2() {
        return (int) (Math.random() * 100000 + 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity throws SuperNotCalledException if a subclass's onCreate skips this super call.
        // setContentView then inflates the layout into the window.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_ab26_activity_fb31);
        ScratchHelperB scratchhelperb = new ScratchHelperB();
        // The helper's steps run before this activity's own; a RuntimeException from them is
        // caught here, so runAllSteps is still reached.
        try {
            scratchhelperb.runAllSteps();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        // Not wrapped in a try: runAllSteps catches each of its throwWrapped calls itself, and the
        // parse steps catch their ParseException inside.
        runAllSteps();
    }

    public int randomInt3() {
        return (int) (Math.random() * 100000 + 1);
    }

    /**
     * Same -300.22 subtraction as subtractAmount.
     */
    public Float subtractAmount3() {
        BigDecimal aa = new BigDecimal(12.33);
        BigDecimal aa2 = new BigDecimal(312.55);
        return aa.subtract(aa2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Calls the steps in a fixed order during onCreate and ignores every returned value.
     * Reordering the calls changes only the order of printed output, because the steps share no
     * state. Removing a try around a throwWrapped call would let its exception propagate out of
     * onCreate.
     */
    public void runAllSteps() {
        divideRatio();
        idleLoop7();
        subtractAmount();
        idleLoop8();
        subtractAmount2();
        currentDate4();
        idleLoop9();
        randomInt2();
        subtractAmount3();
        idleLoop10();
        parseTimestamp6();
        parseTimestamp7();
        // throwWrapped4 always throws; its RuntimeException is caught here so the calls after
        // this one are still reached.
        try { throwWrapped4(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockDrift();
        idleLoop2();
        parseTimestamp2();
        idleLoop3();
        checkClockDrift2();
        parseTimestamp3();
        parseTimestamp4();
        // Caught for the same reason as throwWrapped4 above.
        try { throwWrapped2(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDate();
        idleLoop4();
        idleLoop5();
        idleLoop6();
        currentDate2();
        randomInt();
        currentDate3();
        parseTimestamp5();
        checkClockDrift3();
        divideRatio2();
        checkClockDrift4();
        checkClockDrift5();
        randomInt3();
        productRange();
        currentDate5();
        productRange2();
        try { throwWrapped3(); } catch (RuntimeException e) { e.printStackTrace(); }
        idleLoop();
        parseTimestamp();
        // The final step also throws; catching it lets runAllSteps, and so onCreate, return
        // normally.
        try { throwWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
    }

    /**
     * Returns the current instant as a new Date.
     */
    public Date currentDate5() {
        return new Date();
    }

    /**
     * Fixed-string parse again, returning 0 on failure.
     */
    public Long parseTimestamp6() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long randdd = 0;
        try {
            randdd = sdf.parse("2010-12-11" + " " + "12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return randdd;
    }

    public Long parseTimestamp7() {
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
     * Always throws; its caller wraps the call in a try.
     */
    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; it changes no state and returns nothing.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) { }
    }
    public void idleLoop2() {
        for (int i = 0; i < 10; i++) { }
    }
    public void idleLoop3() {
        for (int i = 0; i < 10; i++) { }
    }
    public void idleLoop4() {
        for (int i = 0; i < 10; i++) { }
    }
    public void idleLoop5() {
        for (int i = 0; i < 10; i++) { }
    }
    public void idleLoop6() {
        for (int i = 0; i < 10; i++) { }
    }
    public void idleLoop7() {
        for (int i = 0; i < 10; i++) { }
    }
    public void idleLoop8() {
        for (int i = 0; i < 10; i++) { }
    }
    public void idleLoop9() {
        for (int i = 0; i < 10; i++) { }
    }
    /**
     * Multiplies the integers 10 through 29 in int arithmetic. The true product, about 2.4e25, far
     * exceeds Integer.MAX_VALUE. Each overflowing multiply wraps modulo 2^32, so the returned
     * value is the low 32 bits read as a signed int, not the real product.
     */
    public int productRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
    public void idleLoop10() {
        for (int i = 0; i < 10; i++) { }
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
}
