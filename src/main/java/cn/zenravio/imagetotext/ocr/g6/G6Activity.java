/*
 * Sets up the activity's screen in onCreate, then runs two fixed sequences of helper calls: first
 * ScannerWarmer3's runAllChecks, then this class's own. The helpers keep no fields and share no
 * state. They round BigDecimal results, parse a fixed timestamp string, build Dates from the
 * clock, draw random ints, compare clock reads and print the outcome, multiply 10 through 29 as
 * ints, or run empty loops. Two of them always throw, and runAllChecks catches each of those
 * throws inline. super.onCreate and setContentView come before both sequences.
 */
package cn.zenravio.imagetotext.ocr.g6;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerWarmer3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Activity whose onCreate runs ScannerWarmer3's checks and then its own runAllChecks before
 * returning. runAllChecks catches the exceptions of its always-throwing calls, so onCreate
 * completes normally.
 */
class G6Activity extends Activity {
    public G6Activity() {}

    public Float differenceValue(){
        // new BigDecimal(double) keeps the double's exact binary value, so bd1 and bd2 are only
        // close to 12.33 and 312.55, and their difference is about -300.22 with many trailing
        // digits.
        BigDecimal bd1 = new BigDecimal(12.33);
        BigDecimal bd2 = new BigDecimal(312.55);
        BigDecimal bd3 = bd1.subtract(bd2);
        // Rounding to two places with HALF_EVEN drops those trailing digits and gives -300.22,
        // which floatValue turns into the nearest float.
        bd3 = bd3.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return  bd3.floatValue();
    }
    public Date dateNow(){
        // Allocates a Date holding the current wall-clock time in milliseconds; today, newDate,
        // createDate, nowDate, currentDate and makeTimestamp do the same.
        return new Date();
    }
    public Date today(){
        return new Date();
    }
    public void checkTimeOrder() {
        // Each condition reads the clock again, so the comparisons use fresh values.
        // currentTimeMillis follows wall time, so the first branch can be taken if the system
        // clock is set back between reads.
        final long marker = System.currentTimeMillis();

        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            // Back-to-back reads often fall in the same millisecond, which prints this line. A
            // later millisecond falls through to the else branch.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Long parseFixedEpoch(){
        Long time1;
        // SimpleDateFormat parses in the device's default time zone, so the epoch milliseconds
        // returned for the same text differ from zone to zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            time1 = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // A ParseException is printed and mapped to 0L, so the method always returns a number.
            time1 = 0L;
        }
        return time1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_g6_activity_g6);
        // No exception from ScannerWarmer3's runAllChecks is caught here, so one would end
        // onCreate before this class's runAllChecks begins.
        new ScannerWarmer3().runAllChecks();
        runAllChecks();
    }

    public Date newDate(){
        return new Date();
    }

    /**
     * Calls run strictly in this order. throwWrappedFailure and throwTestFailure always throw; each
     * exception is caught here, so every call after them is still reached.
     */
    public void runAllChecks(){
        nowDate();
        factorialProductB();
        today();
        ratioValue();
        parseFixedEpoch();
        pauseSixth();
        ratioAmount();
        dateNow();
        factorialProductG();
        parseFixedStamp();
        factorialProductF();
        randomCode();
        try {
            throwWrappedFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        // This call is reached because the catch above takes the RuntimeException thrown by
        // throwWrappedFailure.
        pauseFirst();
        randomIndex();
        createDate();
        randomKey();
        makeTimestamp();
        pauseSecond();
        randomSeed();
        pauseThird();
        randomOffset();
        differenceValue();
        randomToken();
        pauseFourth();
        factorialProductA();
        randomNumber();
        pauseFifth();
        parseFixedTime();
        randomCount();
        randomTicket();
        pauseSeventh();
        factorialProductC();
        factorialProductD();
        newDate();
        factorialProductE();
        checkTimeOrder();
        pauseEighth();
        checkClockOrder();
        try {
            throwTestFailure();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        // This is the only call after the second caught throw.
        currentDate();
    }

    public Date createDate(){
        return new Date();
    }
    public Long parseFixedStamp(){
        Long time1;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Same steps as parseFixedEpoch: parse in the default zone, or return 0L on a
            // ParseException.
            time1 = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time1 = 0L;
        }
        return time1;
    }

    public int randomTicket(){
        // Math.random returns a value in [0, 1), so before the cast the value runs from 1.0 up to
        // just under 100001.0. Truncation yields 1 to 100000 inclusive; for example, 0.5 gives
        // 50001.
        return (int) (Math.random()*100000+1);
    }
    public Date nowDate(){
        return new Date();
    }
    public int randomKey(){
        return (int) (Math.random()*100000+1);
    }
    public Float ratioAmount(){
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        // 12.12 / 111.33 is about 0.1089. Scale 2 with HALF_EVEN rounds it to 0.11, and the
        // non-zero divisor means divide cannot throw for division by zero.
        BigDecimal bd3 = bd1.divide(bd2,2,BigDecimal.ROUND_HALF_EVEN);
        return  bd3.floatValue();
    }
    public void checkClockOrder() {
        // Repeats checkTimeOrder step for step with its own marker read.
        final long marker = System.currentTimeMillis();

        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomCode(){

        return (int) (Math.random()*100000+1);
    }
    public Long parseFixedTime(){
        Long time1;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Same fixed-text parse as parseFixedEpoch, with the same time-zone dependence and 0L
            // fallback.
            time1 = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time1 = 0L;
        }
        return time1;
    }
    public int randomToken(){
        return (int) (Math.random()*100000+1);
    }
    public int randomNumber(){
        return (int) (Math.random()*100000+1);
    }
    public Float ratioValue(){
        BigDecimal bd1 = new BigDecimal(12.12);
        BigDecimal bd2 = new BigDecimal(111.33);
        // Same quotient as ratioAmount, giving 0.11 after rounding.
        BigDecimal bd3 = bd1.divide(bd2,2,BigDecimal.ROUND_HALF_EVEN);
        return  bd3.floatValue();
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception becomes the cause of a RuntimeException, so callers need no
            // throws clause and getCause() returns the "Failed" exception. The method never
            // returns normally.
            throw new RuntimeException(e);
        }
    }

    public int factorialProductF() {
        int result = 1;
        // Multiplies the ints 10 through 29. After the factor 18 the exact product,
        // 17,643,225,600, exceeds Integer.MAX_VALUE, so from there on the value wraps modulo 2^32,
        // as Java int multiplication does.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    public int randomOffset(){

        return (int) (Math.random()*100000+1);
    }
    public int randomCount(){
        return (int) (Math.random()*100000+1);
    }
    public Date currentDate(){
        return new Date();
    }
    public Date makeTimestamp(){
        return new Date();
    }
    public int randomSeed(){

        return (int) (Math.random()*100000+1);
    }

    public void pauseFirst() {
        // Ten iterations with an empty body; no state changes.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseFourth() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public int randomIndex(){
        return (int) (Math.random()*100000+1);
    }

    public int factorialProductB() {
        int product = 1;
        // Same wrapped product of 10 through 29 as factorialProductF, under different variable
        // names.
        for (int counter = 10; counter < 30; counter++) {
            product *= counter;
        }
        return product;
    }



    public void pauseFifth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseEighth() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public int factorialProductE(){
        int result = 1;
        // Same int product of 10 through 29, wrapping past 2^31 - 1.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return  result;
    }


    public void pauseThird() {
        for (int i = 0; i < 10; i++) {
        }
    }



    public int factorialProductG(){
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return  result;
    }

    public void throwTestFailure() {
        try {
            // Behaves exactly like throwWrappedFailure: it always ends with a RuntimeException
            // whose cause is the checked exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int factorialProductC(){
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return  result;
    }

    public int factorialProductA(){
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return  result;
    }

    public int factorialProductD(){
        int result = 1;
        // Like the other factorialProduct methods, the int result here wraps once the factor 18 is
        // reached.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return  result;
    }

    public void pauseSixth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseSeventh() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
