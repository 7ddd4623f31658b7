/*
 * Sets this activity's layout on creation, then runs SkewChecks's runAllChecks and after it this
 * class's own runAllChecks, which calls each helper here once in a fixed order and keeps none of
 * their results. The helpers keep no state between calls; they compute from literals, the clock,
 * new Date or Math.random. Three helpers always throw, and runAllChecks catches and prints each;
 * the clock helpers print one line apiece.
 */
package cn.zenravio.imagetotext.ocr.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SkewChecks;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class L11Activity extends Activity {
    public L11Activity() {}

    /**
     * SkewChecks completes before this class's checks start; an exception from it is not caught
     * here and would end onCreate before runAllChecks.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_c2_activity_l11);

        new SkewChecks().runAllChecks();
        runAllChecks();
    }

    /**
     * Truncating Math.random() * 100000 + 1 gives an int in 1..100000; e.g. 0.123456 gives
     * 12346.6, which truncates to 12346.
     */
    public int randomIndex() {
        return (int)(Math.random()*100000 + 1);
    }

    /**
     * Here b and c hold the exact binary values of 12.12 and 111.33. Dividing at scale 2 with
     * HALF_EVEN turns about 0.10887 into 0.11, and floatValue returns the float nearest 0.11.
     */
    public Float computeQuotient() {
        BigDecimal b = new BigDecimal(12.12);
        BigDecimal c = new BigDecimal(111.33);
        BigDecimal d = b.divide(c, 2, RoundingMode.HALF_EVEN);
        return d.floatValue();
    }

    /**
     * Parses the fixed text with a new formatter in the default time zone and returns its epoch
     * milliseconds, or 0 after printing the trace if parsing fails.
     */
    public Long parseStartTime() {
          SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

          Date date = null;
          long timeStamp = 0;
          try {
              date = simpleDateFormat.parse("2010-12-11 12:12:21");
              timeStamp = date.getTime();
          } catch (ParseException e) {
              e.printStackTrace();
          }

          return timeStamp;

      }

    public Float computeShare() {
        BigDecimal b = new BigDecimal(12.12);
        BigDecimal c = new BigDecimal(111.33);
        BigDecimal d = b.divide(c, 2, RoundingMode.HALF_EVEN);
        return d.floatValue();
    }

    /**
     * There are up to three clock reads: start, the less-than test, and the equality test, which
     * runs only when the first test fails. The line printed shows whether the clock went back,
     * stayed in the same millisecond, or moved on by the last read.
     */
    public void logClockJitter() {
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }

    /**
     * 12.33 - 312.55 is computed exactly on the binary values, then setScale(2, HALF_EVEN) rounds
     * to -300.22; the discarded part is tiny, so no tie arises for HALF_EVEN to settle.
     */
    public Float subtractMargin() {
        BigDecimal b = new BigDecimal(12.33);
        BigDecimal c = new BigDecimal(312.55);
        BigDecimal d = b.subtract(c);
        return d.setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public Float divideShare() {
        BigDecimal b = new BigDecimal(12.12);
        BigDecimal c = new BigDecimal(111.33);
        BigDecimal d = b.divide(c, 2, RoundingMode.HALF_EVEN);
        return d.floatValue();
    }

    public Float subtractGap() {
        BigDecimal b = new BigDecimal(12.33);
        BigDecimal c = new BigDecimal(312.55);
        BigDecimal d = b.subtract(c);
        return d.setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public Date currentDate() {
      return new Date();
    }

    /**
     * Always throws: the checked Exception is caught straight away and rethrown as the cause of a
     * RuntimeException, so callers need no throws clause.
     */
    public void raiseChained() {
      try{
          throw new Exception("Failed");
      }catch(Exception e){
          throw new RuntimeException(e);
      }
    }

    public Float computeOffset() {
        BigDecimal b = new BigDecimal(12.33);
        BigDecimal c = new BigDecimal(312.55);
        BigDecimal d = b.subtract(c);
        return d.setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    public void failAndWrap() {
      try{
          throw new Exception("Failed");
      }catch(Exception e){
          throw new RuntimeException(e);
      }
    }

    public int randomPick() {
        return (int)(Math.random()*100000 + 1);
    }

    /**
     * Same wrapper as raiseChained; runAllChecks calls it first, inside a try, so the rest of the
     * sequence still runs.
     */
    public void throwWrapped() {
      try{
          throw new Exception("Failed");
      }catch(Exception e){
          throw new RuntimeException(e);
      }
    }

    public Float subtractTolerance() {
        BigDecimal b = new BigDecimal(12.33);
        BigDecimal c = new BigDecimal(312.55);
        BigDecimal d = b.subtract(c);
        return d.setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Same parse as parseStartTime; HH is the 0-23 hour field, so 12 is read as the noon hour.
     */
    public Long parseBootTime() {
          SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

          Date date = null;
          long timeStamp = 0;
          try {
              date = simpleDateFormat.parse("2010-12-11 12:12:21");
              timeStamp = date.getTime();
          } catch (ParseException e) {
              e.printStackTrace();
          }

          return timeStamp;

      }

    public Float computeFraction() {
        BigDecimal b = new BigDecimal(12.12);
        BigDecimal c = new BigDecimal(111.33);
        BigDecimal d = b.divide(c, 2, RoundingMode.HALF_EVEN);
        return d.floatValue();
    }

    public void logClockHalt() {
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }

    public void logClockTrail() {
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }

    public Long parseEpochSample() {
          SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

          Date date = null;
          long timeStamp = 0;
          try {
              date = simpleDateFormat.parse("2010-12-11 12:12:21");
              timeStamp = date.getTime();
          } catch (ParseException e) {
              e.printStackTrace();
          }

          return timeStamp;

      }

    /**
     * Same arithmetic as subtractMargin; the float result is boxed into a Float on return.
     */
    public Float computeSpread() {
        BigDecimal b = new BigDecimal(12.33);
        BigDecimal c = new BigDecimal(312.55);
        BigDecimal d = b.subtract(c);
        return d.setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Same division as computeQuotient; the scale argument means divide never needs an exact,
     * terminating quotient.
     */
    public Float computeRatio() {
        BigDecimal b = new BigDecimal(12.12);
        BigDecimal c = new BigDecimal(111.33);
        BigDecimal d = b.divide(c, 2, RoundingMode.HALF_EVEN);
        return d.floatValue();
    }

    public Long parseRefTime() {
          SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

          Date date = null;
          long timeStamp = 0;
          try {
              date = simpleDateFormat.parse("2010-12-11 12:12:21");
              timeStamp = date.getTime();
          } catch (ParseException e) {
              e.printStackTrace();
          }

          return timeStamp;

      }

    /**
     * Same as computeQuotient; the scale-2 result 0.11 is boxed into a Float.
     */
    public Float divideRatio() {
        BigDecimal b = new BigDecimal(12.12);
        BigDecimal c = new BigDecimal(111.33);
        BigDecimal d = b.divide(c, 2, RoundingMode.HALF_EVEN);
        return d.floatValue();
    }

    /**
     * The first call, throwWrapped, always throws; its exception and those of the other throwing
     * calls are caught and printed, so the remaining calls still run.
     */
    public void runAllChecks() {
        // The calls mix helpers declared above and below this method, and none of their results is
        // used. Reordering them changes only the order of printed output, provided each throwing
        // call stays inside its try.
        try { throwWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseBootTime();
        productRange();
        idleCycleThree();
        parseEpochSample();
        computeSpread();
        computeRatio();
        parseRefTime();
        idleCycleSeven();
        idleCycleNine();
        productSpan();
        logClockOrder();
        productSeries();
        computeQuotient();
        computeShare();
        idleCycleOne();
        subtractMargin();
        divideShare();
        subtractGap();
        idleCycleTwo();
        currentDate();
        try { raiseChained(); } catch (RuntimeException e) { e.printStackTrace(); }
        computeOffset();
        try { failAndWrap(); } catch (RuntimeException e) { e.printStackTrace(); }
        productWindow();
        randomPick();
        subtractTolerance();
        computeFraction();
        logClockHalt();
        logClockTrail();
        idleCycleFour();
        idleCycleFive();
        idleCycleSix();
        divideRatio();
        idleCycleEight();
        captureDate();
        computeDelta();
        parseFixedTime();
        randomIndex();
        parseStartTime();
        logClockJitter();
    }

    public Date captureDate() {
        return new Date();
    }

    /**
     * Same subtraction as subtractMargin, returning the float nearest -300.22.
     */
    public Float computeDelta() {
        BigDecimal b = new BigDecimal(12.33);
        BigDecimal c = new BigDecimal(312.55);
        BigDecimal d = b.subtract(c);
        return d.setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Same three-read clock comparison as logClockJitter.
     */
    public void logClockOrder() {
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }

    /**
     * Identical to parseStartTime, so within one run it returns the same value unless the default
     * time zone changes.
     */
    public Long parseFixedTime() {
          SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

          Date date = null;
          long timeStamp = 0;
          try {
              date = simpleDateFormat.parse("2010-12-11 12:12:21");
              timeStamp = date.getTime();
          } catch (ParseException e) {
              e.printStackTrace();
          }

          return timeStamp;

      }

    /**
     * Empty loop of ten iterations; it has no effect and returns nothing.
     */
    public void idleCycleOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleCycleTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic: 980179200 after j = 17, but multiplying by 18
     * gives 17643225600, beyond Integer.MAX_VALUE. The value wraps silently, and the result is the
     * low 32 bits of the true product.
     */
    public int productWindow() {
        int product = 1;
        for (int j = 10; j < 30; j++) {
            product = product * j;
        }
        return product;
    }

    public int productRange() {
        int product = 1;
        for (int j = 10; j < 30; j++) {
            product = product * j;
        }
        return product;
    }

    public void idleCycleThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleCycleFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleCycleFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleCycleSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleCycleSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleCycleEight() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other idleCycle methods, it only counts i up to 10.
     */
    public void idleCycleNine() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productSpan() {
        int product = 1;
        for (int j = 10; j < 30; j++) {
            product = product * j;
        }
        return product;
    }

    /**
     * Same loop and same wrapped result as productWindow, identical on every call.
     */
    public int productSeries() {
        int product = 1;
        for (int j = 10; j < 30; j++) {
            product = product * j;
        }
        return product;
    }
}
