package app.passport;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Loader with a suspending load step.
 */
public interface SuspendableLoader extends PassportFileSource {

    Object loadSuspending(Continuation<? super Unit> continuation);
}
