package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager

import app.compat.ApiCompat
import app.concurrent.ContinuationCallback
import app.measurement.ResultCallback

import kotlinx.coroutines.suspendCancellableCoroutine

import java.util.ArrayList

abstract class TopicsClient(private val manager: TopicsManager) {

    /**
     * The base request ignores the given request; subclasses override this to apply its fields.
     */
    open fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        return ApiCompat.topicsRequestBuilder(TopicsRequestFactory.newBuilder()).build()
    }

    open suspend fun fetchTopics(request: TopicsRequest): Topics = fetchTopicsSuspend(request)

    private suspend fun fetchTopicsSuspend(request: TopicsRequest): Topics {
        val topicsRequest = buildRequest(request)
        // Suspends until the callback resumes the continuation, and cancelling the coroutine
        // abandons the wait.
        val response: GetTopicsResponse = suspendCancellableCoroutine { continuation ->
            manager.getTopics(
                topicsRequest,
                ResultCallback(0),
                ContinuationCallback(continuation)
            )
        }
        // Copies each returned topic in response order, so an empty response yields an empty
        // Topics.
        val topicsList = ArrayList<TopicInfo>()
        for (item in response.topics) {
            val taxonomyVersion = item.taxonomyVersion
            val modelVersion = item.modelVersion
            val topicId = item.topicId
            topicsList.add(TopicInfo(topicId, taxonomyVersion, modelVersion))
        }
        return Topics(topicsList)
    }
}
