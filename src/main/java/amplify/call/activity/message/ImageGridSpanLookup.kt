/*
 * A grid span rule where the first item takes three spans and every later item takes one.
 */
package amplify.call.activity.message

class ImageGridSpanLookup : androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (position == 0) {
            3
        } else {
            1
        }
    }
}
