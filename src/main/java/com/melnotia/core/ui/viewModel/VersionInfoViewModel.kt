/*
 * Stores the installed package's versionCode through setReleaseNoteAppVersion when
 * changeCurrentAppVersion is called, not at construction. Nothing is exposed to the UI, so the
 * stored preference is the only effect.
 */
package com.melnotia.core.ui.viewModel

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.datastore.PreferencesDataSource
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class VersionInfoViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val preferencesDataSource: PreferencesDataSource
) : ViewModel() {

    fun changeCurrentAppVersion() {
        viewModelScope.launch {
            try {
                val pInfo: PackageInfo =
                    context.packageManager.getPackageInfo(context.packageName, 0)
                val version = pInfo.versionCode
                // Stores the integer versionCode, not the versionName string that
                // SelectUserTypeViewModel shows.
                preferencesDataSource.setReleaseNoteAppVersion(version)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
    }
}
