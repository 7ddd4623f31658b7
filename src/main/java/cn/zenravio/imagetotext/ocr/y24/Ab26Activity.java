/*
 * An Activity with the same shape as its siblings: onCreate loads its own layout, creates a
 * tvStep2 and calls its start(), then runs runAllChecks and catches any RuntimeException.
 * runAllChecks calls independent helpers that share no state, including constant BigDecimal
 * arithmetic, random ints, Dates, an int product that overflows, a constant timestamp parse, clock
 * comparisons and always-throwing methods. The sequence completes eleven calls before
 * throwFailure4 throws, so everything listed after that point never runs.
 */
package cn.zenravio.imagetotext.ocr.y24;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.tvStep2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * No fields exist, so each helper depends only on its locals and call order affects nothing except
 * how far runAllChecks gets.
 */
class Ab26Activity		extends Activity {
    public Ab26Activity() {
        super();
    }

    /**
     * Divides to two decimal places with half-even rounding. The quotient is about 0.10887, and
     * its third digit 8 rounds the second up, so the result is 0.11 before conversion to float.
     */
    public Float divideFloat1() {
        BigDecimal bd1,bd2,bd3;
        bd1 = new BigDecimal(12.12);
        bd2 = new BigDecimal(111.33);
        bd3 = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bd3.floatValue();
    }

    /**
     * Subtraction is exact on the BigDecimal operands, which carry the full binary expansion of
     * the double literals. Rounding to two places half-even leaves -300.22.
     */
    public Float subtractFloat1() {
        BigDecimal bd1,bd2,bd3;
        bd1 = new BigDecimal(12.33);
        bd2 = new BigDecimal(312.55);
        bd3 = bd1.subtract(bd2);
        bd3 = bd3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd3.floatValue();
    }

    public Float divideFloat2() {
        BigDecimal bd1,bd2,bd3;
        bd1 = new BigDecimal(12.12);
        bd2 = new BigDecimal(111.33);
        bd3 = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bd3.floatValue();
    }

    public Float divideFloat3() {
        BigDecimal bd1,bd2,bd3;
        bd1 = new BigDecimal(12.12);
        bd2 = new BigDecimal(111.33);
        bd3 = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bd3.floatValue();
    }

    public Float subtractFloat2() {
        BigDecimal bd1,bd2,bd3;
        bd1 = new BigDecimal(12.33);
        bd2 = new BigDecimal(312.55);
        bd3 = bd1.subtract(bd2);
        bd3 = bd3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd3.floatValue();
    }

    public Float divideFloat4() {
        BigDecimal bd1,bd2,bd3;
        bd1 = new BigDecimal(12.12);
        bd2 = new BigDecimal(111.33);
        bd3 = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bd3.floatValue();
    }

    /**
     * Always throws a RuntimeException wrapping the checked Exception, so the method can never
     * return normally.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The equality test reads the clock again instead of reusing the first read. It can therefore
     * print the greater-than message even when the first read matched lastTime.
     */
    public void compareClockTime1() {
        long lastTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Returns a new Date carrying the current wall-clock milliseconds.
     */
    public Date currentDate1() {
        Date today = new Date();
        return today;
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate2() {
        Date today = new Date();
        return today;
    }

    public void compareClockTime2() {
        long lastTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * The lowest draw, 0.0, gives 1. A draw just under 1 gives just under 100001, which truncates
     * to 100000, so both ends of 1 through 100000 are reachable.
     */
    public int randomInt1() {
        int max = 100000;
        int min = 1;
        int randNum = (int) (Math.random() * max + min);
        return randNum;
    }

    public Date currentDate3() {
        Date today = new Date();
        return today;
    }

    public Date currentDate4() {
        Date today = new Date();
        return today;
    }

    public int randomInt2() {
        int max = 100000;
        int min = 1;
        int randNum = (int) (Math.random() * max + min);
        return randNum;
    }

    public int randomInt3() {
        int max = 100000;
        int min = 1;
        int randNum = (int) (Math.random() * max + min);
        return randNum;
    }

    public Float divideFloat5() {
        BigDecimal bd1,bd2,bd3;
        bd1 = new BigDecimal(12.12);
        bd2 = new BigDecimal(111.33);
        bd3 = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bd3.floatValue();
    }

    public int randomInt4() {
        int max = 100000;
        int min = 1;
        int randNum = (int) (Math.random() * max + min);
        return randNum;
    }

    public Float divideFloat6() {
        BigDecimal bd1,bd2,bd3;
        bd1 = new BigDecimal(12.12);
        bd2 = new BigDecimal(111.33);
        bd3 = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bd3.floatValue();
    }

    public Float divideFloat7() {
        BigDecimal bd1,bd2,bd3;
        bd1 = new BigDecimal(12.12);
        bd2 = new BigDecimal(111.33);
        bd3 = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bd3.floatValue();
    }

    public Float subtractFloat3() {
        BigDecimal bd1,bd2,bd3;
        bd1 = new BigDecimal(12.33);
        bd2 = new BigDecimal(312.55);
        bd3 = bd1.subtract(bd2);
        bd3 = bd3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd3.floatValue();
    }

    public int randomInt5() {
        int max = 100000;
        int min = 1;
        int randNum = (int) (Math.random() * max + min);
        return randNum;
    }

    /**
     * Results are discarded. Only the two clock comparisons have visible effects, printing to
     * standard output, and both run before the sequence is cut short.
     */
    public void runAllChecks() {
        compareClockTime2();					randomInt1();							currentDate3();
        randomInt2();							idleLoop2();							randomInt3();
        divideFloat5();							divideFloat6();							subtractFloat3();
        // throwFailure4 always throws, so the calls after it on this line and on all following
        // lines are never reached.
        idleLoop5();							compareClockTime3();					throwFailure4();
        throwFailure5();						divideFloat1();							divideFloat2();
        divideFloat3();							subtractFloat2();						productRange2();
        productRange3();						divideFloat4();							throwFailure1();
        throwFailure2();						compareClockTime1();					currentDate1();
        throwFailure3();						currentDate2();							productRange4();
        productRange5();						currentDate4();							productRange6();
        idleLoop3();							idleLoop4();							randomInt4();
        divideFloat7();							randomInt5();							idleLoop6();
        parseFixedDate();						currentDate5();							idleLoop1();
        subtractFloat1();						productRange1();
    }

    /**
     * super.onCreate must come first, or the framework throws. The tvStep2 start() call comes
     * before runAllChecks, so it happens regardless of the exception that follows.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_y24_activity_ab26);

        new  tvStep2().start();
        // Catches the RuntimeException from throwFailure4 and prints it, so the Activity finishes
        // onCreate instead of failing.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

    }

    public void compareClockTime3() {
        long lastTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    /**
     * Builds a fresh SimpleDateFormat per call, so no formatter instance is shared. The result
     * depends on the device's default time zone, and a ParseException yields 0 after printing its
     * trace.
     */
    public Long parseFixedDate() {

        SimpleDateFormat sdf;
        long mytime=0L;
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            mytime = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return mytime;
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate5() {
        Date today = new Date();
        return today;
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten iterations with the increment in the body and produces nothing.
     */
    public void idleLoop1() {
        for(int i=0; i<10;)
            i++;
    }

    /**
     * Twenty int factors from 10 to 29. The running product passes Integer.MAX_VALUE when
     * multiplied by 18, so the returned value is the true product wrapped modulo 2^32.
     */
    public int productRange1() {
        int result = 1;
        for (int i=10; i<30; i++)
            result *= i;
        return result;
    }

    public int productRange2() {
        int result = 1;
        for (int i=10; i<30; i++)
            result *= i;
        return result;
    }

    public int productRange3() {
        int result = 1;
        for (int i=10; i<30; i++)
            result *= i;
        return result;
    }

    public int productRange4() {
        int result = 1;
        for (int i=10; i<30; i++)
            result *= i;
        return result;
    }

    public int productRange5() {
        int result = 1;
        for (int i=10; i<30; i++)
            result *= i;
        return result;
    }

    /**
     * Identical to productRange1, returning the same wrapped value.
     */
    public int productRange6() {
        int result = 1;
        for (int i=10; i<30; i++)
            result *= i;
        return result;
    }

    public void idleLoop2() {
        for(int i=0; i<10;)
            i++;
    }

    public void idleLoop3() {
        for(int i=0; i<10;)
            i++;
    }

    public void idleLoop4() {
        for(int i=0; i<10;)
            i++;
    }

    public void idleLoop5() {
        for(int i=0; i<10;)
            i++;
    }

    public void idleLoop6() {
        for(int i=0; i<10;)
            i++;
    }

}
