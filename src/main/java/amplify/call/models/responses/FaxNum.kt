/*
 * Three-level nested structure: a number holds a list of FaxNum2 entries, and each of those holds
 * a mutable list of FaxNum3 entries. The toString overrides print each level together with its
 * children.
 */
package amplify.call.models.responses

data class FaxNum(
    val number: String,
    val numberList: ArrayList<FaxNum2>
){
    /**
     * The list prints through its own toString, which in turn calls each FaxNum2 override.
     */
    override fun toString(): String {
        return "FaxNum(number='$number', numberList=$numberList)"
    }

    data class FaxNum2(
        val number2: String,
        var number3: ArrayList<FaxNum3>
    ) {
        override fun toString(): String {
            return "FaxNum2(number2='$number2', number3=$number3)"
        }

        data class FaxNum3(
            val number3: String
        ) {
            override fun toString(): String {
                return "FaxNum3(number3='$number3')"
            }
        }
    }
}
