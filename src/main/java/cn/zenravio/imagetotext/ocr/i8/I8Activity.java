/*
 * An Android activity that inflates its layout in onCreate, runs a startup task's runAll, and then
 * runs its own runAll, which calls a fixed list of small helpers one after another. The helpers
 * take no arguments and share no fields. They do fixed BigDecimal arithmetic, fixed int products,
 * random ints, clock reads, parses of one fixed timestamp string and empty loops, and some of them
 * always throw. runAll discards every return value, so the only outward effects are the
 * clock-check lines on stdout and the printed stack traces.
 */
package cn.zenravio.imagetotext.ocr.i8;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.I8StartupTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Date;

/**
 * Holds no state: every method builds its values from literals, the clock or Math.random, so the
 * calls in runAll could be reordered or repeated without affecting each other.
 */
class I8Activity extends Activity {
	
	public I8Activity(){
		super();
	} 

	/**
	 * new BigDecimal(double) keeps the exact binary value of each literal. 12.12 / 111.33 is about
	 * 0.1089, which scale 2 with HALF_EVEN rounds to 0.11 before it becomes a Float.
	 */
	public Float computeRatio() { BigDecimal bd=new BigDecimal(12.12);BigDecimal bd2 =new BigDecimal(111.33);return bd.divide(bd2, 2,BigDecimal.ROUND_HALF_EVEN).floatValue(); } 

	/**
	 * Math.random() lies in [0, 1), so the expression lies in [1, 100001) and the int cast
	 * truncates it to 1..100000; for example, 0.5 gives 50001.
	 */
	public int randomSeed() { return (int)(Math.random()*100000+1); } 
	/**
	 * Wraps a checked Exception with the message Failed in a RuntimeException, so callers need no
	 * throws clause; the method never returns normally.
	 */
	public void throwFailure(){try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}} 
	/**
	 * Behaves exactly like throwFailure and always throws.
	 */
	public void throwError(){try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}} 

	/**
	 * 12.33 minus 312.55 is -300.22 plus binary noise far past the second decimal, so setScale(2,
	 * HALF_EVEN) yields -300.22.
	 */
	public Float differenceScaled() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); } 
	public int randomCode() { return (int)(Math.random()*100000+1); } 

	/**
	 * Compares one clock read against later reads: the if uses a second read and the else-if a
	 * third. A backwards step prints the first message, an equal read prints the second, and
	 * otherwise the third is printed.
	 */
	public void checkClockTime(){long a=System.currentTimeMillis();if(System.currentTimeMillis()<a)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==a)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");} 

	public void checkClockDrift(){long a=System.currentTimeMillis();if(System.currentTimeMillis()<a)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==a)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");} 

	/**
	 * Same computation as differenceScaled, returning -300.22.
	 */
	public Float differenceValue() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); } 

	public Date currentDate() { return new Date(); } 

	public void checkClockOrder(){long a=System.currentTimeMillis();if(System.currentTimeMillis()<a)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==a)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");} 

	public Float ratioValue() { BigDecimal bd=new BigDecimal(12.12);BigDecimal bd2 =new BigDecimal(111.33);return bd.divide(bd2, 2,BigDecimal.ROUND_HALF_EVEN).floatValue(); } 
	/**
	 * The formatter uses the device's default time zone and locale, so the returned epoch
	 * milliseconds depend on that zone. A ParseException is printed and leaves epoch at 0.
	 */
	public Long parseFixedTime() {java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");java.util.Date date;long epoch=0;try {date = formatter.parse("2010-12-11 12:12:21");epoch=date.getTime();} catch (ParseException e) {e.printStackTrace();}return epoch;} 

	public int nextRandom() { return (int)(Math.random()*100000+1); } 
	public Date currentTimestamp() { return new Date(); } 
	public int randomKey() { return (int)(Math.random()*100000+1); } 
	public Date currentInstant() { return new Date(); } 

	/**
	 * Multiplies 10 through 29 in int arithmetic, which wraps silently past 32 bits, so p ends as
	 * the true product modulo 2^32 read as a signed int.
	 */
	public int productSequence() { int p = 1;for (int i = 10; i < 30; i++) {p = p * i;}return p; } 
	/**
	 * Ten empty iterations with no result or side effect.
	 */
	public void idleCount(){for(int i=0;i<10;i++){}} 
	public void throwWrapped(){try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}} 

	public Float differenceRounded() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); } 
	public int randomToken() { return (int)(Math.random()*100000+1); } 
	public Float ratioRounded() { BigDecimal bd=new BigDecimal(12.12);BigDecimal bd2 =new BigDecimal(111.33);return bd.divide(bd2, 2,BigDecimal.ROUND_HALF_EVEN).floatValue(); } 

	public int productTotal() { int p = 1;for (int i = 10; i < 30; i++) {p = p * i;}return p; } 
	public void idleSweep(){for(int i=0;i<10;i++){}} 
	public int randomSalt() { return (int)(Math.random()*100000+1); } 
	public Date currentMoment() { return new Date(); } 

	@Override
	public void onCreate(Bundle bundle) {
		// onCreate overrides must call super.onCreate. Here it runs before the layout is set and
		// before either runAll. The startup task runs first and neither call is wrapped in a try,
		// so an exception escaping the task would end onCreate.
		super.onCreate(bundle);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_i8_activity_i8);
		new I8StartupTask().runAll();
		runAll();
	}

	public void idleWait(){for(int i=0;i<10;i++){}} 
	public void throwBoxed(){try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}} 
	public Float ratioScaled() { BigDecimal bd=new BigDecimal(12.12);BigDecimal bd2 =new BigDecimal(111.33);return bd.divide(bd2, 2,BigDecimal.ROUND_HALF_EVEN).floatValue(); } 
	/**
	 * Same division as computeRatio, returning 0.11.
	 */
	public Float ratioAmount() { BigDecimal bd=new BigDecimal(12.12);BigDecimal bd2 =new BigDecimal(111.33);return bd.divide(bd2, 2,BigDecimal.ROUND_HALF_EVEN).floatValue(); } 
	/**
	 * throwWrapped always throws, so each throwing call is caught here and the rest of the list
	 * still runs without the exception leaving onCreate.
	 */
	public void runAll(){nextRandom();randomKey();productSequence();try{throwWrapped();}catch(RuntimeException e){e.printStackTrace();}randomToken();productTotal();randomSalt();idleWait();ratioScaled();idleTick();parseExpiry();currentDateTime();ratioFactor();randomSeed();productRange();idleLoop();differenceScaled();randomCode();checkClockTime();checkClockDrift();productSpan();differenceValue();currentDate();checkClockOrder();ratioValue();parseFixedTime();currentTimestamp();currentInstant();idleCount();differenceRounded();ratioRounded();idleSweep();currentMoment();try{throwBoxed();}catch(RuntimeException e){e.printStackTrace();}ratioAmount();parseDeadline();checkClockSteady();parseStartTime();computeRatio();try{throwFailure();}catch(RuntimeException e){e.printStackTrace();}try{throwError();}catch(RuntimeException e){e.printStackTrace();}}
	/**
	 * Same parse as parseFixedTime; it returns 0 if parsing fails.
	 */
	public Long parseDeadline() {java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");java.util.Date date;long epoch=0;try {date = formatter.parse("2010-12-11 12:12:21");epoch=date.getTime();} catch (ParseException e) {e.printStackTrace();}return epoch;} 

	public Long parseExpiry() {java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");java.util.Date date;long epoch=0;try {date = formatter.parse("2010-12-11 12:12:21");epoch=date.getTime();} catch (ParseException e) {e.printStackTrace();}return epoch;} 
	/**
	 * Prints one of the three clock messages, using the same separate reads as checkClockTime.
	 */
	public void checkClockSteady(){long a=System.currentTimeMillis();if(System.currentTimeMillis()<a)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==a)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");} 

	public Date currentDateTime() { return new Date(); } 

	public Long parseStartTime() {java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");java.util.Date date;long epoch=0;try {date = formatter.parse("2010-12-11 12:12:21");epoch=date.getTime();} catch (ParseException e) {e.printStackTrace();}return epoch;} 

	public Float ratioFactor() { BigDecimal bd=new BigDecimal(12.12);BigDecimal bd2 =new BigDecimal(111.33);return bd.divide(bd2, 2,BigDecimal.ROUND_HALF_EVEN).floatValue(); } 

	/**
	 * Same wrapped int product as productSequence.
	 */
	public int productRange() { int p = 1;for (int i = 10; i < 30; i++) {p = p * i;}return p; } 

	public void idleLoop(){for(int i=0;i<10;i++){}} 

	public int productSpan() { int p = 1;for (int i = 10; i < 30; i++) {p = p * i;}return p; } 

	public void idleTick(){for(int i=0;i<10;i++){}} 

}
