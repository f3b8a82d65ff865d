/*
 * Shows a full-screen preview of an image whose URL arrives in the intent, and lets the user save
 * or share it. Each intent with a URL starts two things: a background coroutine that copies the
 * image into an images folder under the cache directory, and a Glide load of the same URL into the
 * preview view. The share button builds a FileProvider URI for that cached copy, so it depends on
 * handleIntent having set shareFile first. The download button goes through storage and then
 * notification permission before it enqueues a DownloadWorker tagged with the image name, and it
 * logs the state of that work.
 */
package amplify.call.activity.message

import amplify.call.MainActivity
import amplify.call.R
import amplify.call.databinding.ActivityImagePreviewBinding
import amplify.call.dialog.showPermissionRationaleDialog
import amplify.call.utils.Logger
import amplify.call.utils.ShowToast
import amplify.call.utils.download.DownloadWorker
import amplify.call.utils.getImageNameFromUrl

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.bumptech.glide.Glide

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ImagePreviewActivity : MainActivity() {

    private lateinit var binding: ActivityImagePreviewBinding
    private var imageUrl: String? = null
    /**
     * Assigned inside the IO coroutine in handleIntent and read by the share click, so sharing
     * assumes handleIntent has already received a non-empty URL.
     */
    private lateinit var shareFile: File
    private lateinit var singleToast: ShowToast
    private val TAG = "ImagePreviewActivity"
    /**
     * Set on each download click and used both as worker input and as the WorkManager tag that
     * observeDownloadStatus looks up.
     */
    private var imageName: String = ""

    /**
     * Passed to the requestStoragePermission launcher; the flow only requests it below API 29.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    val storagePermission = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * Passed to the requestNotificationPermission launcher from API 33 up.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    val notificationPermission = arrayOf(Manifest.permission.POST_NOTIFICATIONS)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImagePreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root view by the system bar insets so the preview and its buttons are not drawn
        // under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        handleIntent(intent)
        setupBackPress()
        handleClickListener()
        singleToast = ShowToast(applicationContext)
    }

    /**
     * Handles a new intent delivered to the existing activity: it loads the new URL and points
     * shareFile at a new cache file.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        val previewUrl = intent.getStringExtra("PREVIEW_IMAGE_URL")
        // A missing or empty extra changes nothing, so the previous image and cache file stay in
        // place.
        if (!previewUrl.isNullOrEmpty()) {
            imageUrl = previewUrl
            // Keep a local copy in the cache so it can be shared through the FileProvider
            lifecycleScope.launch(Dispatchers.IO) {
                val imagesDir = File(cacheDir, "images")
                imagesDir.mkdirs()
                // The cache file name comes from the URL, so two URLs that give the same name
                // write to the same file.
                val imageName = getImageNameFromUrl(imageUrl.toString())
                shareFile = File(imagesDir, imageName)
                downloadImageAndShare(this@ImagePreviewActivity, imageUrl!!)
            }
            // Glide loads the URL on its own, so the preview does not wait for the cache copy to
            // finish.
            Glide.with(this)
                .load(imageUrl)
                .into(binding.ivPreviewImage)
        }
    }

    private fun handleClickListener() {
        binding.ivPreviewClose.setOnClickListener {
            backPress()
        }
        // Permissions are checked in a fixed order: storage first, then notifications, and the
        // download starts only when neither check fails.
        binding.ivDownload.setOnClickListener {
            imageName = getImageNameFromUrl(imageUrl.toString())
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
            ) {
                checkStoragePermission()
            } else if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                checkNotificationPermission()
            } else {
                downloadImage()
            }
        }

        binding.ivShareImage.setOnClickListener {
            // Turns the button off for one second so quick repeated taps do not open several share
            // choosers.
            binding.ivShareImage.isClickable = false
            Handler(Looper.getMainLooper()).postDelayed({
                binding.ivShareImage.isClickable = true
            }, 1000)
            try {
                // The authority has to match a FileProvider declared for this package;
                // getUriForFile throws if the file is outside that provider's configured paths,
                // and the catch below handles it.
                val authority = "$packageName.fileprovider"
                val uri = FileProvider.getUriForFile(this, authority, shareFile)
                shareImageUri(this, uri)
            } catch (e: Exception) {
                Logger.e(TAG, "Exception on shar ${e.printStackTrace()}")
                e.printStackTrace()
            }
        }
    }

    private fun checkStoragePermission() {
        // From API 29 the storage step is skipped and the flow goes straight to the notification
        // check.
        if (Build.VERSION.SDK_INT >= 29) {
            checkNotificationPermission()
        } else {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                checkNotificationPermission()
            } else {
                // The answer arrives in the requestStoragePermission callback, which carries the
                // flow forward.
                requestStoragePermission.launch(storagePermission)
            }
        }
    }

    /**
     * Shown when the storage request comes back denied, so the user learns why the permission is
     * needed.
     */
    private fun showWriteStoragePermissionDialog() {
        showPermissionRationaleDialog(
            this,
            R.string.dlg_write_storage_permission_title,
            R.string.dlg_write_storage_permission_detail,
            R.string.dlg_write_storage_btn_allow,
            R.string.dlg_write_storage_btn_deny
        )
    }

    private fun checkNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33; on older versions the
        // download starts at once.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                downloadImage()
            } else {
                requestNotificationPermission.launch(notificationPermission)
            }
        } else {
            downloadImage()
        }
    }

    private fun showNotificationPermissionDialog() {
        showPermissionRationaleDialog(
            this,
            R.string.dlg_notification_permission_title,
            R.string.dlg_notification_permission_detail,
            R.string.dlg_notification_btn_allow,
            R.string.dlg_notification_btn_deny
        )
    }

    /**
     * Sends the URL and name to DownloadWorker as input data under the keys "imageUrl" and
     * "imageName". The network constraint keeps the work queued until a connection is available.
     */
    private fun downloadImage() {
        Logger.e(TAG, "downloadImage imageName $imageName -> imageUrl $imageUrl")
        val inputData = androidx.work.Data.Builder()
            .putString("imageUrl", imageUrl)
            .putString("imageName", imageName)
            .build()
        val downloadWorkRequest =
            OneTimeWorkRequestBuilder<DownloadWorker>()
                .setInputData(inputData)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .addTag(imageName)
                .build()
        WorkManager.getInstance(this).enqueue(downloadWorkRequest)
        observeDownloadStatus(this,imageName)
        singleToast.show(getString(R.string.downloading_started))
    }

    /**
     * Watches all work tagged with this image name and logs the state of the first entry in the
     * list. The observer is tied to this activity's lifecycle, so updates stop when the activity
     * is destroyed. Because the tag is the image name, earlier downloads of a file with the same
     * name can show up in the same list.
     */
    fun observeDownloadStatus(context: Context, imageName: String) {
        val workInfosLiveData = WorkManager.getInstance(context)
            .getWorkInfosByTagLiveData(imageName)

        workInfosLiveData.observe(this) { workInfoList ->
            val workInfo = workInfoList.firstOrNull() ?: return@observe

            when (workInfo.state) {
                WorkInfo.State.ENQUEUED -> Logger.d("DownloadStatus", "Download enqueued for $imageName")
                WorkInfo.State.RUNNING -> Logger.d("DownloadStatus", "Download running for $imageName")
                WorkInfo.State.SUCCEEDED -> {
                    Logger.d("DownloadStatus", "Download succeeded for $imageName")
                }
                WorkInfo.State.FAILED -> Logger.d("DownloadStatus", "Download failed for $imageName")
                WorkInfo.State.CANCELLED -> Logger.d("DownloadStatus", "Download cancelled for $imageName")
                else -> Logger.d("DownloadStatus", "Unknown state for $imageName")
            }
        }
    }

    /**
     * Runs on the IO dispatcher from handleIntent. It writes the fetched image to shareFile,
     * re-encoded as JPEG at quality 100 whatever the source format. Any exception is logged and
     * swallowed, so the caller is never told whether the copy exists.
     */
    suspend fun downloadImageAndShare(context: Context, imageUrl: String) {
        try {
            val url = URL(imageUrl)
            val urlConnection = url.openConnection() as HttpURLConnection
            urlConnection.doInput = true
            urlConnection.connect()
            val inputStream: InputStream = urlConnection.inputStream
            // decodeStream returns null for data it cannot decode, and the compress call then
            // throws into the catch below.
            val bitmap = BitmapFactory.decodeStream(inputStream)
            val out = FileOutputStream(shareFile)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            out.close()
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.e(TAG, "downloadImageAndShare ${e.printStackTrace()}")
        }
    }

    /**
     * Sends the content URI with a read grant so the chosen app can open a file in this app's
     * cache. Like the click handler, it also turns the button off for a short time.
     */
    fun shareImageUri(context: Context, imageUri: Uri) {
        binding.ivShareImage.isClickable = false
        Handler(Looper.getMainLooper()).postDelayed({
            binding.ivShareImage.isClickable = true
        }, 2000)
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/*"
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(shareIntent, "Share Image"))
    }

    private val shareImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            Logger.e(TAG, "shareImageLauncher ${result.resultCode}")
        }

    /**
     * This callback checks the permission again itself instead of reading the result map. Below
     * API 29 a grant moves on to the notification step and a denial shows the rationale dialog.
     */
    private val requestStoragePermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (Build.VERSION.SDK_INT >= 29) {
            } else {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    checkNotificationPermission()
                } else {
                    showWriteStoragePermissionDialog()
                }
            }
        }

    /**
     * A grant starts the download; a denial shows the notification rationale dialog.
     */
    private val requestNotificationPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                downloadImage()
            } else {
                showNotificationPermissionDialog()
            }
        }

    private fun setupBackPress() {
        // The callback is enabled and bound to this activity's lifecycle, so the system back
        // gesture takes the same path as the close icon.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPress()
            }
        })
    }

    private fun backPress() {
        finish()
    }
}
