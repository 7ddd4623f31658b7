/*
 * Holds stand-alone helpers that each return a fixed BigDecimal-derived value, a random int, the
 * current time or a fixed parsed timestamp, or that print a clock check, spin a short loop or
 * throw a wrapped exception. Many methods repeat another's body exactly under a different name. No
 * fields are kept, so the methods share no state and can be called in any order. runAllChecks
 * calls them in sequence and ignores their results, but its first call always throws, so it ends
 * with that RuntimeException.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MiscHelper3 {
    /**
     * Always throws: the checked Exception is caught at once and rethrown as its RuntimeException
     * cause, so callers need no throws clause; the five other throw methods share this exact body.
     */
    public void throwFailedException() {
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public Float calculateDifference() {
        // BigDecimal(double) keeps the exact binary value of each literal, so the difference is
        // not exactly -300.22, but setScale(2, HALF_EVEN) rounds it to -300.22 and floatValue
        // returns the nearest float; calculateScaledDifference, calculateRoundedDifference and
        // calculateDifferenceValue compute the same value.
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    public void throwWrappedFailure() {
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void checkClockDirection()
    {
        // Each branch test reads the clock again, so the two comparisons may see different
        // readings, and the printed message depends on how many milliseconds pass between them.
        long s = System.currentTimeMillis();
        if(System.currentTimeMillis() < s){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == s){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float calculateScaledDifference() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    public int randomInt() {
        // Math.random is in [0, 1), so the scaled value is in [1, 100001) and the int cast
        // truncates it to 1 through 100000; the other random methods use the same formula.
        return (int) (Math.random()*100000 + 1);
    }

    public void throwChainedFailure() {
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public Float calculateQuotient() {
        // 12.12 divided by 111.33 is about 0.1089, which HALF_EVEN at two places rounds to 0.11
        // before it becomes a float; calculateRatio returns the same value.
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    public Date currentDate() {
        return new Date();
    }

    public void throwNestedFailure() {
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public Long parseDefaultTime() {
        // SimpleDateFormat parses in the JVM's default time zone, so the returned epoch
        // milliseconds change with that zone; parseFixedTime and parseSampleTime behave the same.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long t = 0;
        try {
            t = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return t;
    }

    public int randomNumber() {
        return (int) (Math.random()*100000 + 1);
    }

    public void throwRuntimeFailure() {
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public Float calculateRoundedDifference() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    public void checkClockAdvance()
    {
        long s = System.currentTimeMillis();
        if(System.currentTimeMillis() < s){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == s){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public int randomValue() {
        return (int) (Math.random()*100000 + 1);
    }

    public void throwWrappedError() {
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public int randomCount() {
        return (int) (Math.random()*100000 + 1);
    }

    public Float calculateRatio() {
        return (new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    public Date todayDate() {
        return new Date();
    }

    public Long parseFixedTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long t = 0;
        try {
            t = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return t;
    }

    public void checkClockStatus()
    {
        long s = System.currentTimeMillis();
        if(System.currentTimeMillis() < s){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == s){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseSampleTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long t = 0;
        try {
            t = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return t;
    }

    public int randomSample() {
        return (int) (Math.random()*100000 + 1);
    }

    public int randomIndex() {
        return (int) (Math.random()*100000 + 1);
    }

    public Date presentDate() {
        return new Date();
    }

    public int randomKey() {
        return (int) (Math.random()*100000 + 1);
    }

    public Float calculateDifferenceValue() {
        return (new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN)).floatValue();
    }

    public void spinIdle() {
        // The loop body is empty and touches no state, so the method has no observable effect
        // beyond its ten iterations.
        for(int i=0; i<10; i++) {}
    }

    public void spinWait() {
        for(int i=0; i<10; i++) {}
    }

    public int multiplyRangeA() {
        int result = 1;
        // The loop multiplies the twenty factors 10 through 29, whose product is far beyond int
        // range; Java int multiplication wraps without error, so the result is the low 32 bits of
        // the true product, and every multiplyRange method returns that same value.
        for(int i=10; i<30; i++){
            result *= i;
        }
        return result;
    }

    public int multiplyRangeB() {
        int result = 1;
        for(int i=10; i<30; i++){
            result *= i;
        }
        return result;
    }

    public void spinCycle() {
        for(int i=0; i<10; i++) {}
    }

    public int multiplyRangeC() {
        int result = 1;
        for(int i=10; i<30; i++){
            result *= i;
        }
        return result;
    }

    public void spinLoop() {
        for(int i=0; i<10; i++) {}
    }

    public int multiplyRangeD() {
        int result = 1;
        for(int i=10; i<30; i++){
            result *= i;
        }
        return result;
    }

    public int multiplyRangeE() {
        int result = 1;
        for(int i=10; i<30; i++){
            result *= i;
        }
        return result;
    }

    public int multiplyRangeF() {
        int result = 1;
        for(int i=10; i<30; i++){
            result *= i;
        }
        return result;
    }

    public void spinPause() {
        for(int i=0; i<10; i++) {}
    }

    public void spinDelay() {
        for(int i=0; i<10; i++) {}
    }

    public void spinTenTimes() {
        for(int i=0; i<10; i++) {}
    }

    public int multiplyRangeG() {
        int result = 1;
        for(int i=10; i<30; i++){
            result *= i;
        }
        return result;
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // throwFailedException always throws, so the calls after it are not reached and the
        // exception reaches the caller of runAllChecks.
        throwFailedException();
        calculateDifference();
        throwWrappedFailure();
        checkClockDirection();
        calculateScaledDifference();
        randomInt();
        throwChainedFailure();
        calculateQuotient();
        currentDate();
        throwNestedFailure();
        parseDefaultTime();
        randomNumber();
        throwRuntimeFailure();
        calculateRoundedDifference();
        checkClockAdvance();
        currentTimestamp();
        randomValue();
        throwWrappedError();
        randomCount();
        calculateRatio();
        todayDate();
        parseFixedTime();
        checkClockStatus();
        parseSampleTime();
        randomSample();
        randomIndex();
        presentDate();
        randomKey();
        calculateDifferenceValue();
        spinIdle();
        spinWait();
        multiplyRangeA();
        multiplyRangeB();
        spinCycle();
        multiplyRangeC();
        spinLoop();
        multiplyRangeD();
        multiplyRangeE();
        multiplyRangeF();
        spinPause();
        spinDelay();
        spinTenTimes();
        multiplyRangeG();
    }
}
