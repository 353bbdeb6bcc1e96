package com.melnotia.core.network.retrofit

/**
 * handleException yields only NETWORK, PARSE or UNKNOWN; HTTP and UNAUTHORIZED require a response.
 */
enum class ErrorType {
    NETWORK,    // Connectivity issues, timeouts
    HTTP,       // HTTP 4xx/5xx errors from the server
    PARSE,      // Failed to parse the response body (either success or error)
    UNKNOWN,     // Other unexpected errors
    UNAUTHORIZED // 401 from the server after a refreshed token was already tried
}
