/*
 * Holds fixed computations in a public Activity and runs them once when it is created: BigDecimal
 * subtraction and division on constant values, parsing of one constant timestamp string, random
 * integers, clock comparisons and counted loops. onCreate sets the layout, runs
 * WarmupRunner.runAll, then this class's runAll, which calls each helper once in a fixed order and
 * ignores the results. Of the helpers only throwWrapped throws, and runAll catches it, so the
 * sequence always reaches its last call. No fields exist, so the helpers share no state.
 */
package cn.zenravio.imagetotext.ocr.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.WarmupRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

 public class Fb31Activity extends Activity {

     public Fb31Activity() {}

     public int randomNumber(){
  // Maps Math.random() in [0, 1) to 1..100000 by scaling, adding 1 and truncating; for example 0.5
  // gives 50000 + 1 = 50001.
  return (int)((Math.random()*(100000-1+1))+1);
 }
 public Float subtractFloat(){
	BigDecimal a = new BigDecimal(12.33);
	BigDecimal b = new BigDecimal(312.55);
	// Rounds the exact difference of the two double-derived BigDecimals to scale 2 half-even,
	// which is -300.22, then returns it as a float.
	return a.subtract(b).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
 }
 public int randomNumber2(){
  return (int)((Math.random()*(100000-1+1))+1);
 }
 public int randomNumber3(){
  return (int)((Math.random()*(100000-1+1))+1);
 }
 public void throwWrapped(){
	// Every call throws a RuntimeException whose cause is the checked Exception built and caught
	// here.
	try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
 }
 public Float divideFloat(){
	BigDecimal a = new BigDecimal(12.12);
	BigDecimal b = new BigDecimal(111.33);
	// Divides with scale 2 and half-even rounding, so 12.12 / 111.33, about 0.1089, comes out as
	// 0.11; the nonzero divisor and the given rounding mode mean this cannot throw.
	return a.divide(b, 2,BigDecimal.ROUND_HALF_EVEN).floatValue();
 }
 public int randomNumber4(){
  return (int)((Math.random()*(100000-1+1))+1);
 }
 public Long parseDate(){
	Date date = null;
	// A new SimpleDateFormat is built per call, in the default time zone; the returned
	// milliseconds depend on that zone, and 0L stands for a failed parse.
	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	try {
	  date = sdf.parse("2010-12-11 12:12:21");
	} catch (ParseException e) {
	  e.printStackTrace();
	}
	return date == null ? 0L : date.getTime();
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
	// oldTime is compared with fresh clock reads in each test, so the second test does not reuse
	// the first read; the less-than branch prints only if the wall clock moves back.
	if (System.currentTimeMillis() < oldTime){
	  System.out.println("Time travelling, woo hoo!");
	}else if (System.currentTimeMillis() == oldTime){
	  System.out.println("Time stood still!");
	}else{
	  System.out.println("Ok, time still moving forward");
	}
 }
 public Date currentDate(){
	// Current time as a new Date, different on each call.
	return new Date();
 }
 public int randomNumber5(){
  return (int)((Math.random()*(100000-1+1))+1);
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
 public Float divideFloat2(){
	BigDecimal a = new BigDecimal(12.12);
	BigDecimal b = new BigDecimal(111.33);
	return a.divide(b, 2,BigDecimal.ROUND_HALF_EVEN).floatValue();
 }
 public Float subtractFloat2(){
	BigDecimal a = new BigDecimal(12.33);
	BigDecimal b = new BigDecimal(312.55);
	return a.subtract(b).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
 }
 public Float subtractFloat3(){
	BigDecimal a = new BigDecimal(12.33);
	BigDecimal b = new BigDecimal(312.55);
	return a.subtract(b).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
 }
 public Date currentDate2(){
	return new Date();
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
 public Float divideFloat3(){
	BigDecimal a = new BigDecimal(12.12);
	BigDecimal b = new BigDecimal(111.33);
	return a.divide(b, 2,BigDecimal.ROUND_HALF_EVEN).floatValue();
 }
 public Float divideFloat4(){
	BigDecimal a = new BigDecimal(12.12);
	BigDecimal b = new BigDecimal(111.33);
	return a.divide(b, 2,BigDecimal.ROUND_HALF_EVEN).floatValue();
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
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // super.onCreate must run for the framework's Activity setup; the layout follows before any of
    // the work.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_p15_activity_fb31);
    // Neither runAll call is inside a try, so an exception escaping WarmupRunner.runAll would skip
    // this class's runAll and end onCreate.
    new WarmupRunner().runAll();
    runAll();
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
 public Float subtractFloat4(){
	BigDecimal a = new BigDecimal(12.33);
	BigDecimal b = new BigDecimal(312.55);
	return a.subtract(b).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
 }
 public int randomNumber6(){
  return (int)((Math.random()*(100000-1+1))+1);
 }
/**
 * Results are ignored. throwWrapped() at the eighteenth position always throws; its RuntimeException
 * is caught and printed, so the calls after it still run.
 */
public void runAll(){
  // Every helper here besides throwWrapped returns normally, so with that one throw caught below,
  // all of the calls in this list run.
  parseDate3();
  emptyLoop3();
  divideFloat2();
  emptyLoop5();
  currentDate2();
  divideFloat3();
  divideFloat4();
  productLoop5();
  subtractFloat4();
  divideFloat5();
  compareTime4();
  productLoop6();
  currentDate4();
  productLoop();
  subtractFloat();
  randomNumber2();
  randomNumber3();
  // This throws every time; the exception is caught so runAll continues.
  try {
    throwWrapped();
  } catch (RuntimeException e) {
    e.printStackTrace();
  }
  divideFloat();
  randomNumber4();
  parseDate();
  parseDate2();
  compareTime();
  emptyLoop2();
  currentDate();
  randomNumber5();
  productLoop3();
  emptyLoop4();
  subtractFloat2();
  subtractFloat3();
  compareTime2();
  productLoop4();
  parseDate4();
  compareTime3();
  randomNumber6();
  divideFloat6();
  subtractFloat5();
  currentDate3();
  emptyLoop();
  randomNumber();
  productLoop2();
}

 public Float divideFloat5(){
	// Same division as divideFloat, giving 0.11.
	BigDecimal a = new BigDecimal(12.12);
	BigDecimal b = new BigDecimal(111.33);
	return a.divide(b, 2,BigDecimal.ROUND_HALF_EVEN).floatValue();
 }
 public Float divideFloat6(){
	BigDecimal a = new BigDecimal(12.12);
	BigDecimal b = new BigDecimal(111.33);
	return a.divide(b, 2,BigDecimal.ROUND_HALF_EVEN).floatValue();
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
 public Float subtractFloat5(){
	// Same subtraction as subtractFloat, giving -300.22.
	BigDecimal a = new BigDecimal(12.33);
	BigDecimal b = new BigDecimal(312.55);
	return a.subtract(b).setScale(2,BigDecimal.ROUND_HALF_EVEN).floatValue();
 }
 public Date currentDate3(){
	return new Date();
 }
 public Date currentDate4(){
	return new Date();
 }
 

public void emptyLoop() {
    // Ten empty iterations; nothing is returned or changed.
    for (int j = 0; j < 10; j++) {
    }
}
public int productLoop() {
    // Multiplies 10 through 29 in int: the running product is 980,179,200 after 17, and the
    // multiplication by 18 exceeds Integer.MAX_VALUE, so the value wraps and the return is not the
    // arithmetic product.
    int product = 1;
    for (int i = 10; i < 30; i++) {
        product *= i;
    }
    return product;
}
public int productLoop2() {
    // Identical to productLoop; returns the same wrapped value.
    int product = 1;
    for (int i = 10; i < 30; i++) {
        product *= i;
    }
    return product;
}
public void emptyLoop2() {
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
public void emptyLoop3() {
    for (int j = 0; j < 10; j++) {
    }
}
public void emptyLoop4() {
    for (int j = 0; j < 10; j++) {
    }
}
public void emptyLoop5() {
    for (int j = 0; j < 10; j++) {
    }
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
public int productLoop6() {
    int product = 1;
    for (int i = 10; i < 30; i++) {
        product *= i;
    }
    return product;
}
}
