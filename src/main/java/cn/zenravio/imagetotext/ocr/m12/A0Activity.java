/*
 * Sets the a0 layout, then runs a helper's runAll and then this class's own runAll. This class's
 * runAll is a fixed sequence of calls, and every return value in it is thrown away. The class has
 * no fields and the methods share no state, so the only visible effects are printed output: stack
 * traces from caught exceptions, clock messages on standard output and any parse-failure trace.
 * The helpers build current-time Dates, draw random ints, evaluate fixed BigDecimal expressions,
 * parse one fixed timestamp, multiply a fixed int range, loop without effect, check the clock, or
 * always throw.
 */
package cn.zenravio.imagetotext.ocr.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritDemoHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class A0Activity extends Activity {

    public A0Activity(){}

    /**
     * The layout is loaded before any helper code runs. Both call sequences run here on the main
     * thread, so onCreate returns only after they finish.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_m12_activity_a0);
        // The helper's runAll runs before this class's runAll. Each catches the exception of
        // every call it makes that always throws, so onCreate returns.
        new SpiritDemoHelper().runAll();
        runAll();
    }

    /**
     * Always throws. The checked Exception is wrapped in a RuntimeException, so callers need no
     * throws clause, but they must catch it to carry on, as runAll does.
     */
    public void throwFailureO(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
           throw new RuntimeException(e);
        }
    }

    /**
     * Math.random() is in [0, 1), so the scaled value lies in [0, 100000). Adding 1 and truncating
     * gives 1 to 100000 inclusive. For example, 0.5 gives 50001 and 0.0 gives 1.
     */
    public int randomIndexC(){
        return (int)(Math.random()* 100000 +1);
    }

    /**
     * Ends every call with a RuntimeException whose cause is an Exception with message "Failed".
     */
    public void throwFailureY(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
           throw new RuntimeException(e);
        }
    }

    /**
     * Ten iterations with an empty body: no effect and no result.
     */
    public void idleLoopG(){
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Returns a new Date holding the wall-clock time at the moment of the call. Each call gives a
     * separate object.
     */
    public Date lastDate(){
        return new Date();
    }

    public void idleLoopJ(){
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date pendingDate(){
        return new Date();
    }

    public void throwFailureK(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
           throw new RuntimeException(e);
        }
    }

    public Date freshDate(){
        return new Date();
    }

    public Date recordDate(){
        return new Date();
    }

    public Date tempDate(){
        return new Date();
    }

    /**
     * Multiplies the 20 ints from 10 through 29 in int arithmetic. The true product is about
     * 2.4e25, far above Integer.MAX_VALUE, and Java int multiplication wraps silently. So the
     * result is that product reduced modulo 2^32, and it is the same on every call.
     */
    public int productH(){
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * new BigDecimal(double) takes the exact binary value of each literal, not its decimal text.
     * Dividing to scale 2 with HALF_EVEN hides that difference: 12.12 / 111.33 is about 0.1089,
     * which rounds to 0.11 and is returned as a Float.
     */
    public Float divideRatio(){
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIndexN(){
        return (int)(Math.random()* 100000 +1);
    }

    /**
     * SimpleDateFormat reads the string in the default time zone, so the returned epoch
     * milliseconds differ between devices set to different zones. On ParseException the trace is
     * printed and the initial 0 is returned.
     */
    public Long parseUpdateTime(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Date nowDate(){
        return new Date();
    }

    public void throwFailureL(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
           throw new RuntimeException(e);
        }
    }

    /**
     * Same pattern, string and time-zone dependence as parseUpdateTime, so both return the same
     * number within one run.
     */
    public Long parseEndTime(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public int productX(){
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Date currentDate(){
        return new Date();
    }

    public void throwFailureT(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
           throw new RuntimeException(e);
        }
    }

    public Long parseStartTime(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public void throwFailureF(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
           throw new RuntimeException(e);
        }
    }

    public int productO(){
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int randomIndexB(){
        return (int)(Math.random()* 100000 +1);
    }

    public void throwFailureP(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
           throw new RuntimeException(e);
        }
    }

    public Float divideQuotient(){
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float divideAverage(){
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Reads the clock once into now, then makes a fresh read for each comparison. The first branch
     * runs only if the wall clock was set back before the second read. The second branch runs if
     * the third read still equals now, which is likely when it falls in the same millisecond.
     * Otherwise the last message prints.
     */
    public void checkClockB(){
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureZ(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
           throw new RuntimeException(e);
        }
    }

    public int productI(){
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productA(){
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Float divideScore(){
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 12.33 minus 312.55 is about -300.22. The double constructors add tiny binary error, which
     * setScale(2, HALF_EVEN) removes, and -300.22 is returned as a Float.
     */
    public Float subtractDelta(){
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseCreatedTime(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public Long parseExpiryTime(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long time = 0L;
        try {
            time = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public int productL(){
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productG(){
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    // Calls every helper method once, in a fixed order. Each throwFailure call always throws;
    // its exception is caught here, so every call runs.
    public void runAll(){
        // Nothing here uses a return value, so each call matters only for what it prints and the
        // time it takes.
        lastDate();
        randomIndexC();
        divideScore();
        idleLoopG();
        productI();
        try {
            throwFailureK();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        randomIndexN();
        productO();
        divideQuotient();
        try {
            throwFailureT();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        // Prints one of three messages, depending on the clock reads made inside.
        checkClockB();
        productX();
        try {
            throwFailureZ();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        // parseStartTime, parseCreatedTime, parseUpdateTime, parseExpiryTime and parseEndTime all
        // parse the same string with the same pattern.
        parseStartTime();
        currentDate();
        parseCreatedTime();
        productG();
        productH();
        try {
            throwFailureI();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        idleLoopJ();
        parseUpdateTime();
        try {
            throwFailureL();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        nowDate();
        freshDate();
        try {
            throwFailureO();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        try {
            throwFailureP();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        randomIndexB();
        checkClockA();
        try {
            throwFailureF();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        subtractDelta();
        tempDate();
        productL();
        parseExpiryTime();
        pendingDate();
        recordDate();
        divideAverage();
        subtractGap();
        try {
            throwFailureY();
        } catch (RuntimeException e) {
            // Always throws; carry on with the remaining calls.
            e.printStackTrace();
        }
        productA();
        divideRatio();
        parseEndTime();
    }

    /**
     * Declared after runAll but called from it. Like the other throwFailure methods, it always
     * throws a wrapped Exception.
     */
    public void throwFailureI(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
           throw new RuntimeException(e);
        }
    }

    /**
     * Same expression as subtractDelta; returns -300.22.
     */
    public Float subtractGap(){
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same three-read logic as checkClockB; each call takes new readings, so the branch taken can
     * differ between calls.
     */
    public void checkClockA(){
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
}
