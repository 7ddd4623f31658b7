/*
 * Sets up an activity whose creation runs a fixed batch of self-contained helpers on the main
 * thread. onCreate sets the layout, runs ScannerTaskA's runAll and then this class's runAll. That
 * runAll calls clock comparisons, fixed-date parsers, BigDecimal arithmetic, empty loops, int
 * products, a random draw and deliberately throwing methods one after another. The helpers share
 * no fields and their results are discarded, so the only visible effects are console lines and
 * printed stack traces.
 */
package cn.zenravio.imagetotext.ocr.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerTaskA;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class A0Activity extends Activity {
	public A0Activity() {
	}

	/**
	 * Reads the clock once, then takes a fresh reading for each test, so the < and == checks
	 * compare against two different later readings. The first message prints only if the clock is
	 * set back, the second only if the later read lands in the same millisecond, and otherwise the
	 * third prints.
	 */
	public void checkTimeOrderB() {
		long now = System.currentTimeMillis();

		if(System.currentTimeMillis()<now){
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis()==now){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Parses the fixed timestamp literal in the device's default time zone, so the epoch
	 * milliseconds returned change with the zone; on a ParseException the trace is printed and 0
	 * is returned instead.
	 */
	public Long parseFixedDateE(){
		// The formatter is local to each call, so no SimpleDateFormat instance, which is not
		// thread-safe, is shared between calls.
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date d = f.parse("2010-12-11 12:12:21");
			long milliseconds = d.getTime();
			return milliseconds;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return 0l;
	}

	/**
	 * Same zone-dependent parse and 0 fallback as parseFixedDateE.
	 */
	public Long parseFixedDateI(){
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date d = f.parse("2010-12-11 12:12:21");
			long milliseconds = d.getTime();
			return milliseconds;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return 0l;
	}

	public Date currentDateC() {
		return new Date();
	}

	/**
	 * Always ends by throwing. The checked Exception is caught at once and rethrown inside a
	 * RuntimeException whose cause keeps the "Failed" message. runAll calls it within a try so the
	 * throw does not escape onCreate.
	 */
	public void throwWrappedFailureG() {
		try{
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
		}
	}

	/**
	 * new BigDecimal(double) keeps the exact binary value of each literal. The quotient, about
	 * 0.10886, is rounded half-even to 2 places, giving 0.11, then narrowed to float.
	 */
	public Float divideDecimalsB(){
		float a = new BigDecimal(12.12)
				.divide(
						new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
				.floatValue();
		return a;
	}

	public void throwWrappedFailureB() {
		try{
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
		}
	}

	public void checkTimeOrder() {
		long now = System.currentTimeMillis();

		if(System.currentTimeMillis()<now){
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis()==now){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwWrappedFailureC() {
		try{
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedFailureD() {
		try{
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
		}
	}

	public Date currentDateD() {
		return new Date();
	}

	public Long parseFixedDateF(){
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date d = f.parse("2010-12-11 12:12:21");
			long milliseconds = d.getTime();
			return milliseconds;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return 0l;
	}

	public Float divideDecimalsC(){
		float a = new BigDecimal(12.12)
				.divide(
						new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
				.floatValue();
		return a;
	}

	public Long parseFixedDateG(){
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date d = f.parse("2010-12-11 12:12:21");
			long milliseconds = d.getTime();
			return milliseconds;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return 0l;
	}

	/**
	 * The exact difference is near -300.22. setScale(2) with half-even rounding makes it -300.22,
	 * and floatValue stores the nearest float to that.
	 */
	public Float subtractDecimals(){
		float a = new BigDecimal(12.33)
				.subtract(new BigDecimal(312.55))
				.setScale(2, BigDecimal.ROUND_HALF_EVEN)
				.floatValue();
		return a;
	}

	public Float divideDecimalsD(){
		float a = new BigDecimal(12.12)
				.divide(
						new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
				.floatValue();
		return a;
	}

	public Date currentDate() {
		return new Date();
	}

	public Float subtractDecimalsB(){
		float a = new BigDecimal(12.33)
				.subtract(new BigDecimal(312.55))
				.setScale(2, BigDecimal.ROUND_HALF_EVEN)
				.floatValue();
		return a;
	}

	public void throwWrappedFailureE() {
		try{
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedFailureA() {
		try{
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
		}
	}

	public Date currentDateE() {
		return new Date();
	}

	public Float divideDecimals(){
		float a = new BigDecimal(12.12)
				.divide(
						new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
				.floatValue();
		return a;
	}

	public Long parseFixedDateA(){
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date d = f.parse("2010-12-11 12:12:21");
			long milliseconds = d.getTime();
			return milliseconds;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return 0l;
	}

	/**
	 * super.onCreate runs first, as Android requires. Both batches run synchronously on the main
	 * thread before onCreate returns.
	 */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_v21_activity_a0);
		// Any unchecked exception from ScannerTaskA's batch would abort onCreate before this
		// class's runAll starts.
		new ScannerTaskA().runAll();
		runAll();
	}

	public Date currentDateF() {
		return new Date();
	}

	public Long parseFixedDateB(){
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date d = f.parse("2010-12-11 12:12:21");
			long milliseconds = d.getTime();
			return milliseconds;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return 0l;
	}

	/**
	 * Math.random() lies in [0,1), so the scaled value is in [1, 100001), and the int cast
	 * truncates it to 1 through 100000. For example, 0.5 yields 50001.
	 */
	public int randomInt() {
		return (int)(Math.random()*100000+1);
	}

	/**
	 * Calls the helpers in this fixed order and ignores every return value. Output comes only from
	 * the two clock checks, the caught exceptions and any failed date parse.
	 */
	public void runAll() {
		idleLoop();
		idleLoopB();
		subtractDecimals();
		currentDate();
		idleLoopC();
		// The catch prints the wrapped exception and lets the sequence go on to the next call; the
		// other throwing calls below are guarded the same way.
		try { throwWrappedFailureA(); } catch (RuntimeException e) { e.printStackTrace(); }
		divideDecimals();
		parseFixedDateA();
		parseFixedDateB();
		productRange();
		currentDateB();
		parseFixedDateC();
		parseFixedDateD();
		parseFixedDateE();
		currentDateC();
		divideDecimalsB();
		try { throwWrappedFailureB(); } catch (RuntimeException e) { e.printStackTrace(); }
		checkTimeOrder();
		idleLoopD();
		try { throwWrappedFailureC(); } catch (RuntimeException e) { e.printStackTrace(); }
		try { throwWrappedFailureD(); } catch (RuntimeException e) { e.printStackTrace(); }
		productRangeB();
		currentDateD();
		idleLoopE();
		parseFixedDateF();
		divideDecimalsC();
		productRangeC();
		parseFixedDateG();
		divideDecimalsD();
		subtractDecimalsB();
		try { throwWrappedFailureE(); } catch (RuntimeException e) { e.printStackTrace(); }
		currentDateE();
		idleLoopF();
		currentDateF();
		randomInt();
		parseFixedDateH();
		productRangeD();
		try { throwWrappedFailureF(); } catch (RuntimeException e) { e.printStackTrace(); }
		checkTimeOrderB();
		parseFixedDateI();
		try { throwWrappedFailureG(); } catch (RuntimeException e) { e.printStackTrace(); }
	}

	public Long parseFixedDateH(){
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date d = f.parse("2010-12-11 12:12:21");
			long milliseconds = d.getTime();
			return milliseconds;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return 0l;
	}

	public Date currentDateB() {
		return new Date();
	}

	public Long parseFixedDateC(){
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date d = f.parse("2010-12-11 12:12:21");
			long milliseconds = d.getTime();
			return milliseconds;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return 0l;
	}

	public void throwWrappedFailureF() {
		try{
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
		}
	}

	public Long parseFixedDateD(){
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date d = f.parse("2010-12-11 12:12:21");
			long milliseconds = d.getTime();
			return milliseconds;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return 0l;
	}

	/**
	 * Runs i from 0 to 9 with an empty body and returns nothing.
	 */
	public void idleLoopD() {
		for(int i = 0;i<10;i++){
		}
	}

	public int productRangeB() {
		int product = 1;
		for(int i = 10;i<30;i++) {
			product *= i;
		}
		return product;
	}

	public void idleLoopE() {
		for(int i = 0;i<10;i++){
		}
	}

	public void idleLoop() {
		for(int i = 0;i<10;i++){
		}
	}

	public int productRangeC() {
		int product = 1;
		for(int i = 10;i<30;i++) {
			product *= i;
		}
		return product;
	}

	public void idleLoopB() {
		for(int i = 0;i<10;i++){
		}
	}

	public void idleLoopC() {
		for(int i = 0;i<10;i++){
		}
	}

	public void idleLoopF() {
		for(int i = 0;i<10;i++){
		}
	}

	/**
	 * Multiplies 10 through 29 into an int. The full product exceeds Integer.MAX_VALUE, so the
	 * multiplication wraps modulo 2^32, and the returned value is the low 32 bits of the true
	 * product.
	 */
	public int productRange() {
		int product = 1;
		for(int i = 10;i<30;i++) {
			product *= i;
		}
		return product;
	}

	/**
	 * Same wrapped product of 10 through 29 as productRange.
	 */
	public int productRangeD() {
		int product = 1;
		for(int i = 10;i<30;i++) {
			product *= i;
		}
		return product;
	}
}
