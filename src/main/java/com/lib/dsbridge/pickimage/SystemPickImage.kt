/*
 * Lets an AppCompatActivity pick an image through the system content picker or take a camera photo
 * into one fixed cache file. Both result launchers are registered when the object is constructed,
 * which the activity-result API allows only before the activity is started. takePhoto checks
 * camera permission, creates the file on the IO dispatcher, then hands getPhotoUri's URI to the
 * camera app.
 */
package com.lib.dsbridge.pickimage

import android.Manifest
import android.net.Uri
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.lib.base_module.permission.PermissionUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import toastpkg.ToastUtil

class SystemPickImage(
    private val activity: AppCompatActivity
) {

    @JvmField
    var pickCallback: ((Uri) -> Unit)? = null

    private val permissionUseCase = PermissionUseCase(activity)

    /**
     * Created lazily in the cache directory; createNewFile leaves an existing file in place, so
     * every photo reuses the same path.
     */
    private val cachePictureFile by lazy {
        return@lazy File(activity.cacheDir,"sys_take_photo.jpg").apply {
            this.createNewFile()
        }
    }

    private val pickImageLauncher = activity.registerForActivityResult(ActivityResultContracts.GetContent()) { //获取成功，返回过来的uri
            uri: Uri? ->
        uri?.let {
        }
    }

    private val takePictureLauncher = activity.registerForActivityResult(ActivityResultContracts.TakePicture()) { //选择成功 isSelect为 true
            isSelect: Boolean? ->
        isSelect?.let {
            if (true == isSelect) {
                // TODO: 返回拍摄的结果
            }
        }
    }

    /**
     * From Android N on, passing a file URI to another app throws, so a FileProvider with
     * authority packageName plus ".provider" must be declared in the manifest.
     */
    private fun getPhotoUri(): Uri {
        val photoUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(activity, activity.packageName + ".provider",  cachePictureFile)
        } else {
            Uri.fromFile( cachePictureFile)
        }
        return photoUri
    }


    fun pickPhoto() {
        permissionUseCase.lifecycleScope.launch {
             pickImageLauncher.launch("image/*")
        }
    }

    fun takePhoto() {
        permissionUseCase.lifecycleScope.launch {
            val result = permissionUseCase.checkPermissions(arrayOf(Manifest.permission.CAMERA))
            if (!result){
                ToastUtil.showToast("请授权相机权限")
                return@launch
            }
            withContext(Dispatchers.IO){
                 cachePictureFile.createNewFile()
            }
            takePictureLauncher.launch(getPhotoUri())
        }
    }
}
