package app.controls.ui

import app.notification.model.CapturedNotification

/**
 * The combine transform of LoadAppControlsAction: the blocked apps, the blocked channels and the
 * captures, as one Triple for NotificationRuleCollector kind 2. The constructor keeps the shape
 * its caller uses (arity 4, no continuation, kind 0); none of them changes what it does.
 */
class PreferenceCombiner(
    private val arity: Int,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (Set<String>, Set<String>, List<CapturedNotification>) -> Triple<Set<String>, Set<String>, List<CapturedNotification>> {

    override suspend fun invoke(
        blockedPackages: Set<String>,
        blockedChannels: Set<String>,
        notifications: List<CapturedNotification>,
    ): Triple<Set<String>, Set<String>, List<CapturedNotification>> = Triple(blockedPackages, blockedChannels, notifications)
}
