/*
 * Feeds a RecyclerView whose first row is a live CameraX preview with capture, lens-switch, expand
 * and gallery controls, and whose later rows show media thumbnails loaded with Glide. Binding the
 * camera row calls prepareCameraPreview, which stores a new camera provider future and
 * ImageCapture in fields and then calls rotateCamera, so those fields must be set before
 * rotateCamera runs. Taps are not handled here; they go to the constructor callbacks. Captured
 * photos are saved to the cache directory and passed to onSaveCapture as a URI string.
 */
package amplify.call.adapters

import amplify.call.activity.message.MessageActivity
import amplify.call.databinding.RowCameraPreviewBinding
import amplify.call.databinding.RowSelectedImagesBinding
import amplify.call.models.model.Media
import amplify.call.utils.Logger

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

class CameraImageListForChatAdapter(
    private val imageList: ArrayList<Media>,
    private val activity: MessageActivity,
    private val onExpandCamera: () -> Unit,
    val onSaveCapture: (String) -> Unit,
    private val openImageSelection: () -> Unit,
    private val onImageSelection: (Uri, String?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_CAMERA = 0
        private const val TYPE_IMAGE = 1
        private const val TYPE_FOLDER = 1
    }

    /**
     * Every prepareCameraPreview call sets this anew, and rotateCamera's listener reads it; it is
     * lateinit, so it must be assigned before rotateCamera is first called.
     */
    private lateinit var cameraProviderFuture : ListenableFuture<ProcessCameraProvider>
    val TAG = "CameraImageListForChatAdapter"
    private lateinit var previewView: PreviewView
    /**
     * Rebuilt on each camera-row bind; the capture button uses whichever instance is current when
     * it is tapped.
     */
    private var imageCapture: ImageCapture? = null

    /**
     * The extra row is the camera preview at position 0, so three media items give four rows.
     */
    override fun getItemCount(): Int {
        return imageList.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_CAMERA) {
            val binding = RowCameraPreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CameraPreviewViewHolder(binding)
        } else {
            val binding = RowSelectedImagesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ImageViewHolder(binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        Logger.e(TAG, "Android5 getItemViewType Position: $position")
        // Only position 0 is the camera row; every later position is an image row.
        return if (position < 1) TYPE_CAMERA else TYPE_IMAGE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Logger.e(TAG, "Android5 getItemViewType Position: $position")

        if (holder is CameraPreviewViewHolder) {
            prepareCameraPreview(holder)
            // The camera row also shows imageList[0] as a thumbnail, so the list needs at least
            // one entry whenever this row binds.
            val file = imageList[0]

            Glide.with(holder.itemView.context)
                .load(file.uri)
                .into(holder.binding.ivSelectedImage)

            holder.binding.clImageFolder.setOnClickListener {
                openImageSelection()
            }

            holder.binding.ivSelectedImage.setOnClickListener {
                onImageSelection(file.uri, file.name)
            }

            holder.binding.ivExpandCamera.setOnClickListener {
                onExpandCamera()
            }

        } else if (holder is ImageViewHolder) {

            // Row p shows the entry one before it; for example, position 3 shows imageList[2].
            val file = imageList[position - 1]

            val requestBuilder = Glide.with(holder.itemView.context).load(file.uri)
            requestBuilder.into(holder.binding.ivSelectedImage)

            holder.binding.ivSelectedImage.setOnClickListener {
                onImageSelection(file.uri, file.name)
            }
        }
    }

    fun prepareCameraPreview(holder: CameraPreviewViewHolder) {
        val context = holder.binding.root.context
        cameraProviderFuture = ProcessCameraProvider.getInstance(context)


        // Local to this bind and captured by the swipe listener, so each bind starts on the back
        // camera; true means back and false means front.
        var cameraFacing = true
        imageCapture = ImageCapture.Builder().build()

        //Calling camera preview
        rotateCamera(holder, cameraFacing, imageCapture)


        //Define Click Listener
        holder.binding.ivSwipeCamera.setOnClickListener{

            // Turns the swipe icon half a turn counterclockwise over 400 ms on each tap.
            it.animate().rotationBy(-180f).setDuration(400).setInterpolator(LinearInterpolator()).start()

            if (cameraFacing){
                cameraFacing = false
                rotateCamera(holder, cameraFacing, imageCapture)
            }else{
                cameraFacing = true
                rotateCamera(holder, cameraFacing, imageCapture)
            }
        }

        holder.binding.ivCaptureImage.setOnClickListener {
            val currentTimestamp = System.currentTimeMillis()
            // The millisecond timestamp keeps file names distinct, giving
            // captured_photo_<millis>.jpg inside the cache directory.
            val fileName = "captured_photo_$currentTimestamp.jpg"

            val outputOptions = ImageCapture.OutputFileOptions
                .Builder(File(context.cacheDir, fileName))
                .build()

            imageCapture?.takePicture(outputOptions, ContextCompat.getMainExecutor(context), object : ImageCapture.OnImageSavedCallback{
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // savedUri can be null, so in that case the URI is rebuilt from the same cache
                    // file path.
                    val savedUri = outputFileResults.savedUri ?: Uri.fromFile(File(context.cacheDir, fileName))
                    Logger.e(TAG,"Android5 savedUri: $savedUri")

                    onSaveCapture(savedUri.toString())
                }

                override fun onError(exception: ImageCaptureException) {
                }
            })
        }

    }

    /**
     * Builds a Preview on the row's PreviewView and binds it, together with the given capture use
     * case, to the back camera when cameraFacing is true and to the front camera otherwise.
     */
    fun rotateCamera(holder: CameraPreviewViewHolder, cameraFacing : Boolean, imageCapture : ImageCapture? ){

        imageCapture.let {
            // Runs once the provider future completes, on the main thread through the main
            // executor.
            cameraProviderFuture.addListener({

                val processCameraProvider = cameraProviderFuture.get()
                previewView = holder.binding.previewView
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(previewView.surfaceProvider)

                val cameraLensFacing = if (cameraFacing) {
                    CameraSelector.DEFAULT_BACK_CAMERA
                } else {
                    CameraSelector.DEFAULT_FRONT_CAMERA
                }

                // Unbinding first releases the previous lens, so the chosen camera can bind the
                // preview and capture use cases to the activity's lifecycle.
                processCameraProvider.unbindAll()
                processCameraProvider.bindToLifecycle(activity as LifecycleOwner,cameraLensFacing, preview, imageCapture)

            }, ContextCompat.getMainExecutor(holder.binding.root.context))
        }

    }

    inner class ImageViewHolder(val binding: RowSelectedImagesBinding) : RecyclerView.ViewHolder(binding.root)
    inner class CameraPreviewViewHolder(val binding: RowCameraPreviewBinding) : RecyclerView.ViewHolder(binding.root)

}
