/*
 * Drives a list whose first tile hosts a live CameraX preview, with a front/back switch, a capture
 * button and a thumbnail, and whose other rows show each Media item. Binding the camera tile calls
 * prepareCameraPreview, which requests the camera provider future and builds a fresh ImageCapture.
 * It then calls rotateCamera, which binds preview and capture to the activity's lifecycle once
 * that future resolves. A captured photo is written to a fixed cache file, and its URI string goes
 * to onSaveCapture. Image taps pass the item's uri and name to onImageSelection.
 */
package amplify.call.adapters

import amplify.call.activity.message.NewMessageActivity
import amplify.call.databinding.RowCameraPreviewBinding
import amplify.call.databinding.RowSelectedImagesBinding
import amplify.call.models.model.Media
import amplify.call.utils.Logger

import android.annotation.SuppressLint
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.common.util.concurrent.ListenableFuture

import java.io.File

/**
 * Position 0 is the camera tile, which also shows imageList[0] as a thumbnail; later positions are
 * image rows, one for each image.
 */
class CameraImageListAdapter(
    private val imageList: ArrayList<Media>,
    private val activity: NewMessageActivity,
    private val onExpandCamera: () -> Unit,
    private val onSaveCapture: (String) -> Unit,
    private val openImageSelection: () -> Unit,
    private val onImageSelection: (Uri, String) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TAG = "CameraImageListAdapter"

    /**
     * Assigned in prepareCameraPreview and read in rotateCamera, so the camera tile must be bound
     * before any rotation; otherwise reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    private lateinit var previewView: PreviewView
    /**
     * Stays null until the camera tile is first bound, and is replaced by a new instance on each
     * rebind.
     */
    private var imageCapture: ImageCapture? = null

    inner class CameraPreviewViewHolder(val binding: RowCameraPreviewBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ImageViewHolder(val binding: RowSelectedImagesBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        /**
         * One extra position for the camera tile: three images give four positions. An empty
         * imageList still gives one position, where imageList[0] would throw
         * IndexOutOfBoundsException, so the list must hold at least one item.
         */
        return imageList.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_CAMERA) {
            val binding = RowCameraPreviewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return CameraPreviewViewHolder(binding)
        } else {
            val binding = RowSelectedImagesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ImageViewHolder(binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        Logger.e(TAG, "Android5 getItemViewType Position: $position")
        // Position 0 gets TYPE_CAMERA and every other position gets TYPE_FOLDER.
        return if (position < 1) TYPE_CAMERA else TYPE_FOLDER
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        Logger.e(TAG, "Android5 getItemViewType Position: $position")

        if (holder is CameraPreviewViewHolder) {
            // Every bind of the camera tile rebuilds the provider future, the capture use case and
            // the click handlers.
            prepareCameraPreview(holder)
            val mediaValue = imageList[0]
            Glide.with(holder.itemView.context)
                .load(mediaValue.uri)
                .into(holder.binding.ivSelectedImage)
            holder.binding.clImageFolder.setOnClickListener {
                openImageSelection()
            }
            holder.binding.ivSelectedImage.setOnClickListener {
                onImageSelection(mediaValue.uri, mediaValue.name)
            }
            holder.binding.ivExpandCamera.setOnClickListener {
                onExpandCamera()
            }

        } else if (holder is ImageViewHolder) {
            // Image rows start at position 1: row n shows imageList[n - 1] (position 3 shows
            // index 2).
            val media = imageList[position - 1]

            Glide.with(holder.itemView.context)
                .load(media.uri)
                .into(holder.binding.ivSelectedImage)

            holder.binding.ivSelectedImage.setOnClickListener {
                onImageSelection(media.uri, media.name)
            }
        }
    }

    fun prepareCameraPreview(holder: CameraPreviewViewHolder) {
        val context = holder.binding.root.context
        // Returns a future; rotateCamera waits on it through a listener instead of blocking here.
        cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        // The local isBack is captured by the switch lambda. The front/back choice therefore lives
        // per bind and resets to the back camera whenever the tile is rebound.
        var isBack = true
        imageCapture = ImageCapture.Builder().build()

        rotateCamera(holder, isBack, imageCapture)

        holder.binding.ivSwipeCamera.setOnClickListener {
            // Each tap spins the icon a further -180 degrees over 400 ms, so it alternates
            // orientation with the camera.
            it.animate()
                .rotationBy(-180f)
                .setDuration(400)
                .setInterpolator(LinearInterpolator())
                .start()

            // The flag is flipped first, so rotateCamera receives the new side along with the same
            // ImageCapture, and capture keeps working after the switch.
            if (isBack) {
                isBack = false
                rotateCamera(holder, isBack, imageCapture)
            } else {
                isBack = true
                rotateCamera(holder, isBack, imageCapture)
            }
        }

        holder.binding.ivCaptureImage.setOnClickListener {

            // The same file name is used on every capture, so each photo overwrites the previous
            // one in cacheDir.
            val fileOutputOptions = ImageCapture.OutputFileOptions.Builder(
                File(context.cacheDir, "captured_photo.jpg")
            ).build()

            // ✅ Take the picture
            imageCapture?.takePicture(
                fileOutputOptions,ContextCompat.getMainExecutor(context), object :
                    ImageCapture.OnImageSavedCallback {
                    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                        // When savedUri is null, a file URI is built for the same cache path that
                        // was written.
                        val savedUri = outputFileResults.savedUri
                            ?: Uri.fromFile(File(context.cacheDir, "captured_photo.jpg"))
                        Logger.e(TAG, "Android5 savedUri: $savedUri")
                        onSaveCapture(savedUri.toString())
                    }

                    @SuppressLint("RestrictedApi")
                    override fun onError(exception: ImageCaptureException) {
                    }
                })
        }
    }

    fun rotateCamera(holder: CameraPreviewViewHolder, isBack: Boolean, imageCapture: ImageCapture?) {
        // The listener runs on the main thread once the provider future completes; if it has
        // already completed, the listener still runs, just without waiting.
        cameraProviderFuture.addListener({
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
            previewView = holder.binding.previewView
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(previewView.surfaceProvider)

            val cameraSelector = if (isBack) {
                CameraSelector.DEFAULT_BACK_CAMERA // -> Back
            } else {
                CameraSelector.DEFAULT_FRONT_CAMERA // -> Front
            }

            // Releasing every use case bound earlier, including those from a previous bind or the
            // other camera, lets the same preview and capture be attached to the newly chosen
            // camera.
            cameraProvider.unbindAll()  // unbind old camera
            cameraProvider.bindToLifecycle(
                activity as LifecycleOwner,
                cameraSelector,
                preview,
                imageCapture
            )
        }, ContextCompat.getMainExecutor(holder.binding.root.context))
    }

    companion object {
        private const val TYPE_CAMERA = 0
        /**
         * TYPE_FOLDER and TYPE_IMAGE share the value 1. onCreateViewHolder builds an image row for
         * any type other than TYPE_CAMERA, so both names select the same row.
         */
        private const val TYPE_FOLDER = 1
        private const val TYPE_IMAGE = 1
    }
}
