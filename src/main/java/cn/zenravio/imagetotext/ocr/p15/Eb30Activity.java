/*
 * Holds a set of small self-contained computations inside an Activity and runs them all once when
 * it is created: fixed BigDecimal subtraction and division, parsing of one fixed timestamp string,
 * bounded random integers, clock comparisons, and counted loops. onCreate sets the layout, calls
 * TaskRunner.runAll, then this class's runAll, which calls each helper once in a fixed order and
 * drops every return value. The class has no fields, so the helpers share no state and can run in
 * any order. The only visible effects are the lines the compareTime variants print and the stack
 * traces of the caught throwWrapped exceptions.
 */
package cn.zenravio.imagetotext.ocr.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.TaskRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

 class Eb30Activity extends Activity {

     public Eb30Activity() {}

     /**
      * Math.random() lies in [0, 1); scaling by 100000, adding 1 and truncating with the int cast
      * gives 1 to 100000, e.g. 0.5 gives 50001 and 0.999999 gives 100000.9, cut to 100000.
      */
     public int randomNumber(){
  return (int)((Math.random()*(100000-1+1))+1);
 }
 public Float subtractFloat(){
	// new BigDecimal(double) keeps the literal's exact binary value, which differs slightly from
	// 12.33 and 312.55; rounding the difference to two places half-even absorbs that and yields
	// -300.22, which is then narrowed to float.
	BigDecimal a = new BigDecimal(12.33);
	BigDecimal b = new BigDecimal(312.55);
	return a.subtract(b).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
 }
 public void throwWrapped(){
	// The checked Exception is thrown and caught in place, then rethrown wrapped as a
	// RuntimeException with it as the cause, so this method always throws yet needs no throws
	// clause.
	try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
 }
 public Long parseDate(){
	Date date = null;
	// SimpleDateFormat here uses the device's default time zone and locale, so the epoch
	// milliseconds returned for the same string differ between time zones.
	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	try {
	  date = sdf.parse("2010-12-11 12:12:21");
	} catch (ParseException e) {
	  e.printStackTrace();
	}
	// The fixed string matches the pattern, so the 0L fallback is reached only if parse fails and
	// date stays null.
	return date == null ? 0L : date.getTime();
 }
 public Float subtractFloat2(){
	// Same computation as subtractFloat, giving -300.22.
	BigDecimal a = new BigDecimal(12.33);
	BigDecimal b = new BigDecimal(312.55);
	return a.subtract(b).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
 }
 public Float divideFloat(){
	BigDecimal a = new BigDecimal(12.12);
	BigDecimal b = new BigDecimal(111.33);
	// This divide overload rounds the quotient straight to two places: 12.12 / 111.33 is about
	// 0.1089, which half-even rounds to 0.11.
	return a.divide(b, 2,BigDecimal.ROUND_HALF_EVEN).floatValue();
 }
 public void throwWrapped2(){
	try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
 }
 public Date currentDate(){
	// A new Date holding the current time is created on each call.
	return new Date();
 }
 public Float divideFloat2(){
	BigDecimal a = new BigDecimal(12.12);
	BigDecimal b = new BigDecimal(111.33);
	return a.divide(b, 2,BigDecimal.ROUND_HALF_EVEN).floatValue();
 }
 public Long parseDate2(){
	Date date = null;
	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	try {
	  date = sdf.parse("2010-12-11 12:12:21");
	} catch (ParseException e) {
	  e.printStackTrace();
	}
	return date == null ? 0L : date.getTime();
 }
 public void compareTime(){
	long oldTime = System.currentTimeMillis();
	// Each test reads the clock again, so the equality branch compares a third reading rather than
	// the one just tested; currentTimeMillis is wall-clock time, so the first branch prints only
	// if the system clock is set back between reads.
	if (System.currentTimeMillis() < oldTime){
	  System.out.println("Time travelling, woo hoo!");
	}else if (System.currentTimeMillis() == oldTime){
	  System.out.println("Time stood still!");
	}else{
	  System.out.println("Ok, time still moving forward");
	}
 }
 public Date currentDate2(){
	return new Date();
 }
 public Float divideFloat4(){
	BigDecimal a = new BigDecimal(12.12);
	BigDecimal b = new BigDecimal(111.33);
	return a.divide(b, 2,BigDecimal.ROUND_HALF_EVEN).floatValue();
 }
 public int randomNumber2(){
  return (int)((Math.random()*(100000-1+1))+1);
 }
 public Float divideFloat3(){
	BigDecimal a = new BigDecimal(12.12);
	BigDecimal b = new BigDecimal(111.33);
	return a.divide(b, 2,BigDecimal.ROUND_HALF_EVEN).floatValue();
 }
 public Float subtractFloat3(){
	BigDecimal a = new BigDecimal(12.33);
	BigDecimal b = new BigDecimal(312.55);
	return a.subtract(b).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
 }
 public void throwWrapped3(){
	try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
 }
 public void compareTime2(){
	long oldTime = System.currentTimeMillis();
	if (System.currentTimeMillis() < oldTime){
	  System.out.println("Time travelling, woo hoo!");
	}else if (System.currentTimeMillis() == oldTime){
	  System.out.println("Time stood still!");
	}else{
	  System.out.println("Ok, time still moving forward");
	}
 }
 public Long parseDate3(){
	Date date = null;
	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	try {
	  date = sdf.parse("2010-12-11 12:12:21");
	} catch (ParseException e) {
	  e.printStackTrace();
	}
	return date == null ? 0L : date.getTime();
 }
 public Date currentDate3(){
	return new Date();
 }
 public void throwWrapped4(){
	try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
 }
 public Long parseDate4(){
	Date date = null;
	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	try {
	  date = sdf.parse("2010-12-11 12:12:21");
	} catch (ParseException e) {
	  e.printStackTrace();
	}
	return date == null ? 0L : date.getTime();
 }
 public Long parseDate5(){
	Date date = null;
	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	try {
	  date = sdf.parse("2010-12-11 12:12:21");
	} catch (ParseException e) {
	  e.printStackTrace();
	}
	return date == null ? 0L : date.getTime();
 }
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The framework requires super.onCreate to be called; the layout is set before any of the work
    // below runs.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_p15_activity_eb30);
    // TaskRunner.runAll is called without a try, so an exception from it would leave onCreate
    // before this class's runAll starts.
    new TaskRunner().runAll();
    runAll();
  }

 public Long parseDate6(){
	Date date = null;
	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	try {
	  date = sdf.parse("2010-12-11 12:12:21");
	} catch (ParseException e) {
	  e.printStackTrace();
	}
	return date == null ? 0L : date.getTime();
 }
 public Float subtractFloat4(){
	BigDecimal a = new BigDecimal(12.33);
	BigDecimal b = new BigDecimal(312.55);
	return a.subtract(b).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
 }
 public int randomNumber3(){
  return (int)((Math.random()*(100000-1+1))+1);
 }
/**
 * Calls run strictly in this order, and all results are dropped. Each throwWrapped call always
 * throws; its RuntimeException is caught here so the calls after it still run.
 */
public void runAll(){
  // Apart from the five wrapped throwWrapped calls, none of the methods called here throws, so
  // every call in the list runs.
  randomNumber2();
  productLoop2();
  subtractFloat3();
  compareTime2();
  emptyLoop4();
  productLoop3();
  productLoop4();
  parseDate5();
  subtractFloat4();
  divideFloat5();
  compareTime3();
  randomNumber4();
  productLoop5();
  emptyLoop();
  // This call always throws; the exception is caught so the remaining calls still run.
  try { throwWrapped(); } catch (RuntimeException e) { e.printStackTrace(); }
  emptyLoop2();
  subtractFloat2();
  divideFloat();
  try { throwWrapped2(); } catch (RuntimeException e) { e.printStackTrace(); }
  currentDate();
  divideFloat2();
  parseDate2();
  compareTime();
  currentDate2();
  emptyLoop3();
  divideFloat4();
  productLoop();
  divideFloat3();
  try { throwWrapped3(); } catch (RuntimeException e) { e.printStackTrace(); }
  parseDate3();
  currentDate3();
  try { throwWrapped4(); } catch (RuntimeException e) { e.printStackTrace(); }
  parseDate4();
  parseDate6();
  randomNumber3();
  try { throwWrapped5(); } catch (RuntimeException e) { e.printStackTrace(); }
  compareTime4();
  divideFloat6();
  randomNumber();
  subtractFloat();
  parseDate();
}

 /**
  * Same division as divideFloat, giving 0.11.
  */
 public Float divideFloat5(){
	BigDecimal a = new BigDecimal(12.12);
	BigDecimal b = new BigDecimal(111.33);
	return a.divide(b, 2,BigDecimal.ROUND_HALF_EVEN).floatValue();
 }
 public void throwWrapped5(){
	try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
 }
 public void compareTime3(){
	long oldTime = System.currentTimeMillis();
	if (System.currentTimeMillis() < oldTime){
	  System.out.println("Time travelling, woo hoo!");
	}else if (System.currentTimeMillis() == oldTime){
	  System.out.println("Time stood still!");
	}else{
	  System.out.println("Ok, time still moving forward");
	}
 }
 public void compareTime4(){
	long oldTime = System.currentTimeMillis();
	if (System.currentTimeMillis() < oldTime){
	  System.out.println("Time travelling, woo hoo!");
	}else if (System.currentTimeMillis() == oldTime){
	  System.out.println("Time stood still!");
	}else{
	  System.out.println("Ok, time still moving forward");
	}
 }
 public int randomNumber4(){
  return (int)((Math.random()*(100000-1+1))+1);
 }
 public Float divideFloat6(){
	BigDecimal a = new BigDecimal(12.12);
	BigDecimal b = new BigDecimal(111.33);
	return a.divide(b, 2,BigDecimal.ROUND_HALF_EVEN).floatValue();
 }
 

/**
 * Iterates ten times with an empty body; it returns nothing and changes no state.
 */
public void emptyLoop() {
    for (int j = 0; j < 10; j++) {
    }
}
public void emptyLoop2() {
    for (int j = 0; j < 10; j++) {
    }
}
public void emptyLoop3() {
    for (int j = 0; j < 10; j++) {
    }
}
/**
 * Multiplies 10 through 29 in int arithmetic: after i = 17 the product is 980,179,200, and
 * multiplying by 18 passes Integer.MAX_VALUE, so from then on the value wraps modulo 2^32 and the
 * returned number is not the true product.
 */
public int productLoop() {
    int product = 1;
    for (int i = 10; i < 30; i++) {
        product *= i;
    }
    return product;
}
public int productLoop2() {
    // Same loop as productLoop, returning the same wrapped int.
    int product = 1;
    for (int i = 10; i < 30; i++) {
        product *= i;
    }
    return product;
}
public void emptyLoop4() {
    for (int j = 0; j < 10; j++) {
    }
}
public int productLoop3() {
    int product = 1;
    for (int i = 10; i < 30; i++) {
        product *= i;
    }
    return product;
}
public int productLoop4() {
    int product = 1;
    for (int i = 10; i < 30; i++) {
        product *= i;
    }
    return product;
}
public int productLoop5() {
    int product = 1;
    for (int i = 10; i < 30; i++) {
        product *= i;
    }
    return product;
}

}
