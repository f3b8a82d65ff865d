/*
 * Shows a CameraX preview, lets the user switch between back and front cameras and toggle flash,
 * and captures one JPEG into the cache directory. On success it returns the image URI string under
 * "keyCaptureImage" with RESULT_OK and finishes; the back icon and system back both finish with
 * RESULT_CANCELED. prepareCameraPreview creates the provider future and a single ImageCapture use
 * case, and rotateCamera rebinds the preview plus that same ImageCapture on every switch.
 * isFlashOn is shared by the flash button, the capture step and rotateCamera, which resets it to
 * off after each bind.
 */
package amplify.call.activity.camera

import amplify.call.MainActivity
import amplify.call.R
import amplify.call.databinding.ActivityCameraBinding
import amplify.call.utils.Logger
import amplify.call.utils.Prefs
import amplify.call.utils.ShowToast

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.activity.OnBackPressedCallback
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LifecycleOwner

import com.google.common.util.concurrent.ListenableFuture

import java.io.File

class CameraActivity : MainActivity() {

    private lateinit var binding: ActivityCameraBinding
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    private lateinit var previewView: PreviewView
    /**
     * Built once in prepareCameraPreview and reused across camera switches; while null, the safe
     * calls skip setting the flash mode and taking the picture.
     */
    private var imageCapture: ImageCapture? = null
    lateinit var  singleToast: ShowToast
    private val TAG = "CameraActivity"
    /**
     * Read only when a picture is taken; rotateCamera sets it back to false after every bind, so
     * flash always starts off on a newly chosen camera.
     */
    private var isFlashOn = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root view by the system bar insets so content stays clear of the status and
        // navigation bars, and passes the insets on unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }


        // Must run before rotateCamera is used anywhere, because it initialises the lateinit
        // cameraProviderFuture.
        prepareCameraPreview()

        singleToast = ShowToast(applicationContext)

        binding.ivBack.setOnClickListener {
            backPress()
        }


        binding.ivFlash.setOnClickListener {
            if (isFlashOn) {
                isFlashOn = false
                binding.ivFlash.setImageResource(R.drawable.ic_flash_off)
            } else {
                isFlashOn = true
                binding.ivFlash.setImageResource(R.drawable.ic_flash_on)
            }
        }

        setupBackPress()

    }

    override fun onResume() {
        super.onResume()
        if (Prefs.showCallRating) {
            showRating()
        }
    }

    fun showRating() {
        showCallRatingDialog()
    }

    fun prepareCameraPreview() {
        cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // Captured by the switch listener's closure, so the current side is tracked only there;
        // the preview starts on the back camera.
        var isBackCamera: Boolean = true



         imageCapture = ImageCapture.Builder().build()
        rotateCamera( isBackCamera, imageCapture)


        binding.ivSwipeCamera.setOnClickListener {
            // The icon turns half a turn on each tap; the rotation accumulates rather than
            // toggling between two angles.
            it.animate().rotationBy(-180f).setDuration(400L).setInterpolator(
                LinearInterpolator()).start()

            if(isBackCamera){
                isBackCamera = false
                rotateCamera( isBackCamera, imageCapture)
            }else{
                isBackCamera = true
                rotateCamera( isBackCamera, imageCapture)
            }

        }

      binding.ivCaptureImage.setOnClickListener {
          // The same timestamp names the output file here and in the fallback URI below, so both
          // point at captured_photo_<ts>.jpg.
          val ts = System.currentTimeMillis()
          val outputFileOptions = ImageCapture.OutputFileOptions
              .Builder(File(cacheDir, "captured_photo_$ts.jpg"))
              .build()

          // The flash mode is applied just before each shot, so toggles made after binding still
          // take effect.
          if (isFlashOn){
              imageCapture?.flashMode = ImageCapture.FLASH_MODE_ON
          }else{
              imageCapture?.flashMode = ImageCapture.FLASH_MODE_OFF

          }

              // Callbacks run on the main executor, so showing a toast, setting the result and
              // finishing all happen on the UI thread.
              imageCapture?.takePicture(
                  outputFileOptions,
                  ContextCompat.getMainExecutor(this@CameraActivity),
                  object : ImageCapture.OnImageSavedCallback {
                      override fun onError(exception: ImageCaptureException) {
                          singleToast.show("Capture failed: ${exception.message}")
                      }

                      override fun onImageSaved(
                          output: ImageCapture.OutputFileResults
                      ) {
                          // When CameraX reports no URI, a file URI is rebuilt from the path the
                          // image was written to.
                          val savedUri =
                              output.savedUri
                                  ?: Uri.fromFile(
                                      File(cacheDir, "captured_photo_$ts.jpg")
                                  )
                          Logger.e(TAG, "Android5 savedUri: $savedUri")
                          val intent = Intent().apply {
                              putExtra("keyCaptureImage", savedUri.toString())
                          }
                          setResult(Activity.RESULT_OK, intent)
                          finish()
                      }
                  }
              )
      }
    }


    fun rotateCamera(isBackCamera:Boolean, imageCapture: ImageCapture?) {
        // Binding waits until the provider future completes, then runs on the main thread.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()

            previewView = binding.previewView

            val preview: Preview = Preview.Builder().build()
            preview.setSurfaceProvider(previewView.surfaceProvider)


            val cameraSelector = if (isBackCamera) {
                CameraSelector.DEFAULT_BACK_CAMERA
            } else {
                CameraSelector.DEFAULT_FRONT_CAMERA
            }

            // Clearing all bindings first leaves only the selected camera's preview and capture
            // use cases attached.
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(
                this@CameraActivity as LifecycleOwner,
                cameraSelector,
                preview, imageCapture
            )
            val camera = cameraProvider.bindToLifecycle(
                this@CameraActivity as LifecycleOwner,
                cameraSelector,
                preview, imageCapture
            )

            // The flash icon is shown only when the bound camera has a flash unit; otherwise it is
            // hidden but still keeps its layout space.
            if (camera.cameraInfo.hasFlashUnit()) {
                binding.ivFlash.visibility = View.VISIBLE

                isFlashOn = false
                binding.ivFlash.setImageResource(R.drawable.ic_flash_off)
            }else{
                isFlashOn = false
                binding.ivFlash.setImageResource(R.drawable.ic_flash_off)
                binding.ivFlash.visibility = View.INVISIBLE
            }

        }, ContextCompat.getMainExecutor(this))
    }


    private fun setupBackPress() {
        // Enabled from the start, so a system back press takes the same cancel path as the back
        // icon.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPress()
            }
        })
    }

    private fun backPress() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }



}
