/*
 * Supplies the activity's default ViewModelProvider.Factory as a zero-argument function, fetching
 * it from the activity on each invoke.
 */
package app.passport

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ActivityFactoryLambda(@JvmField val activity: ComponentActivity) :
        Lambda<ViewModelProvider.Factory>(0),
        Function0<ViewModelProvider.Factory> by activity::getDefaultViewModelProviderFactory
