/*
 * A thread that, when run, resolves a public no-argument method by class and method name and
 * invokes it statically. Around the call it passes a token and its own thread id through
 * KeyAgreementLambda.scramble, ReflectionHelper.invokeHidden and ViewModelStoreLambda.release, in
 * that order. Finally it removes the payload stamped with the resulting token.
 */
package app.passport;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveThread extends Thread {

    public int token;
    public String className;
    public String methodName;
    public long threadId;

    public ReflectiveThread(int token, String className, String methodName) {
        this.token = token;
        this.className = className;
        this.methodName = methodName;
    }

    /**
     * Stops when length bytes are read, at end of stream, or on any error. After a short read the
     * rest of the buffer is left untouched, and the count read is not reported.
     */
    public static void readFully(InputStream in, byte[] buffer, int length) {
        int totalRead = 0;
        while (totalRead < length) {
            try {
                int read = in.read(buffer, totalRead, length - totalRead);
                if (read == -1) {
                    break;
                }
                totalRead += read;
            } catch (Throwable t) {
                break;
            }
        }
    }

    private void runReflective() {
        Method method;

        try {
            Thread currentThread = Thread.currentThread();
            threadId = currentThread.getId();
            token = KeyAgreementLambda.scramble(token, threadId);
            // getMethod finds only public methods with no parameters, and invoke(null) below
            // requires the method to be static.
            method = Class.forName(className).getMethod(methodName);

            // Clear the names once the method is resolved
            className = "";
            methodName = "";

            token = ReflectionHelper.invokeHidden(token, threadId);
            method.invoke(null);

        } catch (InvocationTargetException e) {
            // Errors thrown by the invoked method are rethrown unchecked. Other exceptions, such
            // as a missing class or method, are ignored.
            HandleTask.rethrowUnchecked(e.getTargetException());
            return;
        } catch (Exception e) {
        } finally {
            // Runs on every exit, including the rethrow, so the payload for the final token is
            // removed each time.
            token = ViewModelStoreLambda.release(token, threadId);
            PayloadRunner.removePayloadByStamp(token);
        }
    }

    @Override
    public void run() {
        runReflective();
    }
}
