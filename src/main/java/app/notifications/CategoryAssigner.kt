package app.notifications

/**
 * The capture service's category helper. NotificationProcessor assigns a captured app's category
 * itself, from its package name, and calls nothing on it.
 */
class CategoryAssigner
