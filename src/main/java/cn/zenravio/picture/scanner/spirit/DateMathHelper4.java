/*
 * Stateless helpers with no shared fields, so each one runs alone and in any order:
 * clock-direction printouts, fresh Date objects, a fixed string parsed to epoch milliseconds,
 * BigDecimal quotients and differences rounded to two decimals and returned as Float, random ints,
 * an int product over 10 to 29, a method that always throws, and an empty loop. Each lettered
 * method repeats the body of its unlettered namesake and behaves the same way.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateMathHelper4 {

    /**
     * Takes one base reading and compares it with fresh reads. The first test uses a second read
     * and the equality test uses a third, so a clock that matched at the first test but ticked
     * before the third falls to the last branch. The first branch happens only if the system wall
     * clock was set back between reads. The middle message prints when the third read lands in the
     * same millisecond as the base.
     */
    public void checkClockDirection() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Allocates a new mutable Date on every call, so a caller can change it without affecting any
     * other caller.
     */
    public Date now() {
        return new Date();
    }

    /**
     * BigDecimal(double) keeps the exact binary value of each literal, but rounding the quotient
     * to scale 2 hides that tail. 12.12 / 111.33 is about 0.10886, and HALF_EVEN at two places
     * gives 0.11, which is then narrowed to the nearest float.
     */
    public Float ratioScaled() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * SimpleDateFormat parses in the JVM default time zone, so the returned milliseconds differ
     * between machines set to different zones. A ParseException is printed and leaves d null,
     * which returns 0L.
     */
    public Long parseFixedTime() {
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        try {
            d = sdf.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d != null ? d.getTime() : 0L;
    }

    /**
     * Math.random() lies in [0, 1), so 100000 * r + 1 lies in [1, 100001), and the int cast
     * truncates that to 1..100000. For example, r = 0.5 gives 50001.
     */
    public int randomIntValue() {
        return (int) (100000 * Math.random() + 1);
    }

    /**
     * The double literals carry binary tails, so the raw difference is only near -300.22.
     * setScale(2, HALF_EVEN) rounds it to exactly -300.22 before floatValue takes the closest
     * float.
     */
    public Float differenceScaled() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same body as differenceScaled, so it also returns about -300.22.
     */
    public Float differenceScaledB() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIntValueB() {
        return (int) (100000 * Math.random() + 1);
    }

    public Date nowB() {
        return new Date();
    }

    /**
     * Same parse as parseFixedTime, so both give equal results under the same default zone.
     */
    public Long parseFixedTimeB() {
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        try {
            d = sdf.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d != null ? d.getTime() : 0L;
    }

    public Float differenceScaledC() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIntValueC() {
        return (int) (100000 * Math.random() + 1);
    }

    public void checkClockDirectionB() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirectionC() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float differenceScaledD() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Always ends by throwing an unchecked RuntimeException whose cause is the checked Exception
     * with message Failed. Callers need no throws clause and can reach the original through
     * getCause().
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomIntValueD() {
        return (int) (100000 * Math.random() + 1);
    }

    public Float differenceScaledE() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimeC() {
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        try {
            d = sdf.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d != null ? d.getTime() : 0L;
    }

    public void throwFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same division as ratioScaled, giving 0.11 as a float.
     */
    public Float ratioScaledB() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimeD() {
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        try {
            d = sdf.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d != null ? d.getTime() : 0L;
    }

    public int randomIntValueE() {
        return (int) (100000 * Math.random() + 1);
    }

    public void checkClockDirectionD() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float differenceScaledF() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long parseFixedTimeE() {
        String str = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        try {
            d = sdf.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d != null ? d.getTime() : 0L;
    }

    public Float ratioScaledC() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float differenceScaledG() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomIntValueF() {
        return (int) (100000 * Math.random() + 1);
    }

    public Float ratioScaledD() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float ratioScaledE() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float ratioScaledF() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * The product is computed in int arithmetic, which wraps without warning. After i = 17 the
     * product is 980,179,200, and multiplying by 18 passes Integer.MAX_VALUE. The returned value
     * is therefore the low 32 bits of the true product, read as a signed int.
     */
    public int productRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productRangeB() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Counts i from 0 to 9 with an empty body, then returns with no observable effect.
     */
    public void loopNoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productRangeC() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productRangeD() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void loopNoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopNoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrapped product as productRange, so every call returns the same int.
     */
    public int productRangeE() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

}
