/*
 * The enum constants are themselves callbacks, so a QuotaType can be passed wherever a
 * (ChatUserResponse) -> Unit is expected.
 */
package app.quota

import io.syvitra.secretarychat.user.ChatUserResponse

/** What a quota load does once the ticker shows the new quota; DEFAULT does nothing more. */
enum class QuotaType : (ChatUserResponse) -> Unit {
    DEFAULT;

    override fun invoke(user: ChatUserResponse) {
    }
}
