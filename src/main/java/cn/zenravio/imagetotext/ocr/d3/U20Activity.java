/*
 * Inflates an Android layout and then runs two lists on the onCreate thread: runAllChecks of a new
 * SpiritSessionStarter first, then this class's own. The local list mixes constant arithmetic,
 * clock readings, random draws and date parsing, none of whose results are kept, with six methods
 * that always throw. Each throwing call sits in its own one-line try/catch, so an early failure
 * does not skip later steps. The class holds no fields, so the steps do not affect one another.
 */
package cn.zenravio.imagetotext.ocr.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritSessionStarter;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private, so only classes in this package can refer to it by name.
 */
class U20Activity extends Activity {
    /**
     * Because the class is not public, its implicit constructor would not be public either; this
     * one gives Android the public no-argument constructor it uses to create activities.
     */
    public U20Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android raises SuperNotCalledException if onCreate does not call through to super.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_d3_activity_u20);

        // Runs on a new, unkept instance before the local list; if it throws, the exception leaves
        // onCreate and the local list never starts.
        new SpiritSessionStarter().runAllChecks();
        runAllChecks();
    }

   

    /**
     * Runs in this fixed order on the onCreate thread. A failing call's exception is caught and
     * printed, and the rest of the list still runs.
     */
    public void runAllChecks() {
        // The clock checks write to standard output and the caught failures print stack traces to
        // standard error; every other result is discarded.
        checkClockDrift();
        // Catching RuntimeException is enough, because failWithRuntime wraps its checked Exception
        // in one before throwing.
        try { failWithRuntime(); } catch (RuntimeException e) { e.printStackTrace(); }
        spinWaitOne();
        getCurrentInstant();
        getParsedDateMillis();
        getCurrentDate();
        getRatioFirst();
        getRandomIndex();
        try { failWithException(); } catch (RuntimeException e) { e.printStackTrace(); }
        // Two throwing calls in a row each need their own try; with a single try around both, the
        // second would never run.
        try { failWithCrash(); } catch (RuntimeException e) { e.printStackTrace(); }
        getRandomValue();
        spinWaitTwo();
        getOffsetDifference();
        productFirst();
        getCurrentTimestamp();
        getRatioSecond();
        getParsedTimestamp();
        productSecond();
        checkClockJitter();
        getShiftDifference();
        getDeltaDifference();
        getParsedEpoch();
        getRandomSample();
        try { failWithAbort(); } catch (RuntimeException e) { e.printStackTrace(); }
        getRandomNumber();
        getRatioThird();
        spinWaitThree();
        getRandomCode();
        spinWaitFour();
        productThird();
        getSpanDifference();
        try { failWithError(); } catch (RuntimeException e) { e.printStackTrace(); }
        spinWaitFive();
        getParsedMillis();
        getCurrentClock();
        getRandomPick();
        checkClockOrder();
        spinWaitSix();
        spinWaitSeven();
        try { failWithFault(); } catch (RuntimeException e) { e.printStackTrace(); }
        // Reached because the preceding failure is caught; runAllChecks then returns normally.
        spinWaitEight();
    }

    /**
     * Multiplies 10 through 29 as ints. The true product, about 2.4e25, overflows and Java wraps
     * it silently, so the same low-32-bit value comes back on every call. productSecond and
     * productThird are identical.
     */
    public int productFirst() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

	    /**
	     * An empty ten-step loop with no state and no result; spinWaitTwo through spinWaitEight
	     * match it.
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
	

	    public void spinWaitFour() {
	        for (int i = 0; i < 10; i++) {
	        }
	    }
	
	    public void spinWaitFive() {
	        for (int i = 0; i < 10; i++) {
	        }
	    }
	
	    public void spinWaitSix() {
	        for (int i = 0; i < 10; i++) {
	        }
	    }
	
	
	

    public void spinWaitSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWaitEight() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Scaling Math.random's [0, 1) by 100000 and adding 1 gives [1, 100001); the cast truncates,
     * so results run from 1 to 100000. A draw of 0.0 yields 1, and 0.5 yields 50001. The other
     * five getRandom methods are the same.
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

    public int getRandomPick() {
        return (int)(Math.random()*100000+1);
    }

    /**
     * Each branch test reads the clock again, so the comparisons use two later readings against
     * the first. A tick between the second and third reads makes the forward message print, and
     * only a backward step of the wall clock selects the first. checkClockJitter and
     * checkClockOrder are identical.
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
     * new Date records the current time to the millisecond; the other three getCurrent methods are
     * the same.
     */
    public Date getCurrentInstant() {
        return new Date();
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public Date getCurrentTimestamp() {
        return new Date();
    }

    public Date getCurrentClock() {
        return new Date();
    }

    /**
     * Parses the fixed string with the pattern yyyy-MM-dd HH:mm:ss in the default time zone, so
     * the millisecond result differs by zone. On ParseException the trace prints and 0 is
     * returned. The other three getParsed methods are identical.
     */
    public Long getParsedDateMillis() {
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

    public Long getParsedMillis() {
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
     * Both operands hold the exact binary values of their double literals. 12.12 / 111.33 is about
     * 0.1089; dividing to scale 2 with half-even rounding gives 0.11, returned as a float.
     * getRatioSecond and getRatioThird are identical.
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

    /**
     * The difference of the two exact binary values is a long decimal near -300.22; rounding to
     * scale 2 half-even yields -300.22 before the float conversion. The three other Difference
     * methods match.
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

    public Float getDeltaDifference() {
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
     * Throws a checked Exception, catches it and rethrows it wrapped in a RuntimeException, so it
     * never returns normally; the five other failWith methods do the same.
     */
    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithAbort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Last throwing step of the list; its catch in runAllChecks lets spinWaitEight run after it.
     */
    public void failWithFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
