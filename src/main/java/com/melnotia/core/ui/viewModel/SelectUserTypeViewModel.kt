/*
 * Exposes the installed package's versionName as a StateFlow. The lookup starts from init, so it
 * begins when the view model is created. Until it emits, or if it fails or finds no name, the flow
 * holds an empty string.
 */
package com.melnotia.core.ui.viewModel

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.repository.UserDataRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SelectUserTypeViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val userDataRepository: UserDataRepository
) : ViewModel() {
    private val _versionName = MutableStateFlow("")
    val versionName = _versionName.asStateFlow()

    init {
        getApplicationVersionName()
    }


    fun getApplicationVersionName() {
        viewModelScope.launch {
            try {
                val pInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                val version = pInfo.versionName
                // versionName on PackageInfo is nullable, so a null name emits nothing and the
                // flow keeps its current value.
                version?.let {
                    _versionName.emit(it)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
    }

}
