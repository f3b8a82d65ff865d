/*
 * Exercises the messaging screens against the in-process Backend under Robolectric, checking both
 * what the screens show and what Backend.store records. Before each test, setUp starts the Backend
 * and the emulated Device, seeds three users, activates Ann's plan and signs her in through the
 * app's own repository. The tests then build activities or the push service, click their views,
 * and wait for asynchronous work with waitUntil, which runs the main looper and sleeps in turns.
 * rows and holder read the conversation list by forcing a layout at a fixed size. gallery, with
 * the Gallery provider, and addCamera stand up the picture store and the back camera that the
 * image tests need.
 */
package amplify.call.activity.message

import amplify.call.Device
import amplify.call.R
import amplify.call.activity.camera.CameraActivity
import amplify.call.apis.datasource.DataSourceModule
import amplify.call.backend.Backend
import amplify.call.databinding.ActivityMessageBinding
import amplify.call.firebase.MyFirebaseMessagingService
import amplify.call.models.request.signInPasswordRequest
import amplify.call.utils.Prefs

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.util.Size
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.google.firebase.messaging.RemoteMessage

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

import kotlinx.coroutines.runBlocking

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Conversations, new messages, camera and preview, message pushes. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MessagingTest {
    /**
     * Ann's number: it is the signed-in user's Prefs.phoneNumber, the receiver of seeded texts and
     * the "from" of everything the tests send.
     */
    private val me = "+12123456789"
    private val bob = "+16172345678"
    private val cat = "+13052345678"
    /**
     * Set in setUp from Device.start; supplies the cache directory, permission grants and system
     * services that the helpers use.
     */
    private lateinit var app: Application

    @Before
    fun setUp() {
        // The Backend must be running before signIn, because signIn builds its Retrofit client on
        // Backend.baseUrl.
        Backend.start()
        app = Device.start()
        Backend.store.addUser("ann@example.com", "pw-ann", "Ann", "Lee", me)
        Backend.store.addUser("bob@example.com", "pw-bob", "Bob", "Ray", bob)
        Backend.store.addUser("cat@example.com", "pw-cat", "Cat", "Poe", cat)
        Backend.store.activatePlan("ann@example.com")
        signIn("ann@example.com", "pw-ann")
    }

    /**
     * Only the Device is stopped here; setUp calls Backend.start again before the next test.
     */
    @After
    fun tearDown() = Device.stop()

    @Test
    fun conversationReadSendDeleteAndDownload() {
        // Seeded before the screen opens, so the first load shows exactly one row.
        Backend.store.sendMessage(bob, me, "Hi Ann")
        val activity = openConversation()
        val binding = binding(activity)
        // The conversation loads asynchronously, so the test polls until the single seeded row
        // appears.
        waitUntil { rows(binding).size == 1 }
        assertEquals("Bob Ray", binding.tvPageTitle.text.toString())

        // A text that arrives while the conversation is shown comes in with the 10-second poll.
        Backend.store.sendMessage(bob, me, "Are you there?")
        // Moving the looper clock forward 10 s runs the scheduled poll without waiting in real
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // Rows are newest first, so the second text comes before "Hi Ann".
        waitUntil { rows(binding) == listOf("Are you there?", "Hi Ann") }

        // Each send waits for its own row, so the two texts are stored in order before the
        // picture.
        send(binding, "First")
        send(binding, "Second")
        // An image picked from the gallery list.
        addCamera()
        // The image list holds a camera tile at position 0 and the single gallery picture at
        // position 1, which gives the count of 2 below.
        val image = gallery()
        binding.ivSelectImage.performClick()
        waitUntil { binding.rvImageList.isShown && binding.rvImageList.adapter!!.itemCount == 2 }
        holder(binding.rvImageList, 1).findViewById<View>(R.id.ivSelectedImage).performClick()
        assertTrue(binding.clImageSelected.isShown)
        binding.ivSendMsg.performClick()
        // Five rows: two received texts, "First", "Second" and the picture.
        waitUntil { rows(binding).size == 5 }
        val sent = Backend.store.messages.filter { it.from == me }
        // The store keeps Ann's messages in sending order: the two texts are typed SMS and the
        // picture MMS.
        assertEquals(listOf("SMS", "SMS", "MMS"), sent.map { it.type })
        // The uploaded media bytes must match the gallery file byte for byte.
        assertTrue(Backend.store.media.values.any { it.bytes.contentEquals(image) })

        // Delete "First" for me and "Second" for both.
        longPress(row(binding, "First"))
        binding.ivDeleteMsg.performClick()
        // The negative button deletes only for Ann: the store still holds a copy of "First" with
        // smsType "receive", which the next check looks for.
        clickDialog(AlertDialog.BUTTON_NEGATIVE)
        waitUntil { rows(binding).none { it == "First" } }
        assertTrue(Backend.store.copies.any { it.message.body == "First" && it.smsType == "receive" })
        longPress(row(binding, "Second"))
        binding.ivDeleteMsg.performClick()
        // The positive button deletes for both sides, which sets deletedForAll on the stored
        // message.
        clickDialog(AlertDialog.BUTTON_POSITIVE)
        waitUntil { rows(binding).none { it == "Second" } }
        assertTrue(Backend.store.messages.first { it.body == "Second" }.deletedForAll)

        // Download the image.
        val imageRow = (0 until binding.rvChatConversation.adapter!!.itemCount)
            .map { holder(binding.rvChatConversation, it) }
            .first { it.findViewById<View>(R.id.cvChatSentImageUrl).isShown }
        // A long click selects the image row; on that selection ivCopyMessage starts the download
        // that the WorkManager check below waits for.
        imageRow.findViewById<View>(R.id.ivChatSentImageUrl).performLongClick()
        binding.ivCopyMessage.performClick()
        // The MMS body ends in the media path, so the part after the last "/" is the file name;
        // for example, ".../a/b.jpg" gives "b.jpg".
        val name = sent.last { it.type == "MMS" }.body.substringAfterLast("/")
        // The download work is tagged with that file name; the test passes once any work with the
        // tag has SUCCEEDED.
        waitUntil {
            WorkManager.getInstance(app).getWorkInfosByTag(name).get()
                .any { it.state == WorkInfo.State.SUCCEEDED }
        }
    }

    @Test
    fun newMessageToSeveralNumbersThenToOne() {
        // setup() runs the activity through create, start and resume, so its views can be clicked
        // at once.
        val first = Robolectric.buildActivity(NewMessageActivity::class.java).setup().get()
        val send = first.findViewById<View>(R.id.ivSendMsg)
        // With no recipient the screen shows the number error toast; with one recipient and no
        // text it shows the message error toast instead.
        send.performClick()
        assertEquals(first.getString(R.string.new_message_error_number), ShadowToast.getTextOfLatestToast())
        addRecipient(first, bob)
        send.performClick()
        assertEquals(first.getString(R.string.new_message_error_chat_message), ShadowToast.getTextOfLatestToast())

        // With two recipients the screen sends one message to each, then finishes with RESULT_OK
        // and opens no conversation.
        addRecipient(first, cat)
        first.findViewById<TextView>(R.id.etTypeMessage).text = "Hello both"
        send.performClick()
        waitUntil { first.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(first).resultCode)
        assertEquals(setOf(bob, cat), Backend.store.messages.filter { it.body == "Hello both" }.map { it.to }.toSet())

        // A fresh screen with a single recipient finishes too, but it hands over to
        // MessageActivity for that number.
        val second = Robolectric.buildActivity(NewMessageActivity::class.java).setup().get()
        addRecipient(second, bob)
        second.findViewById<TextView>(R.id.etTypeMessage).text = "Just you"
        second.findViewById<View>(R.id.ivSendMsg).performClick()
        waitUntil { second.isFinishing }
        val next = shadowOf(second).nextStartedActivity
        assertEquals(MessageActivity::class.java.name, next.component?.className)
        assertEquals(bob, next.getStringExtra("number"))
        assertEquals(bob, Backend.store.messages.single { it.body == "Just you" }.to)
    }

    @Test
    fun photoFromTheCameraPreviewedThenSent() {
        // The camera is registered before the conversation opens, so CameraActivity finds it when
        // it binds.
        addCamera()
        gallery()
        val activity = openConversation()
        val binding = binding(activity)
        binding.ivSelectImage.performClick()
        waitUntil { binding.rvImageList.isShown && binding.rvImageList.adapter!!.itemCount == 2 }
        // Position 0 is the camera tile; its expand button starts CameraActivity, and the test
        // reads that start from the shadow.
        holder(binding.rvImageList, 0).findViewById<View>(R.id.ivExpandCamera).performClick()
        val cameraIntent = shadowOf(activity).nextStartedActivity
        assertEquals(CameraActivity::class.java.name, cameraIntent.component?.className)

        // The camera screen binds the device's back camera (it has no flash unit) and captures.
        val camera = Robolectric.buildActivity(CameraActivity::class.java, cameraIntent).setup().get()
        // The flash icon turns INVISIBLE once the bound camera reports no flash unit, so this wait
        // marks the end of binding.
        waitUntil { camera.findViewById<View>(R.id.ivFlash).visibility == View.INVISIBLE }
        camera.findViewById<View>(R.id.ivCaptureImage).performClick()
        // The emulated device delivers no frame, so the photo a capture would save is handed back.
        val photo = File(app.cacheDir, "captured_photo_1.jpg").apply { writeBytes(jpeg()) }
        // The result reaches the conversation's result handling as if the camera screen had
        // returned it, and the picked photo then shows.
        shadowOf(activity).receiveResult(
            cameraIntent, Activity.RESULT_OK,
            Intent().putExtra("keyCaptureImage", Uri.fromFile(photo).toString())
        )
        assertTrue(binding.clImageSelected.isShown)

        // Tapping the selected thumbnail opens the preview dialog fragment; idling the looper
        // commits that fragment before the lookup.
        binding.ivSentImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val preview = activity.supportFragmentManager.findFragmentByTag("ImagePreviewDialog")
        assertNotNull(preview)
        // Closing the preview keeps the selection, so the next send still sends the photo.
        preview!!.requireView().findViewById<View>(R.id.ivPreviewClose).performClick()
        binding.ivSendMsg.performClick()
        waitUntil { Backend.store.messages.any { it.type == "MMS" && it.from == me } && rows(binding).isNotEmpty() }
        assertTrue(Backend.store.media.values.any { it.bytes.contentEquals(photo.readBytes()) })

        waitUntil { rows(binding).isNotEmpty() }
        // Position 0 is the newest row, the photo just sent.
        holder(binding.rvChatConversation, 0).findViewById<View>(R.id.ivChatSentImageUrl).performClick()
        val previewIntent = shadowOf(activity).nextStartedActivity
        assertEquals(ImagePreviewActivity::class.java.name, previewIntent.component?.className)
        // The full-screen preview loads the image from the Backend's media URL.
        assertTrue(previewIntent.getStringExtra("PREVIEW_IMAGE_URL")!!.startsWith(Backend.baseUrl))
        val full = Robolectric.buildActivity(ImagePreviewActivity::class.java, previewIntent).setup().get()
        full.findViewById<View>(R.id.ivPreviewClose).performClick()
        assertTrue(full.isFinishing)
    }

    @Test
    fun textPushShowsANotificationThatOpensTheConversation() {
        // The message is stored first, so the conversation opened from the notification has a row
        // to show.
        Backend.store.sendMessage(bob, me, "Hi Ann")
        // The service is created through Robolectric and given a data-only RemoteMessage directly,
        // as if it had arrived by push.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage(
                mapOf(
                    "smsType" to "receive", "messageType" to "SMS", "number" to bob, "title" to "Bob Ray",
                    "body" to "Hi Ann", "userId" to "2", "primaryNumber" to me
                )
            )
        )
        val manager = app.getSystemService(NotificationManager::class.java)
        val notification = shadowOf(manager).allNotifications
            .single { it.extras.getString(Notification.EXTRA_TITLE) == "Bob Ray" }
        // The pending intent's saved intent is what a tap on the notification would start.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MessageActivity::class.java.name, tap.component?.className)

        // Under the app's do-not-disturb, a push (this one has no userId) shows on a channel that doesn't alert.
        Prefs.isActiveDND = true
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage(
                mapOf(
                    "smsType" to "receive", "messageType" to "SMS", "number" to cat, "title" to "Cat Poe",
                    "body" to "Hi", "primaryNumber" to me
                )
            )
        )
        Prefs.isActiveDND = false
        val quiet = shadowOf(manager).allNotifications.single { it.extras.getString(Notification.EXTRA_TITLE) == "Cat Poe" }
        assertEquals(NotificationManager.IMPORTANCE_LOW, manager.getNotificationChannel(quiet.channelId).importance)

        // Building the screen from the tap intent itself shows that the intent alone is enough to
        // open Bob's chat.
        val activity = Robolectric.buildActivity(MessageActivity::class.java, tap).setup().get()
        val binding = binding(activity)
        waitUntil { rows(binding) == listOf("Hi Ann") }
        assertEquals("Bob Ray", binding.tvPageTitle.text.toString())

        // With the app closed, the push's chat comes to the launcher: Splash hands it through Home.
        Device.show(Device.launcher(app).putExtra("number", bob).putExtra("keyChatUserName", "Bob Ray"))
        val home = Device.nextStartedActivity(app, 30)!!
        Device.dropRepeat(app, home)
        assertEquals(bob, home.getStringExtra("number"))
        Device.show(home)
        val chat = Device.nextStartedActivity(app, 30)!!
        assertEquals(MessageActivity::class.java.name, chat.component?.className)
        assertEquals(bob, chat.getStringExtra("number"))
    }

    /** Signs in as the app's sign-in does and loads the user's details (primary number, plan). */
    private fun signIn(email: String, password: String) {
        // Builds the same chain the app's data-source module provides: Retrofit at
        // Backend.baseUrl, then the REST data source, then the repository.
        val repository = DataSourceModule.provideCallAppRepository(
            DataSourceModule.restDataSource(DataSourceModule.provideRetrofit(Backend.baseUrl))
        )
        // runBlocking waits for the suspending sign-in call to finish before Prefs are filled.
        val reply = runBlocking { repository.signInWithPassword(signInPasswordRequest(email, password, "")) }
        // The !! makes a failed sign-in throw here, before any screen opens.
        Prefs.userId = reply.data!!.data.userId.toString()
        Prefs.authorizedToken = reply.data!!.data.authToken
        Prefs.isGuest = false
        Prefs.isFirstTime = false
        // The primary number is set directly instead of being read from the reply.
        Prefs.phoneNumber = me
    }

    /**
     * The "number" and "keyChatUserName" extras pick Bob's chat; the tests check "Bob Ray" as the
     * page title.
     */
    private fun openConversation(): MessageActivity = Robolectric.buildActivity(
        MessageActivity::class.java,
        Intent(app, MessageActivity::class.java).putExtra("number", bob).putExtra("keyChatUserName", "Bob Ray")
    ).setup().get()

    /**
     * Binds to the activity's existing root view rather than inflating a new one, so the binding's
     * views are the ones on screen.
     */
    private fun binding(activity: MessageActivity) =
        ActivityMessageBinding.bind(activity.findViewById(R.id.main))

    private fun send(binding: ActivityMessageBinding, text: String) {
        // Waits for exactly one more row that contains the text, so a later poll cannot satisfy
        // the wait early.
        val before = rows(binding).size
        binding.etTypeMessage.setText(text)
        binding.ivSendMsg.performClick()
        waitUntil { rows(binding).size == before + 1 && rows(binding).contains(text) }
    }

    /** The text (or "image") of each conversation row, newest first. */
    private fun rows(binding: ActivityMessageBinding): List<String> {
        val list = binding.rvChatConversation
        // With no adapter yet, the list is empty.
        return (0 until (list.adapter?.itemCount ?: 0)).map { position ->
            val row = holder(list, position)
            // The checks run in order: image first, then sent text, and otherwise the received
            // text.
            when {
                row.findViewById<View>(R.id.cvChatSentImageUrl).isShown -> "image"
                row.findViewById<View>(R.id.tvChatSent).isShown -> row.findViewById<TextView>(R.id.tvChatSent).text.toString()
                else -> row.findViewById<TextView>(R.id.tvChatReceive).text.toString()
            }
        }
    }

    /**
     * The text must be in the list; indexOf then gives -1, no holder is found, and the !! in
     * holder throws.
     */
    private fun row(binding: ActivityMessageBinding, text: String): View =
        holder(binding.rvChatConversation, rows(binding).indexOf(text)).findViewById(R.id.tvChatSent)

    /**
     * The list is measured and laid out at 1080×1920 so the RecyclerView binds rows; scrolling and
     * laying out again binds the target row.
     */
    private fun holder(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.scrollToPosition(position)
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun longPress(view: View) {
        // Idling runs the long-press handling, so the selection's action buttons appear.
        view.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun clickDialog(button: Int) {
        // Takes the most recently shown dialog, presses the button, then idles so the dialog's
        // handler runs.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun addRecipient(activity: NewMessageActivity, number: String) {
        val to = activity.findViewById<TextView>(R.id.acToNumber)
        to.text = number
        // The editor's done action is what adds the typed number as a recipient.
        to.onEditorAction(EditorInfo.IME_ACTION_DONE)
    }

    /** The phone's gallery: one picture, readable by the app (permissions granted). */
    private fun gallery(): ByteArray {
        // Granted up front, so the app reads media and opens the camera without asking.
        shadowOf(app).grantPermissions(
            android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.CAMERA
        )
        val bytes = jpeg()
        File(app.cacheDir, "gallery").mkdirs()
        // The file name is the picture's id, so this picture is id 7 in Gallery.query.
        File(app.cacheDir, "gallery/7").writeBytes(bytes)
        // Registered under MediaStore's authority, so the app's media queries and inserts reach
        // Gallery.
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        // The files' contents, as the store hands them out and takes a saved one in.
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // Reads of id 7 return the gallery bytes. Writes to id 8 go to a buffer: with only file 7
        // present, Gallery.insert gives the new item id 8.
        shadowOf(app.contentResolver).registerInputStreamSupplier(Uri.withAppendedPath(images, "7")) { ByteArrayInputStream(bytes) }
        shadowOf(app.contentResolver).registerOutputStream(Uri.withAppendedPath(images, "8"), ByteArrayOutputStream())
        return bytes
    }

    /** The phone's media store: the pictures in cacheDir/gallery, by id; saved ones are added there. */
    class Gallery : ContentProvider() {
        /**
         * The same directory that gallery() fills.
         */
        private fun dir() = File(context!!.cacheDir, "gallery")
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor {
            val cursor = MatrixCursor(arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.SIZE, MediaStore.Images.Media.MIME_TYPE))
            // Rows are listed with the highest name first.
            dir().listFiles()!!.sortedByDescending { it.name }.forEach {
                // Each file name must parse as a Long, or toLong throws.
                cursor.addRow(arrayOf<Any>(it.name.toLong(), "${it.name}.jpg", it.length(), "image/jpeg"))
            }
            return cursor
        }
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // The new id is the highest existing id plus one, so with only 7 present it is 8; on
            // an empty directory, maxOf throws.
            val id = (dir().listFiles()!!.maxOf { it.name.toLong() } + 1).toString()
            File(dir(), id).createNewFile()
            return Uri.withAppendedPath(uri, id)
        }
        override fun getType(uri: Uri) = "image/jpeg"
        /**
         * update reports one changed row and delete reports none.
         */
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    }

    private fun jpeg(): ByteArray {
        val out = ByteArrayOutputStream()
        // A 4×4 bitmap compressed as JPEG gives small, valid image bytes for both the gallery and
        // the captured photo.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out)
        return out.toByteArray()
    }

    /** The phone's back camera (Robolectric's camera service), without a flash unit. */
    private fun addCamera() {
        // The camera faces back, runs at the LIMITED level with sensor orientation 90 and is
        // backward compatible; it sets no flash info.
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        val shadow = shadowOf(characteristics)
        shadow.set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_BACK)
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        shadow.set(
            CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
            intArrayOf(CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE)
        )
        // Output formats by their internal codes: BLOB (JPEG), IMPLEMENTATION_DEFINED, YCbCr_420_888.
        shadow.set(
            CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
            org.robolectric.shadows.StreamConfigurationMapBuilder.newBuilder()
                .apply { for (format in listOf(0x21, 0x22, 0x23)) addOutputSize(format, Size(320, 240)) }
                .build()
        )
        // Registered as camera id "0".
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
    }

    /** Lets the main looper and the app's background work run until the condition holds (20 s at most). */
    private fun waitUntil(condition: () -> Boolean) {
        // The deadline is 20 s of real time, not looper time.
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            // Each round moves the looper clock 50 ms, checks, then sleeps 50 ms so background
            // threads can progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(50)
        }
        // One last check after the deadline fails the test with this message.
        assertTrue("condition not met in time", condition())
    }
}
