package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.TopicsManager

import app.compat.ApiCompat

class ObservingTopicsClient(manager: TopicsManager, private val variant: Int) : TopicsClient(manager) {

    override fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        // Only variant 1 passes shouldRecordObservation on. Other variants fall back to the base
        // request, which drops it.
        return when (variant) {
            1 -> ApiCompat.topicsRequestBuilder(TopicsRequestFactory.newBuilder())
                .setShouldRecordObservation(request.shouldRecordObservation).build()
            else -> super.buildRequest(request)
        }
    }
}
