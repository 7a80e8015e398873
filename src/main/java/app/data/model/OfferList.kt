/*
 * Holds a list of offers decoded with Gson, where each OffersItem maps short JSON keys such as
 * oid, tl, pl and pout onto readable property names.
 */
package app.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every override here only forwards to ArrayList, so the list behaves exactly like its superclass.
 */
class OfferList : ArrayList<OfferList.OffersItem>() {
    override operator fun contains(element: OffersItem) = super.contains(element)
    override val size get () = super.size

    override fun indexOf(element: OffersItem) = super.indexOf(element)
    override fun lastIndexOf(element: OffersItem) = super.lastIndexOf(element)
    override fun remove(element: OffersItem) = super.remove(element)
    override fun removeAt(index: Int) = super.removeAt(index)

    /**
     * The properties are non-null in Kotlin, but Gson fills them reflectively, so a key missing
     * from the JSON can still leave a null in them.
     */
    data class OffersItem (
        @SerializedName("oid") val offerId: String,
        @SerializedName("title") val title: String,
        @SerializedName("logo_url") val logoUrl: String,
        @SerializedName("geo") val geo: String,
        @SerializedName("tl") val trackingLink: String,
        @SerializedName("pl") val previewLink: String,
        @SerializedName("pout") val payoutAmount:Float,
        @SerializedName("currency") val currency:String,
        @SerializedName("c_flow")val c_flow: List<String>
    )
}
