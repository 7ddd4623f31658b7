/*
 * Inflates one layout for an Android activity and then, on the thread that runs onCreate, works
 * through a fixed list of small computations whose results are all discarded. onCreate first calls
 * runAllChecks on a SpiritTaskRunner2 instance and only afterwards the local runAllChecks, so an
 * exception from the former stops the local list from starting. The local methods share no fields:
 * each works from constants, the system clock or Math.random, and either returns a value or prints
 * a line. The two methods that always throw are wrapped in try/catch where they are called, so
 * neither stops the list.
 */
package cn.zenravio.imagetotext.ocr.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritTaskRunner2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declared without an access modifier, so only code in this package can name it directly.
 */
class T19Activity extends Activity {
    /**
     * A non-public class gets a non-public implicit constructor; this explicit one supplies the
     * public no-argument constructor that Android uses to create activities.
     */
    public T19Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws SuperNotCalledException if an activity's onCreate never calls through to
        // super, so this call has to stay.
        super.onCreate(savedInstanceState);
        // The view is set before either list runs; none of the local checks reads it.
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_d3_activity_t19);

        // The instance is created, used once and dropped; anything it throws leaves onCreate, and
        // the local list below never runs.
        new SpiritTaskRunner2().runAllChecks();
        runAllChecks();
    }

   

    /**
     * Runs in this exact order, one by one, on the thread that calls onCreate. failWithException
     * and failWithError always throw; their exceptions are caught here, so every call runs.
     */
    public void runAllChecks() {
        // Every result in this list is discarded; the visible effects are the clock checks' lines
        // on standard output and the two stack traces printed to standard error.
        spinWaitOne();
        productFirst();
        spinWaitTwo();
        getRandomIndex();
        getOffsetDifference();
        getRandomValue();
        productSecond();
        checkClockDrift();
        checkClockJitter();
        checkClockSkew();
        getRatioFirst();
        checkClockPhase();
        getRatioSecond();
        getParsedTimestamp();
        spinWaitThree();
        getShiftDifference();
        getRatioThird();
        productThird();
        spinWaitFour();
        productFourth();
        getRatioFourth();
        getRandomSample();
        spinWaitFive();
        productFifth();
        productSixth();
        getCurrentInstant();
        getGapDifference();
        spinWaitSix();
        try {
            // The caught exception's cause is the checked Exception with message Failed; only
            // RuntimeException is caught here, so an Error would still escape.
            failWithException();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        getParsedEpoch();
        getRandomNumber();
        productSeventh();
        checkClockMonotonic();
        getDeltaDifference();
        getRandomCode();
        checkClockOrder();
        productEighth();
        getCurrentDate();
        getBalanceDifference();
        getSpanDifference();
        try {
            failWithError();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
    }

    /**
     * Multiplies the twenty integers 10 through 29 in int arithmetic. Their true product, about
     * 2.4e25, is far above Integer.MAX_VALUE, and Java int multiplication wraps without error, so
     * the result is the low 32 bits of that product read as a signed int. With no input, every
     * call returns the same value; the other seven product methods have identical bodies.
     */
    public int productFirst() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

	    /**
	     * Counts i from 0 to 9 through an empty body, touching no state and returning nothing; the
	     * other five spinWait methods match it.
	     */
	    public void spinWaitOne() {
	        for (int i = 0; i < 10; i++) {
	        }
	    }
	
	    public int productSecond() {
	        int product = 1;
	        for (int i = 10; i < 30; i++) {
	            product *= i;
	        }
	        return product;
	    }
	
	    public void spinWaitTwo() {
	        for (int i = 0; i < 10; i++) {
	        }
	    }
	
	    public int productThird() {
	        int product = 1;
	        for (int i = 10; i < 30; i++) {
	            product *= i;
	        }
	        return product;
	    }
	
	    public void spinWaitThree() {
	        for (int i = 0; i < 10; i++) {
	        }
	    }
	
	    public int productFourth() {
	        int product = 1;
	        for (int i = 10; i < 30; i++) {
	            product *= i;
	        }
	        return product;
	    }
	
	    public void spinWaitFour() {
	        for (int i = 0; i < 10; i++) {
	        }
	    }
	
	    public int productFifth() {
	        int product = 1;
	        for (int i = 10; i < 30; i++) {
	            product *= i;
	        }
	        return product;
	    }
	
	    public void spinWaitFive() {
	        for (int i = 0; i < 10; i++) {
	        }
	    }
	
	    public void spinWaitSix() {
	        for (int i = 0; i < 10; i++) {
	        }
	    }
	
	    public int productSixth() {
	        int product = 1;
	        for (int i = 10; i < 30; i++) {
	            product *= i;
	        }
	        return product;
	    }
	
	    public int productSeventh() {
	        int product = 1;
	        for (int i = 10; i < 30; i++) {
	            product *= i;
	        }
	        return product;
	    }
	

	    public int productEighth() {
	        int product = 1;
	        for (int i = 10; i < 30; i++) {
	            product *= i;
	        }
	        return product;
	    }
	



    /**
     * Math.random gives a double in [0, 1); scaled by 100000 and shifted by 1 it lies in [1,
     * 100001), and the int cast truncates, so results run from 1 to 100000. For example, 0.5
     * becomes 50001.0 and returns 50001. The four other getRandom methods are the same.
     */
    public int getRandomIndex() {
        return (int)(Math.random()*100000+1);
    }

    public int getRandomValue() {
        return (int)(Math.random()*100000+1);
    }

    public int getRandomSample() {
        return (int)(Math.random()*100000+1);
    }

    public int getRandomNumber() {
        return (int)(Math.random()*100000+1);
    }

    public int getRandomCode() {
        return (int)(Math.random()*100000+1);
    }

    /**
     * Reads the clock once, then each condition takes a fresh reading: the if reads a second time
     * and the else-if a third. If the clock ticks between the second and third reads, the equality
     * fails and the forward message prints. currentTimeMillis follows wall-clock time, so only a
     * backward change of the system clock selects the first message. The other five checkClock
     * methods repeat this body.
     */
    public void checkClockDrift() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == time){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockJitter() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == time){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkew() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == time){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockPhase() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == time){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonic() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == time){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == time){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A new Date records the current time in milliseconds at construction; getCurrentDate is the
     * same.
     */
    public Date getCurrentInstant() {
        return new Date();
    }

    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Parses a fixed date-time with a 24-hour HH pattern in the default time zone and locale, so
     * the epoch milliseconds vary with the device's zone. On ParseException the trace prints and
     * res stays 0, boxed into the returned Long. getParsedEpoch is identical.
     */
    public Long getParsedTimestamp() {
        String date = "2010-12-11 12:12:21";
        long res = 0;
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            res = simpleDateFormat1.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return res;
    }

    public Long getParsedEpoch() {
        String date = "2010-12-11 12:12:21";
        long res = 0;
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            res = simpleDateFormat1.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * new BigDecimal(double) keeps each double's exact binary value, so the operands sit slightly
     * off 12.12 and 111.33. The quotient, about 0.1089, is cut to scale 2 with half-even rounding,
     * giving 0.11, then converted to float. The other three getRatio methods are identical.
     */
    public Float getRatioFirst() {
        BigDecimal ss = new BigDecimal(12.12);
        BigDecimal s2 = new BigDecimal(111.33);
        return ss.divide(s2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getRatioSecond() {
        BigDecimal ss = new BigDecimal(12.12);
        BigDecimal s2 = new BigDecimal(111.33);
        return ss.divide(s2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getRatioThird() {
        BigDecimal ss = new BigDecimal(12.12);
        BigDecimal s2 = new BigDecimal(111.33);
        return ss.divide(s2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getRatioFourth() {
        BigDecimal ss = new BigDecimal(12.12);
        BigDecimal s2 = new BigDecimal(111.33);
        return ss.divide(s2,2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Subtracts the exact binary values behind 12.33 and 312.55, giving a long decimal very close
     * to -300.22; setScale(2, ROUND_HALF_EVEN) rounds it to -300.22 and floatValue returns the
     * nearest float. The other five Difference methods repeat this.
     */
    public Float getOffsetDifference() {
        BigDecimal ss = new BigDecimal(12.33);
        BigDecimal s2 = new BigDecimal(312.55);
        return ss.subtract(s2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getShiftDifference() {
        BigDecimal ss = new BigDecimal(12.33);
        BigDecimal s2 = new BigDecimal(312.55);
        return ss.subtract(s2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getGapDifference() {
        BigDecimal ss = new BigDecimal(12.33);
        BigDecimal s2 = new BigDecimal(312.55);
        return ss.subtract(s2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getDeltaDifference() {
        BigDecimal ss = new BigDecimal(12.33);
        BigDecimal s2 = new BigDecimal(312.55);
        return ss.subtract(s2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getBalanceDifference() {
        BigDecimal ss = new BigDecimal(12.33);
        BigDecimal s2 = new BigDecimal(312.55);
        return ss.subtract(s2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getSpanDifference() {
        BigDecimal ss = new BigDecimal(12.33);
        BigDecimal s2 = new BigDecimal(312.55);
        return ss.subtract(s2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Throws a checked Exception and catches it at once, rethrowing it as the cause of an
     * unchecked RuntimeException, so the method never returns normally and callers need no throws
     * clause.
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow as failWithException; within this class it is called only as the last
     * step of runAllChecks.
     */
    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
