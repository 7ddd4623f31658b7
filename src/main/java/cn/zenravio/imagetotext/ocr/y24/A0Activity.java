/*
 * An Activity that loads its layout in onCreate, creates a tvStep3 and calls its start(), and then
 * runs runAllChecks inside a RuntimeException catch. runAllChecks calls a fixed list of
 * self-contained helpers and discards every result. The helpers do BigDecimal arithmetic on
 * constant operands, multiply 10 through 29 in int, draw a random int, create Dates, parse a
 * constant timestamp, print clock comparisons to standard output, or always throw. The first call
 * in runAllChecks, throwFailure2, always throws, so the list stops there and onCreate's catch
 * prints the stack trace.
 */
package cn.zenravio.imagetotext.ocr.y24;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.tvStep3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no fields. Every helper works only on its own locals, so the helpers can be called in any
 * order, any number of times, without affecting each other.
 */
class A0Activity extends Activity {
    public A0Activity() {
        super();
    }
    /**
     * Always throws. The checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, so the method needs no throws clause and callers receive an unchecked
     * exception whose cause is the original.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a new Date set to the wall-clock time in milliseconds at the moment of the
     * call.
     */
    public Date currentDate1() {
        Date today = new Date();
        return today;
    }

    public Date currentDate2() {
        Date today = new Date();
        return today;
    }

    /**
     * BigDecimal(double) keeps the exact binary value of each double, so neither operand is
     * exactly its decimal literal. setScale(2, HALF_EVEN) rounds the long difference back to two
     * places, giving -300.22, and floatValue returns the nearest float to that.
     */
    public Float subtractFloat1() {
        BigDecimal bd1,bd2,bd3;
        bd1 = new BigDecimal(12.33);
        bd2 = new BigDecimal(312.55);
        bd3 = bd1.subtract(bd2);
        bd3 = bd3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd3.floatValue();
    }

    /**
     * Each condition makes its own currentTimeMillis call, so the branch comes from separate
     * reads. The first branch needs the wall clock to be set back between reads. Otherwise a
     * second, later read decides between the equal and the greater message.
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

    public Float subtractFloat2() {
        BigDecimal bd1,bd2,bd3;
        bd1 = new BigDecimal(12.33);
        bd2 = new BigDecimal(312.55);
        bd3 = bd1.subtract(bd2);
        bd3 = bd3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd3.floatValue();
    }

    /**
     * Giving a scale makes the quotient exactly two decimal places with half-even rounding, and
     * avoids the ArithmeticException that divide without a scale throws for a non-terminating
     * result. 12.12 / 111.33 is about 0.10887, which rounds to 0.11.
     */
    public Float divideFloat1() {
        BigDecimal bd1,bd2,bd3;
        bd1 = new BigDecimal(12.12);
        bd2 = new BigDecimal(111.33);
        bd3 = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bd3.floatValue();
    }

    /**
     * A new SimpleDateFormat is built on each call, so no formatter state is shared between calls.
     * Parsing uses the device's default time zone, so the returned epoch milliseconds differ
     * between zones. On ParseException the trace is printed and 0 is returned.
     */
    public Long parseFixedDate1() {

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

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedDate2() {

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

    /**
     * Math.random() lies in [0, 1), so the expression lies in [1, 100001) and the int cast
     * truncates it to 1 through 100000 inclusive. Example: 0.5 gives 50001.0, which casts to
     * 50001.
     */
    public int randomInt1() {
        int max = 100000;
        int min = 1;
        int randNum = (int) (Math.random() * max + min);
        return randNum;
    }

    public Float divideFloat4() {
        BigDecimal bd1,bd2,bd3;
        bd1 = new BigDecimal(12.12);
        bd2 = new BigDecimal(111.33);
        bd3 = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bd3.floatValue();
    }

    public Long parseFixedDate3() {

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

    public int randomInt2() {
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

    /**
     * i is incremented in the body rather than the for header. The loop runs ten times and leaves
     * no result.
     */
    public void idleLoop5() {
        for(int i=0; i<10;)
            i++;
    }

    /**
     * The product is built in int and overflows silently. After i = 17 the result is 980179200,
     * and multiplying by 18 exceeds Integer.MAX_VALUE, so from there the value wraps modulo 2^32.
     */
    public int productRange3() {
        int result = 1;
        for (int i=10; i<30; i++)
            result *= i;
        return result;
    }

    public Float subtractFloat3() {
        BigDecimal bd1,bd2,bd3;
        bd1 = new BigDecimal(12.33);
        bd2 = new BigDecimal(312.55);
        bd3 = bd1.subtract(bd2);
        bd3 = bd3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd3.floatValue();
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractFloat4() {
        BigDecimal bd1,bd2,bd3;
        bd1 = new BigDecimal(12.33);
        bd2 = new BigDecimal(312.55);
        bd3 = bd1.subtract(bd2);
        bd3 = bd3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd3.floatValue();
    }

    public void idleLoop6() {
        for(int i=0; i<10;)
            i++;
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * super.onCreate must be called, or the framework throws. The layout is set next, and
     * tvStep3's start() is called before the checks run, so that call is made even though
     * runAllChecks throws.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_y24_activity_a0);

        new tvStep3().start();

        // Only RuntimeException is caught, which covers the wrapped exceptions from the
        // throwFailure methods. Printing the trace lets onCreate return normally.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

    }
    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractFloat5() {
        BigDecimal bd1,bd2,bd3;
        bd1 = new BigDecimal(12.33);
        bd2 = new BigDecimal(312.55);
        bd3 = bd1.subtract(bd2);
        bd3 = bd3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd3.floatValue();
    }

    public Long parseFixedDate4() {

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

    public Float subtractFloat6() {
        BigDecimal bd1,bd2,bd3;
        bd1 = new BigDecimal(12.33);
        bd2 = new BigDecimal(312.55);
        bd3 = bd1.subtract(bd2);
        bd3 = bd3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bd3.floatValue();
    }

    public Long parseFixedDate5() {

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

    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same computation as productRange3, with the same wrapped int result on every call.
     */
    public int productRange5() {
        int result = 1;
        for (int i=10; i<30; i++)
            result *= i;
        return result;
    }

    public int productRange1() {
        int result = 1;
        for (int i=10; i<30; i++)
            result *= i;
        return result;
    }

    public void idleLoop1() {
        for(int i=0; i<10;)
            i++;
    }

    public void idleLoop2() {
        for(int i=0; i<10;)
            i++;
    }

    public int productRange2() {
        int result = 1;
        for (int i=10; i<30; i++)
            result *= i;
        return result;
    }

    public void idleLoop3() {
        for(int i=0; i<10;)
            i++;
    }

    public void idleLoop4() {
        for(int i=0; i<10;)
            i++;
    }
    /**
     * The order is significant: any throwFailure call ends the sequence. Here the very first call
     * already throws, so nothing below it runs unless that call is moved or removed.
     */
    public void runAllChecks() {
        throwFailure2();						randomInt1();							parseFixedDate3();
        randomInt2();							idleLoop5();							subtractFloat3();
        subtractFloat4();						throwFailure4();						currentDate3();
        throwFailure5();						parseFixedDate4();						parseFixedDate5();
        productRange5();						productRange1();						currentDate2();
        subtractFloat1();						compareClockTime1();					idleLoop2();
        productRange2();						subtractFloat2();						idleLoop3();
        divideFloat1();							parseFixedDate1();						idleLoop4();
        divideFloat2();							divideFloat3();							parseFixedDate2();
        divideFloat4();							compareClockTime2();					divideFloat5();
        productRange3();						throwFailure3();						idleLoop6();
        compareClockTime3();					productRange4();						subtractFloat5();
        subtractFloat6();						throwFailure6();						throwFailure1();
        currentDate1();							idleLoop1();
    }

    /**
     * Same as currentDate1: a fresh Date for the moment of the call.
     */
    public Date currentDate3() {
        Date today = new Date();
        return today;
    }

    public int productRange4() {
        int result = 1;
        for (int i=10; i<30; i++)
            result *= i;
        return result;
    }

    /**
     * Same three-way comparison as compareClockTime1, decided by separate clock reads.
     */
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
}
