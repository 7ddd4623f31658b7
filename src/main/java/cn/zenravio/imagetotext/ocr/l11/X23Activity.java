/*
 * Shows its layout on creation, calls runAll on a new X23Routine, then calls this activity's own
 * runAll inside a try that prints any RuntimeException. runAll invokes helpers in a fixed order
 * and discards their results, so the only visible effects are printed clock messages and stack
 * traces. The helpers keep no fields and share no state. They produce two-place BigDecimal
 * results, epoch milliseconds from one constant string, random ints from 1 to 100000, Date
 * snapshots, overflowing int products and empty loops. There is also a three-way clock comparison,
 * and two methods always throw a wrapped exception.
 */
package cn.zenravio.imagetotext.ocr.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.X23Routine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

 public class X23Activity extends Activity {

      /**
       * Kept public and argument-free because Android instantiates activities through such a
       * constructor.
       */
      public X23Activity() {}

/**
 * start is read once. Each condition then reads the clock anew, so the branches compare different
 * later readings with it.
 */
public void checkClockOrder(){
                     long start = System.currentTimeMillis();
                     // True only if the system clock was set back between reads.
                     if (System.currentTimeMillis() < start) {
                         System.out.println("Time travelling, woo hoo!");
                     } else if (System.currentTimeMillis() == start) {
                         // Printed when the third reading lands in the same millisecond as start.
                         System.out.println("Time stood still!");
                     } else {
                         // Reached when the third reading differs from start in either direction.
                         System.out.println("Ok, time still moving forward");
                     }
                 }
      /**
       * Same comparison as checkClockOrder, printing one line.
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
       * The exact binary values of 12.33 and 312.55 differ by about -300.22. Half-even rounding to
       * two places gives -300.22f.
       */
      public Float difference() {BigDecimal d1 = new BigDecimal(12.33);
                  BigDecimal d2 = new BigDecimal(312.55);
                  return d1.subtract(d2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();}
      /**
       * Returns a new Date for the call's millisecond.
       */
      public Date currentDate() {return  new Date();}
      /**
       * Returns 1 to 100000 inclusive. Math.random() in [0, 1) times 100000 plus 1 lies in [1,
       * 100001), and the cast truncates, so 0.75 gives 75001.
       */
      public int randomId() {
                      return (int) (Math.random() * 100000 + 1);
                  }
            /**
             * Returns a new Date, like currentDate.
             */
            public Date nowDate() {return  new Date();}
      /**
       * 12.12 / 111.33 is about 0.1089. Rounded half-even to scale 2 that is 0.11, returned as
       * 0.11f.
       */
      public Float ratio() {BigDecimal d1 = new BigDecimal(12.12);
                  BigDecimal d2 = new BigDecimal(111.33);
                  // The explicit scale keeps divide from throwing ArithmeticException on a
                  // non-terminating quotient.
                  return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();}
      /**
       * Returns 1 to 100000, as randomId does.
       */
      public int randomCode() {
                      return (int) (Math.random() * 100000 + 1);
                  }
            /**
             * Parses in the device's default time zone, so the epoch milliseconds depend on that
             * zone.
             */
            public Long parseBaseTime() {String time = "2010-12-11 12:12:21";
                   // A formatter per call, as SimpleDateFormat is not thread-safe. HH is the 0 to
                   // 23 hour.
                   SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                   // Returned as-is if parsing fails, so a failure looks like the epoch start.
                   long epoch=0;
                   try {
                       epoch = sdf.parse(time).getTime();
                   } catch (ParseException e) {
                       // The failure is printed and the method still returns normally.
                       e.printStackTrace();
                   }
                   // Boxing the long means the Long is never null.
                   return epoch;}
      /**
       * Returns 1 to 100000.
       */
      public int randomToken() {
                      return (int) (Math.random() * 100000 + 1);
                  }
            /**
             * Returns -300.22f.
             */
            public Float gap() {BigDecimal d1 = new BigDecimal(12.33);
                  BigDecimal d2 = new BigDecimal(312.55);
                  return d1.subtract(d2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();}
      /**
       * Returns -300.22f.
       */
      public Float delta() {BigDecimal d1 = new BigDecimal(12.33);
                  BigDecimal d2 = new BigDecimal(312.55);
                  return d1.subtract(d2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();}
      /**
       * Returns 1 to 100000.
       */
      public int randomKey() {
                      return (int) (Math.random() * 100000 + 1);
                  }
            /**
             * Returns a new Date at call time.
             */
            public Date systemDate() {return  new Date();}
      /**
       * Always throws a RuntimeException with the checked Exception as cause, so getCause() keeps
       * the original message.
       */
      public void failWithWrapped() {
                             try {
                                 throw new Exception("Failed");
                             } catch (Exception ex) {
                                 throw new RuntimeException(ex);
                             }
                         }

      /**
       * Returns 0.11f.
       */
      public Float quotientRounded() {BigDecimal d1 = new BigDecimal(12.12);
                  BigDecimal d2 = new BigDecimal(111.33);
                  return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();}
      /**
       * Same parse and fallback as parseBaseTime.
       */
      public Long parseFixedTime() {String time = "2010-12-11 12:12:21";
                   SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                   long epoch=0;
                   try {
                       epoch = sdf.parse(time).getTime();
                   } catch (ParseException e) {
                       e.printStackTrace();
                   }
                   return epoch;}
      /**
       * Returns 0.11f.
       */
      public Float quotientScaled() {BigDecimal d1 = new BigDecimal(12.12);
                  BigDecimal d2 = new BigDecimal(111.33);
                  return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();}
      /**
       * Same three-read comparison as checkClockOrder.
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
       * Returns -300.22f.
       */
      public Float margin() {BigDecimal d1 = new BigDecimal(12.33);
                  BigDecimal d2 = new BigDecimal(312.55);
                  return d1.subtract(d2).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();}
      /**
       * Throws exactly as failWithWrapped does.
       */
      public void failAndWrap() {
                             try {
                                 throw new Exception("Failed");
                             } catch (Exception ex) {
                                 throw new RuntimeException(ex);
                             }
                         }

      /**
       * Returns 1 to 100000.
       */
      public int randomSeed() {
                      return (int) (Math.random() * 100000 + 1);
                  }
            /**
             * Returns a new Date at call time.
             */
            public Date today() {return  new Date();}
      /**
       * Returns 1 to 100000.
       */
      public int randomSalt() {
                      return (int) (Math.random() * 100000 + 1);
                  }
            /**
             * Returns 0.11f.
             */
            public Float quotientFixed() {BigDecimal d1 = new BigDecimal(12.12);
                  BigDecimal d2 = new BigDecimal(111.33);
                  return d1.divide(d2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();}
      @Override
      public void onCreate(Bundle savedInstanceState) {
                                           // Must run first; Android throws
                                           // SuperNotCalledException if this call is skipped.
                                           super.onCreate(savedInstanceState);
                                           setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_l11_activity_x23);
                                           // The routine's runAll finishes before this class's
                                           // runAll; being outside the try, its exceptions escape
                                           // onCreate.
                                           X23Routine routine= new X23Routine();
                                           routine.runAll();
                                           // The catch keeps the wrapped exception from crashing
                                           // the app on the main thread during creation.
                                           try {
                                               runAll();
                                           } catch (RuntimeException e) {
                                               e.printStackTrace();
                                           }
                                       }
                                                   /**
                                                    * Executed in order until failWithWrapped, which
                                                    * always throws. The calls after it never run, and
                                                    * the exception propagates to onCreate, which catches it.
                                                    */
                                                   public void runAll(){
                                          // Results are discarded. Before the throw, only the
                                          // clock checks print, plus any parse failure.
                                          delta();
                                          systemDate();
                                    productWindow();
                              quotientRounded();
                        parseFixedTime();
                              checkClockDrift();
                              productMid();
                         randomSeed();
                              randomSalt();
                       checkClockStall();
                                randomNonce();
                                parseEpochTime();
                                productTail();
                       checkClockSkew();
                                 difference();
                           currentDate();
                                productRange();
                              randomId();
                                nowDate();
                        ratio();
                              randomCode();
                      sleepLoop();
                     parseBaseTime();
                            randomToken();
                         productSpan();
                   gap();
                           randomKey();
                             pauseLoop();
                                    failWithWrapped();
                         idleLoop();
                           quotientScaled();
                                           margin();
                              // failAndWrap also always throws, so removing or moving
                              // failWithWrapped would make the sequence stop here instead.
                              failAndWrap();
                                today();
                              quotientFixed();
                              systemTime();
                            randomIndex();
                                           timestamp();
                          checkClockOrder();
                                tickLoop();
                                // Last step in the list.
                                spinLoop();
                                         }
      /**
       * Same three-read clock comparison as checkClockOrder.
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

      /**
       * Returns a new Date at call time.
       */
      public Date systemTime() {return  new Date();}
      /**
       * Returns 1 to 100000.
       */
      public int randomNonce() {
                      return (int) (Math.random() * 100000 + 1);
                  }
            /**
             * Returns 1 to 100000.
             */
            public int randomIndex() {
                      return (int) (Math.random() * 100000 + 1);
                  }
            /**
             * Same parse and zero fallback as parseBaseTime.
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
       * Returns a new Date at call time.
       */
      public Date timestamp() {return  new Date();}
      /**
       * Counts 0 to 9 with an empty body; it has no observable effect.
       */
      public void tickLoop() {
                          for (int i = 0; i < 10; i++) { }
                      }

      /**
       * Empty ten-step loop.
       */
      public void spinLoop() {
                          for (int i = 0; i < 10; i++) { }
                      }

      /**
       * Multiplies 10 through 29 as int, returning the same value on every call.
       */
      public int productRange() {
                      int prod = 1;
                      for (int i = 10; i < 30; i++) {
                          // Wraps silently. prod is 980179200 after i = 17, and times 18 it would
                          // be 17643225600, past Integer.MAX_VALUE, so only the low 32 bits
                          // remain.
                          prod *= i;
                      }
                      return prod;
                  }
            /**
             * Empty ten-step loop.
             */
            public void sleepLoop() {
                          for (int i = 0; i < 10; i++) { }
                      }

      /**
       * Same loop and value as productRange.
       */
      public int productSpan() {
                      int prod = 1;
                      for (int i = 10; i < 30; i++) {
                          prod *= i;
                      }
                      return prod;
                  }
            /**
             * Empty ten-step loop.
             */
            public void pauseLoop() {
                          for (int i = 0; i < 10; i++) { }
                      }

      /**
       * Same loop and value as productRange.
       */
      public int productWindow() {
                      int prod = 1;
                      for (int i = 10; i < 30; i++) {
                          prod *= i;
                      }
                      return prod;
                  }
            /**
             * Empty ten-step loop.
             */
            public void idleLoop() {
                          for (int i = 0; i < 10; i++) { }
                      }

      /**
       * Same loop and value as productRange.
       */
      public int productMid() {
                      int prod = 1;
                      for (int i = 10; i < 30; i++) {
                          prod *= i;
                      }
                      return prod;
                  }
      /**
       * Same loop and value as productRange.
       */
      public int productTail() {
                      int prod = 1;
                      for (int i = 10; i < 30; i++) {
                          prod *= i;
                      }
                      return prod;
                  }
            
   }
