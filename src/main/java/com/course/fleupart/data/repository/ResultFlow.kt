package com.course.fleupart.data.repository

import com.course.fleupart.ui.common.ResultResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException

/**
 * Runs one backend call: Loading, then Success with its answer, or Error. An HTTP error becomes
 * "Error: <response body>"; a failed connection, its message.
 */
internal fun <T> resultFlow(call: suspend () -> T): Flow<ResultResponse<T>> = flow {
    emit(ResultResponse.Loading)
    val result = try {
        ResultResponse.Success(call())
    } catch (e: HttpException) {
        ResultResponse.Error("Error: ${e.response()?.errorBody()?.string()}")
    } catch (e: Exception) {
        ResultResponse.Error(e.message ?: e.toString())
    }
    emit(result)
}.flowOn(Dispatchers.IO)
