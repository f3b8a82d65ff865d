/*
 * Makes the first grid item span three columns and every other item one.
 */
package amplify.call.activity.message

import androidx.recyclerview.widget.GridLayoutManager

// SpanSizeLookup for GridLayoutManager
class ImageListSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = if (position == 0) 3 else 1
}
