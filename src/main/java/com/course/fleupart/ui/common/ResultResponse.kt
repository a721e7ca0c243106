package com.course.fleupart.ui.common

/**
 * The state of one request: nothing asked yet, under way, answered, or failed. Not sealed, so a
 * `when` statement may leave out a state that it doesn't handle.
 */
abstract class ResultResponse<out T> private constructor() {
    object None : ResultResponse<Nothing>()
    object Loading : ResultResponse<Nothing>()
    data class Success<out T>(val data: T) : ResultResponse<T>()
    data class Error(val error: String) : ResultResponse<Nothing>()
}
