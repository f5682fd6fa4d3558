/*
 * Runs a caller-supplied suspend block on the IO dispatcher in this class's own scope and
 * publishes the outcome once, on the main thread, as an Event wrapping a ResourceState. HTTP
 * errors are reported through sendErrorReport with the request and response details, and their
 * error body is parsed into the failure. Any other throwable is reported using requestTag() and
 * the request string given to execute.
 */
package app.diagnostic

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.testapplication.base_component.entities.ResourceState
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import zenvotra.sdk.coresdk.basecomponent.data.remote.model.attestation.response.base.BaseAttestationResponse
import zenvotra.sdk.coresdk.basecomponent.data.remote.model.attestation.response.base.BboneErrorResponse
import retrofit2.HttpException
import kotlin.coroutines.CoroutineContext

open class BaseUseCase<PARAM, RESULT>(private val attestationApiInterface: PlayIntegrityApi) : CoroutineScope {

    // Event Wrapper
    private val mutableState = MutableLiveData<Event<ResourceState<RESULT>>>()
    /**
     * Read-only view of mutableState; each execute call sets at most one new Event here.
     */
    @JvmField val state: LiveData<Event<ResourceState<RESULT>>> = mutableState

    /**
     * Parent of every coroutine started by execute; once cancelled, launch starts nothing until
     * resetJob swaps it.
     */
    private var job: Job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     * Subclasses override this; it fills the url and method fields of error reports for non-HTTP
     * failures.
     */
    open fun requestTag(): String {
        throw NullPointerException()
    }

    fun execute(request: String, onExecute: suspend () -> RESULT) {
        launch {
            // HttpException is caught before Throwable so HTTP failures take the detailed
            // reporting path.
            val resourceState: ResourceState<RESULT> = try {
                ResourceState.Success(onExecute())
            } catch (exception: HttpException){
                val url = exception.response()?.raw()?.request?.url.toString()
                val methodRequest = exception.response()?.raw()?.request?.method ?: "Unknown Method"
                val requestBody = exception.response()?.raw()?.request?.body?.toString() ?: "No Request Body"
                // The error body can be read only once, so this string is reused for both the
                // report and the parsing.
                val responseBody = exception.response()?.errorBody()?.string() ?: "No Response Body"
                exception.response()?.code()

                sendErrorReport(attestationApiInterface, url, methodRequest, requestBody, responseBody, exception)

                // A missing or unparsable error body falls back to an empty error response
                val errorResponse = try{
                    val gson = Gson()
                    val body = exception.response()

                    gson.fromJson(responseBody, BaseAttestationResponse::class.java).errorResponse!!
                } catch (e: Exception){
                    BboneErrorResponse()
                }
                ResourceState.Failure(Throwable(exception.message.toString()), errorResponse)
            } catch (e: Throwable){
                sendErrorReport(attestationApiInterface, requestTag(), requestTag(), request, e.message.toString(), e)
                ResourceState.Failure(e)
            }

            Log.d("Check", "execute: ${resourceState.toString()}")
            // LiveData.value may only be set on the main thread, so the result is switched there.
            withContext(Dispatchers.Main) {
                mutableState.value = Event(resourceState)
            }
        }
    }

    /**
     * A cancelled Job cannot start children, so it is replaced; an active job is kept.
     */
    fun resetJob() {
        if (job.isCancelled) {
            job = Job()
        }
    }
}
