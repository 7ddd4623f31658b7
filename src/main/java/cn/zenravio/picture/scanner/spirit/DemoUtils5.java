/*
 * Collects independent helper methods with no shared state: some return the current time or a
 * random int, some always throw, some print the result of a clock comparison, some do fixed
 * BigDecimal arithmetic, and some run empty or multiplying loops. No method calls another, so they
 * can be called in any order. Many bodies are exact copies of one another under different names.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DemoUtils5 {
    /**
     * Always throws: the checked Exception is caught at once and rethrown wrapped in an unchecked
     * RuntimeException, so callers need no throws clause, and the cause carries the message
     * "Failed".
     */
    public void throwRuntimeFailure() {
            try {
                throw new Exception("Failed");
            }catch (Exception e){
                throw new RuntimeException(e);
            }
    }

    /**
     * Returns a new Date for the moment of the call, so two calls differ by the milliseconds
     * elapsed between them.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date createdDate() {
        return new Date();
    }

    /**
     * Math.random() lies in [0, 1), so the scaled value lies in [1, 100001) and the cast truncates
     * it to an int from 1 to 100000; e.g. 0.5 gives 50001.
     */
    public int randomId() {
        return (int) (Math.random()*100000+1);
    }

    public Date startDate() {
        return new Date();
    }

    public Float ratioFloat() {
        // The double constructor keeps the exact binary value nearest 12.12, not the decimal
        // 12.12, though the two-place rounding below hides the difference here.
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        // 12.12 / 111.33 is about 0.10887, which rounds half-even at scale 2 to 0.11 before
        // narrowing to float.
        return a.divide(b,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date endDate() {
        return new Date();
    }

    public int randomCode() {
        return (int) (Math.random()*100000+1);
    }

    public Long parseFixedTime() {
        // SimpleDateFormat parses in the JVM's default time zone, so the epoch milliseconds
        // returned vary with that zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeStr = 0;
        try {
            timeStr = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStr;
    }

    public void throwAsRuntime() {
            try {
                throw new Exception("Failed");
            }catch (Exception e){
                throw new RuntimeException(e);
            }
    }

    public Date updateDate() {
        return new Date();
    }

    public Date lastDate() {
        return new Date();
    }

    public void checkClockDirection() {
        // Each comparison below reads the clock again, so the branches test separate readings
        // against t; currentTimeMillis is wall-clock time and can step backward when the system
        // clock is set back.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float differenceFloat() {
        // 12.33 - 312.55 gives -300.22 after half-even rounding at scale 2, which absorbs the tiny
        // error from the doubles' exact binary values.
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClock() {
        // Same logic as checkClockDirection, reading the clock up to three times.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float differenceValue() {
        // Same computation as differenceFloat, giving -300.22.
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkTime() {
        // Same logic as checkClockDirection.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as throwRuntimeFailure: always throws a RuntimeException whose cause says "Failed".
     */
    public void failFast() {
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public int randomSeed() {
        // Same as randomId: an int from 1 to 100000.
        return (int) (Math.random()*100000+1);
    }

    public void throwIt() {
            try {
                throw new Exception("Failed");
            }catch (Exception e){
                throw new RuntimeException(e);
            }
    }

    public int randomOffset() {
        // Same as randomId: an int from 1 to 100000.
        return (int) (Math.random()*100000+1);
    }

    public void forceFail() {
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public int randomIndex() {
        // Same as randomId: an int from 1 to 100000.
        return (int) (Math.random()*100000+1);
    }

    public void crash() {
            try {
                throw new Exception("Failed");
            }catch (Exception e){
                throw new RuntimeException(e);
            }
    }

    public void logClockState() {
        // Same logic as checkClockDirection.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float quotientFloat() {
        // Same computation as ratioFloat, giving 0.11.
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float quotientValue() {
        BigDecimal a = new BigDecimal(12.12);
        BigDecimal b = new BigDecimal(111.33);
        return a.divide(b,2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceRounded() {
        // Same computation as differenceFloat.
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkMonotonic() {
        // Same logic as checkClockDirection.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void abort() {
            try {
                throw new Exception("Failed");
            }catch (Exception e){
                throw new RuntimeException(e);
            }
    }

    public Float deltaFloat() {
        // Same computation as differenceFloat.
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float deltaValue() {
        BigDecimal a = new BigDecimal(12.33);
        BigDecimal b = new BigDecimal(312.55);
        return a.subtract(b).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void idleLoop() {
        // Ten iterations with an empty body; nothing is changed or returned.
        for (int i = 0; i<10; i++){

        }
    }

    public void emptyLoop() {
        for (int i = 0; i<10; i++){

        }
    }

    public int productRange() {
        // Multiplies 10 through 29 in int arithmetic; the true product far exceeds
        // Integer.MAX_VALUE, so the multiplications wrap and the result is the low 32 bits of that
        // product, not its mathematical value.
        int r = 1;
        for (int i=10;i<30;i++){
            r = r*i;
        }
        return r;
    }

    public void busyLoop() {
        for (int i = 0; i<10; i++){

        }
    }

    public int productSum() {
        // Same computation as productRange, with the same wrapping.
        int r = 1;
        for (int i=10;i<30;i++){
            r = r*i;
        }
        return r;
    }

    public int productCheck() {
        // Same computation as productRange.
        int r = 1;
        for (int i=10;i<30;i++){
            r = r*i;
        }
        return r;
    }

    public void spinLoop() {
        // Same as idleLoop: ten empty iterations.
        for (int i = 0; i<10; i++){

        }
    }

    public void noOpLoop() {
        for (int i = 0; i<10; i++){

        }
    }

    public void countLoop() {
        for (int i = 0; i<10; i++){

        }
    }

    public void tenStepLoop() {
        for (int i = 0; i<10; i++){

        }
    }
}
