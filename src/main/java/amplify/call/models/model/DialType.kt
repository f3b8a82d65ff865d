/*
 * Fixed list of the two dial options, each an id with a label.
 */
package amplify.call.models.model

object DialType {
    val dialTypeList = listOf<DialTypeModel>(
        DialTypeModel(1, "Call with Wifi/Data"),
        DialTypeModel(2, "Call with mobile carrier")
    )
}
