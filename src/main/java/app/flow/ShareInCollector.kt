package app.flow

import app.flow.internal.NoOpCollector
import app.flow.internal.TransformingChannelFlow
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow

/**
 * Shares [upstream] into [target] following [policy]: at once, after the first subscriber, or
 * by the commands the policy derives from the subscriber count, handling only the latest one.
 */
fun shareInCollector(
    policy: StartPolicy,
    upstream: Flow<Any?>,
    target: MutableStateHolder,
    initialValue: Any?
): suspend CoroutineScope.() -> Unit = {
    if (policy === StartPolicies.immediate) {
        // Collects at once, without waiting for any subscriber.
        upstream.collect(target)
    } else if (policy !== StartPolicies.onFirstSubscriber) {
        val subscriberCount = target.subscriberCount()
        val producer = CommandProducer(policy, null)
        @Suppress("UNUSED_VARIABLE")
        val defaultCapacity = BufferDefaults.capacity
        val commands = adapt(
            adapt(
                FilteredFlow(
                    TransformingChannelFlow(producer, subscriberCount, EmptyCoroutineContext, -2, BufferOverflow.SUSPEND),
                    CommandFilter(2, null),
                    0
                )
            )
        )
        val action = subscriptionCommandCollector(upstream, target, initialValue)
        // Only the latest command's action runs; a newer command cancels the action still running
        // for an older one.
        val latest = LatestActionMapper(action, null)
        // Emissions are discarded because the actions write into target themselves.
        buffered(
            TransformingChannelFlow(latest, commands, EmptyCoroutineContext, -2, BufferOverflow.SUSPEND),
            0
        ).collect(NoOpCollector.INSTANCE)
    } else {
        // Waits until the subscriber count satisfies the predicate, and only then starts
        // collecting upstream.
        shareFlow(target.subscriberCount(), SubscriberPredicate(2, null))
        upstream.collect(target)
    }
}
