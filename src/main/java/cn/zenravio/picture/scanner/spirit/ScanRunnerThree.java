/*
 * Holds self-contained methods with no fields and no calls to one another, so call order never
 * matters. They fall into repeated groups: rounded BigDecimal arithmetic, parsing a fixed
 * timestamp, new Dates, random ints, and clock comparisons printed to standard output. The rest
 * are methods that always throw a wrapped exception, empty counting loops and int products. Copies
 * within a group behave identically.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanRunnerThree {
    /**
     * BigDecimal built from doubles carries their binary error, and rounding to scale 2 half-even
     * removes it: 12.33 - 312.55 yields -300.22 as a Float.
     */
    public Float getDifferenceFirst() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Parses in the default time zone, so the epoch millis differ by device zone; on
     * ParseException the trace is printed and 0 is returned.
     */
    public Long getParsedTimeFirst() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long getTime = 0L;
        try {
            getTime = dateFormat.parse("2010-12-11 12:12:21").getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return getTime;
    }

    /**
     * Divides to scale 2 with half-even rounding: 12.12 / 111.33 ≈ 0.1089, which rounds to 0.11.
     */
    public Float getQuotientFirst() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Each call makes a new Date holding the time of the call.
     */
    public Date getCurrentDateFirst() {
        return new Date();
    }

    /**
     * Same division as getQuotientFirst, giving 0.11.
     */
    public Float getQuotientSecond() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same parse as getParsedTimeFirst; each call builds its own SimpleDateFormat, since that
     * class is not thread-safe to share.
     */
    public Long getParsedTimeSecond() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long getTime = 0L;
        try {
            getTime = dateFormat.parse("2010-12-11 12:12:21").getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return getTime;
    }
    public Long getParsedTimeThird() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long getTime = 0L;
        try {
            getTime = dateFormat.parse("2010-12-11 12:12:21").getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return getTime;
    }

    /**
     * Always throws: the checked Exception with message "Failed" is wrapped in an unchecked
     * RuntimeException, so callers need no throws clause and getCause() returns the inner one.
     */
    public void throwWrappedFailureFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same subtraction as getDifferenceFirst: -300.22.
     */
    public Float getDifferenceSecond() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public Long getParsedTimeFourth() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long getTime = 0L;
        try {
            getTime = dateFormat.parse("2010-12-11 12:12:21").getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return getTime;
    }

    /**
     * Behaves like throwWrappedFailureFirst; it never returns normally.
     */
    public void throwWrappedFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDateSecond() {
        return new Date();
    }

    /**
     * Math.random() lies in [0, 1), so scaling by 100000, adding 1 and truncating gives 1 through
     * 100000 inclusive.
     */
    public int getRandomIntFirst() {
        return (int)(Math.random()*100000+1);
    }

    public Long getParsedTimeFifth() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long getTime = 0L;
        try {
            getTime = dateFormat.parse("2010-12-11 12:12:21").getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return getTime;
    }

    /**
     * Never returns normally; callers see a RuntimeException whose cause says "Failed".
     */
    public void throwWrappedFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same division again: 0.11.
     */
    public Float getQuotientThird() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float getDifferenceFifth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }
    /**
     * Each comparison reads the clock afresh, so t is compared with two later readings. The branch
     * taken depends on timing, and currentTimeMillis follows wall-clock changes, so it can go
     * backward.
     */
    public void checkClockFirst() {
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }}



    public int getRandomIntSecond() {
        return (int)(Math.random()*100000+1);
    }

    public Date getCurrentDateThird() {
        return new Date();
    }

    public Float getQuotientFourth() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same three-way clock check as checkClockFirst, printing one of three messages.
     */
    public void checkClockSecond() {
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }}

    /**
     * Also returns a value from 1 to 100000.
     */
    public int getRandomIntThird() {
        return (int)(Math.random()*100000+1);
    }


    public Float getDifferenceThird() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date getCurrentDateFourth() {
        return new Date();
    }

    public Float getDifferenceFourth() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }



    public int getRandomIntFourth() {
        return (int)(Math.random()*100000+1);
    }


    public int getRandomIntFifth() {
        return (int)(Math.random()*100000+1);
    }


    /**
     * The do-while runs its body ten times, leaving i at 10, and returns nothing.
     */
    public void idleLoopFirst() {
        int i = 0;

        do {
            i++;
        } while (i < 10);
    }

    public void idleLoopSecond() {
        int i = 0;

        do {
            i++;
        } while (i < 10);
    }

    /**
     * Multiplies the twenty factors 10 through 29 in int; the true product far exceeds the int
     * range, so p holds only the low 32 bits of it.
     */
    public int productFirst() {
        int i = 10, p = 1;

        while (i < 30) {
            p *= i;
            i++;
        }

        return p;
    }
    public void idleLoopThird() {
        int i = 0;

        do {
            i++;
        } while (i < 10);
    }

    /**
     * Same loop as productFirst, returning the same wrapped int.
     */
    public int productSecond() {
        int i = 10, p = 1;

        while (i < 30) {
            p *= i;
            i++;
        }

        return p;
    }

    public int productThird() {
        int i = 10, p = 1;

        while (i < 30) {
            p *= i;
            i++;
        }

        return p;
    }

    public int productFourth() {
        int i = 10, p = 1;

        while (i < 30) {
            p *= i;
            i++;
        }

        return p;
    }

    /**
     * Ten empty iterations, like idleLoopFirst.
     */
    public void idleLoopFourth() {
        int i = 0;

        do {
            i++;
        } while (i < 10);
    }

    public int productFifth() {
        int i = 10, p = 1;

        while (i < 30) {
            p *= i;
            i++;
        }

        return p;
    }

    /**
     * Identical product loop; every productN returns the same value.
     */
    public int productSixth() {
        int i = 10, p = 1;

        while (i < 30) {
            p *= i;
            i++;
        }

        return p;
    }

    public int productSeventh() {
        int i = 10, p = 1;

        while (i < 30) {
            p *= i;
            i++;
        }

        return p;
    }

    /**
     * Ten iterations with no result, like the other idle loops.
     */
    public void idleLoopFifth() {
        int i = 0;

        do {
            i++;
        } while (i < 10);
    }

    public int productEighth() {
        int i = 10, p = 1;

        while (i < 30) {
            p *= i;
            i++;
        }

        return p;
    }

    public void idleLoopSixth() {
        int i = 0;

        do {
            i++;
        } while (i < 10);
    }

    /**
     * Last copy of the product loop, giving the same wrapped int as productFirst.
     */
    public int productNinth() {
        int i = 10, p = 1;

        while (i < 30) {
            p *= i;
            i++;
        }

        return p;
    }
}
