/*
 * Shows its layout when created, then calls runAll on a new V21Routine and afterwards this
 * activity's own runAll, all on the main thread inside onCreate. runAll invokes every helper below
 * in a fixed order and discards each result, so the only visible effects are printed lines and
 * stack traces. The helpers keep no fields and share no state. They compute fixed BigDecimal
 * results rounded to two places, parse one constant date-time string into epoch milliseconds, draw
 * random ints, take Date snapshots, multiply int ranges that overflow, run empty loops, print how
 * successive clock reads compare, or throw a wrapped exception.
 */
package cn.zenravio.imagetotext.ocr.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.V21Routine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

 class V21Activity extends Activity {

      /**
       * Android creates activities by reflection through a public no-argument constructor, so this
       * one must stay; setup belongs in onCreate.
       */
      public V21Activity() {}

/**
 * Yields 1 to 100000 inclusive. Math.random() is in [0, 1), and scaling then adding 1 gives [1,
 * 100001). The cast truncates, so 0.5 becomes 50001 and a value just below 1 becomes 100000.
 */
public int randomId() {
                      return (int) (Math.random() * 100000 + 1);
                  }
            /**
             * new BigDecimal(double) keeps the exact binary value of each literal, not the written
             * decimal. The two-place rounding hides that difference: 12.12 / 111.33 is about
             * 0.1089, which rounds half-even to 0.11 and is returned as 0.11f.
             */
            public Float ratio() {BigDecimal d1 = new BigDecimal(12.12);
                  BigDecimal d2 = new BigDecimal(111.33);
                  // The scale and rounding mode are what stop divide from throwing
                  // ArithmeticException when the exact quotient has no terminating decimal form.
                  return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();}
      /**
       * 12.33 - 312.55 gives -300.22 plus a tiny binary residue, and setScale(2, ROUND_HALF_EVEN)
       * trims it so the Float returned is -300.22f.
       */
      public Float difference() {BigDecimal d1 = new BigDecimal(12.33);
                  BigDecimal d2 = new BigDecimal(312.55);
                  return d1.subtract(d2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();}
      /**
       * Each call builds a new Date for the current wall-clock millisecond, so two calls can
       * differ.
       */
      public Date currentDate() {return  new Date();}
      /**
       * start is the only stored reading. Each condition below calls currentTimeMillis again, so
       * the two comparisons use two different later readings.
       */
      public void checkClockOrder(){
                     long start = System.currentTimeMillis();
                     // True only if the wall clock was set back between reads, since
                     // currentTimeMillis follows the adjustable system clock.
                     if (System.currentTimeMillis() < start) {
                         System.out.println("Time travelling, woo hoo!");
                     } else if (System.currentTimeMillis() == start) {
                         System.out.println("Time stood still!");
                     } else {
                         // Reached whenever the third read differs from start, which also covers a
                         // clock set back between the second and third reads.
                         System.out.println("Ok, time still moving forward");
                     }
                 }
      /**
       * Same arithmetic as difference, so it also returns -300.22f.
       */
      public Float offset() {BigDecimal d1 = new BigDecimal(12.33);
                  BigDecimal d2 = new BigDecimal(312.55);
                  return d1.subtract(d2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();}
      /**
       * Same three-way comparison as checkClockOrder; it prints one line and returns nothing.
       */
      public void checkClockDrift(){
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
       * Returns a fresh Date on each call, like currentDate and systemDate.
       */
      public Date nowTimestamp() {return  new Date();}
      public Date systemDate() {return  new Date();}
      /**
       * Which message prints depends on reads taken moments apart, so repeated calls can print
       * different lines.
       */
      public void checkClockStall(){
                         long start = System.currentTimeMillis();
                         if (System.currentTimeMillis() < start) {
                             System.out.println("Time travelling, woo hoo!");
                         } else if (System.currentTimeMillis() == start) {
                             System.out.println("Time stood still!");
                         } else {
                             System.out.println("Ok, time still moving forward");
                         }
                     }

      public Date timestamp() {return  new Date();}
      /**
       * SimpleDateFormat parses in the device's default time zone, so this constant text maps to
       * different epoch milliseconds in different zones.
       */
      public Long parseFixedTime() {String time = "2010-12-11 12:12:21";
                   // HH is the 0 to 23 hour field, so no AM/PM marker is needed. A new formatter
                   // per call keeps SimpleDateFormat, which is not thread-safe, out of shared use.
                   SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                   // Stays 0 if parsing fails, so a failed parse returns the same value as a
                   // successful parse of the epoch start.
                   long epoch=0;
                   try {
                       epoch = sdf.parse(time).getTime();
                   } catch (ParseException e) {
                       // The failure is only printed; the method still returns normally.
                       e.printStackTrace();
                   }
                   // The primitive long is boxed on return, so the Long is never null.
                   return epoch;}
      /**
       * Same 1 to 100000 range as randomId.
       */
      public int randomCode() {
                      return (int) (Math.random() * 100000 + 1);
                  }
            /**
             * Same parse as parseFixedTime, so both return one value on a given device and zone.
             */
            public Long parseBaseTime() {String time = "2010-12-11 12:12:21";
                   SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                   long epoch=0;
                   try {
                       epoch = sdf.parse(time).getTime();
                   } catch (ParseException e) {
                       e.printStackTrace();
                   }
                   return epoch;}
      /**
       * Also in 1 to 100000, drawn independently of the other random helpers.
       */
      public int randomToken() {
                      return (int) (Math.random() * 100000 + 1);
                  }
            /**
             * Same clock comparison as checkClockOrder.
             */
            public void checkClockJitter(){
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
       * Returns -300.22f, as difference does.
       */
      public Float gap() {BigDecimal d1 = new BigDecimal(12.33);
                  BigDecimal d2 = new BigDecimal(312.55);
                  return d1.subtract(d2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();}
      /**
       * Identical parse to parseFixedTime.
       */
      public Long parseReferenceTime() {String time = "2010-12-11 12:12:21";
                   SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                   long epoch=0;
                   try {
                       epoch = sdf.parse(time).getTime();
                   } catch (ParseException e) {
                       e.printStackTrace();
                   }
                   return epoch;}
      /**
       * Returns 0.11f, as ratio does.
       */
      public Float quotient() {BigDecimal d1 = new BigDecimal(12.12);
                  BigDecimal d2 = new BigDecimal(111.33);
                  return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();}
      /**
       * Current-time snapshot, like currentDate.
       */
      public Date currentTime() {return  new Date();}
      /**
       * Same division and rounding as ratio, giving 0.11f.
       */
      public Float quotientRounded() {BigDecimal d1 = new BigDecimal(12.12);
                  BigDecimal d2 = new BigDecimal(111.33);
                  return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();}
      /**
       * Always throws. The checked Exception is caught at once and rethrown as an unchecked
       * RuntimeException carrying it as cause, so callers need no throws clause and getCause()
       * still returns the original with its message.
       */
      public void failWithWrapped() {
                             try {
                                 throw new Exception("Failed");
                             } catch (Exception ex) {
                                 throw new RuntimeException(ex);
                             }
                         }

      /**
       * Same clock comparison, printing one line.
       */
      public void checkClockSkew(){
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
       * Another copy of ratio's division, returning 0.11f.
       */
      public Float quotientScaled() {BigDecimal d1 = new BigDecimal(12.12);
                  BigDecimal d2 = new BigDecimal(111.33);
                  return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();}
      @Override
      public void onCreate(Bundle savedInstanceState) {
                                           // Must come first: Android throws
                                           // SuperNotCalledException when an Activity's onCreate
                                           // skips the superclass call.
                                           super.onCreate(savedInstanceState);
                                           // The layout is set before either routine runs.
                                           setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_l11_activity_v21);
                                           // routine.runAll must return before this class's runAll
                                           // starts. The call is not inside a try, so any
                                           // exception from it escapes onCreate.
                                           V21Routine routine= new V21Routine();
                                           routine.runAll();
                                           // No try is needed here, because runAll catches its own
                                           // two throwing steps.
                                           runAll();
                                       }
                                                   /**
                                                    * Throws the same way as failWithWrapped; runAll
                                                    * catches it and continues with parseEpochTime.
                                                    */
                                                   public void failAndWrap() {
                                                       try {
                                                           throw new Exception("Failed");
                                                       } catch (Exception ex) {
                                                           throw new RuntimeException(ex);
                                                       }
                                                   }

      /**
       * Same clock comparison as the other check methods.
       */
      public void checkClockTick(){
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
       * Identical parse to parseFixedTime.
       */
      public Long parseEpochTime() {String time = "2010-12-11 12:12:21";
                   SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                   long epoch=0;
                   try {
                       epoch = sdf.parse(time).getTime();
                   } catch (ParseException e) {
                       e.printStackTrace();
                   }
                   return epoch;}
      /**
       * Steps run in the listed order. failWithWrapped and failAndWrap always throw; their
       * exceptions are caught and printed here, so the later steps still run.
       */
      public void runAll(){
                                                          // Each return value in this sequence is discarded.
                                                          parseBaseTime();
                                                        checkClockJitter();
                                                        parseReferenceTime();
                                                        currentTime();
                                                        // Throws here; the exception is caught and printed
                                                        // so the later steps still execute.
                                                        try { failWithWrapped(); } catch (RuntimeException ex) { ex.printStackTrace(); }
                                                        checkClockSkew();
                                                        spinLoop();
                                                        quotientScaled();
                                                        checkClockTick();
                                                        quotientFixed();
                                          quotientBase();
                                          pauseLoop();
                                          spread();
                                          ratio();
                                          difference();
                                          checkClockOrder();
                                          offset();
                                          checkClockDrift();
                                          nowTimestamp();
                                          systemDate();
                                          productRange();
                              checkClockStall();
                              timestamp();
                                  parseFixedTime();
                                  randomCode();
                              productBlock();
                                randomToken();
                                gap();
                                quotient();
                                 quotientRounded();
                           productWindow();
                     sleepLoop();
                                               idleLoop();
                           try { failAndWrap(); } catch (RuntimeException ex) { ex.printStackTrace(); }
                     parseEpochTime();
                                                   delta();
                                margin();
                                today();
                                randomId();
                          tickLoop();
                        currentDate();
                                         }
      /**
       * Returns 0.11f, same as ratio.
       */
      public Float quotientFixed() {BigDecimal d1 = new BigDecimal(12.12);
                  BigDecimal d2 = new BigDecimal(111.33);
                  return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();}
      /**
       * Returns -300.22f, same as difference.
       */
      public Float delta() {BigDecimal d1 = new BigDecimal(12.33);
                  BigDecimal d2 = new BigDecimal(312.55);
                  return d1.subtract(d2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();}
      /**
       * Returns 0.11f again.
       */
      public Float quotientBase() {BigDecimal d1 = new BigDecimal(12.12);
                  BigDecimal d2 = new BigDecimal(111.33);
                  return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();}
      /**
       * Returns -300.22f again.
       */
      public Float margin() {BigDecimal d1 = new BigDecimal(12.33);
                  BigDecimal d2 = new BigDecimal(312.55);
                  return d1.subtract(d2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();}
      /**
       * Returns a new Date for the moment of the call.
       */
      public Date today() {return  new Date();}
      /**
       * Returns -300.22f, same as difference.
       */
      public Float spread() {BigDecimal d1 = new BigDecimal(12.33);
                  BigDecimal d2 = new BigDecimal(312.55);
                  return d1.subtract(d2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();}
      /**
       * Counts i from 0 to 9 with an empty body and returns nothing, so calling it has no
       * observable effect.
       */
      public void tickLoop() {
                          for (int i = 0; i < 10; i++) { }
                      }

      /**
       * Multiplies 10 through 29 in int arithmetic, and returns the same value on every call.
       */
      public int productRange() {
                      int prod = 1;
                      for (int i = 10; i < 30; i++) {
                          // int multiplication wraps without error. After i = 17 prod is
                          // 980179200, and multiplying by 18 gives 17643225600, which exceeds
                          // Integer.MAX_VALUE. From then on prod keeps only the low 32 bits of the
                          // real product.
                          prod *= i;
                      }
                      return prod;
                  }
            /**
             * Same loop and result as productRange.
             */
            public int productBlock() {
                      int prod = 1;
                      for (int i = 10; i < 30; i++) {
                          prod *= i;
                      }
                      return prod;
                  }
            /**
             * Same loop and result as productRange.
             */
            public int productWindow() {
                      int prod = 1;
                      for (int i = 10; i < 30; i++) {
                          prod *= i;
                      }
                      return prod;
                  }
            /**
             * Empty ten-step loop, like tickLoop.
             */
            public void sleepLoop() {
                          for (int i = 0; i < 10; i++) { }
                      }

      /**
       * Empty ten-step loop with no effect.
       */
      public void spinLoop() {
                          for (int i = 0; i < 10; i++) { }
                      }

      /**
       * Empty ten-step loop with no effect.
       */
      public void idleLoop() {
                          for (int i = 0; i < 10; i++) { }
                      }

      /**
       * Empty ten-step loop with no effect.
       */
      public void pauseLoop() {
                          for (int i = 0; i < 10; i++) { }
                      }

   }
