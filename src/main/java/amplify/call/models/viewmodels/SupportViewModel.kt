/*
 * Backs a support screen: it reads the stored user detail from the local DAO, sends a
 * contact-support form as a multipart request, and lists device images newest first so one can be
 * picked as an attachment. Each action runs in a viewModelScope coroutine on Dispatchers.IO and
 * reports back only by posting to LiveData. contactSupport maps each repository status either to
 * this class's success or error streams or to the auth, logout, email-verify and no-internet
 * streams declared outside this class. clearData and clearSelectedList use setValue, so they must
 * be called on the main thread.
 */
package amplify.call.models.viewmodels

import amplify.call.apis.interfaces.UserRepository
import amplify.call.apis.repository.Status
import amplify.call.models.model.Media
import amplify.call.models.responses.UserDetail
import amplify.call.room.interfaces.ContactDao
import amplify.call.room.interfaces.UserDetailDao
import android.content.ContentResolver
import android.content.ContentUris
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class SupportViewModel
@Inject constructor(val repository: UserRepository, private val userDetailDao : UserDetailDao, private val contactDao: ContactDao) : BaseViewModel(repository,userDetailDao,contactDao = contactDao) {
    private val _setUserDetail = MutableLiveData<UserDetail>()
    val getUserDetail : LiveData<UserDetail> = _setUserDetail
    // When the DAO returns null, nothing is posted, so observers keep whatever value they last
    // received.
    fun getUserDetail() {
        viewModelScope.launch(Dispatchers.IO) {
            val userDetail = userDetailDao.getUserDetail()
            if (userDetail != null){
                _setUserDetail.postValue(userDetail!!)
            }
        }
    }

    private val _setSupportLoader = MutableLiveData<Boolean>()
    val getSupportLoader : LiveData<Boolean> = _setSupportLoader
    private val _setSupportError = MutableLiveData<String>()
    val getSupportError : LiveData<String> = _setSupportError
    private val _setSupportSuccess = MutableLiveData<String>()
    val getSupportSuccess : LiveData<String> = _setSupportSuccess
    fun clearData() {
        // Resets to empty strings rather than null, so an observer can treat an empty message as
        // nothing to show.
        _setSupportError.value = ""
        _setSupportSuccess.value = ""
    }
    // fileImage is a file path, and an empty string sends the form without an attachment; a null
    // reason is passed to the repository as a null part.
    fun contactSupport(name: String, email: String, subject: String, reason:String?, message: String,fileImage: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The image part is only attached when a file path was given
            var file: MultipartBody.Part? = null
            if (fileImage.isNotEmpty()) {
                val selectedImage = File(fileImage)
                val mediaType = "multipart/form-data".toMediaTypeOrNull()
                // The file goes under the form field "image", named after its own file name.
                file = MultipartBody.Part.createFormData("image",
                    selectedImage.name, selectedImage.asRequestBody(mediaType))
            }
            // Each text field becomes a request body typed as multipart/form-data.
            val namePart = name.toRequestBody(MultipartBody.FORM)
            val emailPart = email.toRequestBody(MultipartBody.FORM)
            val subjectNamePart = subject.toRequestBody(MultipartBody.FORM)
            val reasonNamePart = reason?.toRequestBody(MultipartBody.FORM)
            val messageNamePart = message.toRequestBody(MultipartBody.FORM)
            val response = repository.support(namePart,emailPart,subjectNamePart,reasonNamePart,messageNamePart,file)
            when(response.status) {
                Status.SUCCESS -> {
                    val data = response.data
                    // A SUCCESS result counts only when the body is non-null and its status equals
                    // 1; any other body posts nothing at all.
                    if (data != null && data.status == 1) {
                        _setSupportSuccess.postValue(data.message)
                    }
                }
                Status.ERROR -> {
                    _setSupportError.postValue(response.message!!)
                }
                Status.AUTH_ERROR -> {
                    _setAuthFailError.postValue(true)
                }
                Status.FORCE_LOGOUT -> {
                    _setForceLogOutError.postValue(true)
                }
                Status.EMAIL_VERIFY -> {
                    // A null message is posted as an empty string so the stream never receives
                    // null.
                    _setVerifyEmailError.postValue(response.message ?: "")
                }
                Status.NO_INTERNET -> {
                    _setNoInternetError.postValue(response.message ?: "")
                }
                else -> {}
            }
        }
    }


    private val _setSelectedImage = MutableLiveData<List<Media>>()
    val getSelectedImage : LiveData<List<Media>> = _setSelectedImage

    fun clearSelectedList() {
        // Null, unlike an empty list from a query, marks the selection as cleared.
        _setSelectedImage.value = null
    }

    fun getImages(contentResolver: ContentResolver) {
        viewModelScope.launch(Dispatchers.IO) {
            val projection = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.MIME_TYPE
            )
            // From Android Q the external volume's URI is requested by name; older versions use
            // the fixed EXTERNAL_CONTENT_URI.
            val collection: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
            } else {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }
            val mediaList = mutableListOf<Media>()
            // No selection arguments, so every image row is returned, sorted by DATE_ADDED
            // descending so the newest comes first.
            val query = contentResolver.query(collection, projection, null, null,
                "${MediaStore.Images.Media.DATE_ADDED} DESC")
            // use closes the cursor afterwards; if query returns null, nothing is posted.
            query?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
                val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
                val mimeColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)

                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    // The item URI is the collection URI with the row id appended, so id 42 yields
                    // that collection URI ending in /42.
                    val uri = ContentUris.withAppendedId(collection, id)
                    val name = cursor.getString(nameColumn)
                    val size = cursor.getLong(sizeColumn)
                    val type = cursor.getString(mimeColumn)
                    // Rows missing a display name or MIME type are dropped; size is kept exactly
                    // as read.
                    if (name != null && type != null) mediaList.add(Media(uri,name, size, type))
                }
                // Posted once after the loop, so a query with no usable rows posts an empty list.
                _setSelectedImage.postValue(mediaList)
            }
        }
    }
}
