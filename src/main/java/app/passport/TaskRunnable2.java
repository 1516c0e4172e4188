/*
 * Runnable that reports its ServiceException to the LoginPresenter's onAuthError when run, plus a
 * static helper that reads bytes from EmptyBytes.emptyBytes().
 */
package app.passport;

public final class TaskRunnable2 implements Runnable {
	public final LoginPresenter owner;
	public final ServiceException task;

	public TaskRunnable2(LoginPresenter a, ServiceException serviceException) {
		owner = a;
		task = serviceException;
	}

	/**
	 * Reads the twenty even-indexed bytes from 18 through 56 and converts each with
	 * ByteOps.toUnsigned; an array shorter than 57 bytes throws ArrayIndexOutOfBoundsException.
	 */
	public static int[] extractKeyIndexes() {
		byte[] a = EmptyBytes.emptyBytes();
		return new int[] { ByteOps.toUnsigned(a[18]), ByteOps.toUnsigned(a[20]), ByteOps.toUnsigned(a[22]), ByteOps.toUnsigned(a[24]), ByteOps.toUnsigned(a[26]), ByteOps.toUnsigned(a[28]), ByteOps.toUnsigned(a[30]), ByteOps.toUnsigned(a[32]), ByteOps.toUnsigned(a[34]), ByteOps.toUnsigned(a[36]), ByteOps.toUnsigned(a[38]), ByteOps.toUnsigned(a[40]), ByteOps.toUnsigned(a[42]), ByteOps.toUnsigned(a[44]), ByteOps.toUnsigned(a[46]), ByteOps.toUnsigned(a[48]), ByteOps.toUnsigned(a[50]), ByteOps.toUnsigned(a[52]), ByteOps.toUnsigned(a[54]), ByteOps.toUnsigned(a[56]) };
	}

	@Override
	public final void run() { owner.onAuthError(task); }

}
