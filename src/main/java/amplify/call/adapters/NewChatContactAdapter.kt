/*
 * Supplies suggestions for a number autocomplete as the subset of allContactNumbers chosen by its
 * Filter. Filtering keeps only digits, both from the typed text and from each number, and keeps
 * the numbers whose digits contain the typed digits. For example, typing "(55) 1" gives "551",
 * which matches "+1 555-1234" through its digits "15551234". Input with no digits yields no
 * suggestions at all.
 */
package amplify.call.adapters

import amplify.call.activity.message.NewMessageActivity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView

class NewChatContactAdapter(
    activity: NewMessageActivity,
    private val allContactNumbers: ArrayList<String>
): ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, allContactNumbers) {

    /**
     * Starts as the full list and is replaced after each filter pass. getCount and getItem read
     * this list rather than the superclass's list.
     */
    var filteredContacts: List<String> = allContactNumbers
        private set

    override fun getCount(): Int {
        return filteredContacts.size
    }

    override fun getItem(position: Int): String? {
        return filteredContacts[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The row comes from simple_list_item_1, which is a TextView, so the cast below holds.
        val view = super.getView(position, convertView, parent)
        val text = getItem(position)
        (view as TextView).text = text
        return view
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // A null constraint is treated as empty.
                val searchText = constraint?.toString()?.replace("[^0-9]".toRegex(), "") ?: ""

                val filteredResults = if (searchText.isNotEmpty()) {
                    allContactNumbers.filter { number ->
                        number.replace("[^0-9]".toRegex(), "").contains(searchText)
                    }
                } else {
                    emptyList() // Return an empty list if the search text is empty
                }

                val results = FilterResults()
                results.values = filteredResults
                results.count = filteredResults.size
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                // The cast matches performFiltering, which stores a List<String> in values.
                filteredContacts = results.values as List<String>
                notifyDataSetChanged()
            }
        }
    }
}
