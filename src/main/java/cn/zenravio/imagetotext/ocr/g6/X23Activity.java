/*
 * Sets an Android layout during creation, then runs the steps of a new SampleHelperTwo followed by
 * this class's runAllSteps. Each step is an independent method that computes a value from
 * constants, the clock or Math.random, or throws. Nothing is stored in fields and every result is
 * discarded. Neither sequence sits in a try block, so an exception from either one leaves onCreate
 * directly and skips whatever follows it. In this class's own sequence the second call always
 * throws, which fixes how far the steps get.
 */
package cn.zenravio.imagetotext.ocr.g6;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SampleHelperTwo;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class X23Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      // The superclass call comes first as Activity requires; the content view is set before any
      // step, so it is in place whatever the steps throw.
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_g6_activity_x23);
      SampleHelperTwo mSampleHelperTwo = new SampleHelperTwo();
      // Not guarded: if the helper throws, this.runAllSteps below is never reached and the
      // exception propagates out of onCreate.
      mSampleHelperTwo.runAllSteps();
      // Also unguarded, so the RuntimeException raised early inside runAllSteps propagates out of
      // onCreate.
      this.runAllSteps();
   }

   /**
    * Calls run strictly top to bottom with every return value ignored. spinLoopOne completes, then
    * raiseFailureTwo always throws, so nothing after the second call runs in this method.
    */
   public void runAllSteps() {
      spinLoopOne();
      raiseFailureTwo();
      parseDateThree();
      randomIntThree();
      productThree();
      computeDifferenceThree();
      randomIntFour();
      parseDateFive();
      parseDateSix();
      productFive();
      raiseFailureFour();
      raiseFailureFive();
      randomIntFive();
      productOne();
      checkClockOne();
      randomIntOne();
      randomIntTwo();
      currentDateOne();
      parseDateOne();
      computeDifferenceOne();
      checkClockTwo();
      productTwo();
      currentDateTwo();
      divideRatioThree();
      parseDateTwo();
      divideRatioFour();
      checkClockThree();
      currentDateThree();
      parseDateFour();
      divideRatioFive();
      computeDifferenceTwo();
      divideRatioSix();
      productFour();
      computeDifferenceFour();
      raiseFailureThree();
      checkClockFour();
      checkClockFive();
      productSix();
      divideRatioOne();
      raiseFailureOne();
      divideRatioTwo();
   }

   /**
    * Returns 12.33 minus 312.55, rounded to two decimals, as a boxed Float.
    */
   public Float computeDifferenceOne() {
      // The double constructor captures the binary approximation of each literal, not the exact
      // decimal; the scale-2 rounding below removes that tiny error.
      BigDecimal b1 = new BigDecimal(12.33);
      BigDecimal b2 = new BigDecimal(312.55);
      BigDecimal differ = b1.subtract(b2);
      // Rounding mode 6 is half-even; the raw difference sits just past -300.22, so setScale gives
      // -300.22 and floatValue converts it to the nearest float.
      return differ.setScale(2, 6).floatValue();
   }

   public Float computeDifferenceTwo() {
      BigDecimal b1 = new BigDecimal(12.33);
      BigDecimal b2 = new BigDecimal(312.55);
      BigDecimal differ = b1.subtract(b2);
      return differ.setScale(2, 6).floatValue();
   }

   /**
    * Always ends by throwing a RuntimeException whose cause is an Exception with the message
    * "Failed"; wrapping turns the checked exception into one that needs no throws clause.
    */
   public void raiseFailureOne() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Prints a message that depends on how a fresh clock reading compares with the first one.
    */
   public void checkClockOne() {
      long nowDo1 = System.currentTimeMillis();
      // The clock is read again for each test, so the equal branch sees a different reading than
      // this one; only a clock set backwards between reads makes this branch run.
      if (System.currentTimeMillis() < nowDo1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == nowDo1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   /**
    * Returns 12.12 divided by 111.33 at two decimal places as a boxed Float.
    */
   public Float divideRatioOne() {
      BigDecimal b1 = new BigDecimal(12.12);
      BigDecimal b2 = new BigDecimal(111.33);
      // With scale 2 and mode 6 (half-even), about 0.10887 becomes 0.11; a constant nonzero
      // divisor means divide cannot fail here.
      BigDecimal differ = b1.divide(b2, 2, 6);
      return differ.floatValue();
   }

   /**
    * Turns a fixed timestamp text into epoch milliseconds; returns 0 if parsing fails.
    */
   public Long parseDateOne() {
      // A new format is built per call, and it reads the device's default time zone, so the result
      // depends on that setting.
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

      long timeDo1;
      try {
         Date date = format.parse("2010-12-11 12:12:21");
         timeDo1 = date.getTime();
      } catch (ParseException e) {
         e.printStackTrace();
         // On failure the trace is printed and 0 is returned, so callers receive a value instead
         // of an exception.
         timeDo1 = 0L;
      }

      return timeDo1;
   }

   public Float computeDifferenceThree() {
      BigDecimal b1 = new BigDecimal(12.33);
      BigDecimal b2 = new BigDecimal(312.55);
      BigDecimal differ = b1.subtract(b2);
      return differ.setScale(2, 6).floatValue();
   }

   public Float computeDifferenceFour() {
      BigDecimal b1 = new BigDecimal(12.33);
      BigDecimal b2 = new BigDecimal(312.55);
      BigDecimal differ = b1.subtract(b2);
      return differ.setScale(2, 6).floatValue();
   }

   public void raiseFailureTwo() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void checkClockTwo() {
      long nowDo1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < nowDo1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == nowDo1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   /**
    * Yields an int from 1 to 100000 inclusive: the scaled value lies in [1, 100001) and the cast
    * drops the fraction.
    */
   public int randomIntOne() {
      return (int)(Math.random() * 100000.0D + 1.0D);
   }

   public void raiseFailureThree() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public int randomIntTwo() {
      return (int)(Math.random() * 100000.0D + 1.0D);
   }

   public void checkClockThree() {
      long nowDo1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < nowDo1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == nowDo1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   public int randomIntThree() {
      return (int)(Math.random() * 100000.0D + 1.0D);
   }

   public void checkClockFour() {
      long nowDo1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < nowDo1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == nowDo1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   public Long parseDateTwo() {
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

      long timeDo1;
      try {
         Date date = format.parse("2010-12-11 12:12:21");
         timeDo1 = date.getTime();
      } catch (ParseException e) {
         e.printStackTrace();
         timeDo1 = 0L;
      }

      return timeDo1;
   }

   public int randomIntFour() {
      return (int)(Math.random() * 100000.0D + 1.0D);
   }

   public int randomIntFive() {
      return (int)(Math.random() * 100000.0D + 1.0D);
   }

   public void raiseFailureFour() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void checkClockFive() {
      long nowDo1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < nowDo1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == nowDo1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   public void raiseFailureFive() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Returns the product of 10 through 29 computed in int, which overflows and wraps.
    */
   public int productOne() {
      int result = 1;

      // The running product first exceeds Integer.MAX_VALUE at i = 18 (980179200 * 18 =
      // 17643225600); each later step keeps only the low 32 bits, so the result can even be
      // negative.
      for(int i = 10; i < 30; ++i) {
         result *= i;
      }

      return result;
   }

   /**
    * Empty loop body: the only work is counting i from 0 to 9.
    */
   public void spinLoopOne() {
      for(int i = 0; i < 10; ++i) {
      }

   }

   public int productTwo() {
      int result = 1;

      for(int i = 10; i < 30; ++i) {
         result *= i;
      }

      return result;
   }

   public int productThree() {
      int result = 1;

      for(int i = 10; i < 30; ++i) {
         result *= i;
      }

      return result;
   }

   public int productFour() {
      int result = 1;

      for(int i = 10; i < 30; ++i) {
         result *= i;
      }

      return result;
   }

   public int productFive() {
      int result = 1;

      for(int i = 10; i < 30; ++i) {
         result *= i;
      }

      return result;
   }

   /**
    * Runs the same loop as productOne, so it returns the same wrapped 32-bit value on every call.
    */
   public int productSix() {
      int result = 1;

      for(int i = 10; i < 30; ++i) {
         result *= i;
      }

      return result;
   }

   /**
    * Returns a new Date for the current time.
    */
   public Date currentDateOne() {
      return new Date();
   }

   public Date currentDateTwo() {
      return new Date();
   }

   public Long parseDateThree() {
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

      long timeDo1;
      try {
         Date date = format.parse("2010-12-11 12:12:21");
         timeDo1 = date.getTime();
      } catch (ParseException e) {
         e.printStackTrace();
         timeDo1 = 0L;
      }

      return timeDo1;
   }

   /**
    * Like currentDateOne: a new Date for the moment of the call, independent of earlier calls.
    */
   public Date currentDateThree() {
      return new Date();
   }

   public Long parseDateFour() {
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

      long timeDo1;
      try {
         Date date = format.parse("2010-12-11 12:12:21");
         timeDo1 = date.getTime();
      } catch (ParseException e) {
         e.printStackTrace();
         timeDo1 = 0L;
      }

      return timeDo1;
   }

   public Long parseDateFive() {
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

      long timeDo1;
      try {
         Date date = format.parse("2010-12-11 12:12:21");
         timeDo1 = date.getTime();
      } catch (ParseException e) {
         e.printStackTrace();
         timeDo1 = 0L;
      }

      return timeDo1;
   }

   /**
    * Same pattern and text as parseDateOne, so on one device it returns the same value as that
    * method.
    */
   public Long parseDateSix() {
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

      long timeDo1;
      try {
         Date date = format.parse("2010-12-11 12:12:21");
         timeDo1 = date.getTime();
      } catch (ParseException e) {
         e.printStackTrace();
         timeDo1 = 0L;
      }

      return timeDo1;
   }

   public Float divideRatioTwo() {
      BigDecimal b1 = new BigDecimal(12.12);
      BigDecimal b2 = new BigDecimal(111.33);
      BigDecimal differ = b1.divide(b2, 2, 6);
      return differ.floatValue();
   }

   public Float divideRatioThree() {
      BigDecimal b1 = new BigDecimal(12.12);
      BigDecimal b2 = new BigDecimal(111.33);
      BigDecimal differ = b1.divide(b2, 2, 6);
      return differ.floatValue();
   }

   public Float divideRatioFour() {
      BigDecimal b1 = new BigDecimal(12.12);
      BigDecimal b2 = new BigDecimal(111.33);
      BigDecimal differ = b1.divide(b2, 2, 6);
      return differ.floatValue();
   }

   public Float divideRatioFive() {
      BigDecimal b1 = new BigDecimal(12.12);
      BigDecimal b2 = new BigDecimal(111.33);
      BigDecimal differ = b1.divide(b2, 2, 6);
      return differ.floatValue();
   }

   /**
    * Same division and rounding as divideRatioOne, returning 0.11 as a float.
    */
   public Float divideRatioSix() {
      BigDecimal b1 = new BigDecimal(12.12);
      BigDecimal b2 = new BigDecimal(111.33);
      BigDecimal differ = b1.divide(b2, 2, 6);
      return differ.floatValue();
   }
}
