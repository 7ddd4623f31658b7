/*
 * Loads a layout for an Android screen, calls ScratchHelper4.noopLoop, and then runs runAllChecks,
 * a fixed sequence of calls to small local helpers. No fields exist, so nothing passes between
 * helpers and the order only decides what is printed and thrown first. Three of the helpers throw
 * on every call and are each caught on their own line; the ScratchHelper4 call has no guard, so an
 * exception from it stops onCreate before runAllChecks.
 */
package cn.zenravio.imagetotext.ocr.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScratchHelper4;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Z25Activity extends Activity {

    public Z25Activity() {
    }

    /**
     * All randomId methods draw from the single generator behind Math.random, so each call
     * advances it; results are whole numbers from 1 to 100000, e.g. 0.25 gives 25001.
     */
    public int randomId1() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public int randomId2() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public int randomId3() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    /**
     * Cannot return normally: the rethrow in the catch block is reached on every call, so callers
     * must catch RuntimeException to keep going.
     */
    public void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The exact double values give a difference a hair away from −300.22; rounding half-even to
     * two places yields −300.22, and floatValue converts that to the nearest float.
     */
    public Float computeDifference1() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate1() {
        return new Date();
    }

    public Float computeDifference2() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate2() {
        return new Date();
    }

    /**
     * The quotient, about 0.1089, rounds to 0.11 at scale 2; the divisor is a nonzero literal, so
     * divide cannot fail on zero here.
     */
    public Float computeRatio1() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),
                2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    /**
     * Returns epoch milliseconds for the fixed string read in the default time zone, boxed as a
     * Long; a ParseException is printed and leaves the result at 0.
     */
    public Long parseFixedDate1() {
        long date = 0;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = df.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public Long parseFixedDate2() {
        long date = 0;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = df.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomId4() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Float computeRatio2() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),
                2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate5() {
        return new Date();
    }

    public Date currentDate6() {
        return new Date();
    }

    public Long parseFixedDate3() {
        long date = 0;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = df.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public Date currentDate7() {
        return new Date();
    }

    public Float computeRatio3() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),
                2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * runAllChecks starts only after noopLoop returns; all of it runs inside onCreate, before the
     * screen's first frame.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_p15_activity_z25);
        new ScratchHelper4().noopLoop();
        runAllChecks();
    }

    public Float computeRatio4() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),
                2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Calls run in this order. The wrapped failures are caught; an exception from any other call
     * ends onCreate.
     */
    public void runAllChecks() {
        idleLoop3();
        currentDate4();
        parseFixedDate2();
        // The catch variable is named ignored but the stack trace is still printed, so each caught
        // "Failed" exception and its cause appear in the log.
        try { throwWrappedFailure2(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        computeRatio2();
        currentDate6();
        idleLoop4();
        computeRatio3();
        idleLoop5();
        try { throwWrappedFailure3(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        computeDifference3();
        parseFixedDate4();
        computeRatio5();
        randomId2();
        try { throwWrappedFailure1(); } catch (RuntimeException ignored) { ignored.printStackTrace(); }
        computeDifference1();
        idleLoop2();
        currentDate1();
        computeDifference2();
        multiplyRange1();
        currentDate2();
        multiplyRange2();
        multiplyRange3();
        multiplyRange4();
        computeRatio1();
        currentDate3();
        multiplyRange5();
        parseFixedDate1();
        multiplyRange6();
        randomId4();
        currentDate5();
        parseFixedDate3();
        currentDate7();
        multiplyRange7();
        computeRatio4();
        randomId5();
        currentDate8();
        checkTimeDirection1();
        randomId1();
        randomId3();
        idleLoop1();
    }

    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomId5() {
        return (int) (Math.random() * 100000.0 + 1.0);
    }

    public Float computeDifference3() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate8() {
        return new Date();
    }

    public Long parseFixedDate4() {
        long date = 0;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = df.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Only one of three messages prints: the less-than and equality tests each read the clock
     * again, and the else branch runs when the second read is not earlier than the first and the
     * third read differs from it.
     */
    public void checkTimeDirection1() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float computeRatio5() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),
                2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void idleLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each step multiplies the running int by i; from i = 18 on, the true product no longer fits,
     * so Java keeps only its low 32 bits and the sign can flip.
     */
    public int multiplyRange1() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int multiplyRange2() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int multiplyRange3() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int multiplyRange4() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int multiplyRange5() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int multiplyRange6() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void idleLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Fixed bounds and no parameters mean every call returns the same wrapped product as
     * multiplyRange1.
     */
    public int multiplyRange7() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * As in the other idleLoop methods, the loop has fixed bounds and an empty body, so each call
     * does the same ten iterations and changes nothing.
     */
    public void idleLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
