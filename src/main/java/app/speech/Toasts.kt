package app.speech

import android.content.ContextWrapper

/** Kotlin callers' form of AppUtils.showToast. */
fun ContextWrapper.toast(message: String, duration: Int) = AppUtils.showToast(duration, this, message)
