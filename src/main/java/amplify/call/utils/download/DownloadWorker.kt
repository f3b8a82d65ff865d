/*
 * Downloads one image from the URL in the work input and saves it to the shared Pictures
 * collection through MediaStore, running as a WorkManager coroutine worker. doWork checks the
 * input and sets up the notification channel. It then switches to the IO dispatcher, where it
 * opens the connection, inserts a MediaStore entry and copies the bytes into it while publishing
 * progress Data. When the copy finishes it makes the entry visible and posts a notification that
 * opens the image. Any exception deletes the unfinished entry on Android Q and later, posts a
 * failure notification and returns failure Data; both streams are closed in finally.
 */
package amplify.call.utils.download

import amplify.call.R
import amplify.call.utils.Logger

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters

import java.io.BufferedInputStream
import java.io.File
import java.io.OutputStream
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadWorker(appContext: Context, workerParams: WorkerParameters) :
  CoroutineWorker(appContext, workerParams) {

  /**
   * These keys are the contract with code that enqueues this work and watches its progress and
   * output Data.
   */
  companion object {
    const val IMAGE_URL_KEY = "imageUrl"
    const val IMAGE_NAME_KEY = "imageName"
    const val PROGRESS_KEY = "progress"
    const val DOWNLOADED_SIZE_KEY = "downloadedSize"
    const val TOTAL_SIZE_KEY = "totalSize"
    const val LOCAL_FILE_URI_KEY =
      "localFileUri" // Holds a MediaStore Uri string

    private const val TAG = "DownloadWorker"
    /**
     * Success and failure notifications share this ID, so a later notification replaces the
     * earlier one.
     */
    const val NOTIFICATION_ID = 1001
    const val NOTIFICATION_CHANNEL_ID = "image_download_channel"
  }

  override suspend fun doWork(): Result {
    val imageUrl = inputData.getString(IMAGE_URL_KEY)
    val imageName = inputData.getString(IMAGE_NAME_KEY)

    // Empty strings are rejected as well as missing ones, so the worker fails before any network
    // or MediaStore work.
    if (imageUrl.isNullOrEmpty() || imageName.isNullOrEmpty()) {
      Logger.e(TAG, "Image URL or Image Name is missing.")
      return Result.failure()
    }

    val notificationManager =
      applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // This runs on every execution, so the channel exists before either notify call below.
    notificationManager.createNotificationChannel(
      NotificationChannel(
        NOTIFICATION_CHANNEL_ID,
        "Image Downloads",
        NotificationManager.IMPORTANCE_HIGH
      )
    )

    return withContext(Dispatchers.IO) {
      var inputStream: BufferedInputStream? = null
      var outputStream: OutputStream? = null
      // This is assigned only after the insert succeeds, so the catch block deletes an entry only
      // if one was actually created.
      var pendingMediaStoreUri: Uri? =
        null // Keep track of the Uri for potential cleanup

      try {
        val url = URL(imageUrl)
        val connection = url.openConnection()
        connection.connect()

        // contentLength is -1 when the server sends no length; the fileSize > 0 check in the loop
        // keeps progress at 0 in that case.
        val fileSize = connection.contentLength

        inputStream = BufferedInputStream(connection.getInputStream())

        // --- Save to the public gallery ---

        val values =
          ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, imageName)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg") // Assuming JPEG

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
              put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + File.separator + "CallSecondNumber"
              )
              // While IS_PENDING is 1, other apps do not see the entry; the success path sets it
              // back to 0 after the copy.
              put(MediaStore.MediaColumns.IS_PENDING, 1) // Mark as pending until complete
            }
          }

        // Insert the new file into the MediaStore
        val insertedUri =
          applicationContext.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        // return@withContext leaves only the IO block, and finally still closes the already opened
        // input stream.
        if (insertedUri == null) {
          Logger.e(TAG, "Failed to create new MediaStore entry.")
          return@withContext Result.failure()
        }
        pendingMediaStoreUri = insertedUri

        // Open an output stream to the new MediaStore entry
        outputStream = applicationContext.contentResolver.openOutputStream(insertedUri)
        if (outputStream == null) {
          Logger.e(TAG, "Failed to open output stream for MediaStore URI.")
          // Clean up the pending entry if stream cannot be opened
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            applicationContext.contentResolver.delete(insertedUri, null, null)
          }
          return@withContext Result.failure()
        }

        // --- Copy the download into the MediaStore entry, reporting progress ---
        val data = ByteArray(4096)
        var total: Long = 0
        var count: Int
        var lastProgress = 0

        // read returns -1 at end of stream; also stores each chunk length in count before the
        // comparison.
        while (inputStream.read(data).also { count = it } != -1) {
          total += count
          outputStream.write(data, 0, count)

          // Example: with fileSize 10000, totals of 4096, 8192 and 10000 give 40, 81 and 100.
          // Progress is sent only when this whole-number percent changes. With an unknown size it
          // stays 0, equal to lastProgress, so nothing is sent during the copy.
          val currentProgress = if (fileSize > 0) (total * 100 / fileSize).toInt() else 0
          if (currentProgress != lastProgress) {
            val progressData =
              Data.Builder()
                .putInt(PROGRESS_KEY, currentProgress)
                .putLong(DOWNLOADED_SIZE_KEY, total)
                .putLong(TOTAL_SIZE_KEY, fileSize.toLong())
                .build()
            setProgress(progressData)
            lastProgress = currentProgress
          }
        }
        // The bytes are flushed before the pending flag is cleared, so the entry is not shown
        // while data is still buffered.
        outputStream.flush() // Ensure all data is written

        // --- Mark the MediaStore entry as not pending and scan ---
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
          values.clear()
          values.put(MediaStore.MediaColumns.IS_PENDING, 0)
          applicationContext.contentResolver.update(insertedUri, values, null, null)
        } else {
          // On older Android versions, ask the media scanner to pick up the file
          val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
          scanIntent.data = insertedUri
          applicationContext.sendBroadcast(scanIntent)
        }

        Logger.d(TAG, "Image downloaded successfully to gallery: $insertedUri")

        val file = Uri.parse(insertedUri.toString())
        // getType reads the type MediaStore stored for the entry; the generic image type is used
        // if none is returned.
        val fileMimeType =
          applicationContext.contentResolver.getType(file) ?: "image/*" // Fallback to generic image

        val intent =
          Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(insertedUri, fileMimeType)

            // The read grant lets the viewing app open the content Uri, and NEW_TASK is set
            // because the activity is started from a non-activity context.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
          }

        val pendingIntent =
          PendingIntent.getActivity(
            applicationContext,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
          )

        notificationManager.notify(
          NOTIFICATION_ID,
          NotificationCompat.Builder(applicationContext, NOTIFICATION_CHANNEL_ID)
            .setContentTitle("Download Complete")
            .setContentText("Image downloaded successfully!")
            .setSmallIcon(R.drawable.ic_call_icon)
            .setOngoing(false)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        )
        // The downloaded and total sizes both come from contentLength, so they are -1 when the
        // length was unknown.
        val completionData =
          Data.Builder()
            .putInt(PROGRESS_KEY, 100)
            .putLong(DOWNLOADED_SIZE_KEY, fileSize.toLong())
            .putLong(TOTAL_SIZE_KEY, fileSize.toLong())
            .putString(LOCAL_FILE_URI_KEY, insertedUri.toString())
            .build()
        // The same Data is both the last progress update and the work output, so observers of
        // either receive the saved Uri.
        setProgress(completionData)

        Result.success(completionData)
      } catch (e: Exception) {
        // Any Exception from the connection, the MediaStore calls or the copy ends up here.
        Logger.e(TAG, "Error downloading image: ${e.message} , ${e}")
        // Attempt to clean up the pending MediaStore entry if an error occurred
        if (pendingMediaStoreUri != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
          applicationContext.contentResolver.delete(pendingMediaStoreUri, null, null)
          Logger.d(TAG, "Incomplete MediaStore entry deleted: $pendingMediaStoreUri")
        }
        val errorNotification =
          NotificationCompat.Builder(applicationContext, NOTIFICATION_CHANNEL_ID)
            .setContentTitle("Download Failed")
            .setContentText("Failed to download $imageName: ${e.localizedMessage}")
            .setSmallIcon(android.R.drawable.ic_dialog_alert)
            .setOngoing(false)
            .setAutoCancel(true)
            .build()
        notificationManager.notify(NOTIFICATION_ID, errorNotification)

        // The error text is stored under the literal key "error", which is not one of the
        // companion constants.
        val errorData =
          Data.Builder()
            .putInt(PROGRESS_KEY, 0)
            .putString("error", e.localizedMessage)
            .build()
        setProgress(errorData)
        Result.failure(errorData)
      } finally {
        // Either stream can still be null here if the failure happened before it was opened; the
        // safe calls skip it.
        try {
          inputStream?.close()
          outputStream?.close()
        } catch (e: Exception) {
          Logger.e(TAG, "Error closing streams: ${e.message}")
        }
      }
    }
  }
}
