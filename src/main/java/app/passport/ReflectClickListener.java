/*
 * Sends clicks to OptionsActivity's notifications-link handler and also offers a reflective static
 * call. invokeStatic first looks for a no-argument method by name. If there is none, it builds a
 * parameter type name and a getter name at runtime, fetches a Context through that getter and
 * passes it in. Lookup failures end the call quietly, while exceptions thrown inside the target
 * method are rethrown unchecked.
 */
package app.passport;

import android.content.Context;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectClickListener implements View.OnClickListener {
	public final OptionsActivity handler;

	public ReflectClickListener(OptionsActivity a) { handler = a; }

	// Invokes a static method by name, either without arguments or with a Context argument.
	public static void invokeStatic(String className, String methodName) {
		// The outer catch rethrows any Throwable through sneakyThrow, so checked exceptions escape
		// without a throws clause.
		try {
			Class<?> clazz;
			try {
				clazz = Class.forName(className);
			} catch (Exception e) {
				// An unknown class name ends the call without an error.
				return;
			}
			boolean hasContextParam = false;
			Method m;
			try {
				m = clazz.getDeclaredMethod(methodName);
			} catch (NoSuchMethodException e) {
				m = null;
				hasContextParam = true;
			} catch (Exception e) {
				return;
			}
			if (hasContextParam) {
				short key = (short) BooleanCallRunnable.xor(ScrambleRandom.nextInt(), -2440);
				int[] codes = new int["".length()];
				StringCursor cursor = new StringCursor("");
				int length = 0;
				while (cursor.hasMore()) {
					int ch = cursor.nextCodePoint();
					CharCodec codec = CharCodec.forChar(ch);
					int code = codec.toCode(ch);
					int sum = SumOps.add(ArithOps.add(key, key), length);
					// Adds code to sum without using +: XOR keeps the bits that need no carry, and
					// AND shifted left holds the carries; for example, sum 5 and code 3 step
					// through 6/2, 4/4 and 0/8, and end at 8.
					while (code != 0) {
						int partial = sum ^ code;
						code = (sum & code) << 1;
						sum = partial;
					}
					codes[length] = codec.fromCode(sum);
					length++;
				}
				String paramClassName = new String(codes, 0, length);
				try {
					m = clazz.getDeclaredMethod(methodName, Class.forName(paramClassName));
				} catch (Exception e) {
					return;
				}
			}
			// The no-argument path invokes with a null receiver because the method is static;
			// exceptions from the target are unwrapped and rethrown, and other reflection failures
			// are swallowed.
			if (!hasContextParam) {
				try {
					m.invoke(null);
				} catch (InvocationTargetException e) {
					TaskRunner.rethrowUnchecked(e.getTargetException());
				} catch (Exception e) {
				}
				return;
			}
			Object[] args = new Object[1];
			int seed = SeedGenerator3.getCachedSeed();
			// The key expression equals seed ^ 0xffff8d3e, since -29378 is 0xffff8d3e and (s | A)
			// & (~s | ~A) is s XOR A; the cast keeps the low 16 bits.
			String holderClassName = DecoderRunner.decodeString("", (short) ((seed | 0xffff8d3e) & (~seed | ~-29378)));
			Class<?> contextHolder;
			Class<?>[] ctxParamTypes;
			Object[] ctxParams;
			try {
				contextHolder = Class.forName(holderClassName);
				ctxParamTypes = new Class[0];
				ctxParams = new Object[0];
			} catch (Exception e) {
				return;
			}
			short key = (short) (SeedGenerator2.getSeed() ^ 0xffffbc92);
			int seed1 = SeedGenerator2.getSeed();
			String getterName = AnimatedCollapse.transformText("", key, (short) (~-5812 & seed1 | ~seed1 & ~0x16b3));
			try {
				Method cm = contextHolder.getDeclaredMethod(getterName, ctxParamTypes);
				Object context;
				try {
					// setAccessible lets a non-public getter be called; an exception the getter
					// throws is unwrapped, and the handlers below then deal with it.
					cm.setAccessible(true);
					context = cm.invoke(null, ctxParams);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				// If the getter returns something other than a Context, the cast throws
				// ClassCastException, which the Exception catch below swallows.
				args[0] = (Context) context;
				m.invoke(null, args);
			} catch (InvocationTargetException e) {
				TaskRunner.rethrowUnchecked(e.getTargetException());
			} catch (Exception e) {
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public final void onClick(View view) {
		handler.onNotificationsLinkClicked(view);
	}

	/**
	 * Rethrows any Throwable without wrapping it; the generic T lets checked exceptions through
	 * the compiler, and the RuntimeException return type lets callers write throw sneakyThrow(t).
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
