/*
 * Wraps an Ad with its display flags (shown, preloaded, visible, refresh mode, auto-load) and
 * runtime bookkeeping, and makes it Parcelable. Only the six constructor values cross the parcel.
 * The controller, consumed flag, validity and both impression flags come back at their defaults.
 * loadTimestamp is reset by init, so after unparceling it holds the time of recreation, not the
 * original load.
 */
package ad.model

import android.os.Parcel
import android.os.Parcelable
import app.ads.adview.ClickMode
import app.ads.unit.controller.AdController
import com.greedygame.core.network.model.responses.Ad
import java.util.concurrent.atomic.AtomicBoolean

class AdWrapper(@JvmField var ad : Ad,@JvmField var shown : Boolean,@JvmField var preloaded : Boolean,@JvmField var visible : Boolean,@JvmField var refreshPolicy : ClickMode,@JvmField var autoLoad : Boolean)
    : Parcelable{

    var controller : AdController? = null
    /**
     * 300000 ms is five minutes.
     */
    val timeoutMs: Int = 300000
    var loadTimestamp: Long = -1
    /**
     * An AtomicBoolean lets a caller claim the ad once with compareAndSet, even when several
     * threads race.
     */
    var consumed = AtomicBoolean(false)
    var isValid = true
    var partnerImpressionFired = false
    var ggImpressionFired = false

    init {
        // This runs for every construction, including createFromParcel, so the timestamp is never
        // carried across a parcel.
        loadTimestamp = System.currentTimeMillis()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel exactly, because the parcel is
     * read by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(ad,0)
        parcel.writeValue(shown)
        parcel.writeValue(preloaded)
        parcel.writeValue(visible)
        parcel.writeString(refreshPolicy.name)
        parcel.writeValue(autoLoad)
    }

    companion object CREATOR : Parcelable.Creator<AdWrapper> {
        override fun createFromParcel(parcel: Parcel): AdWrapper {
            // When readParcelable returns null, Ad.x is used so the non-null constructor parameter
            // still gets a value.
            val ad = parcel.readParcelable<Ad>(Ad::class.java.classLoader) ?: Ad.x
            val shown = parcel.readValue(null) as Boolean
            val preloaded = parcel.readValue(null) as Boolean
            val visible = parcel.readValue(null) as Boolean
            // The enum is stored by name, and a null string falls back to AUTO. An unknown name
            // makes valueOf throw IllegalArgumentException.
            val refresh = ClickMode.valueOf(parcel.readString()?:"AUTO")
            val auto = parcel.readValue(null) as Boolean

            return AdWrapper(ad,shown,preloaded,visible,refresh,auto)
        }

        override fun newArray(size: Int): Array<AdWrapper?> {
            return arrayOfNulls(size)
        }
    }

}
