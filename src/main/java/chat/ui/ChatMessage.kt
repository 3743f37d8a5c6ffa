/*
 * Models one chat row and defines how rows are ordered, matched and parcelled. Rows travel between
 * screens as parcels, without the native ad and the action listener. Because equality goes by id,
 * a list can find a row again after its fields change.
 */
package chat.ui

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.ads.nativead.NativeAd
import io.syvitra.secretarychat.chat.Content
import io.syvitra.secretarychat.chat.Message
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import java.util.Date

/**
 * One row of the chat. Rows from the server carry their id; two messages are equal when they are
 * the same object or carry the same id, so an updated copy replaces the row it came from. Natural
 * order is newest first, as the list shows them. The native ad is not written to a parcel.
 */
@Parcelize
class ChatMessage(
    @JvmField var id: Long? = null,
    @JvmField var content: Content? = null,
    @JvmField var messageType: Message.MessageType? = null,
    @JvmField var format: Message.Format? = null,
    @JvmField var timestamp: Date? = null,
    /** Set when sending failed; the row then shows its error icon. */
    @JvmField var isError: Boolean = false,
    @JvmField var nativeAd: @WriteWith<NoAd> NativeAd? = null,
) : Parcelable, Comparable<ChatMessage> {

    /** Told of taps on a row of several images. */
    interface ActionListener {
        fun onMessageClicked(message: ChatMessage, url: String)
        fun onOpenBottomSheet(message: ChatMessage)
    }

    @IgnoredOnParcel
    @JvmField
    var actionListener: ActionListener? = null

    /**
     * The arguments are swapped to put newest first. compareValues puts null first, so after the
     * swap a row without a timestamp sorts after every dated row.
     */
    override fun compareTo(other: ChatMessage) = compareValues(other.timestamp, timestamp)

    override fun equals(other: Any?) = this === other || (other is ChatMessage && id != null && id == other.id)

    /**
     * Agrees with equals: a row with an id hashes by its id, and a row without one hashes by
     * identity, since two rows without ids are equal only when they are the same object.
     */
    override fun hashCode() = id?.hashCode() ?: System.identityHashCode(this)

    /**
     * Writes nothing and reads back null, so a parcelled row arrives without its ad.
     */
    object NoAd : Parceler<NativeAd?> {
        override fun create(parcel: Parcel): NativeAd? = null
        override fun NativeAd?.write(parcel: Parcel, flags: Int) {}
    }
}
