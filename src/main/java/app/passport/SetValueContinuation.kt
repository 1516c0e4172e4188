/*
 * Run as a suspend block, this stores whatever the shared reference holds at that moment into the
 * mutable state found through the owner's settings.
 */
package app.passport

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal class SetValueContinuation(
    private val owner: TimingCoroutine,
    private val pendingState: Ref.ObjectRef<ChipAuthState>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        ChipAuthViewModel.getMutableState(owner.settings).value = pendingState.element
    }
}
