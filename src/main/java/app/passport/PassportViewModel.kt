package app.passport

import android.nfc.tech.IsoDep
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import passport.PassportReader

class PassportViewModel : ViewModel() {

    val client = ChipAuthClient(OkHttpClient(), AppStrings.tagSuffix)
    val result = MutableLiveData<DispatchTag>()

    suspend fun postResult(tag: DispatchTag) {
        withContext(Dispatchers.Main) {
            result.value = tag
        }
    }

    fun readPassport(stringTriple: StringTriple, isoDep: IsoDep): Job {
        return viewModelScope.launch(
            Dispatchers.IO, CoroutineStart.DEFAULT) {
            PassportReader(
                this@PassportViewModel,
                isoDep,
                stringTriple
            ).read(this)
        }
    }

    companion object {
        fun createState(): ComponentBuilder {
            return AppComponentBuilder(null)
        }
    }
}
