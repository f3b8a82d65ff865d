/*
 * Gson fills this model from the "data" object of a SettingResponse, and parses each nested object
 * into its own Setting type.
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

/**
 * tblId has no annotation, so Gson matches it by its field name, and it is the only var, so it can
 * be changed after parsing; forwardNumber is the only nullable field, so a JSON null there fits
 * its type.
 */
data class SettingsModel(
    var tblId: Int = 0,
    @SerializedName("activePlan")
    val activePlan: SettingActivePlan,
    @SerializedName("call")
    val call: SettingCall,
    @SerializedName("callForward")
    val callForward: Int,
    @SerializedName("dnd")
    val dnd: Int,
    @SerializedName("emailAlert")
    val emailAlert: Int,
    @SerializedName("emailAlertMessage")
    val emailAlertMessage: Int,
    @SerializedName("filterSpam")
    val filterSpam: Int,
    @SerializedName("forwardNumber")
    val forwardNumber: String?,
    @SerializedName("incomingCall")
    val incomingCall: SettingIncomingCall,
    @SerializedName("outgoingCall")
    val outgoingCall: SettingOutgoingCall,
    @SerializedName("remainingSMSLimit")
    val remainingSMSLimit: SettingRemainingSMSLimit
)
