/*
 * Models a multiple-choice question with four options and an answer. Jackson and Gson can read it
 * from JSON, and Android can pass it between components as a Parcelable. Jackson takes keys from
 * JsonProperty, while Gson uses the property names except for quesid and has_image, which carry
 * SerializedName. Keys Jackson cannot match are kept in additionalProperties by the any-setter and
 * emitted again by the any-getter.
 */
package app.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.HashMap

/**
 * Fixes the key order only when Jackson writes this object; reading accepts keys in any order.
 */
@JsonPropertyOrder(
        "optc",
        "quesid",
        "optd",
        "opta",
        "question",
        "ans",
        "optb",
        "has_image"
)

/**
 * NON_NULL makes Jackson omit null-valued properties, so unset options are left out of the output.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class Question : Serializable, Parcelable {

    @JsonProperty("optc")
    @get:JsonProperty("optc")
    @set:JsonProperty("optc")
    var optc: String? = null

    @JsonProperty("quesid")
    @get:JsonProperty("quesid")
    @set:JsonProperty("quesid")
    @SerializedName("quesid")
    var quesId: String? = null

    @JsonProperty("optd")
    @get:JsonProperty("optd")
    @set:JsonProperty("optd")
    var optd: String? = null

    @JsonProperty("opta")
    @get:JsonProperty("opta")
    @set:JsonProperty("opta")
    var opta: String? = null

    @JsonProperty("question")
    @get:JsonProperty("question")
    @set:JsonProperty("question")
    var question: String? = null

    @JsonProperty("ans")
    @get:JsonProperty("ans")
    @set:JsonProperty("ans")
    var ans: String? = null

    @JsonProperty("optb")
    @get:JsonProperty("optb")
    @set:JsonProperty("optb")
    var optb: String? = null



    @JsonProperty("has_image")
    @get:JsonProperty("has_image")
    @set:JsonProperty("has_image")
    @SerializedName("has_image")
    var hasImage: Boolean = false


    /**
     * JsonIgnore keeps the map from being written as a property of its own, while the any-getter
     * flattens its entries into the written object. The private setter means only this class can
     * replace the map, as the Parcel constructor does.
     */
    @JsonIgnore
    @get:JsonAnyGetter
    var additionalProperties: MutableMap<String, Any?>? = HashMap<String, Any?>()
        private set

    /**
     * No args constructor for use in serialization
     */
    constructor()

    /**
     * Reads values in exactly the order writeToParcel writes them, so adding or moving a field in
     * one must be mirrored in the other.
     */
    constructor(`in`: Parcel) : this() {
        optc = `in`.readValue(String::class.java.classLoader) as String?
        quesId = `in`.readValue(String::class.java.classLoader) as String?
        optd = `in`.readValue(String::class.java.classLoader) as String?
        opta = `in`.readValue(String::class.java.classLoader) as String?
        question = `in`.readValue(String::class.java.classLoader) as String?
        ans = `in`.readValue(String::class.java.classLoader) as String?
        optb = `in`.readValue(String::class.java.classLoader) as String?

        hasImage = `in`.readValue(Boolean::class.java.classLoader) as Boolean
        additionalProperties = `in`.readValue(MutableMap::class.java.classLoader) as MutableMap<String, Any?>?
    }


    /**
     * Leaves additionalProperties as the empty map from its field initializer.
     */
    constructor(optc: String?, quesId: String?, optd: String?, opta: String?, question: String?, ans: String?, optb: String?, hasImage: Boolean) : this() {
        this.optc = optc
        this.quesId = quesId
        this.optd = optd
        this.opta = opta
        this.question = question
        this.ans = ans
        this.optb = optb

        this.hasImage = hasImage
    }

    /**
     * Returns 0 because nothing written holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    @JsonAnySetter
    fun setAdditionalProperty(name: String, value: Any?) {
        // Jackson calls this once per unmatched key, so a repeated key overwrites the earlier
        // value.
        this.additionalProperties!![name] = value
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(optc)
        dest.writeValue(quesId)
        dest.writeValue(optd)
        dest.writeValue(opta)
        dest.writeValue(question)
        dest.writeValue(ans)
        dest.writeValue(optb)
        dest.writeValue(hasImage)
        // Every value in this map must be a type Parcel.writeValue supports, otherwise writing
        // throws.
        dest.writeValue(additionalProperties)
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by reflection when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Question> = object : Parcelable.Creator<Question> {
            override fun createFromParcel(`in`: Parcel): Question {
                return Question(`in`)
            }

            override fun newArray(size: Int): Array<Question?> {
                return arrayOfNulls(size)
            }

        }
    }
}
