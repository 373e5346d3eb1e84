package stats

import timeline.NotificationStack

/**
 * A labelled row with its count (ScreenContentLambda2's default kind): the timeline's hour groups
 * are drawn with it, so it is the same class as [NotificationStack].
 */
typealias StatsRow = NotificationStack
