/*
 * Sets an Android layout during creation, then runs the steps of a new ClockSampleHelper and
 * afterwards this class's own runAllSteps, each in its own try block. The steps are independent
 * methods that compute from constants, the clock or Math.random, print a line, or throw. Nothing
 * is stored in fields, so no step depends on another. The very first call in runAllSteps throws,
 * so in this class the catch in onCreate is reached before any other step runs.
 */
package cn.zenravio.imagetotext.ocr.g6;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ClockSampleHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Y24Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      // Activity requires the superclass call first; the layout is applied before any step, so it
      // shows even when the steps fail.
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_g6_activity_y24);
      ClockSampleHelper mClockSampleHelper = new ClockSampleHelper();
      // The helper's steps run first; an exception from them is caught, so the steps below still run.
      try {
         mClockSampleHelper.runAllSteps();
      } catch (RuntimeException e) {
         e.printStackTrace();
      }
      // This block runs even when the helper threw; only RuntimeException is caught, which
      // includes the wrapper from every raiseFailure method.
      try {
         this.runAllSteps();
      } catch (RuntimeException e) {
         e.printStackTrace();
      }
   }

   /**
    * The first call, raiseFailureThree, always throws, so control returns straight to onCreate's
    * second catch and none of the calls below it run.
    */
   public void runAllSteps() {
      raiseFailureThree();
      currentDateTwo();
      divideRatioFive();
      productThree();
      divideRatioSeven();
      currentDateThree();
      randomIntFive();
      parseDateThree();
      checkClockFour();
      randomIntSix();
      computeDifferenceOne();
      parseDateFour();
      randomIntEight();
      divideRatioOne();
      checkClockTwo();
      spinLoopOne();
      divideRatioTwo();
      parseDateOne();
      currentDateOne();
      raiseFailureOne();
      productTwo();
      randomIntTwo();
      divideRatioThree();
      randomIntThree();
      checkClockThree();
      raiseFailureTwo();
      divideRatioFour();
      randomIntFour();
      divideRatioSix();
      spinLoopTwo();
      parseDateTwo();
      productFour();
      divideRatioEight();
      raiseFailureFour();
      currentDateFour();
      raiseFailureFive();
      randomIntSeven();
      checkClockFive();
      checkClockOne();
      randomIntOne();
      productOne();
   }

   /**
    * Reads the clock once, then compares each later reading with it to choose one of three printed
    * messages.
    */
   public void checkClockOne() {
      long nowDo1 = System.currentTimeMillis();
      // A later reading is smaller only if the wall clock was set back between the two reads; the
      // equal branch needs both reads within one millisecond.
      if (System.currentTimeMillis() < nowDo1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == nowDo1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   /**
    * Returns 12.12 / 111.33 rounded to two decimals as a boxed Float.
    */
   public Float divideRatioOne() {
      BigDecimal b1 = new BigDecimal(12.12);
      BigDecimal b2 = new BigDecimal(111.33);
      // The quotient was rounded half-even (mode 6) at scale 2 from about 0.10887 to 0.11, and
      // floatValue returns the float nearest 0.11.
      BigDecimal differ = b1.divide(b2, 2, 6);
      return differ.floatValue();
   }

   /**
    * Random int from 1 to 100000 inclusive: Math.random in [0, 1) times 100000 plus 1, truncated
    * by the cast.
    */
   public int randomIntOne() {
      return (int)(Math.random() * 100000.0D + 1.0D);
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
    * Multiplies 10 through 29 as ints; the product passes Integer.MAX_VALUE at i = 18 (17643225600
    * before wrapping), so the returned value is the low 32 bits of the true product.
    */
   public int productOne() {
      int result = 1;

      for(int i = 10; i < 30; ++i) {
         result *= i;
      }

      return result;
   }

   /**
    * Counts i from 0 to 9 with an empty body; no state changes.
    */
   public void spinLoopOne() {
      for(int i = 0; i < 10; ++i) {
      }

   }

   public Float divideRatioTwo() {
      BigDecimal b1 = new BigDecimal(12.12);
      BigDecimal b2 = new BigDecimal(111.33);
      BigDecimal differ = b1.divide(b2, 2, 6);
      return differ.floatValue();
   }

   /**
    * Parses fixed text with the pattern below and returns epoch milliseconds, or 0 if parsing
    * fails.
    */
   public Long parseDateOne() {
      // Parsing uses the default time zone, so the epoch value shifts with the device's zone
      // setting.
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

      long timeDo1;
      try {
         Date date = format.parse("2010-12-11 12:12:21");
         timeDo1 = date.getTime();
      } catch (ParseException e) {
         e.printStackTrace();
         // A parse failure yields 0 after printing the trace instead of propagating.
         timeDo1 = 0L;
      }

      return timeDo1;
   }

   /**
    * Returns a new Date set to the time of the call.
    */
   public Date currentDateOne() {
      return new Date();
   }

   /**
    * Always throws a RuntimeException wrapping a checked Exception with the message "Failed", so
    * any caller without a catch stops here.
    */
   public void raiseFailureOne() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public int productTwo() {
      int result = 1;

      for(int i = 10; i < 30; ++i) {
         result *= i;
      }

      return result;
   }

   public int randomIntTwo() {
      return (int)(Math.random() * 100000.0D + 1.0D);
   }

   public Float divideRatioThree() {
      BigDecimal b1 = new BigDecimal(12.12);
      BigDecimal b2 = new BigDecimal(111.33);
      BigDecimal differ = b1.divide(b2, 2, 6);
      return differ.floatValue();
   }

   public int randomIntThree() {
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

   public void raiseFailureTwo() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void raiseFailureThree() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public Float divideRatioFour() {
      BigDecimal b1 = new BigDecimal(12.12);
      BigDecimal b2 = new BigDecimal(111.33);
      BigDecimal differ = b1.divide(b2, 2, 6);
      return differ.floatValue();
   }

   public Date currentDateTwo() {
      return new Date();
   }

   public int randomIntFour() {
      return (int)(Math.random() * 100000.0D + 1.0D);
   }

   public Float divideRatioFive() {
      BigDecimal b1 = new BigDecimal(12.12);
      BigDecimal b2 = new BigDecimal(111.33);
      BigDecimal differ = b1.divide(b2, 2, 6);
      return differ.floatValue();
   }

   public Float divideRatioSix() {
      BigDecimal b1 = new BigDecimal(12.12);
      BigDecimal b2 = new BigDecimal(111.33);
      BigDecimal differ = b1.divide(b2, 2, 6);
      return differ.floatValue();
   }

   /**
    * Same loop as productOne, so the same wrapped int comes back every time.
    */
   public int productThree() {
      int result = 1;

      for(int i = 10; i < 30; ++i) {
         result *= i;
      }

      return result;
   }

   public void spinLoopTwo() {
      for(int i = 0; i < 10; ++i) {
      }

   }

   public Float divideRatioSeven() {
      BigDecimal b1 = new BigDecimal(12.12);
      BigDecimal b2 = new BigDecimal(111.33);
      BigDecimal differ = b1.divide(b2, 2, 6);
      return differ.floatValue();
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

   public Date currentDateThree() {
      return new Date();
   }

   public int productFour() {
      int result = 1;

      for(int i = 10; i < 30; ++i) {
         result *= i;
      }

      return result;
   }

   public int randomIntFive() {
      return (int)(Math.random() * 100000.0D + 1.0D);
   }

   /**
    * Same constants and rounding as divideRatioOne, returning 0.11 as a float.
    */
   public Float divideRatioEight() {
      BigDecimal b1 = new BigDecimal(12.12);
      BigDecimal b2 = new BigDecimal(111.33);
      BigDecimal differ = b1.divide(b2, 2, 6);
      return differ.floatValue();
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

   public void raiseFailureFour() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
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

   public Date currentDateFour() {
      return new Date();
   }

   public int randomIntSix() {
      return (int)(Math.random() * 100000.0D + 1.0D);
   }

   public void raiseFailureFive() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Subtracts 312.55 from 12.33 and rounds to two decimals.
    */
   public Float computeDifferenceOne() {
      BigDecimal b1 = new BigDecimal(12.33);
      BigDecimal b2 = new BigDecimal(312.55);
      BigDecimal differ = b1.subtract(b2);
      // Mode 6 is half-even at scale 2; the difference, a hair past -300.22 because of the double
      // constructor, becomes -300.22 and is returned as a boxed Float.
      return differ.setScale(2, 6).floatValue();
   }

   public int randomIntSeven() {
      return (int)(Math.random() * 100000.0D + 1.0D);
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

   /**
    * Same range as randomIntOne: an int from 1 to 100000, drawn anew on each call.
    */
   public int randomIntEight() {
      return (int)(Math.random() * 100000.0D + 1.0D);
   }
}
