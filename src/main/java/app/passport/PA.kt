/*
 * Adapts a ComponentActivity into a function that returns its viewModelStore, read afresh on each
 * call.
 */
package app.passport

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreGetter(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
