package com.dornetec.resplash.util

/**
 * Outcome of a service call as returned by [safeApiCall]: the value, or one of the two failures.
 * [Failure] covers both failures, for callers that treat them alike.
 */
sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>()
    sealed class Failure : Result<Nothing>()
    object NetworkError : Failure()
    data class Error(val code: Int? = null, val error: String? = null) : Failure()
}
