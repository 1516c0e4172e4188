package app.passport;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Loader with a suspending load step.
 */
public interface SuspendableLoader extends CardFileSource2 {

    Object loadSuspending(Continuation<? super Unit> continuation);
}
