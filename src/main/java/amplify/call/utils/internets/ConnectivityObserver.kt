package amplify.call.utils.internets

import kotlinx.coroutines.flow.Flow

/**
 * Implementations decide when the first value is emitted and whether repeated equal values are
 * emitted.
 */
interface ConnectivityObserver {
    /**
     * Observes the network connectivity status.
     *
     * @return A [Flow] that emits `true` when the network is connected, and `false` when disconnected.
     */
    fun observe(): Flow<Boolean>
}
