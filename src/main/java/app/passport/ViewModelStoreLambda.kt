package app.passport

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda(val activity: ComponentActivity) : () -> ViewModelStore {
    override operator fun invoke() = activity.viewModelStore
}
