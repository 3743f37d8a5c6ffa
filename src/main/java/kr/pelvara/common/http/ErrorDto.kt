/*
 * Carries a single error message, which may be null.
 */
package kr.pelvara.common.http

import androidx.annotation.Keep

@Keep
data class ErrorDto(val message: String?)
