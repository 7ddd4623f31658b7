/*
 * Runs a test body and turns its outcome into a TestResult. Subclasses put their checks in
 * performTest and call the fail helpers or assertTrue, which throw a TestFailedException carrying
 * a finished result; runTest catches it and returns that result. printResult and printResultTo run
 * a test and print the result they get back.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.PrintStream;

import org.bouncycastle.util.test.TestFailedException;

public abstract class BaseTestCase
    implements Testable
{
    public static void printResult(Testable test)
    {
        printResultTo(test, System.out);
    }

    public static void printResultTo(Testable test, PrintStream out)
    {
        // The test runs here, so each print call runs it again; the stack trace is printed only
        // when the result holds an exception.
        final TestResult result = test.runTest();

        out.println(result.toString());
        if (result.getException() != null)
        {
            result.getException().printStackTrace(out);
        }
    }

    @Override
    public TestResult runTest()
    {
        try
        {
            performTest();

            return success();
        }
        catch (final TestFailedException e)
        {
            // A failure raised by the helpers below already holds its result, so it is returned as
            // is; this catch must come before the general one, since Java rejects a catch made
            // unreachable by an earlier broader one.
            return e.getResult();
        }
        catch (Exception e)
        {
            return ResultFactory.exceptionResult(this, "Exception: " + e, e);
        }
    }

    public abstract void performTest()
        throws Exception;

    @Override
    public abstract String getName();

    public boolean arraysEqual(byte[] a, byte[] b)
    {
        return ByteUtil.areEqual(a, b);
    }

    public void fail(String message)
    {
        throw new TestFailedException(ResultFactory.failure(this, message));
    }

    public void failWithValues(String message, Object value1, Object value2)
    {
        throw new TestFailedException(ResultFactory.failureWithValues(this, message, value1, value2));
    }

    public void failWithException(String message, Throwable exception)
    {
        throw new TestFailedException(ResultFactory.exceptionResult(this, message, exception));
    }

    public void assertTrue(String message, boolean predicate)
    {
        if (!predicate)
        {
            throw new TestFailedException(ResultFactory.failure(this, message));
        }
    }

    public final TestResult success()
    {
        return ResultFactory.successResult(this, "Okay");
    }
}
