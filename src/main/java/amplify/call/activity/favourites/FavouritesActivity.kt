/*
 * Shows the stored favourites in a list the user can reorder, remove from and add to. onCreate
 * sets up the adapter and the drag helper and registers the LiveData observers before asking the
 * view model for all favourites. Each list the view model delivers goes to the adapter whole.
 * Adding runs AddToFavouriteActivity through a result launcher and then reloads the list. Save
 * sends the adapter's current order to the view model, and the screen closes with RESULT_OK once
 * the getChangedFavourite observer sees true.
 */
package amplify.call.activity.favourites

import amplify.call.MainActivity
import amplify.call.R
import amplify.call.activity.contacts.AddToFavouriteActivity
import amplify.call.adapters.FavouritesEditListAdapter
import amplify.call.databinding.ActivityFavouritesBinding
import amplify.call.dialog.showAlertDialog
import amplify.call.models.model.FavouritesModel
import amplify.call.models.viewmodels.FavouriteViewModel

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Edits the favourites: their order (a long press starts a drag), removal after a confirm dialog,
 * and new ones through AddToFavouriteActivity. Save stores the edited order and returns RESULT_OK,
 * so Home reloads its favourites.
 */
class FavouritesActivity : MainActivity() {
    private val TAG = "FavouritesActivity"
    private lateinit var binding: ActivityFavouritesBinding
    private val viewModel: FavouriteViewModel by viewModels()
    private lateinit var favouriteAdapter: FavouritesEditListAdapter
    private lateinit var itemTouchHelper: ItemTouchHelper

    /**
     * Registered as a field initializer, so the launcher exists before the activity starts, as
     * registerForActivityResult requires. The result code and data are ignored, so the list
     * reloads even when nothing was added.
     */
    private val addNewFavouriteLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.getAllFavourite()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFavouritesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // init runs before handleResponse because the observers hand lists to favouriteAdapter, a
        // lateinit that init assigns.
        init()
        setupBackPress()
        handleResponse()
        viewModel.getAllFavourite()
    }

    private fun init() {
        binding.ivBack.setOnClickListener { backPress() }
        favouriteAdapter = FavouritesEditListAdapter(this) { favourite ->
            showRemoveFavouriteDialog(favourite)
        }
        binding.rvFavourites.adapter = favouriteAdapter
        // Drag works vertically only. The swipe directions are 0, so a swipe never reaches
        // onSwiped.
        itemTouchHelper = ItemTouchHelper(object :
            ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Positions are read at each step. ItemTouchHelper calls onMove once per slot
                // passed, so dragging a row from 0 to 2 arrives as a move from 0 to 1, then from 1
                // to 2.
                val from = viewHolder.bindingAdapterPosition
                val to = target.bindingAdapterPosition
                // The adapter's data is reordered before the notify, so the rows it binds next
                // match the moved item. Returning true tells ItemTouchHelper that the move took
                // place.
                favouriteAdapter.moveItem(from, to)
                favouriteAdapter.notifyItemMoved(from, to)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

            // Drags start from the adapter's long press through startDragging.
            override fun isLongPressDragEnabled(): Boolean = false
        })
        itemTouchHelper.attachToRecyclerView(binding.rvFavourites)

        // Sends the list in its dragged order. The screen stays open until the getChangedFavourite
        // observer reports true.
        binding.tvSave.setOnClickListener {
            viewModel.updateNewFavList(favouriteAdapter.getFavouriteList())
        }
        binding.tvAddNew.setOnClickListener {
            addNewFavouriteLauncher.launch(Intent(this, AddToFavouriteActivity::class.java))
        }
    }

    /**
     * Takes the pressed row's view holder. The drag that follows runs through the onMove callback
     * in init.
     */
    fun startDragging(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper.startDrag(viewHolder)
    }

    /**
     * A count of 0 shows tvNoDataFound and hides the list, and any other count does the reverse.
     * The remove dialog's decline path calls this with the adapter's item count.
     */
    fun sendFavouriteCountBack(count: Int) {
        binding.tvNoDataFound.visibility = if (count == 0) View.VISIBLE else View.GONE
        binding.rvFavourites.visibility = if (count == 0) View.GONE else View.VISIBLE
    }

    /**
     * The view model is asked to remove the favourite only when the user confirms.
     */
    private fun showRemoveFavouriteDialog(favourite: FavouritesModel) {
        showAlertDialog(
            this,
            R.string.dlg_remove_favourite_title,
            R.string.dlg_remove_favourite_des,
            R.string.dlg_remove_favourite_yes,
            R.string.dlg_remove_favourite_no,
            { viewModel.removeFavourite(favourite) },
            // The adapter already counted the row as gone; kept, it counts again.
            { sendFavouriteCountBack(favouriteAdapter.itemCount) }
        )
    }

    private fun handleResponse() {
        // Serves both the first load and each reload after the add screen returns.
        viewModel.getFavourite.observe(this) { favourites ->
            favouriteAdapter.addAll(favourites)
        }
        viewModel.getChangedFavourite.observe(this) { isSaved ->
            if (isSaved) {
                // The saved flag is cleared before the screen closes.
                viewModel.clearData()
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    private fun setupBackPress() {
        // The callback is tied to this activity's lifecycle and enabled from the start, so system
        // back always ends in backPress.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPress()
            }
        })
    }

    private fun backPress() {
        // A removal is already stored, so Home reloads on back as well.
        setResult(RESULT_OK)
        finish()
    }
}
